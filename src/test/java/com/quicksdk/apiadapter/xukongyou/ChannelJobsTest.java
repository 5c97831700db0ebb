/*
 * Each test builds on HostTestBase: init() starts the channel and records every result code, the
 * factory's adapters are called as the QuickSDK host calls them, and channel() plays the user's
 * replies. The checks read three places: what the channel SDK logged (sdkGot), what the game heard
 * through the host's notifiers (lastHeard), and the recorded results map. Each test gets a fresh
 * host and reset adapter state, so test order does not matter.
 */
package com.quicksdk.apiadapter.xukongyou;

import com.quicksdk.apiadapter.IExtendAdapter;
import com.quicksdk.apiadapter.ISdkAdapter;
import com.quicksdk.entity.OrderInfo;

import org.junit.Test;

import java.util.Arrays;
import java.util.Map;

import meldarix.com.R;
import sdk.newsdk.com.juhesdk.JuheXinyouCallBackNumber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** One test for each channel call, started as the QuickSDK host starts it. */
public class ChannelJobsTest extends HostTestBase {

	@Test
	public void applicationStartGivesResourceIdsAndTag() {
		assertEquals(R.string.app_name, ActivityAdapter.getResId("app_name", "string"));
		// An unknown resource name yields 0 rather than an exception.
		assertEquals(0, ActivityAdapter.getResId("no_such_name", "string"));
		assertEquals("channel.xukongyou", ActivityAdapter.tag);
	}

	@Test
	public void initStartsChannelWithConfigGid() {
		init();
		// The first logged value matches the gid that the host put in the config.
		assertEquals("[1001, null]", sdkGot("initSdk"));
		assertEquals(Arrays.asList("init success"), host.heard);
	}

	@Test
	public void loginGivesUserInfo() {
		init();
		host.factory.adtUser().login(activity);
		// Login is logged with the config's pid and then its gid.
		assertEquals("[2, 1001]", sdkGot("Login"));
		channel().getLoginListener().loginSuccess("10086", "player01");
		assertEquals("login success 10086 player01", lastHeard());
		assertEquals("10086", host.factory.adtUser().getUserInfo(activity).getUID());
	}

	@Test
	public void accountChangeIsLogoutThenSwitch() {
		init();
		signIn("10086", "player01");
		channel().getChangeAccountListener().changeAccountSuccess("10087", "player02");
		channel().getLoginListener().loginSuccess("10087", "player02");
		// Changing account is heard as a logout first. The next login success then reaches the
		// switch notifier, not the login one.
		assertEquals(Arrays.asList("init success", "login success 10086 player01", "logout success",
				"switch success 10087 player02"), host.heard);
	}

	@Test
	public void roleReportCreatesThenUpdates() {
		init();
		host.factory.adtUser().setGameRoleInfo(activity, role("s1", "r1"), true);
		assertEquals("[s1, r1, 勇者, 10, 战士, 1, 9000, 1, 男, 50, null, 1700000000, ]", sdkGot("updateRole"));
		// The flag true makes the report count as creation, recorded under CallBack_CreatRole.
		// False below records CallBack_Role instead.
		assertTrue(results.containsKey(JuheXinyouCallBackNumber.CallBack_CreatRole));
		host.factory.adtUser().setGameRoleInfo(activity, role("s1", "r1"), false);
		assertTrue(results.containsKey(JuheXinyouCallBackNumber.CallBack_Role));
	}

	@Test
	public void payUnpaidFailsAndPaidSucceeds() {
		init();
		OrderInfo order = new OrderInfo();
		order.setCpOrderID("cp-1");
		order.setAmount(6);
		order.setExtrasParams("extras");
		host.factory.adtPay().pay(activity, "sdk-1", "", order, role("s1", "r1"));
		// The amount 6 is logged as 6.0, with the sdk order id last.
		assertEquals("[null, 勇者, r1, 6.0, sdk-1]", sdkGot("pay"));
		// The channel answers the pay call as unpaid, which is heard as a failure for cp-1. A
		// later paySuccess from the user's side still reaches the pay notifier with both order ids
		// and the extras.
		assertEquals("pay failed cp-1 退出支付", lastHeard());
		channel().getPayListener().paySuccess();
		assertEquals("pay success sdk-1 cp-1 extras", lastHeard());
	}

	@Test
	public void logoutSignsOutAndClearsUser() {
		init();
		signIn("10086", "player01");
		host.factory.adtUser().logout(activity);
		assertEquals("[true]", sdkGot("logoutLogin"));
		assertEquals("logout success", lastHeard());
		// Signing out also clears the user info that the host can read back.
		assertNull(host.factory.adtUser().getUserInfo(activity));
	}

	@Test
	public void exitTellsExitNotifierAndHidesTool() {
		init();
		host.factory.adtSdk().exit(activity);
		assertNotNull(sdkGot("exitGame"));
		assertNotNull(sdkGot("hideGameTool"));
		assertEquals("exit success", lastHeard());
	}

	@Test
	public void floatingToolFollowsResumeAndPause() {
		init();
		host.factory.adtActivity().onResume(activity);
		assertNotNull(sdkGot("showGameTool"));
		host.factory.adtActivity().onPause(activity);
		assertNotNull(sdkGot("hideGameTool"));
	}

	@Test
	public void realNameResultReachesListener() {
		init();
		signIn("10086", "player01");
		channel().getRealNameAuthListener().realNameAuthSuccess("张三", "110101199001011234");
		Map<?, ?> realName = (Map<?, ?>) results.get(JuheXinyouCallBackNumber.CallBack_Renzheng);
		assertEquals("张三", realName.get("realname"));
		assertEquals("110101199001011234", realName.get("idCard"));
	}

	@Test
	public void channelFactsAndNoExtendedFunctions() {
		// No init is needed here: the fixed channel facts and the extend adapter answer before any
		// start.
		ISdkAdapter sdk = host.factory.adtSdk();
		assertTrue(sdk.isShowExitDialog());
		assertEquals("2", sdk.getSdkSubVersion());
		assertEquals("3.1.1", sdk.getBelveNorVersion());
		IExtendAdapter extend = host.factory.adtExtend();
		assertFalse(extend.isFunctionSupported(1));
		assertEquals("", extend.callFunction(activity, 1));
	}
}
