/*
 * Sends a game purchase to the channel SDK and reports its outcome to the game's pay notifier. pay
 * stores the order, builds a JuhePayModel from the order and from the role info handed to
 * CheckGameRoleInfo, and passes it to the SDK together with the listener created by
 * SdkAdapter.init. Results arrive later through that listener, which calls paySuccessed or
 * payFailed(String) here. So orderID and orderInfo are state shared between pay and those
 * callbacks, and a new pay replaces what they report.
 */
package com.quicksdk.apiadapter.xukongyou;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.IPayAdapter;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.quicksdk.utility.AppConfig;

import sdk.newsdk.com.juhesdk.JuheXinyouListener;
import sdk.newsdk.com.juhesdk.juhexykjsdk;
import sdk.newsdk.com.juhesdk.model.JuhePayModel;

public class PayAdapter implements IPayAdapter{
	
	/**
	 * Copied from ActivityAdapter.tag when the shared instance is created.
	 */
	private String tag = ActivityAdapter.tag;
	
	/**
	 * Order number from the latest pay call; getOrderId prefers it, and paySuccessed passes it to
	 * onSuccess.
	 */
	private String orderID;
	
	private OrderInfo orderInfo;

	private JuheXinyouListener juheXinyouListener;

	/**
	 * Only set to false here, when pay throws; other code uses the accessors.
	 */
	private boolean atPay;

	public boolean isAtPay() {
		return atPay;
	}

	public void setAtPay(boolean atPay) {
		this.atPay = atPay;
	}

	/**
	 * @see com.quicksdk.apiadapter.IPayAdapter#pay(android.app.Activity, java.lang.String, java.lang.String, com.quicksdk.entity.OrderInfo, com.quicksdk.entity.GameRoleInfo)
	 * 
	 * 调用渠道 pay 方法 
	 */
	@Override
	public void pay(final Activity act, String orderID, String extension, OrderInfo orderInfo, GameRoleInfo gameRoleInfo) {
		
		Log.d(tag, "pay");
		
		// Stored first: payFailed reads them, so a missing order reports an empty cpOrderID and
		// not the previous order's; paySuccessed and payCanceled read them later from the listener.
		this.orderID = orderID;
		this.orderInfo = orderInfo;

		// A null order is reported as failed before any SDK call.
		if(orderInfo == null){
			Log.e(tag, "pay orderInfo is null error, return");
			payFailed("没有订单信息");
			return;
		}

		try{
			
			//用于检查各种数据是否错误
			CheckGameRoleInfo.setGameRoleInfo(gameRoleInfo);
			
			//渠道支付逻辑
			juheXinyouListener = SdkAdapter.getInstance().juheXinyouListener;

			// The listener exists only after SdkAdapter.init; without it, the method logs and
			// returns with no notifier call.
			if (juheXinyouListener== null){
				Log.e(tag, "初始化不成功，请重新初始化");
				return;
			}
			String OrderId = this.getOrderId();      // 订单id
			String OrderMoney = String.valueOf(orderInfo.getAmount());     // 订单金额
			String OrderGoodId = orderInfo.getGoodsID();   // 商品id
			String OrderGoodName = orderInfo.getGoodsName();    // 商品名称

			String RoleId = CheckGameRoleInfo.getGameRoleID();    // 角色id
			String RoleName = CheckGameRoleInfo.getGameRoleName();   // 角色名称
			JuhePayModel payModel = new JuhePayModel();
			payModel.setOther(OrderId);//订单id
			payModel.setMoney(OrderMoney);//订单金额
			payModel.setGoodid(OrderGoodId);//商品id
			payModel.setGoodname(OrderGoodName);//商品名字
			payModel.setRoleid(RoleId);//角色id
			payModel.setRolename(RoleName);//角色名字
			payModel.setCurcode("");//货币代码
			juhexykjsdk.getInstance(act).Pay(payModel,juheXinyouListener);

		}catch(Exception e){
			// Any exception from the role check, the model setup or the SDK call is reported to
			// ExCollector under ExNode.PAY and then to the game through payFailed(Throwable).
			atPay = false;
			ExCollector.reportError(e, ExNode.PAY);
			payFailed(e);
		}

	}
	
