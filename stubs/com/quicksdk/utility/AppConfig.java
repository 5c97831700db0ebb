/*
 * Stand-in for the QuickSDK host, which is not served: only what the channel adapters call.
 */
package com.quicksdk.utility;

import java.util.HashMap;
import java.util.Map;

/** The host's config values (channel name, gid, pid, callbackUrl...), which the host sets. */
public class AppConfig {

	private static final AppConfig instance = new AppConfig();

	private final Map<String, String> values = new HashMap<>();

	public static AppConfig getInstance() {
		return instance;
	}

	public String getConfigValue(String key) {
		return values.get(key);
	}

	public void setConfigValue(String key, String value) {
		values.put(key, value);
	}

	public String getChannelType() {
		return getConfigValue("channel_type");
	}

	public String getProductCode() {
		return getConfigValue("product_code");
	}
}
