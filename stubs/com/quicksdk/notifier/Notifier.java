/*
 * Stand-in for the QuickSDK host, which is not served: only what the channel adapters call.
 */
package com.quicksdk.notifier;

/** What the game hears of init, logout and exit. */
public interface Notifier {
	void onSuccess();
	void onFailed(String message, String trace);
}
