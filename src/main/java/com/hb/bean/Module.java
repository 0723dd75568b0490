/*
 * A node in the module tree. Each Module carries a code, name, classurl, type and show flag, and
 * modules holds its children, so a menu is a tree of Modules nested through that list.
 */
package com.hb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 系统模块：菜单节点(type 0)或按钮(type 1)，classurl 为面板类名或按钮的取得方法名
 */
@SuppressWarnings("serial")
public class Module implements Serializable {
	private String code;
	private String name;
	private String classurl;
	private Integer type;
	private Boolean show;
	/**
	 * The child modules. Nothing here sets a default list, so this stays null until setModules is
	 * called.
	 */
	private List<Module> modules;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getClassurl() {
		return classurl;
	}

	public void setClassurl(String classurl) {
		this.classurl = classurl;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public Boolean getShow() {
		return show;
	}

	public void setShow(Boolean show) {
		this.show = show;
	}

	public List<Module> getModules() {
		return modules;
	}

	public void setModules(List<Module> modules) {
		this.modules = modules;
	}

	/**
	 * A tree or list shows a module by its name.
	 */
	@Override
	public String toString() {
		return name;
	}
}
