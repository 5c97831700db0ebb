/*
 * Filled by juhexykjsdk's login wrapper: uid comes from the result map's uid key and uname from
 * its account key.
 */
package sdk.newsdk.com.juhesdk.model;

/**
 * 登录结果; the channel gives no token, so it stays null.
 */
public class JuheLoginback {

	private String uid;
	private String uname;
	private String token;

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getUname() {
		return uname;
	}

	public void setUname(String uname) {
		this.uname = uname;
	}

	public String getToken() {
		return token;
	}
}
