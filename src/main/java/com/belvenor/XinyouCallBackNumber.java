/*
 * Holds the integer state codes that belvenor passes as the first argument of
 * XinyouListener.onSuccess, one code per SDK outcome. Success and failure outcomes have separate
 * codes, so a receiver tells them apart only by comparing the state against these fields. The
 * fields are not final, so each comparison sees whatever value the field holds at that moment.
 */
package com.belvenor;

public class XinyouCallBackNumber {
	public static int CallBack_Start = 1001;// 初始化成功返回
	public static int CallBack_Login = 1002;// 登录成功返回
	public static int CallBack_PaySuccess = 1003;// 支付返回
	public static int CallBack_PayFail = 1004;// 支付返回
	public static int CallBack_PayExit = 1005;// 支付返回
	public static int CallBack_LoginExit = 1006;// 登出SDK返回
	public static int CallBack_CreatRole = 1007;// 创建角色返回
	public static int CallBack_Role = 1008;// 角色更新成功返回
	public static int CallBack_LoginClose = 1009;// 登录关闭返回
	/**
	 * belvenor's password-change listener reports its outcomes with CallBack_LoginExit and
	 * CallBack_LoginExitFail instead of this pair.
	 */
	public static int CallBack_UpdatePwd = 1010;// 修改密码返回（删除账户返回）
	public static int CallBack_Renzheng = 1011;// 实名验证成功返回
	public static int CallBack_Chushihua = 1012;// sdk初始化成功返回
	public static int CallBack_CutLogin = 10013;// 切换账号成功返回
	public static int CallBack_LoginExitGame = 1014;// 退出游戏成功返回
	public static int CallBack_StartFail = 10015;// 初始化失败
	public static int CallBack_LoginFail = 10016;// 登录失败
	public static int CallBack_LoginExitFail = 10017;// 登出SDK失败
	public static int CallBack_CreatRoleFail = 10018;// 创建角色失败
	public static int CallBack_RoleFail = 10019;// 角色更新失败
	public static int CallBack_LoginCloseFail = 10020;// 登录关闭失败
	public static int CallBack_UpdatePwdFail = 10021;// 修改密码失败（删除账户返回）
	public static int CallBack_RenzhengFail = 10022;// 实名验证失败
	public static int CallBack_ChushihuaFail = 10023;// sdk初始化失败
	public static int CallBack_CutLoginFail = 10024;// 切换账号失败
	public static int CallBack_LoginExitGameFail = 10025;// 退出游戏失败
}
