/*
 * Source-line picker that reuses SaleInSourceDialog with the 销售订单 title and the sale-order query
 * action.
 */
package com.hb.applet.dialog;

import java.awt.event.ActionListener;
import java.awt.event.MouseListener;

/**
 * 来源单据选择：销售订单的明细行。
 */
public class SaleOrderSourceDialog extends SaleInSourceDialog {

	public SaleOrderSourceDialog(boolean b, ActionListener oklistener, MouseListener doubleclick, String code) {
		super(b, oklistener, doubleclick, code, " 销售订单", "saleOutAction!findSaleOrderSourceList.action");
	}
}
