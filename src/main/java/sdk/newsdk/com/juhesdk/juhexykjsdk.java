/*
 * Each public call builds a LinkedHashMap of string parameters from a model and wraps the caller's
 * JuheXinyouListener with toChannel. It then forwards both to the belvenor held in channel.
 * getInstance must run first, since it is what sets channel, and later calls use whatever belvenor
 * the latest getInstance returned. Results come back through the wrapper, which rewrites only
 * login results before passing them on.
 */
package sdk.newsdk.com.juhesdk;

import android.content.Context;

import com.belvenor.XinyouListener;
import com.belvenor.belvenor;

import java.util.LinkedHashMap;
import java.util.Map;

import sdk.newsdk.com.juhesdk.model.JuheCreatRoleModel;
import sdk.newsdk.com.juhesdk.model.JuheIninModel;
import sdk.newsdk.com.juhesdk.model.JuheLoginback;
import sdk.newsdk.com.juhesdk.model.JuhePayModel;

/**
 * 聚合SDK: turns the adapters' models into the parameter maps that belvenor reads, and hands
 * belvenor's results on to the JuheXinyouListener.
 */
public class juhexykjsdk {

	private static juhexykjsdk singleton;

	private belvenor channel;

	/**
	 * One shared instance; each call hands the context on to belvenor, which keeps the last one.
	 */
	public static juhexykjsdk getInstance(Context context) {
		if (singleton == null) {
			singleton = new juhexykjsdk();
		}
		// This runs on every call, not only the first, so channel always holds what
		// belvenor.getInstance returned for the latest context.
		singleton.channel = belvenor.getInstance(context);
		return singleton;
	}

	/**
	 * Results keep their code and object, but a login's map becomes the JuheLoginback that the
	 * adapters read.
	 */
	private static XinyouListener toChannel(final JuheXinyouListener listener) {
		// A null listener stays null instead of becoming a wrapper, so belvenor receives null for
		// it.
		if (listener == null) {
			return null;
		}
		return new XinyouListener() {
			@Override
			public void onSuccess(int callBackNumber, Object object) {
				// Only a login result whose object is a Map is converted, and any other code or
				// object type passes through unchanged. Both values are cast to String, so a
				// non-String value throws ClassCastException here, and a missing key leaves that
				// field null.
				if (callBackNumber == JuheXinyouCallBackNumber.CallBack_Login && object instanceof Map) {
					Map<?, ?> map = (Map<?, ?>) object;
					JuheLoginback loginback = new JuheLoginback();
					loginback.setUid((String) map.get("uid"));
					loginback.setUname((String) map.get("account"));
					object = loginback;
				}
				listener.onSuccess(callBackNumber, object);
			}
		};
	}

	/**
	 * 初始化
	 */
	public void init(JuheIninModel model, JuheXinyouListener listener) {
		// The model must not be null. Put order is kept, so belvenor iterating the map sees gid
		// before pid.
		LinkedHashMap<String, String> params = new LinkedHashMap<>();
		params.put("gid", model.getXy_gid());
		params.put("pid", model.getXy_pid());
		channel.init(params, toChannel(listener));
	}

	/**
	 * 登录
	 */
	public void login(JuheXinyouListener listener) {
		channel.login(toChannel(listener));
	}

	/**
	 * 登出SDK
	 */
	public void loginout(JuheXinyouListener listener) {
		channel.loginout(toChannel(listener));
	}

	/**
	 * 实名认证
	 */
	public void realname(JuheXinyouListener listener) {
		channel.realname(toChannel(listener));
	}

	/**
	 * 退出游戏
	 */
	public void loginoutGame(JuheXinyouListener listener) {
		channel.loginoutGame(toChannel(listener));
	}

	/**
	 * 支付
	 */
	public void Pay(JuhePayModel model, JuheXinyouListener listener) {
		// The model's roleid and rolename go out under the keys roleNumber and roleName, after
		// other and money.
		LinkedHashMap<String, String> params = new LinkedHashMap<>();
		params.put("other", model.getOther());
		params.put("money", model.getMoney());
		params.put("roleNumber", model.getRoleid());
		params.put("roleName", model.getRolename());
		channel.Pay(params, toChannel(listener));
	}

	/**
	 * 创建角色
	 */
	public void creatRole(JuheCreatRoleModel model, JuheXinyouListener listener) {
		channel.creatRole(roleParams(model), toChannel(listener));
	}

	/**
	 * 更新角色
	 */
	public void upRole(JuheCreatRoleModel model, JuheXinyouListener listener) {
		channel.upRole(roleParams(model), toChannel(listener));
	}

	/**
	 * Shared by creatRole and upRole, so both send the same twelve keys in the same order. Model
	 * fields that were never set go in as null values.
	 */
	private static LinkedHashMap<String, String> roleParams(JuheCreatRoleModel model) {
		LinkedHashMap<String, String> params = new LinkedHashMap<>();
		params.put("gameSid", model.getSid());
		params.put("roleNumber", model.getRoleid());
		params.put("roleName", model.getRolename());
		params.put("level", model.getLevel());
		params.put("professional", model.getProfessional());
		params.put("conversion", model.getConversion());
		params.put("fighting", model.getFighting());
		params.put("experience", model.getExperience());
		params.put("sex", model.getSex());
		params.put("coins", model.getCoins());
		params.put("createTime", model.getCreateTime());
		params.put("roleData", model.getRoleData());
		return params;
	}

	/**
	 * 显示浮标
	 */
	public void showFlat() {
		channel.showFlat();
	}

	/**
	 * 隐藏浮标
	 */
	public void hindFlat() {
		channel.hindFlat();
	}
}
