package com.quicksdk.apiadapter.xukongyou.wxapi;

import android.os.Looper;

import com.xxy.sdk.event.EventBusEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.concurrent.LinkedBlockingQueue;

import static org.robolectric.Shadows.shadowOf;

/** Takes the events that reach the event bus, while registered. */
public class EventCatcher {

	private final LinkedBlockingQueue<EventBusEvent<?>> events = new LinkedBlockingQueue<>();

	public EventCatcher() {
		EventBus.getDefault().register(this);
	}

	@Subscribe
	public void onEvent(EventBusEvent<?> event) {
		events.add(event);
	}

	/** The next event, running the main looper for up to ten seconds; null if none came. */
	public EventBusEvent<?> next() throws InterruptedException {
		for (int i = 0; i < 100 && events.isEmpty(); i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		EventBus.getDefault().unregister(this);
		return events.poll();
	}
}
