/*
 * Runs the whole flow once as a walkthrough that prints rather than asserts. Every Android log
 * line and every notifier line goes to the console in the order it happens. The game-side steps
 * run init, resume, login, role report, pay, logout and exit. The WeChat part then runs separately
 * against a local HTTP server.
 */
package com.quicksdk.apiadapter.xukongyou;

import android.app.Activity;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.apiadapter.xukongyou.wxapi.EventCatcher;
import com.quicksdk.apiadapter.xukongyou.wxapi.WXEntryActivity;
import com.quicksdk.apiadapter.xukongyou.wxapi.WeChatApiStandIn;
import com.xxy.sdk.XXYManagerListener;
import com.xxy.sdk.bean.XXYThirdLoginUserInfoBean;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The start (README): does the QuickSDK host's part, and the user's, through every channel call, and
 * WeChat's part for WXEntryActivity. Run with: mvn -q test -Dtest=HostExample
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

	@Test
	public void run() throws Exception {
		// Set before the Host is built, so log lines from the application start are printed too.
		ShadowLog.stream = System.out;
		Host host = new Host(RuntimeEnvironment.getApplication(), System.out);
		Activity activity = Robolectric.buildActivity(Activity.class).create().get();
		System.out.println("resource app_name: " + ActivityAdapter.getResId("app_name", "string"));

		host.factory.adtSdk().init(activity);
		host.factory.adtActivity().onResume(activity);
		host.factory.adtUser().login(activity);
		// the user signs in at the channel's sign-in
		XXYManagerListener.getInstance().getLoginListener().loginSuccess("10086", "player01");

		GameRoleInfo role = new GameRoleInfo();
		role.setServerID("s1");
		role.setServerName("一区");
		role.setGameRoleID("r1");
		role.setGameRoleName("勇者");
		role.setGameRoleLevel("10");
		// true reports this role as newly created.
		host.factory.adtUser().setGameRoleInfo(activity, role, true);

		OrderInfo order = new OrderInfo();
		order.setCpOrderID("cp-0001");
		order.setGoodsName("元宝");
		order.setCount(60);
		order.setAmount(6);
		order.setExtrasParams("extras");
		// the channel answers unpaid: the user leaves the pay window
		host.factory.adtPay().pay(activity, "", "", order, role);

		host.factory.adtUser().logout(activity);
		host.factory.adtSdk().exit(activity);

		// WeChat's part: its reply to a login reaches WXEntryActivity, which asks the WeChat API
		// (here a stand-in on this machine) for the user
		MockWebServer weChatApi = WeChatApiStandIn.start("wx-app", "wx-key");
		// Registered before the login reply so the event it posts is not missed. next() then waits
		// for that event and unregisters.
		EventCatcher events = new EventCatcher();
		WXEntryActivity entry = WeChatApiStandIn.loginUntilClosed("wx-code-1");
		// The cast holds because the login reply's event carries the WeChat user as its data.
		XXYThirdLoginUserInfoBean user = (XXYThirdLoginUserInfoBean) events.next().getData();
		System.out.println("event bus got: " + user.getOpenId() + " " + user.getNickName() + " " + user.getSex()
				+ " " + user.getHeadImg());
		System.out.println("WXEntryActivity finishing: " + entry.isFinishing());
		// Shut down last, although the wechat.api.url property still names this server afterwards.
		weChatApi.shutdown();
	}
}
