/*
 * Stand-in for the channel SDK (a sign-in and billing service), which is not served: only what
 * belvenor and WXEntryActivity call.
 */
package com.xxy.sdk.event;

/** An event on the bus: a code and its data. */
public class EventBusEvent<T> {

	private final int code;
	private final T data;

	public EventBusEvent(int code, T data) {
		this.code = code;
		this.data = data;
	}

	public int getCode() { return code; }
	public T getData() { return data; }
}
