/*
 * Shows the final sign-up step. When the view is created it bolds "Trip.PASS" in the subtitle, and
 * it colours and bolds a phrase from string resources in the explanation text. Its three buttons,
 * back, link passport and later, all close the host activity without an animation.
 */
package com.gartador.trippass.ui.join

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.gartador.trippass.R
import com.gartador.trippass.base.BaseFragment
import com.gartador.trippass.databinding.FragmentJoinEmailStep5Binding
import com.gartador.trippass.util.LogUtil

class JoinEmailStep5Fragment : BaseFragment() {

    var _binding: FragmentJoinEmailStep5Binding? = null
    val binding get() = _binding!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentJoinEmailStep5Binding.inflate(inflater, container, false)
        val root: View = binding.root

        binding.let {
            it.lifecycleOwner= this
            it.fragment = this
        }

        // Each decoration has its own try block, so a failure in one does not skip the other.
        try {
            var str = binding.tvSubTitle.text.toString().trim()

            var spannableStr = SpannableString(str)
            // If the text lacks the phrase, indexOf returns -1, setSpan throws, and the catch
            // keeps the plain text. The 9 is the character count of "Trip.PASS".
            var index = str.indexOf("Trip.PASS")

            spannableStr.setSpan(
                StyleSpan(Typeface.BOLD),
                index,
                index + 9,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            binding.tvSubTitle.text = spannableStr
        } catch (e:Exception) {
            LogUtil.e("@@@@@@@@@@@@@1 ${e.localizedMessage}")
        }

        try {
            var str = binding.tvExplain.text.toString().trim()

            var spannableStr = SpannableString(str)
            // One index and the phrase's length bound both spans, so the colour and the bold cover
            // the same characters.
            var index = str.indexOf(getString(R.string.join_email_step5_sub_explain))

            spannableStr.setSpan(
                ForegroundColorSpan(rootActivity.getColor(R.color.color_4585ff)), index, (index + getString(R.string.join_email_step5_sub_explain).length),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableStr.setSpan(
                StyleSpan(Typeface.BOLD),
                index,
                index + getString(R.string.join_email_step5_sub_explain).length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            binding.tvExplain.text = spannableStr
        } catch (e:Exception) {
            LogUtil.e("@@@@@@@@@@@@@2 ${e.localizedMessage}")
        }

        return root
    }

    fun onClickBack(view: View) {
        (activity as JoinEmailActivity).finish()
        (activity as JoinEmailActivity).overridePendingTransition(0,0)
    }

    /**
     * Like the other two buttons, this only closes the host activity.
     */
    fun onClickLinkPassport(view: View) {
        (activity as JoinEmailActivity).finish()
        (activity as JoinEmailActivity).overridePendingTransition(0,0)
    }

    fun onClickAfter(view: View) {
        // 회원가입 닫기
        (activity as JoinEmailActivity).finish()
        (activity as JoinEmailActivity).overridePendingTransition(0,0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
    }
}
