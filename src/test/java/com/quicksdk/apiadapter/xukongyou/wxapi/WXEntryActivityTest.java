/*
 * Drives WXEntryActivity with the reply objects that WeChat delivers to onResp and checks the
 * user-visible outcome. That means the toast text, the EventBus event and broadcast on a good
 * login, and that the activity finishes in every case tested. Network replies come from
 * MockWebServer on loopback, through either WeChatApiStandIn's dispatcher or a fixed queue.
 */
package com.quicksdk.apiadapter.xukongyou.wxapi;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.xxy.sdk.bean.XXYThirdLoginUserInfoBean;
import com.xxy.sdk.event.EventBusEvent;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

	@Test
	public void loginReplyPostsWeChatUserAndBroadcasts() throws Exception {
		MockWebServer weChatApi = WeChatApiStandIn.start("wx-app", "wx-key");
		EventCatcher events = new EventCatcher();
		WXEntryActivity activity = WeChatApiStandIn.loginUntilClosed("c42");
		EventBusEvent<?> event = events.next();
		weChatApi.shutdown();

		assertEquals(1, event.getCode());
		XXYThirdLoginUserInfoBean user = (XXYThirdLoginUserInfoBean) event.getData();
		// The values trace from the code c42. The token reply gives openid-c42, and the user-info
		// reply turns that into the nickname, the image path and sex 1, which the activity passes
		// on as 男.
		assertEquals("openid-c42", user.getOpenId());
		assertEquals("玩家c42", user.getNickName());
		assertEquals("http://127.0.0.1/openid-c42.png", user.getHeadImg());
		assertEquals("男", user.getSex());
		assertEquals("authlogin", shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getAction());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void cancelledDeniedFailedAndShareRepliesShowTheirToastAndClose() {
		WXEntryActivity failed = Robolectric.buildActivity(WXEntryActivity.class).create().get();
		SendAuth.Resp sentFailed = new SendAuth.Resp();
		sentFailed.errCode = BaseResp.ErrCode.ERR_SENT_FAILED;
		// A failed send on a login reply gives the same login-failure toast as a user cancel
		// below.
		failed.onResp(sentFailed);
		assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
		assertTrue(failed.isFinishing());

		WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class).create().get();
		SendAuth.Resp login = new SendAuth.Resp();
		login.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
		activity.onResp(login);
		assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
		assertTrue(activity.isFinishing());
		SendMessageToWX.Resp share = new SendMessageToWX.Resp();
		share.errCode = BaseResp.ErrCode.ERR_AUTH_DENIED;
		// The same activity, already finishing, still handles share replies: a denied share and a
		// good share each set their own toast.
		activity.onResp(share);
		assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
		share.errCode = BaseResp.ErrCode.ERR_OK;
		activity.onResp(share);
		assertEquals("微信分享成功", ShadowToast.getTextOfLatestToast());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void failedTokenOrUserInfoRepliesTellTheUserAndClose() throws Exception {
		MockWebServer weChatApi = new MockWebServer();
		// Four replies are queued and used in order by three logins. The first login stops at the
		// token error, the second at the 500, and the third gets a token and then the user-info
		// error.
		weChatApi.enqueue(new MockResponse().setBody("{\"errcode\":40163,\"errmsg\":\"code been used\"}"));
		weChatApi.enqueue(new MockResponse().setResponseCode(500));
		weChatApi.enqueue(new MockResponse().setBody("{\"access_token\":\"t1\",\"openid\":\"o1\"}"));
		weChatApi.enqueue(new MockResponse().setBody("{\"errcode\":40001,\"errmsg\":\"invalid credential\"}"));
		weChatApi.start();
		System.setProperty("wechat.api.url", weChatApi.url("/").toString());
		for (int reply = 1; reply <= 3; reply++) {
			assertTrue(WeChatApiStandIn.loginUntilClosed("used-code").isFinishing());
			assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
		}
		weChatApi.shutdown();
		// After shutdown the request cannot connect, and the test asks only that some toast text
		// is shown and the activity closes.
		assertTrue(WeChatApiStandIn.loginUntilClosed("no-network").isFinishing());
		assertTrue(ShadowToast.getTextOfLatestToast().length() > 0);
	}
}
