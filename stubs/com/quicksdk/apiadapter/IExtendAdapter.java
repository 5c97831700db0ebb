/*
 * Stand-in for the QuickSDK host, which is not served: only what the channel adapters call.
 */
package com.quicksdk.apiadapter;

import android.app.Activity;

import com.quicksdk.BaseCallBack;

public interface IExtendAdapter {
	boolean isFunctionSupported(int functionCode);
	String callFunction(Activity activity, int functionCode);
	void callFunctionWithParams(Activity activity, int functionCode, Object... params);
	void callFunctionWithParamsCallBack(Activity activity, int functionCode, BaseCallBack callBack, Object... params);
}
