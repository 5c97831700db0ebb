package sdk.newsdk.com.juhesdk;

import com.belvenor.XinyouCallBackNumber;

/**
 * 聚合层的回调码: the same numbers as belvenor's XinyouCallBackNumber.
 */
public class JuheXinyouCallBackNumber extends XinyouCallBackNumber {
}
