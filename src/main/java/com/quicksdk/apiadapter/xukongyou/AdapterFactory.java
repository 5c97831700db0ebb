/*
 * Gives the framework this channel's adapters. Each method returns that adapter's shared
 * getInstance object, so repeated calls return the same object and all callers share state such as
 * SdkAdapter's listener and isInit.
 */
package com.quicksdk.apiadapter.xukongyou;

import com.quicksdk.apiadapter.IActivityAdapter;
import com.quicksdk.apiadapter.IAdapterFactory;
import com.quicksdk.apiadapter.IExtendAdapter;
import com.quicksdk.apiadapter.IPayAdapter;
import com.quicksdk.apiadapter.ISdkAdapter;
import com.quicksdk.apiadapter.IUserAdapter;

/**
 * 
 * 作用:  工厂类, 创建API 实例
 */
public class AdapterFactory implements IAdapterFactory {

	@Override
	public IActivityAdapter adtActivity(){
		return ActivityAdapter.getInstance();
	}
	
	@Override
	public IExtendAdapter adtExtend(){
		return ExtendAdapter.getInstance();
	}
	
	@Override
	public IPayAdapter adtPay(){
		return PayAdapter.getInstance();
	}
	
	@Override
	public ISdkAdapter adtSdk(){
		return SdkAdapter.getInstance();
	}
	
	@Override
	public IUserAdapter adtUser(){
		return UserAdapter.getInstance();
	}
	
}
