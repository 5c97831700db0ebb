/*
 * Every QuickSDK notifier set here funnels into hear, so heard records what the game was told, in
 * call order, for tests to compare against. The constructor writes process-wide singletons,
 * AppConfig and QuickSDK, so building a new Host replaces the previous one's config values and
 * notifiers.
 */
package com.quicksdk.apiadapter.xukongyou;

import android.content.Context;

import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.IAdapterFactory;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.Notifier;
import com.quicksdk.notifier.PayNotifier;
import com.quicksdk.utility.AppConfig;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Plays the QuickSDK host's part: loads AdapterFactory by its class name, sets the host config and
 * notifiers that keep (and, with echo, print) what the game hears, and starts the application.
 */
public class Host {

	public final List<String> heard = new ArrayList<>();
	public final IAdapterFactory factory;
	/**
	 * Null means lines are recorded without being printed.
	 */
	private final PrintStream echo;

	public Host(Context application, PrintStream echo) throws Exception {
		this.echo = echo;
		// Loaded by name through its no-argument constructor. If the class or that constructor is
		// missing, the Host constructor throws.
		factory = (IAdapterFactory) Class.forName("com.quicksdk.apiadapter.xukongyou.AdapterFactory")
				.getDeclaredConstructor().newInstance();
		AppConfig config = AppConfig.getInstance();
		config.setConfigValue("quicksdk_channel_name", "xukongyou");
		config.setConfigValue("gid", "1001");
		config.setConfigValue("pid", "2");
		config.setConfigValue("callbackUrl", "http://127.0.0.1/callback/xukongyou");
		QuickSDK sdk = QuickSDK.getInstance();
		sdk.setInitNotifier(notifier("init"));
		sdk.setLogoutNotifier(notifier("logout"));
		sdk.setExitNotifier(notifier("exit"));
		sdk.setLoginNotifier(loginNotifier("login"));
		sdk.setSwitchAccountNotifier(loginNotifier("switch"));
		sdk.setPayNotifier(new PayNotifier() {
			public void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams) {
				hear("pay success " + sdkOrderID + " " + cpOrderID + " " + extrasParams);
			}
			public void onCancel(String cpOrderID) {
				hear("pay cancel " + cpOrderID);
			}
			public void onFailed(String cpOrderID, String message, String trace) {
				hear("pay failed " + cpOrderID + " " + message);
			}
		});
		// This runs last, so the config values and notifiers above are already in place when the
		// application start runs.
		factory.adtActivity().onApplicationInit(application);
	}

	private void hear(String line) {
		heard.add(line);
		if (echo != null) {
			echo.println("game heard: " + line);
		}
	}

	/**
	 * Formats job plus success, or job plus failed and the message, and drops the trace.
	 */
	private Notifier notifier(final String job) {
		return new Notifier() {
			public void onSuccess() {
				hear(job + " success");
			}
			public void onFailed(String message, String trace) {
				hear(job + " failed " + message);
			}
		};
	}

	private LoginNotifier loginNotifier(final String job) {
		return new LoginNotifier() {
			public void onSuccess(UserInfo userInfo) {
				// A null user name prints as the word null, as in the small-account sign-in test.
				hear(job + " success " + userInfo.getUID() + " " + userInfo.getUserName());
			}
			public void onCancel() {
				hear(job + " cancel");
			}
			public void onFailed(String message, String trace) {
				hear(job + " failed " + message);
			}
		};
	}
}
