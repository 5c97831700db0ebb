/*
 * Bridges the game framework's account calls (login, logout, role reporting) to the juhexykjsdk
 * SDK, and turns that SDK's results into calls on the QuickSDK login, switch-account and logout
 * notifiers. Each outgoing call first fetches the listener held by the SdkAdapter singleton and
 * stops with a log line when it is null, so SdkAdapter must be initialized before any account
 * call. Success callbacks build the cached UserInfo and hand it to Connect for server login, and
 * logout success clears it. All callers share one instance reached through getInstance.
 */
package com.quicksdk.apiadapter.xukongyou;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.IUserAdapter;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.quicksdk.net.Connect;

import sdk.newsdk.com.juhesdk.JuheXinyouListener;
import sdk.newsdk.com.juhesdk.juhexykjsdk;
import sdk.newsdk.com.juhesdk.model.JuheCreatRoleModel;

public class UserAdapter implements IUserAdapter {

	/**
	 * Copied once from ActivityAdapter.tag in the constructor, so a later change to that field
	 * does not reach this instance.
	 */
	private String tag;
	private UserInfo userInfo = null;
	private JuheXinyouListener juheXinyouListener;
    /**
     * Set to true just before the SDK login call, even if that login later fails or is canceled;
     * nothing in this class resets it.
     */
    public static boolean isLogin=false;

	public UserAdapter() {
		tag = ActivityAdapter.tag;
	}


	@Override
	public void login(Activity activity) {
		Log.d(tag, "login");

		try {
            // Re-read on every call rather than cached at construction, so a listener set after
            // this adapter was created is still picked up.
            juheXinyouListener = SdkAdapter.getInstance().juheXinyouListener;

			if(juheXinyouListener != null){
                isLogin=true;
				juhexykjsdk.getInstance(activity).login(juheXinyouListener);
			}else{
				Log.e(tag, "初始化不成功，请重新初始化");
			}
		} catch (Exception ex) {
			// Exceptions thrown while starting login, including from the SDK call, are reported
			// and then surfaced to the game as a login failure.
			ExCollector.reportError(ex, ExNode.LOGIN);
			loginFailed(ex);
		}
	}
	@Override
	public void logout(Activity activity) {
		Log.d(tag, "logout");

		try {
            juheXinyouListener = SdkAdapter.getInstance().juheXinyouListener;

			if(juheXinyouListener != null){
				juhexykjsdk.getInstance(activity).loginout(juheXinyouListener);
			}else{
				Log.e(tag, "初始化不成功，请重新初始化");
			}
		} catch (Exception ex) {
			ExCollector.reportError(ex, ExNode.LOGOUT);
			logoutFailed(ex);
		}
	}
	@Override
	public void setGameRoleInfo(Activity activity, GameRoleInfo gameRole,
			boolean isCreate) {
		Log.d(tag, "setGameRoleInfo");
		// Must run before the CheckGameRoleInfo getters below, which read the role stored here; it
		// runs even when the listener check then returns early.
		CheckGameRoleInfo.setGameRoleInfo(gameRole);
		juheXinyouListener = SdkAdapter.getInstance().juheXinyouListener;
        if(juheXinyouListener == null){
            Log.e(tag, "初始化不成功，请重新初始化");
            return;
        }
		String roleidcreatrole = CheckGameRoleInfo.getGameRoleID();			//角色id
		String rolenamecreatrole = CheckGameRoleInfo.getGameRoleName();		//角色名称
		String level = CheckGameRoleInfo.getGameRoleLevel();				//角色等级
		// Profession, power, gender, balance and creation time come straight from gameRole, while
		// ID, name, level and server come through CheckGameRoleInfo.
		String professional = gameRole.getProfession();
		// Conversion and experience are always sent as the fixed string "1", whatever the role
		// holds.
		String conversion = "1";	//角色转职
		String fighting = gameRole.getGameRolePower();	//战斗力
		String experience	="1";	//角色经验
		String sid = CheckGameRoleInfo.getServerID();					//角色服务器id
		String sName = CheckGameRoleInfo.getServerName();				//角色服务器名
		String sex = gameRole.getGameRoleGender();						//角色性别
		String coins = gameRole.getGameBalance();							//角色拥有平台币数目
		String createTime = gameRole.getRoleCreateTime();				//角色创建时间

		JuheCreatRoleModel creatRoleModel = new JuheCreatRoleModel();
		creatRoleModel.setConversion(conversion);
		creatRoleModel.setLevel(level);
		creatRoleModel.setExperience(experience);
		creatRoleModel.setFighting(fighting);
		creatRoleModel.setRoleid(roleidcreatrole);
		creatRoleModel.setRolename(rolenamecreatrole);
		creatRoleModel.setProfessional(professional);
		creatRoleModel.setSid(sid);
		creatRoleModel.setSname(sName);
		creatRoleModel.setSex(sex);
		creatRoleModel.setCoins(coins);
		creatRoleModel.setRoleData("");
		creatRoleModel.setCreateTime(createTime);

		// isCreate picks creatRole for a newly made role and upRole for an existing one; both send
		// the same model.
		if(isCreate){
			juhexykjsdk.getInstance(activity).creatRole(creatRoleModel,juheXinyouListener);
		}else{
			juhexykjsdk.getInstance(activity).upRole(creatRoleModel,juheXinyouListener);
		}
	}
	@Override
	public UserInfo getUserInfo(Activity activity) {

		// Null until loginSuccessed or switchAccountSuccessed runs, and null again after
		// logoutSuccessed.
		return userInfo;
	}

