/*
 * Relays the framework's activity lifecycle callbacks for this channel, mostly by logging them.
 * onApplicationInit must come first: it stores the application context that getResId reads and
 * builds the log tag that the other adapters copy. onResume and onPause show and hide the channel
 * SDK's floating view, but only after SdkAdapter has set isInit. onDestroy clears the stored
 * context.
 */
package com.quicksdk.apiadapter.xukongyou;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.quicksdk.apiadapter.IActivityAdapter;
import com.quicksdk.utility.AppConfig;

import sdk.newsdk.com.juhesdk.juhexykjsdk;

public class ActivityAdapter implements IActivityAdapter{
	
	private static Context mContext = null; 
	/**
	 * The other adapters copy this value when they are created, so they only get the channel tag
	 * if they are created after onApplicationInit.
	 */
	public static String tag = "";
	public static String pid = "";
	public static String gid = "";
	final int init_requestcode = 1000;
	public static final int login_requestcode = 1001;
	public static final int update_role_requestcode = 1002;

	/**
	 * 通过资源id 和类型 获取资源
	 * @param idName 资源名称
	 * @param defType 资源类型
	 * @return
	 */
	public static int getResId(String idName, String defType){
		// getIdentifier returns 0 when the package has no resource of that name and type. This
		// needs the context from onApplicationInit, not yet cleared by onDestroy.
		return mContext.getResources().getIdentifier(
				 idName, defType, mContext.getPackageName());
	}

	/**
	 * @see com.quicksdk.apiadapter.IActivityAdapter#onApplicationInit(android.content.Context)
	 * 
	 * 保存应用上下文, 并根据渠道名设置日志 tag
	 */
	@Override
	public void onApplicationInit(Context appContext){
		
		ActivityAdapter.mContext = appContext;
		tag = "channel." + AppConfig.getInstance().getConfigValue("quicksdk_channel_name");
		Log.i(tag, "onApplicationInit");
	}
	
	
	@Override
	public void onCreate(final Activity act){
		
		Log.i(tag, "onCreate");
	}

	@Override
	public void onStart(Activity act) {
		
		Log.i(tag, "onStart");
	}

	@Override
	public void onResume(Activity act) {

		// isInit becomes true only on the SDK's start callback, so a resume before that shows
		// nothing.
		if(SdkAdapter.getInstance().isInit) {
			Log.i(tag, "onResume");
			//渠道onResume逻辑
			juhexykjsdk.getInstance(act).showFlat();
		}
	}

	@Override
	public void onPause(Activity act) {

		if(SdkAdapter.getInstance().isInit) {
			Log.i(tag, "onPause");
			//渠道onPause逻辑
			juhexykjsdk.getInstance(act).hindFlat();
		}
	}

	@Override
	public void onStop(Activity act){
		
		Log.i(tag, "onStop");
	}
	
	@Override
	public void onRestart(Activity act){
		
		Log.i(tag, "onRestart");
	}
	
	@Override
	public void onDestroy(Activity act){
		
		Log.i(tag, "onDestroy");
		
		ActivityAdapter.mContext = null;
	}

	@Override
	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		
		Log.i(tag, "onActivityResult");
	}
	
	@Override
	public void onNewIntent(Intent intent){
		
		Log.i(tag, "onNewIntent");
	}

	/**
	 * Class initialization creates the shared instance once, on the first getInstance call.
	 */
	private static class AdapterHolder{
		private static ActivityAdapter adapter = new ActivityAdapter();
	}

	public ActivityAdapter(){
		
	}
	
	public static ActivityAdapter getInstance(){
		return AdapterHolder.adapter;
	}

}
