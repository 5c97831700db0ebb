/*
 * Stand-in for the channel SDK (a sign-in and billing service), which is not served: only what
 * belvenor and WXEntryActivity call.
 */
package com.xxy.sdk.bean;

/** A WeChat user, as the SDK is handed it. */
public class XXYThirdLoginUserInfoBean {

	private String openId;
	private String nickName;
	private String headImg;
	private String sex;

	public String getOpenId() { return openId; }
	public void setOpenId(String openId) { this.openId = openId; }
	public String getNickName() { return nickName; }
	public void setNickName(String nickName) { this.nickName = nickName; }
	public String getHeadImg() { return headImg; }
	public void setHeadImg(String headImg) { this.headImg = headImg; }
	public String getSex() { return sex; }
	public void setSex(String sex) { this.sex = sex; }
}
