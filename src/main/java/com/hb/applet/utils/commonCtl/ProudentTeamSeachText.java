/*
 * A search field for work teams: its search button opens a ProudentionTeamDialog, and a pick, by
 * the dialog's action or a double click, stores the chosen YyWorkteams in wts and shows its team
 * name. The tcode and list fields are only held for callers; this class never reads them.
 */
package com.hb.applet.utils.commonCtl;

import com.hb.applet.dialog.ProudentionTeamDialog;
import com.hb.applet.utils.HttpUtil;
import com.hb.entity.YyWorkteams;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;

public class ProudentTeamSeachText extends BaseSearchFieldUI{
	public ProudentionTeamDialog ptd;
	public YyWorkteams wts;
	public String tcode;
	public List list;
	public ProudentTeamSeachText() {
		super();
		 btnSearch.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					ptd=new ProudentionTeamDialog(true, new ActionListener(){

						public void actionPerformed(ActionEvent e) {
							wts=ptd.getSelectedwts();
							setText(wts.getTname());
						}
					
					}, new MouseAdapter(){
						public void mouseClicked(MouseEvent e) {
							if(e.getClickCount()==2)
							{
								wts=ptd.getSelectedwts();
								setText(wts.getTname());
							}
						}
					});
					ptd.setVisible(true);
				}
			});
	}
	public List searchtcode(int type)
	{
		// Sends the trimmed field text as tcode, plus the type argument, to the team-code action
		// and casts whatever HttpUtil.getMsg returns to a list of YyWorkteams.
		List<YyWorkteams> wtss=(List<YyWorkteams>)HttpUtil.getMsg("workteams/WorkteamsAction!selTeamCode.action",new Object[]{"tcode",getText().trim(),"type",type});
		return wtss;
		
	}
	public String getTcode() {
		return tcode;
	}
	public void setTcode(String tcode) {
		this.tcode = tcode;
	}
	public List getList() {
		return list;
	}
	public void setList(List list) {
		this.list = list;
	}

	
}
