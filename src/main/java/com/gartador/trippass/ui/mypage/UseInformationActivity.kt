/*
 * Shows a five-page usage guide that can be swiped or stepped through with a Next button. onCreate
 * builds the five fragments and adds them to the pager adapter in order, then registers a
 * page-change callback. On each page change the callback picks one of two header layouts and
 * highlights the matching indicator dot. The screen also stores Const.SHOWED_USE_INFORMATION as
 * true and bolds one phrase inside the subtitle. Close and back finish with no transition
 * animation, and onDestroy unregisters the callback.
 */
package com.gartador.trippass.ui.mypage

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.const_.Const
import com.gartador.trippass.databinding.ActivityUseInformationBinding
import com.gartador.trippass.ui.mypage.adapter.UseInfomationViewPagerAdapter
import com.gartador.trippass.util.LogUtil

open class UseInformationActivity : BaseActivity() {
    lateinit var binding: ActivityUseInformationBinding

    lateinit var frag1: UseInfomation1Fragment
    lateinit var frag2: UseInfomation2Fragment
    lateinit var frag3: UseInfomation3Fragment
    lateinit var frag4: UseInfomation4Fragment
    lateinit var frag5: UseInfomation5Fragment

    lateinit var viewPagerAdapter: UseInfomationViewPagerAdapter

    /**
     * Page 0 gets its own header (linearlayoutFirst), while pages 1 to 4 share linearlayoutOther.
     * Each branch sets all five dots, so exactly one shows the select drawable. A position outside
     * 0 to 4 leaves both headers hidden and the dots unchanged.
     */
    val pageChangeCallback = object: ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            LogUtil.d("onPageSelected $position")
            // Hiding both headers first means each branch only has to show one of them.
            binding.linearlayoutFirst.visibility = View.GONE
            binding.linearlayoutOther.visibility = View.GONE

