/*
 * Starts the channel SDK and routes its results to the framework's notifiers and to UserAdapter
 * and PayAdapter. init creates one JuheXinyouListener, passes it with the configured gid and pid
 * to the SDK's init, and keeps it in a public field that PayAdapter.pay and exit reuse. The SDK's
 * results, failures included, come back through the listener's onSuccess and are told apart by
 * callback number. isInit becomes true only on the start callback, and ActivityAdapter reads it
 * before touching the floating view. Each notify helper calls a QuickSDK notifier only when one is
 * registered.
 */
package com.quicksdk.apiadapter.xukongyou;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.ISdkAdapter;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.quicksdk.utility.AppConfig;

import java.io.PrintWriter;
import java.io.StringWriter;

import sdk.newsdk.com.juhesdk.JuheXinyouCallBackNumber;
import sdk.newsdk.com.juhesdk.JuheXinyouListener;
import sdk.newsdk.com.juhesdk.juhexykjsdk;
import sdk.newsdk.com.juhesdk.model.JuheIninModel;
import sdk.newsdk.com.juhesdk.model.JuheLoginback;

/**
 * Sdk 适配器
 */
public class SdkAdapter implements ISdkAdapter {

	/**
	 * Static copy of ActivityAdapter.tag, made when this class is first initialized; it does not
	 * follow later changes.
	 */
	private static String TAG = ActivityAdapter.tag;
	/**
	 * Never changed here, so isShowExitDialog always returns true.
	 */
	private boolean channelHasExitDialog = true; 
	final int init_requestcode = 1000;
	/**
	 * Null until init runs; PayAdapter.pay and exit pass this same listener to the SDK.
	 */
	public JuheXinyouListener juheXinyouListener;

	public boolean isInit = false;
	
	/**
	 * @see com.quicksdk.apiadapter.ISdkAdapter#init(android.app.Activity)
	 * 初始化渠道 SDK, 并注册处理渠道各类回调的监听
	 */
	@Override
	public void init(final Activity act){
		
		Log.d(TAG, "init lsisehshaosfosf");
		// 初始化
		try {

			// One listener serves every SDK callback. Each if block tests for one callback number,
			// and numbers with empty blocks are ignored.
			juheXinyouListener = new JuheXinyouListener() {
				@Override
				public void onSuccess(int callBackNumber, Object object) {

					if (callBackNumber == JuheXinyouCallBackNumber.CallBack_Start) {
						// The init notifier runs before isInit is set, so code reacting to it
						// still sees isInit as false.
						initSuccessed();
						Log.d(TAG, "lsisehshaosfosf");
						isInit = true;
					}

					if (callBackNumber == JuheXinyouCallBackNumber.CallBack_Login) {
						Log.d(TAG, "onSuccess: CallBack_Login");
						JuheLoginback juheLoginback = (JuheLoginback) object;
						String uname = juheLoginback.getUname();
						String uid = juheLoginback.getUid();
						String token = juheLoginback.getToken();


                        juhexykjsdk.getInstance(act).showFlat();
						// With UserAdapter.isLogin set, the result is reported as a login and the
						// flag is cleared, so a later login callback without the flag is reported
						// as an account switch.
						if (UserAdapter.isLogin){
							UserAdapter.getInstance().loginSuccessed(act,uid,uname,token);
							UserAdapter.isLogin = false;
						}else{
							UserAdapter.getInstance().switchAccountSuccessed(act,uid,uname,token);
						}
						// Once the login is reported, the SDK's realname step starts with the same
						// listener.
						juhexykjsdk.getInstance(act).realname(juheXinyouListener);
					}
					// This and CallBack_LoginExit are both reported as a logout.
					if (callBackNumber == JuheXinyouCallBackNumber.CallBack_CutLogin) {
						Log.d(TAG, "onSuccess: CallBack_CutLogin");
						UserAdapter.getInstance().logoutSuccessed();
					}
					if (callBackNumber == JuheXinyouCallBackNumber.CallBack_PaySuccess) {

						PayAdapter.getInstance().paySuccessed();

					}
					if (callBackNumber == JuheXinyouCallBackNumber.CallBack_CreatRole) {

					}
					if (callBackNumber == JuheXinyouCallBackNumber.CallBack_Role) {

					}
					//实名认证回调
					if (callBackNumber == JuheXinyouCallBackNumber.CallBack_Renzheng){

					}
					//渠道退出登陆
					if (callBackNumber == JuheXinyouCallBackNumber.CallBack_LoginExit) {
						UserAdapter.getInstance().logoutSuccessed();
					}
					//渠道完全退出游戏
					if (callBackNumber == JuheXinyouCallBackNumber.CallBack_LoginExitGame) {
						juhexykjsdk.getInstance(act).hindFlat();
						exitSuccessed();

					}
					if (callBackNumber == JuheXinyouCallBackNumber.CallBack_StartFail) {

						// These failure branches take their message from object.toString(), so
						// they need a non-null object.
						initFailed(object.toString());

					}
					if (callBackNumber == JuheXinyouCallBackNumber.CallBack_LoginFail) {

						UserAdapter.getInstance().loginFailed(object.toString());
					}
					//渠道退出登陆(取消了)
					if (callBackNumber == JuheXinyouCallBackNumber.CallBack_LoginExitFail) {

						Log.d(TAG,"logoutCancled");
					}
					if (callBackNumber == JuheXinyouCallBackNumber.CallBack_CreatRoleFail) {

						Log.d(TAG, "创建角色失败-无回调");

					}
					if (callBackNumber == JuheXinyouCallBackNumber.CallBack_RoleFail) {

						Log.d(TAG, "更新角色失败-无回调");

					}
					if (callBackNumber == JuheXinyouCallBackNumber.CallBack_PayExit) {

						// The SDK's pay exit is reported to the game as a pay failure.
						PayAdapter.getInstance().payFailed(object.toString());

					}

				}

			};

			String gid = AppConfig.getInstance().getConfigValue("gid");
			String pid = AppConfig.getInstance().getConfigValue("pid");
			JuheIninModel juheIninModel = new JuheIninModel();
			juheIninModel.setXy_gid(gid);//游戏id
			juheIninModel.setXy_pid(pid);//平台id
			juhexykjsdk.getInstance(act).init(juheIninModel,juheXinyouListener);
		} catch (Exception e) {
			// An exception thrown here goes to ExCollector under ExNode.INIT and to the init
			// notifier; failures the SDK reports itself arrive as CallBack_StartFail.
			ExCollector.reportError(e, ExNode.INIT);
			initFailed(e);
		}

	}
	
