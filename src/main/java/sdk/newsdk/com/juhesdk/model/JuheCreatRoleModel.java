/*
 * Holds role attributes as Strings for juhexykjsdk.roleParams. That method reads it for both role
 * creation and role update and puts each value under its own map key, and fields never set are
 * sent as null.
 */
package sdk.newsdk.com.juhesdk.model;

/**
 * 角色参数
 */
public class JuheCreatRoleModel {

	private String conversion;
	private String level;
	private String experience;
	private String fighting;
	/**
	 * Sent by roleParams under the key roleNumber.
	 */
	private String roleid;
	/**
	 * Sent under the key roleName.
	 */
	private String rolename;
	private String professional;
	/**
	 * Sent under the key gameSid.
	 */
	private String sid;
	private String sname;
	private String sex;
	private String coins;
	private String roleData;
	/**
	 * Sent under createTime, which roleParams puts just before roleData, so those are the map's
	 * last two keys.
	 */
	private String createTime;

	public String getConversion() {
		return conversion;
	}

	public void setConversion(String conversion) {
		this.conversion = conversion;
	}

	public String getLevel() {
		return level;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public String getExperience() {
		return experience;
	}

	public void setExperience(String experience) {
		this.experience = experience;
	}

	public String getFighting() {
		return fighting;
	}

	public void setFighting(String fighting) {
		this.fighting = fighting;
	}

	public String getRoleid() {
		return roleid;
	}

	public void setRoleid(String roleid) {
		this.roleid = roleid;
	}

	public String getRolename() {
		return rolename;
	}

	public void setRolename(String rolename) {
		this.rolename = rolename;
	}

	public String getProfessional() {
		return professional;
	}

	public void setProfessional(String professional) {
		this.professional = professional;
	}

	public String getSid() {
		return sid;
	}

	public void setSid(String sid) {
		this.sid = sid;
	}

	public void setSname(String sname) {
		this.sname = sname;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getCoins() {
		return coins;
	}

	public void setCoins(String coins) {
		this.coins = coins;
	}

	public String getRoleData() {
		return roleData;
	}

	public void setRoleData(String roleData) {
		this.roleData = roleData;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
}