	public void loginSuccessed(Activity activity, String UID, String userName, String token) {
		Log.d(tag, "login successed");
		userInfo = new UserInfo();
		userInfo.setUID(UID);
		userInfo.setUserName(userName);
		userInfo.setToken(token);
		// Server-side login goes through Connect, which reports to the login notifier;
		// switchAccountSuccessed does the same with the switch-account notifier.
		Connect.getInstance().login(activity, userInfo, QuickSDK.getInstance().getLoginNotifier());
	}

	public void loginFailed(Throwable ex) {
		Log.e(tag, "login failed");
		SdkAdapter.printThrowableInfo(ex);
		if(QuickSDK.getInstance().getLoginNotifier() != null) {
			// ex.getMessage() is passed as is and may be null, unlike the String overload, which
			// maps null content to an empty string.
			QuickSDK.getInstance().getLoginNotifier().onFailed(ex.getMessage(), "");
		}
	}

	public void loginFailed(String content) {
		Log.e(tag, "login failed content：" + content);
		if(QuickSDK.getInstance().getLoginNotifier() != null) {
			QuickSDK.getInstance().getLoginNotifier().onFailed(content == null ? "" : content, "");
		}
	}

	public void loginCanceled() {
		Log.d(tag, "login canceled");
		if(QuickSDK.getInstance().getLoginNotifier() != null) {
			QuickSDK.getInstance().getLoginNotifier().onCancel();
		}
	}

	public void switchAccountSuccessed(Activity activity, String UID, String userName, String token) {
		Log.d(tag, "switchAccount successed");
		userInfo = new UserInfo();
		userInfo.setUID(UID);
		userInfo.setUserName(userName);
		userInfo.setToken(token);
		Connect.getInstance().login(activity, userInfo, QuickSDK.getInstance().getSwitchAccountNotifier());
	}

	public void switchAccountFailed(String content) {
		Log.e(tag, "switchAccount failed content：" + content);
		if(QuickSDK.getInstance().getSwitchAccountNotifier() != null) {
			QuickSDK.getInstance().getSwitchAccountNotifier().onFailed(content == null ? "" : content, "");
		}
	}

	public void switchAccountCanceled() {
		Log.d(tag, "switchAccount canceled");
		if(QuickSDK.getInstance().getSwitchAccountNotifier() != null) {
			QuickSDK.getInstance().getSwitchAccountNotifier().onCancel();
		}
	}

	public void logoutSuccessed() {
		Log.d(tag, "logout successed");
		userInfo = null;
		if(QuickSDK.getInstance().getLogoutNotifier() != null) {
			QuickSDK.getInstance().getLogoutNotifier().onSuccess();
		}
	}

	public void logoutFailed(Throwable t) {
		Log.e(tag, "logout failed");
		SdkAdapter.printThrowableInfo(t);
		if(QuickSDK.getInstance().getLogoutNotifier() != null) {
			QuickSDK.getInstance().getLogoutNotifier().onFailed(t.getMessage(), "");
		}
	}

	public void logoutFailed(String content) {
		Log.e(tag, "logout failed content：" + content);
		if(QuickSDK.getInstance().getLogoutNotifier() != null) {
			QuickSDK.getInstance().getLogoutNotifier().onFailed(content == null ? "" : content, "");
		}
	}

	/**
	 * Holder idiom: the JVM initializes AdapterHolder, and so creates the single UserAdapter, on
	 * the first getInstance call, and class initialization keeps two threads from creating it
	 * twice.
	 */
	private static class AdapterHolder {
		private static UserAdapter adapter = new UserAdapter();
	}

	public static UserAdapter getInstance() {
		return AdapterHolder.adapter;
	}

}
