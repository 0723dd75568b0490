/*
 * Shows a checkbox tree of permissions for a given user id and type, loaded from the server and
 * saved back to it. initTree requests the permission list with its check flags and builds
 * CheckNode nodes recursively through treeInitDg. A mouse click flips the checked state of the
 * clicked node. OK walks the tree with getTreeDataDg, posts every checked permission together with
 * userid and type, and disposes the dialog. The dialog is modal and the constructor ends by
 * showing it, so the constructor does not return until the dialog is closed.
 */
package com.hb.applet.dialog;

import com.hb.applet.utils.CheckNode;
import com.hb.applet.utils.CheckRenderer;
import com.hb.applet.utils.HttpUtil;
import com.hb.entity.YySysPermession;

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
 * 具体描述: 权限设定 对话框
 */
public class PermessionDialog extends JDialog {

    private final JPanel contentPanel = new JPanel();
    private JTree tree;

    /**
     * Launch the application.
     */
    public static void main(String[] args) {

        try {
            PermessionDialog dialog = new PermessionDialog("402880ef31f968e50131f96c2ffa0001", 1, null);
            dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
            dialog.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Create the dialog.
     **/
    public PermessionDialog(final String userid, final int type, ActionListener actionListener) {
        // userid and type are captured by the OK handler and sent back unchanged with the
        // collected permissions.
        setBounds(100, 100, 450, 300);
        setModal(true);
        setTitle("权限");
        getContentPane().setLayout(new BorderLayout());
        contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
        getContentPane().add(contentPanel, BorderLayout.CENTER);
        contentPanel.setLayout(new BorderLayout(0, 0));
        {
            tree = new JTree();
            initTree(userid, type);
            tree.addMouseListener(new MouseAdapter() {
                @Override
                public void mouseClicked(MouseEvent e) {
                    // Ignores the click when no node is selected. Otherwise it selects the row
                    // under the pointer and toggles only that node's checked state.
                    if (tree.getLastSelectedPathComponent() == null) {
                        return;
                    }
                    int row = tree.getRowForLocation(e.getX(), e.getY());
                    tree.setSelectionRow(row);
                    tree.updateUI();
                    CheckNode node = (CheckNode) tree.getLastSelectedPathComponent();
                    if (node == null) return;
                    node.setSelected(!node.isSelected());


                }

            });

            JScrollPane scrollPane = new JScrollPane();
            scrollPane.setViewportView(tree);
            contentPanel.add(scrollPane, BorderLayout.CENTER);
        }
        {
            JPanel buttonPane = new JPanel();
            buttonPane.setLayout(new FlowLayout(FlowLayout.CENTER));
            getContentPane().add(buttonPane, BorderLayout.SOUTH);
            JButton okButton = new JButton("确定");
            okButton.setActionCommand("OK");
            buttonPane.add(okButton);
            getRootPane().setDefaultButton(okButton);
            {
                JButton cancelButton = new JButton("取消");
                cancelButton.setActionCommand("Cancel");
                buttonPane.add(cancelButton);
                cancelButton.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        PermessionDialog.this.dispose();

                    }
                });
            }
            // Collects the permissions before disposing, so the tree is read while it is still
            // intact.
            okButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    List<YySysPermession> pers = new ArrayList<YySysPermession>();
                    // The root is only a label node; getTreeDataDg visits its descendants and
                    // never the root itself.
                    CheckNode root = (CheckNode) tree.getModel().getRoot();
                    getTreeDataDg(pers, root);
                    Map m = new LinkedHashMap();
                    m.put("pers", pers);
                    m.put("userid", userid);
                    m.put("type", type);
                    HttpUtil.getMsg("admin/roleAction!updatePermessions.action", m);
                    PermessionDialog.this.dispose();

                }
            });
            // The caller's listener also runs when OK is pressed.
            if (actionListener != null)
                okButton.addActionListener(actionListener);
        }
        setVisible(true);
    }

    @SuppressWarnings({"unchecked"})
    private void initTree(String userid, int type) {
        // A null userid is sent as an empty string.
        userid = userid == null ? "" : userid;
        Map m = new LinkedHashMap();
        m.put("userid", userid);
        m.put("type", type);
        Object b = HttpUtil.getMsg("admin/roleAction!findPermessionsCheck.action", m);
        // Assumes the server returns a list of YySysPermession whose nested permissions form the
        // tree.
        List<YySysPermession> pers = (ArrayList<YySysPermession>) b;
        CheckNode root = new CheckNode("权限列表");
        treeInitDg(root, pers);
        tree.setModel(new DefaultTreeModel(root));
        tree.setCellRenderer(new CheckRenderer());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void treeInitDg(CheckNode root, List<YySysPermession> pers) {
        // Depth-first build: each permission becomes a child of the given node, its check flag is
        // copied, and its sub-permissions are added beneath it. For example, A with children B and
        // C gives root→A→{B, C}. Recursion happens only for non-empty child lists.
        for (YySysPermession r : pers) {
            CheckNode node = new CheckNode(r);
            root.add(node);
            if (r.getCheck()) {
                node.setSelected(true);
            }
            if (r.getPermessions() != null && r.getPermessions().size() > 0)
                treeInitDg(node, r.getPermessions());
        }
    }

    private void getTreeDataDg(List<YySysPermession> pers, CheckNode root) {
        @SuppressWarnings("rawtypes")
        Enumeration en = root.children();
        // Pre-order walk that adds every checked node regardless of its parent and descends into
        // unchecked nodes too. If A is unchecked and its child B is checked, the result holds only
        // B.
        while (en.hasMoreElements()) {
            CheckNode node = (CheckNode) en.nextElement();
            YySysPermession per = (YySysPermession) node.getUserObject();
            if (node.isSelected())
                pers.add(per);
            getTreeDataDg(pers, node);
        }
    }

}