            when(position) {
                0 -> {
                    binding.linearlayoutFirst.visibility = View.VISIBLE
                    binding.ivPosition1.setImageResource(R.drawable.shape_use_info_select_oval_x)
                    binding.ivPosition2.setImageResource(R.drawable.shape_use_info_unselect_oval_x)
                    binding.ivPosition3.setImageResource(R.drawable.shape_use_info_unselect_oval_x)
                    binding.ivPosition4.setImageResource(R.drawable.shape_use_info_unselect_oval_x)
                    binding.ivPosition5.setImageResource(R.drawable.shape_use_info_unselect_oval_x)
                }
                1 -> {
                    binding.linearlayoutOther.visibility = View.VISIBLE
                    binding.ivPosition1.setImageResource(R.drawable.shape_use_info_unselect_oval_x)
                    binding.ivPosition2.setImageResource(R.drawable.shape_use_info_select_oval_x)
                    binding.ivPosition3.setImageResource(R.drawable.shape_use_info_unselect_oval_x)
                    binding.ivPosition4.setImageResource(R.drawable.shape_use_info_unselect_oval_x)
                    binding.ivPosition5.setImageResource(R.drawable.shape_use_info_unselect_oval_x)
                }
                2 -> {
                    binding.linearlayoutOther.visibility = View.VISIBLE
                    binding.ivPosition1.setImageResource(R.drawable.shape_use_info_unselect_oval_x)
                    binding.ivPosition2.setImageResource(R.drawable.shape_use_info_unselect_oval_x)
                    binding.ivPosition3.setImageResource(R.drawable.shape_use_info_select_oval_x)
                    binding.ivPosition4.setImageResource(R.drawable.shape_use_info_unselect_oval_x)
                    binding.ivPosition5.setImageResource(R.drawable.shape_use_info_unselect_oval_x)
                }
                3 -> {
                    binding.linearlayoutOther.visibility = View.VISIBLE
                    binding.ivPosition1.setImageResource(R.drawable.shape_use_info_unselect_oval_x)
                    binding.ivPosition2.setImageResource(R.drawable.shape_use_info_unselect_oval_x)
                    binding.ivPosition3.setImageResource(R.drawable.shape_use_info_unselect_oval_x)
                    binding.ivPosition4.setImageResource(R.drawable.shape_use_info_select_oval_x)
                    binding.ivPosition5.setImageResource(R.drawable.shape_use_info_unselect_oval_x)
                }
                4 -> {
                    binding.linearlayoutOther.visibility = View.VISIBLE
                    binding.ivPosition1.setImageResource(R.drawable.shape_use_info_unselect_oval_x)
                    binding.ivPosition2.setImageResource(R.drawable.shape_use_info_unselect_oval_x)
                    binding.ivPosition3.setImageResource(R.drawable.shape_use_info_unselect_oval_x)
                    binding.ivPosition4.setImageResource(R.drawable.shape_use_info_unselect_oval_x)
                    binding.ivPosition5.setImageResource(R.drawable.shape_use_info_select_oval_x)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUseInformationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.activity = this

        frag1 = UseInfomation1Fragment()
        frag2 = UseInfomation2Fragment()
        frag3 = UseInfomation3Fragment()
        frag4 = UseInfomation4Fragment()
        frag5 = UseInfomation5Fragment()
        // Pages appear in the order they are added, so frag1 is position 0 and frag5 is position
        // 4. The callback's positions and onClickNext's check for 4 depend on there being exactly
        // these five, in this order.
        viewPagerAdapter = UseInfomationViewPagerAdapter(supportFragmentManager, lifecycle)
        viewPagerAdapter.addFragment(frag1)
        viewPagerAdapter.addFragment(frag2)
        viewPagerAdapter.addFragment(frag3)
        viewPagerAdapter.addFragment(frag4)
        viewPagerAdapter.addFragment(frag5)

        binding.viewpager.adapter = viewPagerAdapter
        // Swiping stays enabled, so pages change by gesture as well as by the Next button. Both
        // routes go through the same callback.
        binding.viewpager.isUserInputEnabled = true
        binding.viewpager.registerOnPageChangeCallback(pageChangeCallback)

        // The flag is written as soon as the screen is created, not when the user reaches the last
        // page.
        SharedPreferencesOnKeystore.putBoolean(Const.SHOWED_USE_INFORMATION, true)

        try {
            // Span offsets are taken in the trimmed text, and that trimmed text replaces the
            // original. Any leading or trailing whitespace in the layout text is therefore
            // dropped.
            val content = binding.tvSubtitle.text.toString().trim()
            val span = SpannableString(content)
            val word = getString(R.string.use_information_first_sub_title_part)
            val start = content.indexOf(word)
            // Suppose the phrase starts at index 3 and has length 4. The bold range is then 3 to
            // 7, with the end exclusive. If the phrase is absent, indexOf gives -1, so start is -1
            // and end is length minus 1.
            val end = start + word.length
            LogUtil.w("content[$content]")
            LogUtil.w("word[$word]")
            LogUtil.w("start[$start]")
            LogUtil.w("end[$end]")
            // A negative start makes setSpan throw, and the catch below logs it, leaving the
            // subtitle as plain trimmed text. EXCLUSIVE_EXCLUSIVE keeps text inserted at either
            // edge of the phrase from turning bold.
            span.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.tvSubtitle.text = span
        } catch (e: Exception) {
            LogUtil.e(e.localizedMessage)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding is still assigned at this point, so the pager can be reached to drop the
        // callback.
        binding.viewpager.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    /**
     * Takes a View so the layout can bind it as a click handler through binding.activity.
     */
    fun onClickFinish(view: View) {
        finish()
        // Passing 0 for both animations closes the screen with no exit transition.
        overridePendingTransition(0,0)
    }

    fun onClickNext(view: View) {
        // Index 4 is the last of the five pages. This path finishes with the default transition,
        // unlike onClickFinish and back.
        if(binding.viewpager.currentItem == 4) {
            finish()
        }
        else {
            // Changing currentItem fires onPageSelected, which updates the header and the dots.
            binding.viewpager.currentItem = binding.viewpager.currentItem + 1
        }
    }

    /**
     * Back closes the whole guide from any page rather than returning to the previous page.
     */
    override fun onBackPressed() {
        finish()
        overridePendingTransition(0,0)
    }
}
