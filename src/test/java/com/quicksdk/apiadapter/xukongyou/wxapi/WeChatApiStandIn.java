/*
 * A MockWebServer dispatcher that builds each reply from the request's own query values, so any
 * login code yields a matching token, openid and user without per-test setup. start points the
 * JVM-wide wechat.api.url property and the channel's WeChat app id and key at it. loginUntilClosed
 * then plays one login reply and waits on the main looper.
 */
package com.quicksdk.apiadapter.xukongyou.wxapi;

import android.os.Looper;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.xxy.sdk.config.AppConfig;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.robolectric.Robolectric;

import java.io.IOException;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stand-in for the WeChat API (a sign-in service) on loopback: answers the token and user-info
 * requests from the request's own values, for the app id and key it was given. Also plays WeChat's
 * login reply to WXEntryActivity.
 */
public class WeChatApiStandIn extends Dispatcher {

	private final String appId;
	private final String appKey;

	public WeChatApiStandIn(String appId, String appKey) {
		this.appId = appId;
		this.appKey = appKey;
	}

	/**
	 * Starts the stand-in on loopback and points WXEntryActivity (wechat.api.url) and the channel's
	 * WeChat app id and key at it.
	 */
	public static MockWebServer start(String appId, String appKey) throws IOException {
		MockWebServer server = new MockWebServer();
		server.setDispatcher(new WeChatApiStandIn(appId, appKey));
		server.start();
		// A system property lasts for the rest of the JVM, so later tests see this address until
		// it is set again.
		System.setProperty("wechat.api.url", server.url("/").toString());
		AppConfig.setWeChatAppId(appId);
		AppConfig.setWeChatAppKey(appKey);
		return server;
	}

	/**
	 * Plays WeChat delivering a login reply with this code to a new WXEntryActivity, and runs the
	 * main looper until the activity closes, for up to ten seconds.
	 */
	public static WXEntryActivity loginUntilClosed(String code) throws InterruptedException {
		WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class).create().get();
		SendAuth.Resp reply = new SendAuth.Resp();
		// errCode is left at its default 0, which is ERR_OK, so this counts as a good login reply.
		reply.code = code;
		activity.onResp(reply);
		// Idles the main looper between sleeps so that work posted back from the network thread
		// can run. The activity is returned whether or not it finished.
		for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return activity;
	}

	@Override
	public MockResponse dispatch(RecordedRequest request) {
		HttpUrl url = request.getRequestUrl();
		try {
			JSONObject body = new JSONObject();
			if (url.encodedPath().equals("/sns/oauth2/access_token") && appId.equals(url.queryParameter("appid"))
					&& appKey.equals(url.queryParameter("secret"))) {
				String code = url.queryParameter("code");
				body.put("access_token", "token-" + code).put("openid", "openid-" + code);
			} else if (url.encodedPath().equals("/sns/userinfo")
					&& url.queryParameter("access_token").equals("token-" + url.queryParameter("openid").substring(7))) {
				String openid = url.queryParameter("openid");
				body.put("openid", openid).put("nickname", "玩家" + openid.substring(7))
						.put("headimgurl", "http://127.0.0.1/" + openid + ".png").put("sex", 1);
			} else {
				// Covers any other path, and a token request whose appid or secret does not match.
				body.put("errcode", 40013).put("errmsg", "invalid request");
			}
			return new MockResponse().setBody(body.toString());
		} catch (Exception e) {
			return new MockResponse().setResponseCode(500);
		}
	}
}
