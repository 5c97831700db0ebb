/*
 * Stand-in for the QuickSDK host, which is not served: only what the channel adapters call.
 */
package com.quicksdk.ex;

import android.util.Log;

/** The host's error collector: here it logs what it is given. */
public class ExCollector {

	public static void reportError(Throwable error, ExNode node) {
		Log.e("ExCollector", node + ": " + error, error);
	}
}
