/*
 * Shows each dealer's yearly money and KVAH targets, with the ratio, target and actual values for
 * every month, for a chosen business manager, dealer and year, all fetched from the server.
 * initData fills the manager combo from the server, loads the dealers for the manager selected
 * first, and sets up the table model. addListeners then reloads the dealers whenever the manager
 * changes, runs the search, and handles target import, which saves the targets and searches again.
 * Export from the menu bar reuses the table's own export handler.
 */
package com.hb.applet.panels.sale;

import com.hb.applet.dataModel.CommonTableModel;
import com.hb.applet.dialog.sale.SoCustomerFTargetImportDialog;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.Tools;
import com.hb.applet.utils.commonCtl.CommonMenuBar;
import com.hb.applet.utils.commonCtl.TotalTable;
import com.hb.bean.search.sale.SoCustomerFRateSearchBean;
import com.hb.entity.YySysUser;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * 经销商各月目标比例及实际查询
 * 
 */
public class SoCustomerFRatePanel extends JPanel {
	private JComboBox cmbSaleMan = new JComboBox();
	private JComboBox cmbCumtomer = new JComboBox();
	CommonMenuBar menuBar = new CommonMenuBar();
	private TotalTable table;
	private CommonTableModel dataModel;

	/**
	 * Create the panel.
	 */
	public SoCustomerFRatePanel() {
		setLayout(new BorderLayout(0, 0));

		add(menuBar, BorderLayout.NORTH);
		menuBar.add(new JLabel("业务经理"));
		menuBar.add(cmbSaleMan);

		menuBar.add(new JLabel("经销商"));
		menuBar.add(cmbCumtomer);
		menuBar.add(new JLabel("年"));
		menuBar.add(menuBar.getCmbYear1());
		menuBar.add(menuBar.getBtnSearch());
		menuBar.add(menuBar.getMnExport());
		menuBar.add(menuBar.getMnImport());

		JScrollPane scrollPane = new JScrollPane();
		add(scrollPane, BorderLayout.CENTER);

		table = new TotalTable();
		// Automatic resizing is off. The 65 columns keep the fixed widths below and
		// scroll sideways instead of being squeezed.
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		scrollPane.setViewportView(table);

		// initData runs before addListeners, so the first loads of both combo models happen while
		// no action listener is attached to the manager combo.
		initData();
		addListeners();

		// 导出菜单复用表格自带的导出监听
		menuBar.getMnExport().addMouseListener(table.getMnExport()
				.getMouseListeners()[0]);

	}