	/**
	 * @see com.quicksdk.apiadapter.IPayAdapter#charge(android.app.Activity, com.quicksdk.entity.OrderInfo, com.quicksdk.entity.GameRoleInfo)
	 * 本渠道不支持充值, 所以该方法不执行
	 */
	@Override
	public void charge(final Activity act, OrderInfo orderInfo, GameRoleInfo gameRoleInfo) {
		
	}
	
	/**
	 * @see com.quicksdk.apiadapter.IPayAdapter#getPayParams() 方法是获取渠道支付产生的一些参数
	 * 本渠道不支持,所以始终返回null
	 */
	@Override
	public String getPayParams() {
		
		return null;
	}
	
	//游戏调起支付时传入的商品描述, 根据道具个数+道具名称
	//拼接的字符串, 比如1个ipad  组成的字符串是 ipad
	//             2个ipad  组成的字符串是2ipad
	public String getGoodsDes(){
		// Needs orderInfo from an earlier pay; string concatenation turns the count into text.
		return  ((orderInfo.getCount() == 1)? "" : orderInfo.getCount()) + orderInfo.getGoodsName();
	}
	
	//获取订单号
	public String getOrderId(){
		// TextUtils.isEmpty treats null and empty alike, so an orderID that is null or empty, with
		// cpOrderID A1, yields A1.
		return TextUtils.isEmpty(orderID) ? orderInfo.getCpOrderID()	: orderID;
	}
	
	/**
	 * 获取回调地址
	 * @return
	 */
	public String getCallbackURL(){
        StringBuilder sb = new StringBuilder();
        sb.append("http://callback.sdk.quicksdk.net/callback/");
        sb.append(AppConfig.getInstance().getChannelType());
        sb.append("/");
        sb.append(AppConfig.getInstance().getProductCode());
        return AppConfig.getInstance().getConfigValue("callbackUrl");
	}
	
	//支付成功回调, 请根据实际业务需求调用
	public void paySuccessed(){
		
		Log.d(tag, "pay success");
		
		if (QuickSDK.getInstance().getPayNotifier() != null){
			// The ids and extras reflect the latest pay call.
			QuickSDK.getInstance().getPayNotifier().onSuccess(orderID, orderInfo.getCpOrderID(), orderInfo.getExtrasParams());
		}
	}
	
	//支付失败回调 (参数是throwable), 请根据实际业务需求调用
	public void payFailed(Throwable exception){
		
		Log.e(tag, "pay failed");
		
		SdkAdapter.printThrowableInfo(exception);
		
		if (QuickSDK.getInstance().getPayNotifier() != null){
			// The exception message is passed as is, even when null, and the third argument is
			// always empty.
			QuickSDK.getInstance().getPayNotifier().onFailed(orderInfo.getCpOrderID(), exception.getMessage(),"");
		}
	}
		
	//支付失败回调 (参数是字符串), 请根据实际业务需求调用
	public void payFailed(String content){
		
		Log.e(tag, "pay failed: " + content);
		
		if (QuickSDK.getInstance().getPayNotifier() != null){
			// 尚无订单信息时 cpOrderID 传空
			QuickSDK.getInstance().getPayNotifier().onFailed(orderInfo == null ? "" : orderInfo.getCpOrderID(), content == null? "" : content,"");
		}
	}
	
	//支付取消回调, 请根据实际业务需求调用
	public void payCanceled(){
		
		Log.d(tag, "pay canceled");
		
		if (QuickSDK.getInstance().getPayNotifier() != null){
			QuickSDK.getInstance().getPayNotifier().onCancel(orderInfo.getCpOrderID());
		}
	}
	
	private static class AdapterHolder{
		private static PayAdapter adapter = new PayAdapter();
	}

	public PayAdapter(){
		
	}
	
	public static PayAdapter getInstance(){
		return AdapterHolder.adapter;
	}

}
