/*
 * Stand-in for the channel SDK (a sign-in and billing service), which is not served: only what
 * belvenor and WXEntryActivity call.
 */
package com.xxy.sdk.config;

/** The WeChat app id and key, which the game sets. */
public class AppConfig {

	private static String weChatAppId;
	private static String weChatAppKey;

	public static String getWeChatAppId() { return weChatAppId; }
	public static void setWeChatAppId(String appId) { weChatAppId = appId; }
	public static String getWeChatAppKey() { return weChatAppKey; }
	public static void setWeChatAppKey(String appKey) { weChatAppKey = appKey; }
}
