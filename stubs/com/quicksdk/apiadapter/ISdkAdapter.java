/*
 * Stand-in for the QuickSDK host, which is not served: only what the channel adapters call.
 */
package com.quicksdk.apiadapter;

import android.app.Activity;

public interface ISdkAdapter {
	void init(Activity activity);
	void exit(Activity activity);
	boolean isShowExitDialog();
	String getSdkSubVersion();
	String getBelveNorVersion();
	void checkUpdate(Activity activity);
}
