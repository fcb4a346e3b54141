/*
 * Runs a five-page email sign-up flow inside a ViewPager2 whose swiping is turned off, so a page
 * changes only when a fragment calls setCurrentItem on pager with a STEP constant. The step
 * fragments reach this activity through pager and the shared email field.
 */
package com.gartador.trippass.ui.join

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.databinding.ActivityJoinEmailBinding
import com.gartador.trippass.ui.join.adapter.JoinViewPagerAdapter
import com.gartador.trippass.util.LogUtil

class JoinEmailActivity : BaseActivity() {
    /**
     * Each STEP value is a page index that matches the order of the addFragment calls in onCreate,
     * so reordering those calls changes which page each constant opens.
     */
    companion object {
        val STEP1 = 0
        val STEP2 = 1
        val STEP3 = 2
        val STEP4 = 3
        val STEP5 = 4
    }

    lateinit var binding: ActivityJoinEmailBinding
    lateinit var adapter: JoinViewPagerAdapter
    /** The address STEP3 verified; STEP4 signs up with it. */
    var email = ""

    /**
     * Back closes the whole flow instead of returning to the previous step, and (0, 0) turns off
     * the exit animation.
     */
    public override fun onBackPressed() {
        finish()
        overridePendingTransition(0, 0)
    }

    fun onClickFinish(view: View) {
        finish()
        overridePendingTransition(0, 0)
    }

    val viewPager2Callback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            LogUtil.i("viewPager2Callback ${position}")
        }
    }

    /**
     * Reads binding on each access, so it works only after onCreate has assigned binding.
     */
    val pager: ViewPager2
        get() {
            return binding.viewpager
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityJoinEmailBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        // Setting the lifecycle owner lets LiveData in the layout update, and the activity
        // variable lets the layout call onClickFinish.
        binding.lifecycleOwner = this
        binding.activity = this

        adapter = JoinViewPagerAdapter(supportFragmentManager, lifecycle)
        adapter.addFragment(JoinEmailStep1Fragment())
        adapter.addFragment(JoinEmailStep2Fragment())
        adapter.addFragment(JoinEmailStep3Fragment())
        adapter.addFragment(JoinEmailStep4Fragment())
        adapter.addFragment(JoinEmailStep5Fragment())

        binding.viewpager.adapter = adapter
        // Keeps one neighbouring page on each side alive.
        binding.viewpager.offscreenPageLimit = 1
        // Turning off user input stops swiping between steps.
        binding.viewpager.isUserInputEnabled = false
        binding.viewpager.registerOnPageChangeCallback(viewPager2Callback)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
