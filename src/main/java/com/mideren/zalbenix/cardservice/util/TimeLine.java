/*
 * A simple stopwatch: start logs a message and stores the current time in the shared static mTime.
 * end logs the milliseconds elapsed since the most recent start, so start must be called before
 * end.
 */
package com.mideren.zalbenix.cardservice.util;

/**
 * <b>파일명</b>: TimeLine.java<br/>
 */
public class TimeLine {

	private static long mTime;

	public static void end() {
		end("timeline end");
	}

	public static void start() {
		start("timeline start");
	}

	public static void end(String msg) {
		DebugLog.d(msg + " (" + (System.currentTimeMillis() - mTime) + "msc)");
	}

	public static void start(String msg) {
		DebugLog.d(msg);
		mTime = System.currentTimeMillis();
	}
}
