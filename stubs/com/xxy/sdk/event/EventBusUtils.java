/*
 * Stand-in for the channel SDK (a sign-in and billing service), which is not served: only what
 * belvenor and WXEntryActivity call.
 */
package com.xxy.sdk.event;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtils {

	public static void sendEvent(EventBusEvent<?> event) {
		EventBus.getDefault().post(event);
	}
}
