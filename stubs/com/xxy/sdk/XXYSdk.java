/*
 * Stand-in for the channel SDK (a sign-in and billing service), which is not served: only what
 * belvenor and WXEntryActivity call.
 */
package com.xxy.sdk;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.util.Arrays;

/**
 * Logs each call with what it got, under the tag "XXYSdk", and answers through the listeners kept
 * by XXYManagerListener. It never takes money: a payment ends unpaid, as when the user leaves the
 * pay window.
 */
public class XXYSdk {

	private static final String TAG = "XXYSdk";
	private static final XXYSdk instance = new XXYSdk();

	public static XXYSdk getInstance() {
		return instance;
	}

	private static XXYManagerListener listeners() {
		return XXYManagerListener.getInstance();
	}

	private static void got(String call, Object... args) {
		Log.i(TAG, call + ": " + Arrays.toString(args));
	}

	public void initSdk(String gid, String pid, Context context) {
		got("initSdk", gid, pid);
		if (TextUtils.isEmpty(gid)) {
			listeners().getInitSdkListener().initSdkFail("gid为空");
		} else {
			listeners().getInitSdkListener().initSdkSuccess(gid, pid);
		}
	}

	/** Opens the sign-in; the user's answer comes through the login listener. */
	public void Login(String pid, String gid) {
		got("Login", pid, gid);
	}

	public void pay(String gameSid, String roleName, String roleNumber, String rechargeAmt, String orderNo) {
		got("pay", gameSid, roleName, roleNumber, rechargeAmt, orderNo);
		listeners().getPayListener().payExit();
	}

	public void updateRole(String gameSid, String roleNumber, String roleName, String level, String professional,
			String conversion, String fighting, String experience, String sex, String coins, String roleMoney,
			String createTime, String roleData) {
		got("updateRole", gameSid, roleNumber, roleName, level, professional, conversion, fighting, experience,
				sex, coins, roleMoney, createTime, roleData);
		if (TextUtils.isEmpty(gameSid) || TextUtils.isEmpty(roleNumber)) {
			listeners().getUpdateRoleListener().updateRoleFail("区服或角色编号为空");
		} else {
			listeners().getUpdateRoleListener().updateRoleSuccess();
		}
	}

	public void logoutLogin(Context context, boolean showLogin) {
		got("logoutLogin", showLogin);
		listeners().getExitLoginListener().exitLoginSuccess();
	}

	public void exitGame(Context context) {
		got("exitGame");
	}

	public void showGameTool() {
		got("showGameTool");
	}

	public void hideGameTool() {
		got("hideGameTool");
	}
}
