/*
 * Wraps android.util.Log under one fixed tag, prefixing every message with "### " and logging
 * nothing unless Const.LOG_ENABLE is true; ld and le also split long messages.
 */
package com.gartador.trippass.util

import android.util.Log
import com.gartador.trippass.const_.Const

class LogUtil {
	companion object {
		val tag: String
			get() = "TRIPPASS"

		fun d(msg: String) {
			if (Const.LOG_ENABLE) {
				Log.d(tag, "### $msg")
			}
		}

		fun e(msg: String) {
			if (Const.LOG_ENABLE) {
				Log.e(tag, "### $msg")
			}
		}

		fun i(msg: String) {
			if (Const.LOG_ENABLE) {
				Log.i(tag, "### $msg")
			}
		}

		fun ld(msg: String) {
			if (Const.LOG_ENABLE) {
				// Logs the first 3000 characters and recurses on the rest, so a 7000-character
				// message gives entries of 3000, 3000 and 1000 characters.
				if (msg.length > 3000) {
					Log.d(tag, "### " + msg.substring(0, 3000))
					ld(msg.substring(3000))
				} else {
					Log.d(tag, "### $msg")
				}
			}
		}

		fun le(msg: String) {
			if (Const.LOG_ENABLE) {
				if (msg.length > 3000) {
					Log.e(tag, "### " + msg.substring(0, 3000))
					le(msg.substring(3000))
				} else {
					Log.e(tag, "### $msg")
				}
			}
		}

		fun w(msg: String) {
			if (Const.LOG_ENABLE) {
				Log.w(tag, "### $msg")
			}
		}
	}
}
