package com.quicksdk.apiadapter.xukongyou;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.BaseCallBack;
import com.quicksdk.apiadapter.IExtendAdapter;

public class ExtendAdapter implements IExtendAdapter {

	/**
	 * Copied once when the instance is built, so later changes to ActivityAdapter.tag do not reach
	 * it.
	 */
	private String tag = ActivityAdapter.tag;
	 
	/**
	 * 该方法用于判断渠道是否支持那些功能， 本渠道不支持, 始终返回false
	 */
	@Override
	public boolean isFunctionSupported(int functionCode) {
		// Returns false for every functionCode, so the call methods below have no channel effect.
		return false;
	}

	/**
	 * 该方法是用于调用渠道  sdk 的一些方法 
	 * 本渠道不支持, 所以 始终返回空字符串
	 * @param act
	 * @param functionCode 功能码
	 * @return
	 */
	@Override
	public String callFunction(final Activity act, int functionCode) {
		
		Log.d(tag, "callFunction:" + functionCode);
		
		// Always an empty string, never null.
		return "";
	}
	
	/**
	 * 
	 * 该方法用于调用渠道  sdk 的一些方法, 本渠道不支持, 不执行任何操作
	 * @param act
	 * @param functionCode 功能码
	 * @param params 任意可变参数
	 */
	@Override
	public void callFunctionWithParams(final Activity act, int functionCode, Object... params) {

	}
	
	/**
	 * 
	 * 该方法用于调用渠道  sdk 的一些方法, 本渠道不支持, 不执行任何操作
	 * @param act
	 * @param functionCode 功能码
	 * @param paramsCallback 回调
	 * @param params 任意可变参数
	 */
	@Override
	public void callFunctionWithParamsCallBack(final Activity act, int functionCode, final BaseCallBack paramsCallback, Object... params) {

	}
	
	
	private static class AdapterHolder{
		private static ExtendAdapter adapter = new ExtendAdapter();
	}

	public ExtendAdapter(){
		
	}
	
	public static ExtendAdapter getInstance(){
		return AdapterHolder.adapter;
	}

}
