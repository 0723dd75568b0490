/*
 * Base Swing controller that is registered as the listener on buttons, tables and cell editors.
 * Subclasses override only the events they need. The helper methods attach this one instance to
 * many components. mouseClicked is the shared guard for disabled components. The other handlers do
 * nothing here, and the TableModel and BaseModel fields are for subclasses to read.
 */
package com.hb.applet.controller;

import com.hb.applet.model.BaseModel;
import com.hb.applet.utils.CommonUtil;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.Serializable;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableModel;

public class BaseController implements ActionListener, MouseListener, ListSelectionListener, CellEditorListener, Serializable{
	private TableModel model;
	private BaseModel baseModel = new BaseModel();

	/**
	 * @return the model
	 */
	public TableModel getModel() {
		return model;
	}

	public void setModel(TableModel model) {
		this.model = model;
	}

	
	public BaseModel getBaseModel() {
		return baseModel;
	}

	public void setBaseModel(BaseModel baseModel) {
		this.baseModel = baseModel;
	}

	public void mouseClicked(MouseEvent e) {
		// The source is cast to JComponent, so a mouse listener on any other Component type fails
		// here.
		JComponent source = (JComponent)e.getSource();
		if(!source.isEnabled()){
			// Clicks on a disabled component are aborted by throwing after the event's source is
			// cleared. A subclass that calls super.mouseClicked first therefore runs none of its
			// own handling for that click.
			e.setSource(null);
			throw new RuntimeException("按钮不可用");
		}
	}

	public void mousePressed(MouseEvent e) {
	}

	public void mouseReleased(MouseEvent e) {
	}

	public void mouseEntered(MouseEvent e) {
	}

	public void mouseExited(MouseEvent e) {
	}

	public void actionPerformed(ActionEvent e) {
	}
	public void addActionListener(AbstractButton... abstractButtons) {
		// Null or empty varargs register nothing.
		if(CommonUtil.isEmptyOrNull(abstractButtons)){
			return;
		}
		for(AbstractButton actionButton : abstractButtons){
			actionButton.addActionListener(this);
		}
	}
	public void addMouseListener(JComponent... components) {
		if(CommonUtil.isEmptyOrNull(components)){
			return;
		}
		for(JComponent component : components){
			component.addMouseListener(this);
		}
	}
	public void addChildListener(JComponent c) {
		// Only the children of c get listeners; c itself is not registered.
		int count = c.getComponentCount();
		for(int i = 0;i < count;i++) {
			Component component = c.getComponent(i);
			component.addMouseListener(this);
			if(component instanceof AbstractButton) {
				((AbstractButton)component).addActionListener(this); 
			}
			// Recursion happens only when the child's direct superclass is exactly JComponent.
			// Deeper subclasses get listeners but their own children are not visited.
			if(component.getClass().getSuperclass().equals(JComponent.class)) {
				addChildListener((JComponent)component);
			}
		}
	}

	public void valueChanged(ListSelectionEvent e) {
		
	}

	public void editingStopped(ChangeEvent e) {
		
	}

	public void editingCanceled(ChangeEvent e) {
		
	}
	
	
}
