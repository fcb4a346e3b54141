/*
 * Drives the wallet screen from CouponBoxViewModel, which holds the card list, the selection
 * totals, the balance and the sort state. Each cardList change redraws the list and recomputes the
 * selected count and money. The tabs and the sort dialog reload the list through
 * initCardList(type, order). Charging runs in order: a limit check, a confirm dialog,
 * CheckPasswordActivity carrying the comma-joined card numbers, then chargeVoucherToTripPay once
 * that screen returns RESULT_OK.
 */
package com.gartador.trippass.ui.mypage

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.gartador.trippass.MyApp
import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.base.DialogTBoxSortOrderClick
import com.gartador.trippass.const_.Const
import com.gartador.trippass.databinding.ActivityCouponBoxBinding
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.ui.mypage.viewmodel.CouponBoxViewModel
import com.gartador.trippass.ui.password.CheckPasswordActivity
import com.gartador.trippass.ui.wallet.ChargeCouponActivity
import com.gartador.trippass.ui.wallet.PresentActivity
import com.gartador.trippass.ui.wallet.adapter.CardAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * My wallet (T box): the rewards and vouchers held, sorted by issue or expiry date. Tapped vouchers are
 * selected; the selection can be charged into the Trip PAY balance after the PIN.
 */
class CouponBoxActivity : BaseActivity(), CardAdapter.OnItemClickListener {
    lateinit var binding: ActivityCouponBoxBinding
    lateinit var viewModel: CouponBoxViewModel
    /**
     * Launcher for CheckPasswordActivity; its OK result starts the charge request.
     */
    lateinit var resultPasswordActivity: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(CouponBoxViewModel::class.java)
        binding = ActivityCouponBoxBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.activity = this
        binding.viewModel = viewModel

        // cardList must already hold a value here, because the adapter is built from it with !!.
        val adapter = CardAdapter(this, viewModel.cardList.value!!)
        adapter.setOnItemClickListener(this)
        binding.recyclerCard.adapter = adapter
        binding.recyclerCard.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // Every change to the list, including a single toggle, triggers a full redraw and
        // recomputes both totals, so the action buttons follow the selection.
        viewModel.cardList.observe(this) {
            binding.recyclerCard.adapter!!.notifyDataSetChanged()
            viewModel.checkSelectedCardCount()
            viewModel.checkSelectedCardMoney()
        }
        setTimeOrderStr(viewModel.timeOrder.value!!)

