/*
 * Stand-in for the QuickSDK host, which is not served: only what the channel adapters call.
 */
package com.quicksdk;

import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.Notifier;
import com.quicksdk.notifier.PayNotifier;

/** The registry of the game's notifiers. */
public class QuickSDK {

	private static final QuickSDK instance = new QuickSDK();

	private Notifier initNotifier;
	private LoginNotifier loginNotifier;
	private LoginNotifier switchAccountNotifier;
	private Notifier logoutNotifier;
	private PayNotifier payNotifier;
	private Notifier exitNotifier;

	public static QuickSDK getInstance() {
		return instance;
	}

	public Notifier getInitNotifier() { return initNotifier; }
	public void setInitNotifier(Notifier notifier) { initNotifier = notifier; }
	public LoginNotifier getLoginNotifier() { return loginNotifier; }
	public void setLoginNotifier(LoginNotifier notifier) { loginNotifier = notifier; }
	public LoginNotifier getSwitchAccountNotifier() { return switchAccountNotifier; }
	public void setSwitchAccountNotifier(LoginNotifier notifier) { switchAccountNotifier = notifier; }
	public Notifier getLogoutNotifier() { return logoutNotifier; }
	public void setLogoutNotifier(Notifier notifier) { logoutNotifier = notifier; }
	public PayNotifier getPayNotifier() { return payNotifier; }
	public void setPayNotifier(PayNotifier notifier) { payNotifier = notifier; }
	public Notifier getExitNotifier() { return exitNotifier; }
	public void setExitNotifier(Notifier notifier) { exitNotifier = notifier; }
}
