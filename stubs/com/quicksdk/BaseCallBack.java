/*
 * Stand-in for the QuickSDK host, which is not served: only what the channel adapters call.
 */
package com.quicksdk;

public interface BaseCallBack {
}
