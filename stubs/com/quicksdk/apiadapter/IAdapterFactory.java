/*
 * Stand-in for the QuickSDK host, which is not served: only what the channel adapters call.
 */
package com.quicksdk.apiadapter;

public interface IAdapterFactory {
	IActivityAdapter adtActivity();
	IExtendAdapter adtExtend();
	IPayAdapter adtPay();
	ISdkAdapter adtSdk();
	IUserAdapter adtUser();
}
