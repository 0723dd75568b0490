/*
 * Central holder of the icons and table colors used across the UI. Each icon is a static field
 * loaded with ReSource.class.getResource and a relative path, so the image files must be in an
 * image folder next to this class on the classpath. All of them load together the first time the
 * class is used. If any file is missing, getResource returns null and the ImageIcon constructor
 * throws, which aborts class initialization and makes every later use of ReSource fail.
 */
package com.hb.applet;

import java.awt.Color;

import javax.swing.ImageIcon;

/**
 * 图标配置文件
 */

public class ReSource {
    /**
     * 模块文件图标
     */
    public static ImageIcon leafIcon = new ImageIcon(ReSource.class.getResource("image/page.gif"));
    /**
     * 模块节点展开图标
     */
    public static ImageIcon openIcon = new ImageIcon(ReSource.class.getResource("image/folderopen.gif"));
    /**
     * 模块节点关闭图标
     */
    public static ImageIcon closedIcon = new ImageIcon(ReSource.class.getResource("image/folder.gif"));
    /**
     * 日期图标
     */
    public static ImageIcon date = new ImageIcon(ReSource.class.getResource("image/date.gif"));
    /**
     * 查询图标
     */
    public static ImageIcon search = new ImageIcon(ReSource.class.getResource("image/ref.gif"));
    /**
     * 角色图标
     */
    public static ImageIcon role = new ImageIcon(ReSource.class.getResource("image/USERROLE.gif"));
    /**
     * 骆驼图片
     */
    public static ImageIcon camel = new ImageIcon(ReSource.class.getResource("image/camel.jpg"));
    /**
     * logo图标
     */
    public static ImageIcon logo = new ImageIcon(ReSource.class.getResource("image/logo.gif"));
    /**
     * 水印图片
     */
    public static ImageIcon waiting = new ImageIcon(ReSource.class.getResource("image/iufo_logo.gif"));
    /**
     * The icon fields are public and not final, so any code can replace an image for every other
     * user of the field, unlike the three color constants below, which are final.
     */
    public static ImageIcon sys_ico_back = new ImageIcon(ReSource.class.getResource("image/sys_ico_back.gif"));
    /**
     * 首页
     */
    public static ImageIcon iufo_logo_bg = new ImageIcon(ReSource.class.getResource("image/iufo_logo_bg.png"));
    /**
     * 首页标题背景
     */
    public static ImageIcon top_tab_button = new ImageIcon(ReSource.class.getResource("image/table_titlebar_gradient.jpg"));
    /**
     * 首页logo背景
     */
    public static ImageIcon head = new ImageIcon(ReSource.class.getResource("image/logo_bg.gif"));
    /**
     * 登出
     */
    public static ImageIcon logout_across = new ImageIcon(ReSource.class.getResource("image/logout_across.png"));
    /**
     * Like the fields around it, this icon is created eagerly when the class loads, whether or not
     * any screen uses it.
     */
    public static ImageIcon edit = new ImageIcon(ReSource.class.getResource("image/edit.png"));
    /**
     * logo角标小icon
     */
    public static ImageIcon camellogo = new ImageIcon(ReSource.class.getResource("image/nc_logo.png"));
    public static ImageIcon camellogotitle = new ImageIcon(ReSource.class.getResource("image/nc_logo_title.png"));
    /**
     * 钟表图标
     */
    public static ImageIcon clock = new ImageIcon(ReSource.class.getResource("image/clock.gif"));
    /**
     * These three fields have no description. Their paths point to image files with the same base
     * names as the fields.
     */
    public static ImageIcon up = new ImageIcon(ReSource.class.getResource("image/up.gif"));
    public static ImageIcon database_edit = new ImageIcon(ReSource.class.getResource("image/database_edit.png"));
    public static ImageIcon calculator_edit = new ImageIcon(ReSource.class.getResource("image/calculator_edit.png"));
    /**
     * 表格默认背景色
     */
    public static final Color defaultbgColor = new Color(255, 255, 255);

    /**
     * 表格选中色
     */
    public static final Color selRowColor = new Color(79, 186, 235);

    /**
     * 表格编辑后颜色
     */
    public static final Color editedRowColor = Color.YELLOW;
}
