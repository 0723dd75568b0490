/*
 * Modal dialog for choosing the roles a user belongs to. initTree fetches every role for the user
 * from the server and shows each one as a check node under a single root, pre-checked from the
 * role's own check flag. Clicking a node flips its check. 确定 sends the user id and the checked
 * roles to the server, closes the dialog, and then lets the caller's listener react.
 */
package com.hb.applet.dialog;

import com.hb.applet.utils.CheckNode;
import com.hb.applet.utils.CheckRenderer;
import com.hb.applet.utils.HttpUtil;
import com.hb.entity.YySysUsergroup;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.border.EmptyBorder;
import javax.swing.tree.DefaultTreeModel;

/**
 * 具体描述: 委派角色 对话框，勾选用户所属的角色
 */
@SuppressWarnings("serial")
public class RoleDialog extends JDialog {

    private final JPanel contentPanel = new JPanel();
    private JTree tree;

    /**
     * The constructor itself calls setVisible(true), so the dialog shows during construction and,
     * being modal, the constructor returns only after it closes. The tree must be built before
     * listeners and layout use it.
     */
    public RoleDialog(final String userid, ActionListener actionListener) {
        setBounds(100, 100, 450, 300);
        setModal(true);
        setTitle("角色");
        getContentPane().setLayout(new BorderLayout());
        contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
        getContentPane().add(contentPanel, BorderLayout.CENTER);
        contentPanel.setLayout(new BorderLayout(0, 0));
        tree = new JTree();
        initTree(userid);
        tree.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                // Clicking anywhere on a row, not only its box, selects that row and flips its
                // check. The root is excluded so it can never be toggled.
                int row = tree.getRowForLocation(e.getX(), e.getY());
                tree.setSelectionRow(row);
                Object node = tree.getLastSelectedPathComponent();
                if (node == null || node == tree.getModel().getRoot()) return;
                ((CheckNode) node).setSelected(!((CheckNode) node).isSelected());
                tree.repaint();
            }
        });
        JScrollPane scrollPane = new JScrollPane();
        scrollPane.setViewportView(tree);
        contentPanel.add(scrollPane, BorderLayout.CENTER);

        JPanel buttonPane = new JPanel();
        buttonPane.setLayout(new FlowLayout(FlowLayout.CENTER));
        getContentPane().add(buttonPane, BorderLayout.SOUTH);
        JButton okButton = new JButton("确定");
        buttonPane.add(okButton);
        // Enter triggers 确定, so pressing it saves the roles.
        getRootPane().setDefaultButton(okButton);
        JButton cancelButton = new JButton("取消");
        buttonPane.add(cancelButton);
        cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                RoleDialog.this.dispose();
            }
        });
        okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                List<YySysUsergroup> roles = new ArrayList<YySysUsergroup>();
                // Only the root's direct children are scanned, because initTree builds a tree one
                // level deep.
                Enumeration en = ((CheckNode) tree.getModel().getRoot()).children();
                while (en.hasMoreElements()) {
                    CheckNode node = (CheckNode) en.nextElement();
                    if (node.isSelected())
                        roles.add((YySysUsergroup) node.getUserObject());
                }
                // The request carries userid (which may be null here) and the full list of checked
                // roles, so unchecked roles are left out rather than sent as false.
                Map m = new LinkedHashMap();
                m.put("userid", userid);
                m.put("roles", roles);
                HttpUtil.getMsg("admin/userAction!updateRoles.action", m);
                RoleDialog.this.dispose();
            }
        });
        // The caller's listener is attached only when given. It runs in addition to the
        // save-and-close listener.
        if (actionListener != null)
            okButton.addActionListener(actionListener);
        setVisible(true);
    }

    @SuppressWarnings("unchecked")
    private void initTree(String userid) {
        // A null user id is sent as an empty string when fetching roles.
        userid = userid == null ? "" : userid;
        Object b = HttpUtil.getMsg("admin/userAction!findRoles.action", userid);
        List<YySysUsergroup> roles = (ArrayList<YySysUsergroup>) b;
        CheckNode root = new CheckNode("角色列表");
        for (YySysUsergroup r : roles) {
            CheckNode node = new CheckNode(r);
            // The initial check comes from the role's own check flag as returned by the server.
            node.setSelected(r.getCheck());
            root.add(node);
        }
        tree.setModel(new DefaultTreeModel(root));
        tree.setCellRenderer(new CheckRenderer());
    }
}
