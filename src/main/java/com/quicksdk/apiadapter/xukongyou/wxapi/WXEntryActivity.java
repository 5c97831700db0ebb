/*
 * Receives WeChat SDK callbacks for login and share, and for a successful login exchanges the
 * authorization code for an access token and then for the user's profile over the WeChat HTTP API.
 * onCreate and onNewIntent pass the incoming intent to IWXAPI.handleIntent, which calls onResp
 * with the result. A login response sends an "authlogin" broadcast, then chains two asynchronous
 * Retrofit calls, getAccessToken feeding getUserInfo, whose result is posted on the event bus.
 * Every end of the flow, success or failure, shows a toast or posts the event and then finishes
 * the activity.
 */
package com.quicksdk.apiadapter.xukongyou.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xxy.sdk.bean.XXYThirdLoginUserInfoBean;
import com.xxy.sdk.config.AppConfig;
import com.xxy.sdk.event.EventBusEvent;
import com.xxy.sdk.event.EventBusUtils;
import com.xxy.sdk.utils.ToastUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI mWxApi;
    /**
     * Read from AppConfig in onCreate; weChatAppKey is later sent as the secret parameter of the
     * token request.
     */
    private String weChatAppId;
    private String weChatAppKey;

    private static final int RETURN_MSG_TYPE_LOGIN   = 1; //登录
    private static final int RETURN_MSG_TYPE_SHARE   = 2; //分享

    //微信接口地址, 可由系统属性 wechat.api.url 改设
    private static String apiUrl() {
        // Read on every request, so a changed property takes effect on the next Retrofit build.
        // Because the @GET paths in WeChatApi start with a slash, they resolve against the host
        // root, so any path part in the property, such as /proxy, is dropped.
        return System.getProperty("wechat.api.url", "https://api.weixin.qq.com");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        weChatAppId = AppConfig.getWeChatAppId();
        weChatAppKey = AppConfig.getWeChatAppKey();
        // mWxApi is created only here, and onNewIntent uses it, relying on onCreate having run
        // first.
        mWxApi = WXAPIFactory.createWXAPI(this, weChatAppId, false);
        mWxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // setIntent keeps getIntent() in step with the newest intent before it is dispatched.
        setIntent(intent);
        mWxApi.handleIntent(intent,this);
        // The activity is finished after handleIntent returns, in addition to any finish() called
        // from onResp.
        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    //应用发送到微信的请求处理完后，会回调到该方法
    @Override
    public void onResp(BaseResp resp) {
        int errCode = resp.errCode;
        // Case order does not matter in a Java switch: ERR_OK matches its own label even though it
        // follows default, and every other code, not only denied and canceled, lands in the
        // failure branch. For example, ERR_OK with type 1 goes to the login branch, while
        // ERR_USER_CANCEL with type 2 shows the share-failure toast.
        switch (errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
            case BaseResp.ErrCode.ERR_USER_CANCEL:
            default:
                if (RETURN_MSG_TYPE_SHARE == resp.getType()) {
                    ToastUtils.showToast(this, "分享失败");
                } else {
                    ToastUtils.showToast(this, "登录失败");
                }
                finish();
                break;
            case BaseResp.ErrCode.ERR_OK:
                switch (resp.getType()) {
                    case RETURN_MSG_TYPE_LOGIN:
                        // Type 1 is matched to the auth response, so the cast to SendAuth.Resp is
                        // expected to hold; code is the authorization code that getAccessToken
                        // exchanges.
                        String code = ((SendAuth.Resp) resp).code;
                        Log.e("code = ", "received");
                        Intent intent = new Intent();
                        intent.setAction("authlogin");
                        // The broadcast goes out before the token exchange, so receivers learn
                        // that a code arrived, not that login finished.
                        sendBroadcast(intent);

                        getAccessToken(code);

                        // The login branch does not finish here; the activity stays open until one
                        // of the network callbacks finishes it.
                        break;

                    case RETURN_MSG_TYPE_SHARE:
                        ToastUtils.showToast(this, "微信分享成功");
                        finish();
                        break;

                }
                break;
        }
    }



    /**
     * Retrofit interface for the two OAuth endpoints; each returns the raw body, which the
     * callbacks parse with org.json.
     */
    public interface WeChatApi {
        @GET("/sns/oauth2/access_token")
        Call<ResponseBody> getAccessToken(@Query("appid") String appId,
                                          @Query("secret") String secret,
                                          @Query("code") String code,
                                          @Query("grant_type") String grantType);

        @GET("/sns/userinfo")
        Call<ResponseBody> getUserInfo(@Query("access_token") String accessToken,
                                       @Query("openid") String openId);
    }

    public void getAccessToken(String code){
        // A new Retrofit instance is built for each request, using the current apiUrl().
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(apiUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        WeChatApi weChatApi = retrofit.create(WeChatApi.class);
        Call<ResponseBody> call = weChatApi.getAccessToken(weChatAppId,weChatAppKey,code,"authorization_code");
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // A non-2xx status becomes an IOException so it takes the same
                    // toast-and-finish path as a malformed body.
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    // getString throws JSONException when the key is absent, so a JSON error reply
                    // without access_token or openid also ends in the failure toast.
                    String access_token = jsonObject.getString("access_token");
                    String openid = jsonObject.getString("openid");

                    getUserInfo(access_token ,openid);

                } catch ( JSONException | IOException e ) {
                    e.printStackTrace();
                    ToastUtils.showToast(WXEntryActivity.this, "登录失败");
                    finish();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                // Network failures show the throwable's own message rather than the fixed
                // login-failure text.
                ToastUtils.showToast(WXEntryActivity.this,throwable.getMessage());
                finish();
            }
        });
    }

    private void getUserInfo(String access_token, String openid) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(apiUrl()) //设置网络请求的Url地址
                .addConverterFactory(GsonConverterFactory.create()) //设置数据解析器
                .build();
        WeChatApi weChatApi = retrofit.create(WeChatApi.class);
        Call<ResponseBody> call = weChatApi.getUserInfo(access_token,openid);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    String openid = jsonObject.getString("openid");
                    String nickName = jsonObject.getString("nickname");
                    String headImg = jsonObject.getString("headimgurl");
                    // sex must be present and numeric or parsing fails; the mapping below turns 1
                    // into 男, 2 into 女 and any other value, such as 0, into 未知.
                    int sex = jsonObject.getInt("sex");
                    XXYThirdLoginUserInfoBean userInfoBean = new XXYThirdLoginUserInfoBean();
                    userInfoBean.setOpenId(openid);
                    userInfoBean.setNickName(nickName);
                    userInfoBean.setHeadImg(headImg);
                    userInfoBean.setSex(sex==1?"男":(sex==2?"女":"未知"));
                    // Event code 1 carries the filled bean to subscribers, and the activity then
                    // finishes because the flow is complete.
                    EventBusUtils.sendEvent(new EventBusEvent<XXYThirdLoginUserInfoBean>(1,userInfoBean));
                    finish();
                } catch ( JSONException | IOException e ) {
                    e.printStackTrace();
                    ToastUtils.showToast(WXEntryActivity.this, "登录失败");
                    finish();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                ToastUtils.showToast(WXEntryActivity.this,throwable.getMessage());
                finish();
            }
        });
    }
}