        // The result must carry the "giftNumber" extra back; a RESULT_OK without it throws.
        resultPasswordActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                requestChangeTripPay(result.data!!.getStringExtra("giftNumber")!!)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Totals are reset whenever the screen comes back into view, for example after returning
        // from the present or coupon screens.
        viewModel.initCardMoneyAndCount()
    }

    override fun onBackPressed() {
        finish()
        overridePendingTransition(0, 0)
    }

    /**
     * Flips the item's check and writes it back through setCardItem, so cardList changes and the
     * observer recomputes the totals.
     */
    override fun onItemClick(view: View, position: Int) {
        val item = viewModel.cardList.value!![position]
        item.check = !item.check
        viewModel.setCardItem(item, position)
    }

    fun onClickBack(view: View) {
        onBackPressed()
    }

    fun onClickReward(view: View) {
        viewModel.isSelectedReward.value = true
        // Switching tabs keeps the current sort order.
        viewModel.initCardList(CouponBoxViewModel.TYPE_REWARD, viewModel.timeOrder.value!!)
    }

    fun onClickVoucher(view: View) {
        viewModel.isSelectedReward.value = false
        viewModel.initCardList(CouponBoxViewModel.TYPE_VOUCHER, viewModel.timeOrder.value!!)
    }

    fun onClickFilter(view: View) {
        // The dialog opens on the current order. A pick first updates the label, then reloads the
        // current type in the new order.
        Dialogs.showTBoxSort(this, viewModel.timeOrder.value!!, object : DialogTBoxSortOrderClick {
            override fun onClick(position: Int) {
                setTimeOrderStr(position)
                viewModel.initCardList(viewModel.typeOrder.value!!, position)
            }
        })
    }

    fun setTimeOrderStr(timeOrder: Int) {
        // Any order other than TIME_ISSUE_DATE shows the expiry-date label.
        viewModel.timeOrderStr.value = getString(if (timeOrder == CouponBoxViewModel.TIME_ISSUE_DATE) R.string.t_box_issue_date else R.string.t_box_expire_date)
    }

    /**
     * The selected vouchers go into the Trip PAY balance, unless balance and vouchers together pass
     * the charge limit.
     */
    fun onClickChangeTripPay(view: View) {
        val money = viewModel.selectedCardMoney.value!!
        // An empty limit counts as 0, so any positive total is refused. Example: balance 150000
        // plus selected 60000 is 210000, which exceeds a limit of "200000", so the max dialog
        // shows and nothing is charged.
        val limit = viewModel.trippayChargeLimit.value!!.ifEmpty { "0" }.toInt()
        if (viewModel.trippayBalance.value!!.toInt() + money > limit) {
            val max = viewModel.convertComma(limit)
            Dialogs.showMaxChangeTripPay(this, max, getString(R.string.limit_trippay_balance, max))
            return
        }
        val select = "\uFFE6" + viewModel.convertComma(money)
        Dialogs.showSelectChangeTripPay(this, select, getString(R.string.t_box_change_trippay_confirm, select), object : DialogClick {
            override fun onClick() {
                // Only checked cards are sent, joined by commas; for example, cards 111 and 222
                // give "111,222".
                val giftNumber = viewModel.cardList.value!!.filter { it.check }.joinToString(",") { it.cardNumber }
                val intent = Intent(this@CouponBoxActivity, CheckPasswordActivity::class.java)
                intent.putExtra("from", CheckPasswordActivity.FROM_T_BOX_TRIPPAY)
                intent.putExtra("giftNumber", giftNumber)
                intent.putExtra("isBio", true)
                resultPasswordActivity.launch(intent)
                overridePendingTransition(0, 0)
            }
        })
    }

    /**
     * Sends the card numbers with the stored id and password on an IO coroutine, then handles the
     * reply on the main looper.
     */
    fun requestChangeTripPay(giftNumber: String) {
        showProgress()
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            val result = MyApi().chargeVoucherToTripPay(
                SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, ""),
                SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, ""),
                giftNumber)
            Handler(Looper.getMainLooper()).post {
                hideProgress()
                // On success the shared refreshHomeWallet flag is raised and the totals are
                // reloaded before the popup shows. Any other retCode shows the server's retMsg.
                if (result.retCode == "0") {
                    MyApp.APPDATA.refreshHomeWallet = true
                    viewModel.initCardMoneyAndCount()
                    Dialogs.showIconPopup(this@CouponBoxActivity, true, Dialogs.ICON_SUCCESS, getString(R.string.charge_trippay), getString(R.string.complete_change), getString(R.string.confirm), object : DialogClick {
                        override fun onClick() {
                        }
                    })
                } else {
                    Dialogs.showIconPopup(this@CouponBoxActivity, true, Dialogs.ICON_ERROR, getString(R.string.charge_trippay), result.retMsg, getString(R.string.confirm), object : DialogClick {
                        override fun onClick() {
                        }
                    })
                }
            }
        }
    }

    fun onClickPresent(view: View) {
        val intent = Intent(this, PresentActivity::class.java)
        // trippayBalance must be numeric text, because it is sent as an Int.
        intent.putExtra("money", viewModel.trippayBalance.value!!.toInt())
        startActivity(intent)
        overridePendingTransition(0, 0)
    }

    fun onClickBuyCoupon(view: View) {
        startActivity(Intent(this, ChargeCouponActivity::class.java))
        overridePendingTransition(0, 0)
    }

    fun onClickGuide(view: View) {
        startActivity(Intent(this, UserManualActivity::class.java))
        overridePendingTransition(0, 0)
    }
}
