/*
 * A text field for picking a workshop through a WorkShopDialog. Confirming or double-clicking a
 * row stores the YyWorkshop in ddc and shows its name. There is no focus listener, so typed text
 * is never checked against ddc. searchccode is a separate server lookup driven by the current
 * text. The ccode and list fields are only read and written through their accessors, and this
 * class never assigns them itself.
 */
package com.hb.applet.utils.commonCtl;

import com.hb.applet.dialog.WorkShopDialog;
import com.hb.applet.utils.HttpUtil;
import com.hb.entity.YyWorkshop;

import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;

/**
 * 选择车间
 */
public class BdWorkShopSearchText extends BaseSearchFieldUI {
    public WorkShopDialog workshop;
    public YyWorkshop ddc;
    /**
     * Plain holder; nothing in this class fills it.
     */
    public String ccode;
    public List  list;

    public BdWorkShopSearchText() {
        super();
        btnSearch.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                workshop = new WorkShopDialog(true, new java.awt.event.ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        // Shows the name rather than a code, unlike the other search fields in
                        // this package.
                        ddc = workshop.getSelectedBdddc();
                        setText(ddc.getCname());
                    } }, new MouseAdapter() {
                    public void mouseClicked(MouseEvent e) {
                        if (e.getClickCount() == 2) {
                            ddc = workshop.getSelectedBdddc();
                            setText(ddc.getCname());
                        }
                    }

                });
                workshop.setVisible(true);
            }

        });
    }

    public List searchccode(int type) {
        // Sends the trimmed text as ccode and the type to the quality action. A null reply is
        // returned as null, and a reply that is not a List throws ClassCastException. The result
        // is not stored in the list field.
        Object getMsg = HttpUtil.getMsg("quality/QualityAction!selWorkCode.action","ccode",getText().trim(),"type",type);
        List list = (List) getMsg;
        return list;
    }

    public String getCcode() {
        return ccode;
    }

    public void setCcode(String ccode) {
        this.ccode = ccode;
    }

    public List getList() {
        return list;
    }

    public void setList(List list) {
        this.list = list;
    }
}