	private void initData() {
		// 业务经理
		YySysUser user = HttpUtil.LOGINUSER;
		// The salesman list is requested with the logged-in user as the request body; a
		// DefaultComboBoxModel built from a non-empty array selects its first item, and the dealer
		// request below uses that item.
		List<YySysUser> list = (List<YySysUser>) HttpUtil.getMsg(
				"so/customerFRate!getSaleMans.action", user);
		cmbSaleMan.setModel(new DefaultComboBoxModel(list.toArray()));

		// The LinkedHashMap keeps the saleman entry ahead of the user entry when the map is sent.
		Map m = new LinkedHashMap();
		m.put("saleman", cmbSaleMan.getSelectedItem());
		m.put("user", HttpUtil.LOGINUSER);

		List<YySysUser> list1 = (List<YySysUser>) HttpUtil.getMsg(
				"so/customerFRate!getCustomer.action", m);
		// When the dealer request returns null, the dealer combo keeps the empty model it was
		// created with.
		if (list1 != null) {
			cmbCumtomer.setModel(new DefaultComboBoxModel(list1.toArray()));
		}

		// Titles and field names are comma-separated lists in the same order: five leading
		// columns, then five per month (ratio, money target, KVAH target, money actual, KVAH
		// actual), so 5 + 12 × 5 = 65.
		String columnNames = "年份,客户编码,客户名称,总金额目标,总KVAH目标,1月比例,1月金额目标,1月KVAH目标,1月金额实际,1月KVAH实际,2月比例,2月金额目标,2月KVAH目标,2月金额实际,2月KVAH实际,3月比例,3月金额目标,3月KVAH目标,3月金额实际,3月KVAH实际,4月比例,4月金额目标,4月KVAH目标,4月金额实际,4月KVAH实际,5月比例,5月金额目标,5月KVAH目标,5月金额实际,5月KVAH实际,6月比例,6月金额目标,6月KVAH目标,6月金额实际,6月KVAH实际,7月比例,7月金额目标,7月KVAH目标,7月金额实际,7月KVAH实际,8月比例,8月金额目标,8月KVAH目标,8月金额实际,8月KVAH实际,9月比例,9月金额目标,9月KVAH目标,9月金额实际,9月KVAH实际,10月比例,10月金额目标,10月KVAH目标,10月金额实际,10月KVAH实际,11月比例,11月金额目标,11月KVAH目标,11月金额实际,11月KVAH实际,12月比例,12月金额目标,12月KVAH目标,12月金额实际,12月KVAH实际";
		String fieldNames = "year,custcode,custname,targetmoney,targetkvah,rate01,targetMoney01,targetKvah01,complMoney01,complKvah01,rate02,targetMoney02,targetKvah02,complMoney02,complKvah02,rate03,targetMoney03,targetKvah03,complMoney03,complKvah03,rate04,targetMoney04,targetKvah04,complMoney04,complKvah04,rate05,targetMoney05,targetKvah05,complMoney05,complKvah05,rate06,targetMoney06,targetKvah06,complMoney06,complKvah06,rate07,targetMoney07,targetKvah07,complMoney07,complKvah07,rate08,targetMoney08,targetKvah08,complMoney08,complKvah08,rate09,targetMoney09,targetKvah09,complMoney09,complKvah09,rate10,targetMoney10,targetKvah10,complMoney10,complKvah10,rate11,targetMoney11,targetKvah11,complMoney11,complKvah11,rate12,targetMoney12,targetKvah12,complMoney12,complKvah12";

		dataModel = new CommonTableModel(null, columnNames, fieldNames);
		table.setModel(dataModel);
		table.setRowHeight(20);

		// Widths follow the column order: 50 for the year, 60 for the customer code and 120 for
		// the name, then per month 60 for the ratio and 75 or 82 for the money and KVAH columns.
		Tools.setTableWidths(table, null, 50, 60, 120, 75, 75, 60, 75, 75, 75,
				75, 60, 75, 75, 75, 75, 60, 75, 75, 75, 75, 60, 75, 75, 75, 75,
				60, 75, 75, 75, 75, 60, 75, 75, 75, 75, 60, 75, 75, 75, 75, 60,
				75, 75, 75, 75, 60, 75, 75, 75, 75, 60, 75, 75, 75, 75, 60, 75,
				82, 75, 82, 60, 75, 82, 75, 82, 60, 75, 82, 75, 82);

		// 指定百分比列,一定放在数据源设置的后面
		table.setPercentFields("rate01,rate02,rate03,rate04,rate05,rate06,rate07,rate08,rate09,rate10,rate11,rate12");

		// 所有头和数据渲染
		table.addRender();

	}

	private void addListeners() {
		// 业务经理 下拉联动
		cmbSaleMan.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// 经销商
				Map m = new LinkedHashMap();
				// Dealers are queried again for the newly selected manager, using the same map
				// shape as in initData; a null reply resets the dealer combo to an empty model.
				m.put("saleman", cmbSaleMan.getSelectedItem());
				m.put("user", HttpUtil.LOGINUSER);

				List<YySysUser> list1 = (List<YySysUser>) HttpUtil.getMsg(
						"so/customerFRate!getCustomer.action", m);
				cmbCumtomer.setModel(list1 == null ? new DefaultComboBoxModel()
						: new DefaultComboBoxModel(list1.toArray()));
			}
		});

		// 目标导入: the targets with valid codes are saved, then the list is searched again
		menuBar.getMnImport().addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				SoCustomerFTargetImportDialog dialog = new SoCustomerFTargetImportDialog();
				dialog.setVisible(true);
				// The dialog's status is read after setVisible returns; any value other than 1
				// leaves the server data and the table untouched.
				if (dialog.getStatus() == 1) {
					HttpUtil.getMsg("so/customerFTarget!save.action", dialog.getList());
					// doClick runs the search listener below straight away, so the table reloads
					// and shows the saved targets.
					menuBar.getBtnSearch().doClick();
				}
			}
		});

		// 查询
		menuBar.getBtnSearch().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				YySysUser user = (YySysUser) cmbSaleMan.getSelectedItem();
				// When no dealer is selected, the customer id in the search bean is passed as
				// null.
				YySysUser user1 = (YySysUser) cmbCumtomer.getSelectedItem();

				// The year comes from the menu bar's year combo through Tools.parseIntegerNull;
				// the last two constructor arguments are left null.
				SoCustomerFRateSearchBean bean = new SoCustomerFRateSearchBean(
						user.getUsersourceid(), user1 == null ? null : user1
								.getUsersourceid(), Tools
								.parseIntegerNull(menuBar.getCmbYear1()
										.getSelectedItem()), null, null);
				// search
				Object result = HttpUtil.getMsg(
						"so/customerFRate!getList.action", bean);
				List list = (List) result;
				// 放进去list
				dataModel.setList(list);
				dataModel.fireTableDataChanged();
			}
		});
	}

}
