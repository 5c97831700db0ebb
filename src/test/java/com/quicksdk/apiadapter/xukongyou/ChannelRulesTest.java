/*
 * Covers the paths where a channel call is refused or changes its inputs, with the same
 * HostTestBase setup as the job tests. These are a failed init, calls made too early, other
 * sign-in routes, missing role or order data, and the pay fallbacks.
 */
package com.quicksdk.apiadapter.xukongyou;

import com.quicksdk.entity.OrderInfo;
import com.quicksdk.utility.AppConfig;

import org.junit.Test;

import java.util.Arrays;

import sdk.newsdk.com.juhesdk.JuheXinyouCallBackNumber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The rules and error paths that the channel calls rest on. */
public class ChannelRulesTest extends HostTestBase {

	@Test
	public void emptyGidFailsInitAndShowsNoTool() {
		// This must come after the host is built, because Host's constructor writes gid 1001, and
		// before init() runs.
		AppConfig.getInstance().setConfigValue("gid", "");
		init();
		assertEquals(Arrays.asList("init failed gid为空"), host.heard);
		host.factory.adtActivity().onResume(activity);
		host.factory.adtActivity().onPause(activity);
		// With init failed, resume and pause send neither floating-tool call.
		assertNull(sdkGot("showGameTool"));
		assertNull(sdkGot("hideGameTool"));
	}

	@Test
	public void loginBeforeInitSendsNothingAndFailureIsTold() {
		host.factory.adtUser().login(activity);
		assertNull(sdkGot("Login"));
		init();
		host.factory.adtUser().login(activity);
		channel().getLoginListener().loginFail("密码错误");
		assertEquals(Arrays.asList("init success", "login failed 密码错误"), host.heard);
	}

	@Test
	public void smallAccountEntryIsSignInWithUidOnly() {
		init();
		host.factory.adtUser().login(activity);
		channel().getSmallToGameListener().smallToGameSuccess("10086", "small-7");
		// The second value given to smallToGameSuccess becomes the UID, and no user name is given,
		// so the notifier prints null.
		assertEquals("login success small-7 null", lastHeard());
	}

	@Test
	public void passwordChangeIsLogout() {
		init();
		signIn("10086", "player01");
		channel().getUpdatePwdListener().updatePwdSuccess("修改成功");
		assertEquals("logout success", lastHeard());
		assertNull(host.factory.adtUser().getUserInfo(activity));
	}

	@Test
	public void roleWithoutServerOrRoleIdFails() {
		init();
		host.factory.adtUser().setGameRoleInfo(activity, role("", "r1"), true);
		assertTrue(results.containsKey(JuheXinyouCallBackNumber.CallBack_CreatRoleFail));
		// A null role id counts as missing, just as the empty server id above does.
		host.factory.adtUser().setGameRoleInfo(activity, role("s1", null), false);
		assertTrue(results.containsKey(JuheXinyouCallBackNumber.CallBack_RoleFail));
	}

	@Test
	public void payOrderIdFallsBackAndMissingOrderFails() {
		init();
		OrderInfo order = new OrderInfo();
		order.setCpOrderID("cp-2");
		order.setGoodsName("元宝");
		order.setCount(1);
		host.factory.adtPay().pay(activity, "", "", order, role("s1", "r1"));
		// With an empty sdk order id, the cp order id is sent in its place.
		assertTrue(sdkGot("pay").endsWith(", cp-2]"));
		assertEquals("元宝", PayAdapter.getInstance().getGoodsDes());
		order.setCount(2);
		// A count above 1 is put before the goods name, while a count of 1 leaves the name alone.
		assertEquals("2元宝", PayAdapter.getInstance().getGoodsDes());
		assertEquals("http://127.0.0.1/callback/xukongyou", PayAdapter.getInstance().getCallbackURL());
		host.factory.adtPay().pay(activity, "sdk-3", "", null, role("s1", "r1"));
		// With no order, cpOrderID is "", so the heard line has two spaces after failed.
		assertEquals("pay failed  没有订单信息", lastHeard());
	}
}
