package sdk.newsdk.com.juhesdk;

import com.belvenor.XinyouListener;

/**
 * 聚合层的结果回调: belvenor's XinyouListener under the layer's name.
 */
public interface JuheXinyouListener extends XinyouListener {
}
