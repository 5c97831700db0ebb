/*
 * Connects the game to XXYSdk. The constructor registers one listener per SDK event with
 * XXYManagerListener, and each listener turns the event into a XinyouCallBackNumber code plus a
 * payload (a message string or a uid map) for the current XinyouListener. Each public entry point
 * stores its listener and then calls a private xy method, which reads values from a LinkedHashMap
 * and invokes XXYSdk. The instance is a lazily created singleton, and the pid and gid saved by
 * init are used by login, so init must run first. Only one listener is held, so every later SDK
 * event goes to whichever listener the latest call supplied.
 */
package com.belvenor;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.xxy.sdk.XXYManagerListener;
import com.xxy.sdk.XXYSdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class belvenor {

	private static String TAG = belvenor.class.getSimpleName();

	/**
	 * Replaced on every getInstance call, so the SDK calls that take a context use the one from
	 * the most recent call.
	 */
	private static Context cxt;
	private static belvenor singleton;

	/**
	 * The single receiver for all SDK events; each public entry point overwrites it, and while it
	 * is null, onNotifyCallBack drops events silently.
	 */
	private XinyouListener mListener;

	/**
	 * Set only by xyInitLoad and read by xyLogin; both stay null until init succeeds in reading
	 * them.
	 */
	private String pid;
	private String gid;
	/**
	 * Chooses how the shared role callback is labelled: false (the default) reports creation, true
	 * reports update.
	 */
	private boolean isUploadRole;

	/**
	 * Not synchronized; the first call constructs the instance and so registers the SDK listeners,
	 * and later calls only swap the stored context.
	 */
	public static belvenor getInstance(Context context) {
		cxt = context;
		if(singleton == null){
			singleton = new belvenor();
		}

		return singleton;
	}

	/**
	 * Routes both successes and failures through onSuccess, so the state code is the only thing
	 * that separates them.
	 */
	private void onNotifyCallBack(int state, Object data) {
		if (mListener != null) {
			mListener.onSuccess(state, data);
		}
	}

	/**
	 * 初始化回调 登陆回调 切换账号回调 支付回调 创建角色回调 角色更新回调 实名认证回调 小号进入游戏回调 修改密码回调 切换小号回调
	 * 注销回调
	 */
	public belvenor(){
		// The listeners below are registered once per construction, and getInstance constructs
		// only once.
		XXYManagerListener.getInstance().setInitSdkListener(new XXYManagerListener.InitSdkListener() {

			@Override
			public void initSdkSuccess(String s, String s1) {
				Log.e(TAG,"sdk初始化回调：初始化成功");
				onNotifyCallBack(XinyouCallBackNumber.CallBack_Start,"初始化成功");
			}

			@Override
			public void initSdkFail(String message) {
				Log.e(TAG,"sdk初始化回调：初始化失败");
				onNotifyCallBack(XinyouCallBackNumber.CallBack_StartFail,message);
			}
		});

		XXYManagerListener.getInstance().setLoginListener(new XXYManagerListener.LoginListener() {
			@Override
			public void loginSuccess(String uid, String account) {
				// The login payload is a map with keys "uid" and "account", taken straight from
				// the SDK arguments.
				Map<String, String> map = new HashMap<>();
				map.clear();
				map.put("uid", uid);
				map.put("account", account);
				Log.e(TAG,"sdk登录回调：登录成功");
				onNotifyCallBack(XinyouCallBackNumber.CallBack_Login,map);
			}

			@Override
			public void loginFail(String message) {
				Log.e(TAG,"sdk登录回调：登录失败");
				onNotifyCallBack(XinyouCallBackNumber.CallBack_LoginFail,message);
			}
		});

		XXYManagerListener.getInstance().setChangeAccountListener(new XXYManagerListener.ChangeAccountListener() {
			@Override
			public void changeAccountSuccess(String uid, String account) {
				Log.e(TAG,"sdk切换账号回调：切换账号成功");
				Map<String, String> map = new HashMap<>();
				map.clear();
				map.put("uid", uid);
				map.put("account", account);
				onNotifyCallBack(XinyouCallBackNumber.CallBack_CutLogin,map);
			}

			@Override
			public void changeAccountFail(String message) {
				Log.e(TAG,"sdk切换账号回调：切换账号失败");
				onNotifyCallBack(XinyouCallBackNumber.CallBack_CutLoginFail,message);
			}
		});

		XXYManagerListener.getInstance().setPayListener(new XXYManagerListener.PayListener() {
			@Override
			public void paySuccess() {
				Log.e(TAG,"sdk支付回调：支付成功");
				onNotifyCallBack(XinyouCallBackNumber.CallBack_PaySuccess,"支付成功");
			}

			@Override
			public void payFail(String message) {
				Log.e(TAG,"sdk支付回调：支付失败");
				onNotifyCallBack(XinyouCallBackNumber.CallBack_PayFail,message);
			}

			@Override
			public void payExit() {
				Log.e(TAG,"sdk支付回调：退出支付");
				onNotifyCallBack(XinyouCallBackNumber.CallBack_PayExit,"退出支付");
			}
		});

		// One SDK listener serves both role calls. For example, after creatRole the flag is false,
		// so success reports 1007 (CallBack_CreatRole); after upRole it is true, so success
		// reports 1008 (CallBack_Role). The flag is read when the callback arrives, so an upRole
		// issued before a creatRole result returns relabels that result as an update.
		XXYManagerListener.getInstance().setUpdateRoleListener(new XXYManagerListener.UpdateRoleListener() {
			@Override
			public void updateRoleSuccess() {
				if (!isUploadRole){
					Log.e(TAG,"sdk创建角色回调：创建角色成功");
					onNotifyCallBack(XinyouCallBackNumber.CallBack_CreatRole,"创建角色成功");
				} else {
					Log.e(TAG,"sdk更新角色回调：更新角色成功");
					onNotifyCallBack(XinyouCallBackNumber.CallBack_Role,"更新角色成功");
				}
			}

			@Override
			public void updateRoleFail(String message) {
				if (!isUploadRole){
					Log.e(TAG,"sdk创建角色回调：创建角色失败");
					onNotifyCallBack(XinyouCallBackNumber.CallBack_CreatRoleFail,message);
				}else{
					Log.e(TAG,"sdk更新角色回调：更新角色失败");
					onNotifyCallBack(XinyouCallBackNumber.CallBack_RoleFail,message);
				}
			}
		});

		// Reported with the ordinary login codes, but the map holds only "uid", taken from the
		// second argument, with no "account" key.
		XXYManagerListener.getInstance().setSmallToGameListener(new XXYManagerListener.SmallToGameListener() {
			@Override
			public void smallToGameSuccess(String s, String s1) {
				Map<String, String> map = new HashMap<>();
				map.clear();
				map.put("uid", s1);
				Log.e(TAG,"sdk小号进入游戏回调：小号进入游戏成功");
				onNotifyCallBack(XinyouCallBackNumber.CallBack_Login,map);
			}

			@Override
			public void smallToGameFail(String message) {
				Log.e(TAG,"sdk小号进入游戏回调：小号进入游戏失败");
				onNotifyCallBack(XinyouCallBackNumber.CallBack_LoginFail,message);
			}
		});

		// Like the listener above: a small-account switch reaches the game as CallBack_Login with
		// a uid-only map.
		XXYManagerListener.getInstance().setChangeSmallListener(new XXYManagerListener.ChangeSmallListener() {
			@Override
			public void changeSmallSuccess(String s, String s1) {
				Map<String, String> map = new HashMap<>();
				map.clear();
				map.put("uid", s1);
				Log.e(TAG,"sdk切换小号回调：切换小号成功");
				onNotifyCallBack(XinyouCallBackNumber.CallBack_Login,map);
			}

			@Override
			public void changeSmallFail(String message) {
				Log.e(TAG,"sdk切换小号回调：切换小号失败");
				onNotifyCallBack(XinyouCallBackNumber.CallBack_LoginFail,message);
			}
		});

		// The payload keys are "realname" and "idCard".
		XXYManagerListener.getInstance().setRealNameAuthListener(new XXYManagerListener.RealNameAuthListener() {
			@Override
			public void realNameAuthSuccess(String realName, String idCard) {
				Log.e(TAG,"sdk实名认证回调：实名认证成功");
				Map<String, String> map = new HashMap<>();
				map.clear();
				map.put("realname", realName);
				map.put("idCard", idCard);
				onNotifyCallBack(XinyouCallBackNumber.CallBack_Renzheng,map);
			}

			@Override
			public void realNameAuthFail(String message) {
				Log.e(TAG,"sdk实名认证回调：实名认证失败");
				onNotifyCallBack(XinyouCallBackNumber.CallBack_RenzhengFail,message);
			}
		});

		// A password change is reported with the logout codes (1006 or 10017), and the success
		// message is "注销成功".
		XXYManagerListener.getInstance().setUpdatePwdListener(new XXYManagerListener.UpdatePwdListener() {
			@Override
			public void updatePwdSuccess(String s) {
				Log.e(TAG,"sdk修改密码回调：修改成功");
				onNotifyCallBack(XinyouCallBackNumber.CallBack_LoginExit,"注销成功");
			}

			@Override
			public void updatePwdFail(String message) {
				Log.e(TAG,"sdk修改密码回调：修改失败");
				onNotifyCallBack(XinyouCallBackNumber.CallBack_LoginExitFail,message);
			}
		});

		XXYManagerListener.getInstance().setExitLoginListener(new XXYManagerListener.ExitLoginListener() {
			@Override
			public void exitLoginSuccess() {
				Log.e(TAG,"sdk注销回调：注销成功");
				onNotifyCallBack(XinyouCallBackNumber.CallBack_LoginExit,"注销成功");
			}

			@Override
			public void exitLoginFail(String message) {
				Log.e(TAG,"sdk注销回调：注销失败");
				onNotifyCallBack(XinyouCallBackNumber.CallBack_LoginExitFail,message);
			}
		});
	}



	/**
	 * 初始化
	 * @param params
	 * @param listener
	 */
	public void init(LinkedHashMap<String, String> params, XinyouListener listener) {
		// The listener is stored before the SDK call, so the synchronous failure in xyInitLoad
		// reaches this listener.
		this.mListener = listener;
		xyInitLoad(params);
	}

	/**
	 * 登录
	 * @param listener
	 */
	public void login(XinyouListener listener) {
		this.mListener = listener;
		xyLogin();
	}

	/**
	 * 切换账号
	 * @param listener
	 */
	public void cutLogin(XinyouListener listener) {
		this.mListener = listener;
		xyCutLogin();
	}

	/**
	 * 支付
	 * @param params
	 * @param listener
	 */
	public void Pay(LinkedHashMap<String, String> params, XinyouListener listener) {
		this.mListener = listener;
		xyPay(params);
	}

	/**
	 * 创建角色
	 * @param params
	 * @param listener
	 */
	public void creatRole(LinkedHashMap<String, String> params, XinyouListener listener) {
		this.mListener = listener;
		xyCreatrole(params);
	}

	/**
	 * 修改角色
	 * @param params
	 * @param listener
	 */
	public void upRole(LinkedHashMap<String, String> params, XinyouListener listener) {
		this.mListener = listener;
		xyUpdaterole(params);
	}

	/**
	 * 实名认证
	 * @param listener
	 */
	public void realname(XinyouListener listener) {
		this.mListener = listener;
		xyRealname();
	}

	/**
	 * 登出SDK
	 * @param listener
	 */
	public void loginout(XinyouListener listener) {
		this.mListener = listener;
		xyLoginout();
	}

	/**
	 * 登出游戏
	 * @param listener
	 */
	public void loginoutGame(XinyouListener listener) {
		this.mListener = listener;
		xyLoginoutgame();
	}

	// =================================================================//
	// 接入新游SDK
	// =================================================================//

	/**
	 * 初始化
	 */
	private void xyInitLoad(LinkedHashMap<String, String> params) {
		// A null or empty map fails at once with "gid为空"; a non-empty map that lacks these keys
		// still proceeds with null values.
		if (params != null && params.size() > 0){
			pid = params.get("pid");
			gid = params.get("gid");
			// The outcome arrives later through InitSdkListener, which reports CallBack_Start or
			// CallBack_StartFail.
			XXYSdk.getInstance().initSdk(gid,null,cxt);
		}else{
			Log.e(TAG,"sdk初始化回调：初始化失败");
			onNotifyCallBack(XinyouCallBackNumber.CallBack_StartFail,"gid为空");
		}
	}

	/**
	 * 登录
	 */
	private void xyLogin() {
		// Uses the ids saved by init; the result comes back through LoginListener.
		XXYSdk.getInstance().Login(pid,gid);
	}

	/**
	 * 切换账号
	 */
	private void xyCutLogin() {

	}

	/**
	 * 支付
	 * @param params
	 */
	private void xyPay(LinkedHashMap<String, String> params) {
		// Expected keys: gameSid, roleName, roleNumber, money (the amount) and other (the order
		// number). A null map throws NullPointerException here.
		String gameSid = params.get("gameSid");
		String  roleName = params.get("roleName");
		String  roleNumber = params.get("roleNumber");
		String  rechargeAmt = params.get("money");
		String  orderNo = params.get("other");
		//角色名roleName、编号roleNumber、自定义的订单号orderNo、充值金额rechargeAmt
		XXYSdk.getInstance().pay(gameSid,roleName,roleNumber,rechargeAmt,orderNo);
	}

	/**
	 * 创建角色
	 * @param params
	 */
	private void xyCreatrole(LinkedHashMap<String, String> params) {
		// Set before the SDK call so that UpdateRoleListener reads the right label when the result
		// comes back.
		isUploadRole = false;
		String gameSid = params.get("gameSid");//服务器ID
		//角色编号、角色名、角色等级、角色职业、转生数、战力、经验、性别、金币、钻石等级扩展字段、创建时间、附加字段
		String   roleName =params.get("roleName");
		String   roleNumber = params.get("roleNumber");
		String 	roleLevel = params.get("level");
		String 	roleProfessional = params.get("professional");
		String 	roleConversion = params.get("conversion");
		String 	roleFighting = params.get("fighting");
		String 	roleExp = params.get("experience");
		String 	roleSex = params.get("sex");
		String 	roleCoins = params.get("coins");
		String 	roleMoney = params.get("roleMoney");
		String 	roleCreateTime = params.get("createTime");
		String 	roleData = params.get("roleData");
		// Creation and update make the same updateRole call with the same argument order (number
		// before name); only isUploadRole differs between them.
		XXYSdk.getInstance().updateRole(gameSid,roleNumber,roleName,roleLevel,roleProfessional,roleConversion,roleFighting,roleExp,roleSex,roleCoins,roleMoney,roleCreateTime,roleData);
	}

	/**
	 * 修改角色
	 * @param params
	 */
	private void xyUpdaterole(LinkedHashMap<String, String> params) {
		// Marks the coming role callback as an update rather than a creation.
		isUploadRole = true;
		String gameSid = params.get("gameSid");//服务器ID
		//角色编号、角色名、角色等级、角色职业、转生数、战力、经验、性别、金币、钻石等级扩展字段、创建时间、附加字段
		String   roleName =params.get("roleName");
		String   roleNumber = params.get("roleNumber");
		String  roleLevel = params.get("level");
		String 	roleProfessional = params.get("professional");
		String 	roleConversion = params.get("conversion");
		String 	roleFighting = params.get("fighting");
		String 	roleExp = params.get("experience");
		String 	roleSex = params.get("sex");
		String 	roleCoins = params.get("coins");
		String 	roleMoney = params.get("roleMoney");
		String 	roleCreateTime = params.get("createTime");
		String 	roleData = params.get("roleData");
		XXYSdk.getInstance().updateRole(gameSid,roleNumber,roleName,roleLevel,roleProfessional,roleConversion,roleFighting,roleExp,roleSex,roleCoins,roleMoney, roleCreateTime,roleData);
	}

	/**
	 * 实名认证
	 */
	private void xyRealname() {

	}

	/**
	 * 登出SDK
	 */
	private void xyLoginout() {
		// The result is delivered through ExitLoginListener as CallBack_LoginExit or
		// CallBack_LoginExitFail.
		XXYSdk.getInstance().logoutLogin(cxt,true);
	}

	/**
	 * 登出游戏
	 */
	private void xyLoginoutgame() {
		XXYSdk.getInstance().exitGame(cxt);
		// Success is reported right after exitGame returns; no SDK callback is awaited, so this
		// code reaches the listener even though no listener for game exit is registered.
		onNotifyCallBack(XinyouCallBackNumber.CallBack_LoginExitGame,"退出游戏成功");
	}

	/**
	 * 显示浮标
	 */
	public void showFlat() {
		XXYSdk.getInstance().showGameTool();
	}

	/**
	 * 隐藏浮标
	 */
	public void hindFlat() {
		XXYSdk.getInstance().hideGameTool();
	}
	// =================================================================//
	// 接入聚合SDK
	// =================================================================//

	/**
	 * activity生命周期函数
	 */
	public void juheonCreate() {

	}

	/**
	 * activity生命周期函数
	 */
	public void juheonStart() {

	}

	/**
	 * activity生命周期函数
	 */
	public void juheonResume() {

	}

	/**
	 * activity生命周期函数
	 */
	public void juheonPause() {

	}

	/**
	 * activity生命周期函数
	 */
	public void juheonStop() {

	}

	/**
	 * activity生命周期函数
	 */
	public void juheonRestart() {

	}

	/**
	 * activity生命周期函数
	 */
	public void juheonDestroy() {

	}

	/**
	 * activity生命周期函数
	 * @param intent
	 */
	public void juheonNewIntent(Intent intent) {

	}

	/**
	 * activity生命周期函数
	 * @param requestCode
	 * @param resultCode
	 * @param data
	 */
	public void juheonActivityResult(int requestCode, int resultCode, Intent data) {

	}

	/**
	 * 窗口焦点变化调用
	 * @param hasFocus
	 */
	public void juheonWindowFocusChanged(boolean hasFocus) {

	}

	/**
	 * 监听返回
	 */
	public void juheonBackPressed() {
	}

	// =================================================================//
	// 相关方法
	// =================================================================//

	/**
	 * 获取AndroidManifest.xml中<meta-data>标签定义的String类型数据。
	 *
	 * @param context
	 * @param metaDataName
	 *            - meta-data标签定义的name
	 * @return
	 */
	private static String getMetaDataValue(Context context, String metaDataName) {
		// Returns null when the package lookup fails, when the app has no meta-data, or when the
		// key is missing or its value is not a String.
		String value = null;
		try {
			ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA);
			if (ai.metaData != null) {
				value = ai.metaData.getString(metaDataName);
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return value;
	}

	/**
	 * 获取AndroidManifest.xml中<meta-data>标签定义的int类型数据。
	 *
	 * @param context
	 * @param metaDataName
	 * @return
	 */
	private int getMetaDataIntValue(Context context, String metaDataName) {
		// Returns 0 on any miss, so a missing key cannot be told apart from a stored 0.
		int value = 0;
		try {
			ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA);
			if (ai.metaData != null) {
				value = ai.metaData.getInt(metaDataName);
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return value;
	}

	/**
	 * 将map中的值按顺序转为列表。
	 *
	 * @param params
	 * @return
	 */
	private List<String> mapToList(LinkedHashMap<String, String> params) {
		
		// Keeps the map's insertion order and drops the keys; for example {gid=5, pid=9} becomes
		// ["5", "9"]. A null map throws NullPointerException.
		List<String> list = new ArrayList<String>();
		for (Map.Entry<String, String> entry : params.entrySet()) {
			list.add(entry.getValue());
		}
		
		return list;
	}
}
