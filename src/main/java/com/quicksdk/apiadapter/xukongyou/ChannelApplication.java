/*
 * Application class that takes all its behavior from the channel SDK's JuheApplication.
 */
package com.quicksdk.apiadapter.xukongyou;

import sdk.newsdk.com.juhesdk.JuheApplication;

public class ChannelApplication extends JuheApplication {
}
