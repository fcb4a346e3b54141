/*
 * Static logging front end: each call checks the global LOG_VIEW flag, prefixes the message with a
 * timestamp and a calling method's name, and sends it to Logcat. LOG_VIEW_SAVE also routes the
 * same text to writeTextToFile. Both flags start false, so nothing is emitted until
 * setDebugLogEnable or a direct assignment turns them on.
 */
package com.mideren.zalbenix.cardservice.util;

import android.content.Context;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DebugLog {
    public static boolean LOG_VIEW;
    public static boolean LOG_VIEW_SAVE;
	public static String TAG_LOG = "HCE";
	
	private static String buildLogMsg(String message) {

	    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREA);
	    String currDateTime = simpleDateFormat.format(new Date());
	    
		// The index is fixed and counts frames from the top of the stack, so the method named
		// depends on call depth. Each wrapper layer between the caller and buildLogMsg shifts
		// which frame lands at index 4.
		StackTraceElement ste = Thread.currentThread().getStackTrace()[4];

		StringBuilder sb = new StringBuilder();

		sb.append("[ ");
		sb.append(currDateTime + " ");
		sb.append(ste.getMethodName());
		sb.append("() ]");
		sb.append(message);

		return sb.toString();
	}

	public static void v(String msg) {
		v(TAG_LOG, msg);
	}

	public static void d(String msg) {
		d(TAG_LOG, msg);
	}

	public static void i(String msg) {
		i(TAG_LOG, msg);
	}

	public static void w(String msg) {
		w(TAG_LOG, msg);
	}

	public static void e(String msg) {
		e(TAG_LOG, msg);
	}

	/**
	 * Logs only to Logcat, with the stack trace attached; LOG_VIEW_SAVE is not consulted here.
	 */
	public static void e(Exception e) {
		if (LOG_VIEW) {
			Log.e(TAG_LOG, e.getMessage(), e);
		}

	}

	public static void v(String tag, String msg) {
		if (LOG_VIEW) {
			Log.v(tag, buildLogMsg(msg));
		}
		if (LOG_VIEW_SAVE) {
			writeTextToFile(null, "Save Log : " + buildLogMsg(msg));
		}

	}

	public static void d(String tag, String msg) {
		if (LOG_VIEW) {
			Log.e(tag, buildLogMsg(msg));
		}
		if (LOG_VIEW_SAVE) {
			writeTextToFile(null, "Save Log : " + buildLogMsg(msg));
		}

	}

	public static void i(String tag, String msg) {
		if (LOG_VIEW) {
			Log.i(tag, buildLogMsg(msg));
		}
		if (LOG_VIEW_SAVE) {
			writeTextToFile(null, "Save Log : " + buildLogMsg(msg));
		}

	}

	public static void w(String tag, String msg) {
		if (LOG_VIEW) {
			Log.w(tag, buildLogMsg(msg));
		}
		if (LOG_VIEW_SAVE) {
			writeTextToFile(null, "Save Log : " + buildLogMsg(msg));
		}

	}

	public static void e(String tag, String msg) {
		if (LOG_VIEW) {
			Log.e(tag, buildLogMsg(msg));

		}
		if (LOG_VIEW_SAVE) {
			writeTextToFile(null, "Save Log : " + buildLogMsg(msg));
		}

	}

	/**
	 * Controls only Logcat output; file saving stays governed by LOG_VIEW_SAVE.
	 */
	public static void setDebugLogEnable(boolean enable) {
		LOG_VIEW = enable;
	}

	  public static void writeTextToFile(Context context, String logContent){

	  }

}
