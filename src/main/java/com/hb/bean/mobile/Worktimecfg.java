package com.hb.bean.mobile;

import com.hb.entity.KqDayworktimecfg;

/**
 * 移动端登记用的出勤班次，即 KqDayworktimecfg。
 */
public class Worktimecfg extends KqDayworktimecfg {
}
