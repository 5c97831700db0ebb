/*
 * Registers with the default EventBus when built and unregisters inside next(), so one catcher
 * collects events until its first next() returns.
 */
package com.quicksdk.apiadapter.xukongyou.wxapi;

import com.xxy.sdk.event.EventBusEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** Takes the events that reach the event bus, while registered. */
public class EventCatcher {

	/**
	 * A blocking queue is used because events may be posted from another thread while next()
	 * waits.
	 */
	private final LinkedBlockingQueue<EventBusEvent<?>> events = new LinkedBlockingQueue<>();

	public EventCatcher() {
		EventBus.getDefault().register(this);
	}

	@Subscribe
	public void onEvent(EventBusEvent<?> event) {
		events.add(event);
	}

	/** The next event, waiting up to ten seconds; null if none came. */
	public EventBusEvent<?> next() throws InterruptedException {
		EventBusEvent<?> event = events.poll(10, TimeUnit.SECONDS);
		EventBus.getDefault().unregister(this);
		return event;
	}
}
