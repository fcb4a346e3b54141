/*
 * Steps through three views with a shared counter: each click on a tagged view clicks the next
 * view, and after the third it wraps back to the first. A click on a view with no tag only shows a
 * toast.
 */
package com.gartador.trippass.dialog

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import android.widget.Toast

import kotlin.jvm.internal.Ref

internal class CouponQueryClickListener(
    private val countRef: Ref.IntRef,
    private val textView1: TextView,
    private val textView2: TextView,
    private val textView3: TextView,
    private val activity: Activity
) : View.OnClickListener {
    override fun onClick(v: View) {

        // A null tag gives a null string, which isEmpty also treats as empty.
        if( TextUtils.isEmpty(v?.tag?.toString())){
            Toast.makeText(activity, "QR코드 또는 바코드 이미지가 없습니다.", Toast.LENGTH_SHORT).show()
        }
        else if(countRef.element+1 < 3){ //3개 QR중 선택
            countRef.element += 1
            when (countRef.element) {
                0 -> {
                    textView1.performClick()
                }
                1 -> {
                    textView2.performClick()
                }
                2 -> {
                    textView3.performClick()
                }
            }
        } else{ //첫번째 QR로셋팅
            // From 2 the count returns to 0 and the first view is clicked.
            countRef.element = 0
            textView1.performClick()
        }
    }
}
