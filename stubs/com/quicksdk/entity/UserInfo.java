/*
 * Stand-in for the QuickSDK host, which is not served: only what the channel adapters call.
 */
package com.quicksdk.entity;

/** The signed-in user that the game is given. */
public class UserInfo {

	private String UID;
	private String userName;
	private String token;

	public String getUID() { return UID; }
	public void setUID(String UID) { this.UID = UID; }
	public String getUserName() { return userName; }
	public void setUserName(String userName) { this.userName = userName; }
	public String getToken() { return token; }
	public void setToken(String token) { this.token = token; }
}
