/*
 * Source-line picker that reuses SaleInSourceDialog with the 销售出库单 title and the sale-out query
 * action.
 */
package com.hb.applet.dialog;

import java.awt.event.ActionListener;
import java.awt.event.MouseListener;

/**
 * 来源单据选择：已审核销售出库单的明细行。
 */
public class SaleOutSourceDialog extends SaleInSourceDialog {

	public SaleOutSourceDialog(boolean b, ActionListener oklistener, MouseListener doubleclick, String code) {
		super(b, oklistener, doubleclick, code, " 销售出库单", "saleReturnAction!findSaleOutSourceList.action");
	}
}
