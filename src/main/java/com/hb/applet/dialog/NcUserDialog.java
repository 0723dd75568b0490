/*
 * Shows a searchable table of NC users fetched over HTTP, and lets the caller read back the
 * selected user or users once the dialog closes. The constructor builds a search field, the table
 * and OK/Cancel buttons, then loads the unfiltered list through initTable(""). Every insertion or
 * removal in the search field calls initTable again with the current text as the server-side
 * condition, which replaces the table model. A double-click, OK or Cancel disposes the dialog
 * while the caller's listeners still receive the event, so they can read the selection through
 * getSelectedNcUser or getSelectedNcUsers.
 */
package com.hb.applet.dialog;

import com.hb.applet.tablemodel.NcUserTableModel;
import com.hb.applet.utils.HttpUtil;
import com.hb.bean.NcUser;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.plaf.DimensionUIResource;
import javax.swing.table.TableColumnModel;

/**
 * 具体描述: Nc用户选择类
 */

public class NcUserDialog extends JDialog {

    private final JPanel contentPanel = new JPanel();
    /**
     * Its model is replaced on every search, so selection readers always take the model from the
     * table itself.
     */
    private JTable table; //用户详细列表
    private int tma;
    /**
     * Relative request path with the URL-encoded condition, rebuilt on each search.
     */
    String urlstr; //请求路径
    /**
     * Model built by the most recent initTable call.
     */
    NcUserTableModel tbmo;
    private JTextField textField;
    JButton okButton;
    JButton cancelButton;
    JScrollPane scrollPane;

    /**
     * Launch the application.
     */
    public static void main(String[] args) {
        String ss = "";
        try {
            // Modal, with no caller listeners and single-row selection.
            NcUserDialog dialog = new NcUserDialog(true, null, null, false);
            dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
            dialog.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Create the dialog.
     */
    public NcUserDialog(boolean ismodel, ActionListener oklistener, MouseListener doubleclick, boolean ismulit) {
        // ismodel sets modality, oklistener is added to OK next to the dispose listener,
        // doubleclick is registered on the table, and ismulit chooses multi-interval or single-row
        // selection.
        setTitle("NC系统用户");
        setBounds(300, 200, 600, 400);
        setModal(ismodel);
        getContentPane().setLayout(new BorderLayout());
        contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
        getContentPane().add(contentPanel, BorderLayout.CENTER);
        contentPanel.setLayout(new BorderLayout(0, 0));
        {
            JPanel panel = new JPanel();
            FlowLayout flowLayout = (FlowLayout) panel.getLayout();
            flowLayout.setAlignment(FlowLayout.LEFT);
            contentPanel.add(panel, BorderLayout.NORTH);
            {
                JLabel lblNewLabel = new JLabel(" 搜索:");
                panel.add(lblNewLabel);
            }
            {
                textField = new JTextField();
                panel.add(textField);
                textField.setColumns(10);
            }
        }
        {
            table = new JTable();
            if (ismulit) {
                table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
            } else {
                table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            }
            scrollPane = new JScrollPane(table);
            contentPanel.add(scrollPane, BorderLayout.CENTER);

            // Must run after scrollPane is assigned above, because initTable configures scrollPane
            // and would fail on a null field.
            initTable("");
            if (doubleclick != null) {
                table.addMouseListener(doubleclick);
            }
            // Disposing keeps the table and its selection intact, so a caller's double-click
            // listener can still read the chosen row.
            table.addMouseListener(new MouseAdapter() {
                @Override
                public void mouseClicked(MouseEvent e) {
                    if (e.getClickCount() == 2) {//2为双击事件
                        NcUserDialog.this.dispose();
                    }
                }
            });
        }
        {
            JPanel buttonPane = new JPanel();
            buttonPane.setLayout(new FlowLayout(FlowLayout.RIGHT));
            getContentPane().add(buttonPane, BorderLayout.SOUTH);
            {
                okButton = new JButton("确定");
                okButton.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        NcUserDialog.this.dispose();

                    }
                });
                if (oklistener != null)
                    okButton.addActionListener(oklistener);
                buttonPane.add(okButton);
                // Pressing Enter triggers OK.
                getRootPane().setDefaultButton(okButton);
            }
            {
                cancelButton = new JButton("取消");
                cancelButton.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        NcUserDialog.this.dispose();
                    }
                });
                buttonPane.add(cancelButton);
            }
        }
        addEvent();
    }

    private void addEvent() {
        // Both insert and remove reload the table, so each keystroke or deletion sends a new
        // request. Typing "ab" sends the condition "a" and then "ab".
        textField.getDocument().addDocumentListener(new DocumentListener() {
            public void removeUpdate(DocumentEvent e) {
                initTable(textField.getText());
            }

            public void insertUpdate(DocumentEvent e) {
                removeUpdate(e);
            }

            // Fires only for attribute changes, which do not change the text, so no reload is
            // needed.
            public void changedUpdate(DocumentEvent e) {
                // here use remove and insert
            }
        });
    }

    private void initTable(String str) {
        // setModel recreates the columns each time, so widths, resize mode and the row sorter are
        // set again on every call.
        table.setPreferredScrollableViewportSize(new DimensionUIResource(400, 200));
        scrollPane.setAutoscrolls(true);
        // UTF-8 encoding keeps Chinese text and spaces valid in the query string; for example "a
        // b" is sent as "a+b".
        urlstr = "ncuserAction.action?condition=" + URLEncoder.encode(str, StandardCharsets.UTF_8);
        List list = (List) HttpUtil.getMsg(urlstr, null);
        tbmo = new NcUserTableModel(list);
        table.setModel(tbmo);
        TableColumnModel columns = table.getColumnModel();
        // Assumes the model has at least three columns, otherwise getColumn throws.
        columns.getColumn(0).setPreferredWidth(200);
        columns.getColumn(1).setPreferredWidth(200);
        columns.getColumn(2).setPreferredWidth(200);
        // Turning auto-resize off keeps the three 200-pixel columns at 600 pixels in total, so the
        // scroll pane scrolls horizontally instead of squeezing them.
        table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        table.setAutoCreateRowSorter(true);
        table.setRowHeight(23);
    }

    public NcUser getSelectedNcUser() {
        NcUser c;
        // Without a selection this returns a new empty NcUser rather than null.
        // convertRowIndexToModel maps the view row to the model row, because the row sorter can
        // reorder rows.
        if (table.getSelectedRow() > -1) {
            c = ((NcUserTableModel) table.getModel()).getUserlist().get(table.convertRowIndexToModel(table.getSelectedRow()));
        } else {
            c = new NcUser();
        }
        return c;
    }

    public List getSelectedNcUsers() {
        List c = new ArrayList();
        // Returns an empty list when nothing is selected. Each selected view index is mapped back
        // to the model before lookup.
        if (table.getSelectedRow() > -1) {
            int[] rows = table.getSelectedRows();
            for (int i = 0; i < rows.length; i++) {
                c.add(((NcUserTableModel) table.getModel()).getUserlist().get(table.convertRowIndexToModel(rows[i])));
            }
            return c;
        } else {
            return c;
        }
    }

}
