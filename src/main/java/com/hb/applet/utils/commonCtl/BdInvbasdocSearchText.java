/*
 * Specializes the search field for inventory codes. The button opens a selection dialog, seeded
 * with the current text, type code and corp key, and the dialog's callback writes the chosen codes
 * back as a comma-joined string. The invcode field holds a reference code that isChange compares
 * the trimmed text against. searchRecords sends the trimmed text to the server and returns the
 * matching records.
 */
package com.hb.applet.utils.commonCtl;

import com.hb.applet.dialog.BdInvbasdocDialog;
import com.hb.applet.utils.HttpUtil;
import com.hb.entity.BdInvbasdoc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JFrame;

/**
 * 存货编码搜索框
 */
@SuppressWarnings("all")
public class BdInvbasdocSearchText extends BaseSearchFieldUI {

    public BdInvbasdocDialog cusdia;

    public List returnList;
    
    // 用于判断文本是否改变的编码
    public String invcode;

	private JFrame parentFrame = null;

    public BdInvbasdocSearchText(String typecode, String pk_corp){
    	init(null,typecode, pk_corp);
    }
    
    public BdInvbasdocSearchText(String typecode){
    	init(null,typecode,null);
    }
    
    public BdInvbasdocSearchText(JFrame frame, String typecode){
    	init(frame,typecode,null);
    }
    
    /**
     * All constructors funnel here; typecode and pk_corp are only captured for the dialog, and a
     * null frame just skips raising a window afterwards.
     */
    private void init(JFrame frame,final String typecode ,final String pk_corp){
    	
    	parentFrame = frame;
    	
        this.btnSearch.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                cusdia = new BdInvbasdocDialog(parentFrame, true, new ActionListener() {
                    /**
                     * 回调方法 将选中的存货编码回填到文本框
                     */
                    public void actionPerformed(ActionEvent e) {
                        // The selected list is kept before the text is set, so getReturnList can
                        // hand callers the full records rather than only the codes.
                        returnList = cusdia.getSelectedBdInvbasList();
                        BdInvbasdocSearchText.this.setText(getPkInvs(returnList));
                        requestFocusInWindow();
                    }
                    
                    private String getPkInvs(List returnList) {
                    	String ids = "";
						if (returnList != null && returnList.size() >= 1) {
	                	    for(Object object: returnList){
	                	        BdInvbasdoc invbas = (BdInvbasdoc) object;
	                	        ids += invbas.getInvcode() + ",";
	                	    }
	                	    // Drops the trailing comma, e.g. codes A1 and B2 build "A1,B2," and
	                	    // end as "A1,B2"; a null or empty list leaves the text empty.
	                	    ids = ids.substring(0, ids.length() - 1);
                    		return ids;
						}
						return ids;
					}
                }, getText(), typecode, pk_corp);
                cusdia.setVisible(true);
				if(parentFrame != null){
					parentFrame.toFront();
				}
            }
        });
    }
    
    public boolean isChange(){
		// True when invcode is null or differs from the trimmed text, e.g. " A1 " against "A1" is
		// not a change.
		return !getText().trim().equals(this.invcode);
    }

    
    /**
     * 根据文本框中的编码从后台查询记录
     */
    public List searchRecords() {
		Object getMsg = HttpUtil.getMsg("quality/QualityAction!selByRecords.action",
				"invcode", getText().trim(), "type", 0 );
		return (List) getMsg;
	}
    
    public List getReturnList() {
        return returnList;
    }

    public void setReturnList(List returnList) {
        this.returnList = returnList;
    }

	/**
	 * @return the invcode
	 */
	public String getInvcode() {
		return invcode;
	}

	/**
	 * @param invcode the invcode to set
	 */
	public void setInvcode(String invcode) {
		this.invcode = invcode;
	}

}
