/*
 * Holds order values as Strings. juhexykjsdk.Pay sends other, money, roleid and rolename under the
 * keys other, money, roleNumber and roleName, in that order.
 */
package sdk.newsdk.com.juhesdk.model;

/**
 * 支付参数
 */
public class JuhePayModel {

	private String other;//订单id
	/**
	 * Kept as a String and passed on unchanged, with no parsing or range check here.
	 */
	private String money;//订单金额
	private String goodid;//商品id
	private String goodname;//商品名字
	private String roleid;//角色id
	private String rolename;//角色名字
	private String curcode;//货币代码

	public String getOther() {
		return other;
	}

	public void setOther(String other) {
		this.other = other;
	}

	public String getMoney() {
		return money;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	public void setGoodid(String goodid) {
		this.goodid = goodid;
	}

	public void setGoodname(String goodname) {
		this.goodname = goodname;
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

	public void setCurcode(String curcode) {
		this.curcode = curcode;
	}
}
