/*
 * Modal options dialog that returns either four production-line codes or four nulls. Its four
 * fields stay disabled and empty until the checkbox is ticked, which fills them with default codes
 * and enables them. OK stores the result in the lines array, sets status to 1 and closes. Closing
 * the window any other way leaves status at 0, so a caller should read getStatus before getLines.
 * All components are placed by absolute coordinates.
 */
package com.hb.applet.dialog;

import com.hb.applet.utils.CommonUtil;
import com.hb.applet.utils.Tools;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

/**
 * 生产线选择面板
 */
public class EdiMadeLinedialog extends JDialog {

    /**
     * By position, the four fields fill lines[0] to lines[3] in order.
     */
    private JTextField txtLine1;
    private JTextField txtLine2;
    private JTextField txtLine3;
    private JTextField txtLine4;

    /**
     * Launch the application.
     */
    public static void main(String[] args) {

        EdiMadeLinedialog dialog = new EdiMadeLinedialog();
        dialog.setVisible(true);

    }

    /**
     * A field initializer runs before the constructor body, so the checkbox already exists when
     * the constructor adds it and its listener.
     */
    private JCheckBox chcbChange = new JCheckBox("强制换线");

    /**
     * Create the dialog.
     */
    public EdiMadeLinedialog() {

        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        setModal(true);
        setTitle("选项");
        setBounds(100, 100, 192, 203);
        Dimension dim = getToolkit().getScreenSize();
        Rectangle abounds = getBounds();
        // Centres the dialog on the screen: on 1920x1080 a 192x203 dialog lands at (864, 438),
        // since integer division drops the half pixel.
        setLocation((dim.width - abounds.width) / 2, (dim.height - abounds.height) / 2);
        // With no layout manager, every component below needs its own setBounds, and moving one
        // means editing its coordinates.
        getContentPane().setLayout(null);

        chcbChange.setBounds(16, 6, 93, 23);
        getContentPane().add(chcbChange);

        JLabel lblNewLabel = new JLabel("组装线");
        lblNewLabel.setBounds(16, 34 + 1, 54, 15);
        getContentPane().add(lblNewLabel);

        JLabel lblNewLabel_1 = new JLabel("化成线");
        lblNewLabel_1.setBounds(16, 60 + 2, 54, 15);
        getContentPane().add(lblNewLabel_1);

        JLabel lblNewLabel_2 = new JLabel("出槽线");
        lblNewLabel_2.setBounds(16, 86 + 1, 54, 15);
        getContentPane().add(lblNewLabel_2);

        JLabel lblNewLabel_3 = new JLabel("包装线");
        lblNewLabel_3.setBounds(16, 112 + 0, 54, 15);
        getContentPane().add(lblNewLabel_3);

        txtLine1 = new JTextField();
        txtLine1.setBounds(75, 32 + 0, 83, 21);
        getContentPane().add(txtLine1);
        txtLine1.setColumns(10);

        txtLine2 = new JTextField();
        txtLine2.setColumns(10);
        txtLine2.setBounds(75, 59 + 0, 83, 21);
        getContentPane().add(txtLine2);

        txtLine3 = new JTextField();
        txtLine3.setColumns(10);
        txtLine3.setBounds(75, 84 + 0, 83, 21);
        getContentPane().add(txtLine3);

        txtLine4 = new JTextField();
        txtLine4.setColumns(10);
        txtLine4.setBounds(75, 109 + 0, 83, 21);
        getContentPane().add(txtLine4);

        // Starts disabled to match the unticked checkbox.
        Tools.setEnables(false, txtLine1, txtLine2, txtLine3, txtLine4);

        chcbChange.addItemListener(new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent e) {
                // Ticking always resets the fields to the defaults, and unticking clears them, so
                // ticking again brings the defaults back instead of earlier edits.
                if (chcbChange.isSelected()) {
                    txtLine1.setText("A6");
                    txtLine2.setText("B3");
                    txtLine3.setText("B3");
                    txtLine4.setText("X5");

                    Tools.setEnables(true, txtLine1, txtLine2, txtLine3, txtLine4);
                } else {
                    txtLine1.setText("");
                    txtLine2.setText("");
                    txtLine3.setText("");
                    txtLine4.setText("");

                    Tools.setEnables(false, txtLine1, txtLine2, txtLine3, txtLine4);
                }

            }
        });

        JButton btnOk = new JButton("确定");
        btnOk.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // Unticked means no codes: the caller gets four nulls, and any text in the fields
                // is ignored.
                if (!chcbChange.isSelected()) {
                    lines[0] = null;
                    lines[1] = null;
                    lines[2] = null;
                    lines[3] = null;

                } else {
                    lines[0] = txtLine1.getText().trim();
                    lines[1] = txtLine2.getText().trim();
                    lines[2] = txtLine3.getText().trim();
                    lines[3] = txtLine4.getText().trim();

                    // An empty field keeps the dialog open with status unchanged, though lines
                    // already holds the trimmed values read just above.
                    if (CommonUtil.isEmptyOrNull(lines[0]) || CommonUtil.isEmptyOrNull(lines[1])
                            || CommonUtil.isEmptyOrNull(lines[2]) || CommonUtil.isEmptyOrNull(lines[3])) {
                        JOptionPane.showMessageDialog(null, "请填写生产线！");
                        return;
                    }
                }

                // Only this path sets status to 1.
                status = 1;
                dispose();

            }
        });
        btnOk.setBounds(85, 140, 73, 23);
        getContentPane().add(btnOk);

    }

    private int status = 0;
    /**
     * getLines returns this same array, not a copy.
     */
    private String lines[] = new String[4];

    public int getStatus() {
        return status;
    }

    public String[] getLines() {
        return lines;
    }

}
