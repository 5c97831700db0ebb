/*
 * startHost runs before every test and resets the static adapter state by hand, because
 * SdkAdapter's singleton and UserAdapter's static field outlive one test object. Helpers then let
 * a test start the channel, sign in, play the user's replies through channel() and read what the
 * channel SDK logged. A test that reads results must call init() before other channel steps.
 */
package com.quicksdk.apiadapter.xukongyou;

import android.app.Activity;

import com.quicksdk.entity.GameRoleInfo;
import com.xxy.sdk.XXYManagerListener;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.LinkedHashMap;
import java.util.Map;

import sdk.newsdk.com.juhesdk.JuheXinyouListener;

/**
 * Each test starts as a new game process: the adapters' shared state fresh, the host started.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class HostTestBase {

	protected Host host;
	protected Activity activity;
	/** The last object of each code that reached SdkAdapter's listener after init. */
	protected final Map<Integer, Object> results = new LinkedHashMap<>();

	@Before
	public void startHost() throws Exception {
		// All three are reset before the new Host starts the application, so that start sees an
		// uninitialised, signed-out state.
		SdkAdapter.getInstance().isInit = false;
		SdkAdapter.getInstance().juheXinyouListener = null;
		UserAdapter.isLogin = false;
		host = new Host(RuntimeEnvironment.getApplication(), null);
		activity = Robolectric.buildActivity(Activity.class).create().get();
	}

	protected void init() {
		host.factory.adtSdk().init(activity);
		// Read after init, so this is the listener that SdkAdapter installed. The lambda wraps it,
		// records each code's latest object, then forwards the call.
		final JuheXinyouListener adapter = SdkAdapter.getInstance().juheXinyouListener;
		// JuheXinyouListener has a single abstract method, the inherited onSuccess, so a lambda
		// can implement it.
		SdkAdapter.getInstance().juheXinyouListener = (code, object) -> {
			results.put(code, object);
			adapter.onSuccess(code, object);
		};
	}

	protected void signIn(String uid, String account) {
		host.factory.adtUser().login(activity);
		channel().getLoginListener().loginSuccess(uid, account);
	}

	protected String lastHeard() {
		// On an empty heard list this calls get(-1), which throws IndexOutOfBoundsException.
		return host.heard.get(host.heard.size() - 1);
	}

	/** What the channel SDK stand-in got in its last call of that name, or null if none. */
	protected static String sdkGot(String call) {
		String got = null;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("XXYSdk")) {
			if (item.msg.startsWith(call + ": ")) {
				// Later matches overwrite earlier ones. For the log line "Login: [2, 1001]", Login
				// is five characters, so substring(7) leaves "[2, 1001]".
				got = item.msg.substring(call.length() + 2);
			}
		}
		return got;
	}

	/** The channel's user: answers through the listeners that belvenor set. */
	protected static XXYManagerListener channel() {
		return XXYManagerListener.getInstance();
	}

	protected static GameRoleInfo role(String serverID, String roleID) {
		GameRoleInfo role = new GameRoleInfo();
		role.setServerID(serverID);
		role.setServerName("一区");
		role.setGameRoleID(roleID);
		role.setGameRoleName("勇者");
		role.setGameRoleLevel("10");
		role.setProfession("战士");
		role.setGameRolePower("9000");
		role.setGameRoleGender("男");
		role.setGameBalance("50");
		role.setRoleCreateTime("1700000000");
		return role;
	}
}
