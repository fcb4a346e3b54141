/*
 * Lets the user build a coupon order from counts of four fixed denominations and start its
 * purchase. Each plus or minus handler changes one count in ChargeCouponViewModel and then calls
 * checkSum, which recomputes the total from all four counts. Buying needs a total of at least
 * 10000. It copies the nonzero counts into the shared MyApp.APPDATA.cardBuyInfoArr and opens
 * DepositAccountCouponActivity through a result launcher. When that screen returns RESULT_OK, the
 * wallet is flagged for refresh and this screen closes.
 */
package com.gartador.trippass.ui.wallet

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.gartador.trippass.MyApp
import com.gartador.trippass.R
import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.databinding.ActivityChargeCouponBinding
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.network.apimodel.CardBuyInfo_Data
import com.gartador.trippass.ui.wallet.viewmodel.ChargeCouponViewModel
import com.gartador.trippass.util.LogUtil

class ChargeCouponActivity : BaseActivity() {
    lateinit var binding: ActivityChargeCouponBinding
    lateinit var viewModel: ChargeCouponViewModel
    lateinit var resultAccountActivity: ActivityResultLauncher<Intent>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this)[ChargeCouponViewModel::class.java]
        binding = ActivityChargeCouponBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Setting the lifecycle owner lets LiveData bound in the layout update the views as the
        // counts and sum change.
        binding.lifecycleOwner = this
        // The layout gets both this activity and the view model, so it can reach the click
        // handlers and the values they change.
        binding.activity = this
        binding.viewModel = viewModel


        // The launcher is registered in onCreate because it must exist before the screen is
        // started, and onClickBuyCoupon launches it later.
        resultAccountActivity =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                LogUtil.e("resultAccountActivity ${it}${it.resultCode}")
                // Any result other than RESULT_OK leaves this screen open with its counts
                // unchanged, so the user can adjust the order and try again.
                if (it.resultCode == RESULT_OK) {
                    // The refresh flag is set before finishing, so it is already in the shared app
                    // data when the previous screen resumes.
                    MyApp.APPDATA.refreshMyWallet = true
                    finish()
                    // Passing 0 for both animations closes the screen without a transition,
                    // matching the back handlers below.
                    overridePendingTransition(0, 0)
                }
            }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onBackPressed() {
        finish()
        overridePendingTransition(0, 0);
    }

    fun onClickBack(view: View){
        finish()
        overridePendingTransition(0, 0);
    }

    fun onClickClear(view: View) {
        // The clear handler resets the text field, all four counts and the stored sum together, so
        // the sum never disagrees with the counts.
        binding.etMoney.setText("0")
        viewModel.won10000.value = 0
        viewModel.won50000.value = 0
        viewModel.won100000.value = 0
        viewModel.won500000.value = 0
        viewModel.sum.value = 0
    }

    fun onClickPlus10000(view: View){
        // The !! throws if this count was never given a value, so every count needs a starting
        // value before the first click.
        viewModel.won10000.value = viewModel.won10000.value!! + 1
        checkSum()
        LogUtil.e("won100000[${viewModel.won100000.value}]")
        LogUtil.e("sum[${viewModel.sum.value}]")
    }

    fun onClickMinus10000(view: View){
        // Counts never go below zero: at zero the decrease is refused with an error popup whose
        // confirm action does nothing.
        if ( viewModel.won10000.value == 0) {
            Dialogs.showIconPopup(this@ChargeCouponActivity, true, Dialogs.ICON_ERROR,
                getString(R.string.info_decrese), getString(R.string.no_more_decrease_amount), getString(R.string.confirm),
                object : DialogClick {
                    override fun onClick() {

                    }
                })
        } else {
            viewModel.won10000.value = viewModel.won10000.value!! - 1
            checkSum()
        }
    }
    fun onClickPlus50000(view: View){
        viewModel.won50000.value = viewModel.won50000.value!! + 1
        checkSum()
    }
    fun onClickMinus50000(view: View){
        if ( viewModel.won50000.value == 0) {
            Dialogs.showIconPopup(this@ChargeCouponActivity, true, Dialogs.ICON_ERROR,
                getString(R.string.info_decrese), getString(R.string.no_more_decrease_amount), getString(R.string.confirm),
                object : DialogClick {
                    override fun onClick() {

                    }
                })
        } else {
            viewModel.won50000.value = viewModel.won50000.value!! - 1
            checkSum()
        }
    }
    fun onClickPlus100000(view: View){
        viewModel.won100000.value = viewModel.won100000.value!! + 1
        checkSum()
    }
    fun onClickMinus100000(view: View){
        if ( viewModel.won100000.value == 0) {
            Dialogs.showIconPopup(this@ChargeCouponActivity, true, Dialogs.ICON_ERROR,
                getString(R.string.info_decrese), getString(R.string.no_more_decrease_amount), getString(R.string.confirm),
                object : DialogClick {
                    override fun onClick() {

                    }
                })
        } else {
            viewModel.won100000.value = viewModel.won100000.value!! - 1
            checkSum()
        }
    }
    fun onClickPlus500000(view: View){
        viewModel.won500000.value = viewModel.won500000.value!! + 1
        checkSum()
    }
    fun onClickMinus500000(view: View){
        if ( viewModel.won500000.value == 0) {
            Dialogs.showIconPopup(this@ChargeCouponActivity, true, Dialogs.ICON_ERROR,
                getString(R.string.info_decrese), getString(R.string.no_more_decrease_amount), getString(R.string.confirm),
                object : DialogClick {
                    override fun onClick() {

                    }
                })
        } else {
            viewModel.won500000.value = viewModel.won500000.value!! - 1
            checkSum()
        }
    }



    fun onClickBuyCoupon(view: View) {
        // The order must total at least 10000, so a single 10000 coupon is the smallest order that
        // passes. An empty order (sum 0) is stopped here.
        if ( viewModel.sum.value!! < 10000) {
            Dialogs.showIconPopup(this@ChargeCouponActivity, true, Dialogs.ICON_ERROR,
                getString(R.string.info_increse), getString(R.string.coupon_buy_10000), getString(R.string.confirm),
                object : DialogClick {
                    override fun onClick() {

                    }
                })
            return
        }

        // The list lives in the app-wide MyApp.APPDATA rather than in the intent. Clearing it
        // first keeps entries from an earlier attempt out of this request.
        MyApp.APPDATA.cardBuyInfoArr.clear()

        // The counts are read once into locals, so the list below is built from a single
        // consistent snapshot.
        val won10000 = viewModel.won10000.value!!
        val won50000 = viewModel.won50000.value!!
        val won100000 = viewModel.won100000.value!!
        val won500000 = viewModel.won500000.value!!

        // Denomination and count are both stored as strings, and only nonzero counts are added.
        // For example, two 10000 coupons and one 500000 coupon give the entries ("10000","2") and
        // ("500000","1").
        if ( won10000 != 0 ) MyApp.APPDATA.cardBuyInfoArr.add(CardBuyInfo_Data("10000", "${won10000}"))
        if ( won50000 != 0 ) MyApp.APPDATA.cardBuyInfoArr.add(CardBuyInfo_Data("50000", "${won50000}"))
        if ( won100000 != 0 ) MyApp.APPDATA.cardBuyInfoArr.add(CardBuyInfo_Data("100000", "${won100000}"))
        if ( won500000 != 0 ) MyApp.APPDATA.cardBuyInfoArr.add(CardBuyInfo_Data("500000", "${won500000}"))

        val intent = Intent(this, DepositAccountCouponActivity::class.java)

        // The result of the deposit screen comes back to the callback registered in onCreate.
        resultAccountActivity.launch(intent)
        overridePendingTransition(0, 0);
    }

    fun checkSum() {
        // The sum is each count times its face value, added together. For example, counts 1, 0, 2
        // and 0 give 10000 + 200000 = 210000.
        viewModel.sum.value = (viewModel.won10000.value!! * 10000)+(viewModel.won50000.value!! * 50000)+(viewModel.won100000.value!! * 100000) +(viewModel.won500000.value!! * 500000)
    }
}
