/*
 * Builds the left navigation tree from a list of Module records and opens the chosen module's
 * panel, either as a tab in the main window or in its own maximized frame. The constructor turns
 * qualifying modules into tree nodes recursively, then wires a double-click handler, a right-click
 * popup and the popup's two actions. Panels are created by reflection from the module's class
 * name. Child modules flagged as hidden then hide components returned by named getter methods on
 * that panel. The static nodeCodes list is checked to decide whether to open a new tab or select
 * an existing one.
 */
package com.hb.applet;

import com.hb.applet.utils.Render;
import com.hb.bean.Module;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeSelectionModel;

/**
 * 后台主页面左侧导航树
 */
public class TreePanel extends JPanel {
	private JPopupMenu popupMenu = new JPopupMenu();
	private JMenuItem mnTabOpen = new JMenuItem("选项卡打开");
	private JMenuItem mnFormOpen = new JMenuItem("窗口打开");

	public TreePanel(List<Module> pers) {
		popupMenu.add(mnTabOpen);
		popupMenu.add(mnFormOpen);
		setLayout(new BorderLayout(0, 0));
		final DefaultMutableTreeNode root = new DefaultMutableTreeNode("系统菜单");
		funTreeInitDg(root, pers);
		final JTree tree = new JTree(root);
		tree.setOpaque(true);

		tree.getSelectionModel().setSelectionMode(
				TreeSelectionModel.SINGLE_TREE_SELECTION);
		Render.mainTreeRender(tree);
		add(tree);
		tree.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				final DefaultMutableTreeNode node = (DefaultMutableTreeNode) tree
						.getLastSelectedPathComponent();
				if (node == null) {
					return;
				}
				// On a double-click of a leaf, nodeCodes is searched for the module code. If the
				// code is found, the loop index i is used directly as the tab index, which relies
				// on nodeCodes staying in the same order as the tabs. Otherwise a new panel is
				// built and, unless getPanel returned null, passed to MainApp.addPage.
				if (e.getClickCount() == 2 && node.isLeaf()) {
					boolean hasnode = false;
					String nodeCode = ((Module) node.getUserObject()).getCode();
					int i = 0;
					for (i = 0; i < nodeCodes.size(); i++) {
						if (nodeCodes.get(i).equals(nodeCode)) {
							hasnode = true;
							break;
						}
					}
					if (!hasnode) {
						String nodeName = node.toString();
						JPanel pl = getPanel((Module) node.getUserObject());
						if (pl != null) {
							MainApp.addPage(nodeCode,nodeName, pl);
						}
						return;
					} else {
						MainApp.getTabbedPane().setSelectedIndex(i);
						return;
					}
				} else if (e.getModifiers() == 4) {
					if (node.isLeaf()) {// 右键点击在叶子节点上才出现菜单
						popupMenu.show(e.getComponent(), e.getX(), e.getY());
					}
				}
			}
		});

		mnTabOpen.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent arg0) {
				// This repeats the double-click lookup. The menu item is reachable only through
				// the popup, which is shown only over a selected leaf, so node is non-null here.
				final DefaultMutableTreeNode node = (DefaultMutableTreeNode) tree
						.getLastSelectedPathComponent();
				boolean hasnode = false;
				String nodeCode = ((Module) node.getUserObject()).getCode();
				int i = 0;
				for (i = 0; i < nodeCodes.size(); i++) {
					if (nodeCodes.get(i).equals(nodeCode)) {
						hasnode = true;
						break;
					}
				}
				if (!hasnode) {
					String nodeName = node.toString();
					JPanel pl = getPanel((Module) node.getUserObject());
					if (pl != null) {
						MainApp.addPage(nodeCode,nodeName, pl);
					}
					return;
				} else {
					MainApp.getTabbedPane().setSelectedIndex(i);
					return;
				}
			}
		});
		/**
		 * 窗口打开
		 */
		mnFormOpen.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent arg0) {
				final DefaultMutableTreeNode node = (DefaultMutableTreeNode) tree
						.getLastSelectedPathComponent();
				Module module =  (Module) node.getUserObject();
				// A fresh panel instance is built on every call, so this frame and any tab for the
				// same module are independent, and nodeCodes is not consulted or updated.
				JPanel pl = getPanel(module);
				if(pl == null)return;
				JFrame frame = new JFrame(module.getName());
				frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
				//全屏
				frame.setExtendedState(JFrame.MAXIMIZED_BOTH);
				frame.add(pl,BorderLayout.CENTER);
				frame.setVisible(true);
			}
		});
	}

	/**
	 * Adds a node only for modules whose type is 0 and whose show flag is false, then recurses
	 * into that module's children. A skipped module drops its whole subtree. Example: a qualifying
	 * parent with children of type 0 and type 1 gets a single child node.
	 */
	private void funTreeInitDg(DefaultMutableTreeNode root, List<Module> pers) {
		for (Module r : pers) {
			if (r.getType().intValue() == 0&&!r.getShow()) {
				DefaultMutableTreeNode node = new DefaultMutableTreeNode(r);
				root.add(node);
				if (r.getModules()!=null&&r.getModules().size() > 0) {
					funTreeInitDg(node, r.getModules());
				}
			}
		}
	}
	
	/**
	 * 根据模块配置的类名创建功能面板
	 * @param m 模块
	 * @return 面板，名称为"-1"时返回null，出错时返回空面板
	 */
	private JPanel getPanel(Module m){
		try {
			Class<?> clazz = Class.forName(m.getClassurl());
			Object instance = clazz.newInstance();
			buttonShowDg(m,clazz,instance);
			// If the class is not a JPanel, the cast throws a ClassCastException, which is caught
			// below and results in an empty panel. A failed class lookup or instantiation ends the
			// same way.
			JPanel p=(JPanel) instance;
			// A panel can refuse to open by setting its own name to "-1" in its constructor. Any
			// other panel is renamed to the module code.
			if("-1".equals(p.getName())){
				return null;
			}else{
				p.setName(m.getCode());
			return p;
			}
		}catch (Exception e) {
			e.printStackTrace();
		}
		return new JPanel();
	}
	/**
	 * 根据权限控制组建是否显示
	 * @param m 
	 */
	private void buttonShowDg(Module m,Class clazz,Object instance){
		Method mth;
		JComponent jc;
		try {
			// Walks the child modules depth first. For each child whose show flag is false, its
			// classurl names a public no-argument method on the panel class, and the component
			// that method returns is hidden. A failure for one child is printed, and the walk
			// still continues into that child's own children.
			if(m.getModules()!=null&&m.getModules().size()>0){
				for(Module m0:m.getModules()){
					try {
						if(!m0.getShow()){
							mth= clazz.getMethod(m0.getClassurl(),null);
							jc= (JComponent) mth.invoke(instance, null);
							jc.setVisible(false);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					buttonShowDg(m0,clazz,instance);
				}
			}else{
				return ;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	// 记录标签索引，防止重复生成（最好用map）
	public static ArrayList<Integer> lblNames = new ArrayList<Integer>();

	// 记录已经打开的节点
	public static ArrayList<String> nodeCodes = new ArrayList<String>();
}
