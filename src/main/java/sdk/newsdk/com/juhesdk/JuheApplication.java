package sdk.newsdk.com.juhesdk;

import android.app.Application;

/**
 * 聚合层的 Application
 */
public class JuheApplication extends Application {
}
