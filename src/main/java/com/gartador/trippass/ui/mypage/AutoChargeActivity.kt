/*
 * Hosts a two-page auto-charge screen, a bank account page and a coupon page, in a pager whose
 * swiping is turned off. onCreate binds the view model and this activity to the layout, then adds
 * the fragments in order so that page 0 is the account page and page 1 is the coupon page. Each
 * button click disables its own button, enables the other, writes the page index into the view
 * model's menu value and jumps to that page without animation.
 */
package com.gartador.trippass.ui.mypage

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.databinding.ActivityAutoChargeBinding
import com.gartador.trippass.ui.mypage.adapter.AutoChargeViewPagerAdapter
import com.gartador.trippass.ui.mypage.viewmodel.AutoChargeBankFragment
import com.gartador.trippass.ui.mypage.viewmodel.AutoChargeCouponFragment
import com.gartador.trippass.ui.mypage.viewmodel.AutoChargeViewModel

class AutoChargeActivity: BaseActivity() {

    lateinit var viewModel : AutoChargeViewModel
    lateinit var binding : ActivityAutoChargeBinding

    lateinit var accountFrag: AutoChargeBankFragment
    lateinit var couponFrag: AutoChargeCouponFragment
    lateinit var viewPagerAdapter: AutoChargeViewPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(AutoChargeViewModel::class.java)
        binding = ActivityAutoChargeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.activity = this
        binding.viewModel = viewModel

        // The account fragment is added first so it becomes page 0, the index onClickAccount
        // selects; swapping the addFragment calls would make each button open the other page.
        accountFrag = AutoChargeBankFragment()
        couponFrag =  AutoChargeCouponFragment()

        viewPagerAdapter = AutoChargeViewPagerAdapter(supportFragmentManager, lifecycle)
        viewPagerAdapter.addFragment(accountFrag)
        viewPagerAdapter.addFragment(couponFrag)
        binding.viewpager.adapter = viewPagerAdapter
        // A limit of 2 keeps both pages alive off screen, so switching tabs does not rebuild
        // either fragment.
        binding.viewpager.offscreenPageLimit = 2

        // Pages are switched only through the account/coupon buttons
        binding.viewpager.isUserInputEnabled = false
    }

    override fun onResume() {
        super.onResume()
    }

    fun onClickBack(view: View){
        finish()
        // Passing 0,0 closes the screen with no transition animation.
        overridePendingTransition(0,0)
    }
    fun onClickAccount(view: View){
        binding.btnAccount.isEnabled = false
        binding.btnCoupon.isEnabled = true
        // menu mirrors the page index (0 for account, 1 for coupon) for layout bindings that read
        // it.
        viewModel.menu.value = 0
        binding.viewpager.setCurrentItem(0, false)
    }

    fun onClickCoupon(view: View){
        binding.btnAccount.isEnabled = true
        binding.btnCoupon.isEnabled = false
        viewModel.menu.value = 1
        binding.viewpager.setCurrentItem(1, false)
    }
}
