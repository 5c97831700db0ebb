/*
 * A single callback that hands on a result code with its object.
 */
package com.belvenor;

/**
 * 渠道结果回调, callBackNumber 见 XinyouCallBackNumber
 */
public interface XinyouListener {
	void onSuccess(int callBackNumber, Object object);
}
