/*
 * Stand-in for the QuickSDK host, which is not served: only what the channel adapters call.
 */
package com.quicksdk.apiadapter;

import android.app.Activity;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;

public interface IPayAdapter {
	void pay(Activity activity, String orderID, String extension, OrderInfo orderInfo, GameRoleInfo roleInfo);
	void charge(Activity activity, OrderInfo orderInfo, GameRoleInfo roleInfo);
	String getPayParams();
}
