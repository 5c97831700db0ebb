/*
 * Stand-in for the QuickSDK host, which is not served: only what the channel adapters call.
 */
package com.quicksdk.entity;

/** The game's role, as the game fills it in. */
public class GameRoleInfo {

	private String serverID;
	private String serverName;
	private String gameRoleID;
	private String gameRoleName;
	private String gameRoleLevel;
	private String profession;
	private String gameRolePower;
	private String gameRoleGender;
	private String gameBalance;
	private String roleCreateTime;

	public String getServerID() { return serverID; }
	public void setServerID(String serverID) { this.serverID = serverID; }
	public String getServerName() { return serverName; }
	public void setServerName(String serverName) { this.serverName = serverName; }
	public String getGameRoleID() { return gameRoleID; }
	public void setGameRoleID(String gameRoleID) { this.gameRoleID = gameRoleID; }
	public String getGameRoleName() { return gameRoleName; }
	public void setGameRoleName(String gameRoleName) { this.gameRoleName = gameRoleName; }
	public String getGameRoleLevel() { return gameRoleLevel; }
	public void setGameRoleLevel(String gameRoleLevel) { this.gameRoleLevel = gameRoleLevel; }
	public String getProfession() { return profession; }
	public void setProfession(String profession) { this.profession = profession; }
	public String getGameRolePower() { return gameRolePower; }
	public void setGameRolePower(String gameRolePower) { this.gameRolePower = gameRolePower; }
	public String getGameRoleGender() { return gameRoleGender; }
	public void setGameRoleGender(String gameRoleGender) { this.gameRoleGender = gameRoleGender; }
	public String getGameBalance() { return gameBalance; }
	public void setGameBalance(String gameBalance) { this.gameBalance = gameBalance; }
	public String getRoleCreateTime() { return roleCreateTime; }
	public void setRoleCreateTime(String roleCreateTime) { this.roleCreateTime = roleCreateTime; }
}
