/*
 * Holds one user field, with no methods that read or set it.
 */
package com.hb.applet.dataModel;

import com.hb.entity.YySysUser;

public class UserTextModel {

	private YySysUser user;

}
