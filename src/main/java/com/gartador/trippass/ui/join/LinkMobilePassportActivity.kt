/*
 * Shows a screen offering to link a mobile passport. On creation it colours and bolds a resource
 * phrase inside the explanation text. Link opens the completion screen and keeps this one on the
 * back stack. Back and finish close this screen with no transition.
 */
package com.gartador.trippass.ui.join

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import com.gartador.trippass.R
import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.databinding.ActivityLinkMobilePassportBinding
import com.gartador.trippass.util.LogUtil

class LinkMobilePassportActivity : BaseActivity() {

    lateinit var binding: ActivityLinkMobilePassportBinding;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLinkMobilePassportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner= this
        binding.activity = this

        // A missing phrase makes indexOf return -1 and setSpan throw; the catch logs it and keeps
        // the unstyled text.
        try {
            var str = binding.tvExplain.text.toString().trim()

            var spannableStr = SpannableString(str)
            var index = str.indexOf(getString(R.string.link_mobile_passport_sub_explain))

            spannableStr.setSpan(
                ForegroundColorSpan(getColor(R.color.color_4585ff)), index, (index + getString(R.string.link_mobile_passport_sub_explain).length),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableStr.setSpan(
                StyleSpan(Typeface.BOLD),
                index,
                index + getString(R.string.link_mobile_passport_sub_explain).length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            binding.tvExplain.text = spannableStr
        } catch (e: Exception) {
            LogUtil.e("@@@@@@@@@@@@@2 ${e.localizedMessage}")
        }
    }

    /**
     * Overridden so that going back also suppresses the closing animation.
     */
    override fun onBackPressed() {
        this.finish()
        overridePendingTransition(0,0)
    }

    fun onClickLink(view: View) {
        // This activity is not finished here, so leaving the completion screen returns to it.
        startActivity(Intent(this,LinkMobilePassportCompleteActivity::class.java))
        overridePendingTransition(0,0)
    }

    fun onClickFinish(view: View) {
        this.finish()
        overridePendingTransition(0,0)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
