/*
 * Starts targetClass from the given activity and applies the enter and exit animation resources,
 * without finishing the caller.
 */
package com.gartador.trippass.ui.mypage

import android.content.Intent

fun startActivityWithTransition(
    activity: MyPageActivity,
    targetClass: Class<*>,
    enterAnim: Int,
    exitAnim: Int
) {
    val intent = Intent(activity, targetClass)
    activity.apply {
        startActivity(intent)
        overridePendingTransition(enterAnim, exitAnim)
    }
}
