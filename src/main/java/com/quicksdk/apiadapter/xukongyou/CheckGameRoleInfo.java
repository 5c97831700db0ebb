/*
 * Keeps one role info in a static field shared by every caller, and each getter reads one of its
 * fields through check. A later setGameRoleInfo replaces the earlier value, and setting null makes
 * every getter log the empty-info message and return "".
 */
package com.quicksdk.apiadapter.xukongyou;

import android.util.Log;

import com.quicksdk.entity.GameRoleInfo;

/**
 * 用于检查各种数据是否错误: keeps the role info given last. A missing role info or field is
 * logged as an error and read as "".
 */
public class CheckGameRoleInfo {

	private static GameRoleInfo gameRoleInfo;

	public static void setGameRoleInfo(GameRoleInfo roleInfo) {
		gameRoleInfo = roleInfo;
	}

	public static String getGameRoleID() {
		return check("gameRoleID", gameRoleInfo == null ? null : gameRoleInfo.getGameRoleID());
	}

	public static String getGameRoleName() {
		return check("gameRoleName", gameRoleInfo == null ? null : gameRoleInfo.getGameRoleName());
	}

	public static String getGameRoleLevel() {
		return check("gameRoleLevel", gameRoleInfo == null ? null : gameRoleInfo.getGameRoleLevel());
	}

	public static String getServerID() {
		return check("serverID", gameRoleInfo == null ? null : gameRoleInfo.getServerID());
	}

	public static String getServerName() {
		return check("serverName", gameRoleInfo == null ? null : gameRoleInfo.getServerName());
	}

	/**
	 * The log names which case caused the gap: no role info at all, or only the named field
	 * missing.
	 */
	private static String check(String name, String value) {
		if (value == null) {
			Log.e(ActivityAdapter.tag, (gameRoleInfo == null ? "角色信息为空" : "角色信息缺少 " + name));
			return "";
		}
		return value;
	}
}