	/**
	 * @see com.quicksdk.apiadapter.ISdkAdapter#exit(android.app.Activity)
	 * 
	 * 如果渠道需要做退出动作，则调用,请根据实际业务需求调用
	 */
	@Override
	public void exit(final Activity act) {
		
		Log.d(TAG, "exit");
		
		try{

			// No result is reported here; only a thrown exception reaches exitFailed.
			juhexykjsdk.getInstance(act).loginoutGame(juheXinyouListener);
			
		}catch(Exception e){
			ExCollector.reportError(e, ExNode.EXIT);
			exitFailed(e);
		}
		
	}
	
	/**
	 * @see com.quicksdk.apiadapter.ISdkAdapter#isShowExitDialog()
	 * 
	 * 渠道是否有退出框，有则返回true， 否则返回false
	 */
	@Override
	public boolean isShowExitDialog() {
		
		return this.channelHasExitDialog;
	}

	/**获取sdk 子版本号
	 * 
	 */
	@Override
	public String getSdkSubVersion() {

		return "2";
	}
	
	/**获取渠道sdk版本号，这里一般填写渠道sdk文档标注的版本号
	 * 
	 */
	@Override
	public String getBelveNorVersion() {

		return "3.1.1";
	}

	@Override
	public void checkUpdate(final Activity act) {
	}

	public void initSuccessed(){
		
		Log.d(TAG, "init successed");
		
		if (QuickSDK.getInstance().getInitNotifier() != null){
			QuickSDK.getInstance().getInitNotifier().onSuccess();
		}
	}
	
	public void initFailed(Throwable exception){
		
		Log.e(TAG, "init failed"); 
		
		printThrowableInfo(exception);
		
		if (QuickSDK.getInstance().getInitNotifier() != null){
			QuickSDK.getInstance().getInitNotifier().onFailed(exception.getMessage(), "");
		}
	}
	
	public void initFailed(String content){
		
		Log.e(TAG, "init failed:"+ content);

		if (QuickSDK.getInstance().getInitNotifier() != null){
			QuickSDK.getInstance().getInitNotifier().onFailed(content == null? "" : content,"");
		}
	}
	
	public void exitSuccessed(){
		
		Log.d(TAG, "exit successed");
		
		if (QuickSDK.getInstance().getExitNotifier() != null){
			QuickSDK.getInstance().getExitNotifier().onSuccess();
		}
	}
	
	public void exitFailed(Throwable exception){
		
		Log.e(TAG, "exit failed");
		
		printThrowableInfo(exception);
		
		if (QuickSDK.getInstance().getExitNotifier() != null){
			QuickSDK.getInstance().getExitNotifier().onFailed(exception.getMessage(),"");
		}
	}
	
	public void exitFailed(String content){
		
		Log.e(TAG, "exit failed :" + content);
		
		if (QuickSDK.getInstance().getExitNotifier() != null){
			QuickSDK.getInstance().getExitNotifier().onFailed(content == null? "" : content,"");
		}
	}
		
	/**
	 * Writes the stack trace into one string and logs it between begin and end markers;
	 * PayAdapter's payFailed(Throwable) uses it too.
	 */
	public static void printThrowableInfo(Throwable exception){

		Log.e(TAG, "====printThrowableInfo begin====");
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		exception.printStackTrace(pw);
		Log.e(TAG, sw.toString());
		Log.e(TAG, "====printThrowableInfo end====");
	}
	
	private static class AdapterHolder{
		private static SdkAdapter adapter = new SdkAdapter();
	}
	
	public SdkAdapter(){
		
	}
	
	public static SdkAdapter getInstance(){
		return AdapterHolder.adapter;
	}

}
