/*
 * Shows the user's account screen: the current balance, a transaction history filtered by
 * category, date range and sort order, and a detail popup for a tapped row. Each network call runs
 * on an IO coroutine and then posts its result back to the main looper. There it updates the
 * AccountManageViewModel LiveData that the data-bound layout and the RecyclerView observe. When
 * the screen resumes, the calls run in a chain: the balance request goes first, and only when it
 * succeeds does it fetch the history list. The ATM and remittance buttons read the stored balance,
 * so the balance must be loaded before they are tapped.
 */
package com.gartador.trippass.ui.mypage

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.base.CalendarDialogClick
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.base.DialogQueryDateClick
import com.gartador.trippass.const_.Const
import com.gartador.trippass.databinding.ActivityAccountManageBinding
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.ui.mypage.adapter.AccountManageAdapter
import com.gartador.trippass.ui.mypage.viewmodel.AccountManageViewModel
import com.gartador.trippass.util.LogUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The layout calls the public onClick handlers through data binding, since binding.activity is set
 * to this. The adapter reports taps on rows through onItemClick.
 */
class AccountManageActivity : BaseActivity(), AccountManageAdapter.OnItemClickListener {

    /**
     * Both fields are assigned in onCreate, so any handler that runs earlier would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: AccountManageViewModel
    lateinit var binding: ActivityAccountManageBinding

    /**
     * Closes the screen with no exit animation, the same as onClickBack.
     */
    override fun onBackPressed() {
        finish()
        overridePendingTransition(0, 0)
    }

    fun onClickAtm(view: View) {
        // The non-null assertion assumes requestAccountBalance has already stored a balance, and
        // it throws if none has arrived yet.
        val money = viewModel.accountBalance.value!!.toInt()
        if (money == 0) {
            // The callback is empty, so pressing confirm only closes the popup and the user stays
            // on this screen.
            Dialogs.showIconPopup(this, true, Dialogs.ICON_ERROR, getString(R.string.dialog_withdrawal_atm), getString(R.string.no_money_valance), getString(R.string.confirm), object : DialogClick {
                override fun onClick() {

                }

            })
            return
        }

        // The screen is opened only when the balance is non-zero.
        val intent = Intent(this, AtmActivity::class.java)
        startActivity(intent)
        overridePendingTransition(0, 0)
    }

    fun onClickBack(view: View) {
        finish()
        overridePendingTransition(0, 0)
    }

    /**
     * Each category handler stores its filter string in typeOrder and then reloads the list.
     * requestAccountList sends that string to the server unchanged.
     */
    fun onClickCategoryAll(view: View) {
        viewModel.typeOrder.value = "전체"
        requestAccountList()
    }

    fun onClickCategoryDeposit(view: View) {
        viewModel.typeOrder.value = "충전"
        requestAccountList()
    }

    fun onClickCategoryWithdrawal(view: View) {
        viewModel.typeOrder.value = "사용"
        requestAccountList()
    }

    fun onClickEndDate(view: View) {
        // The calendar opens on the date the label currently shows. Picking a date rewrites only
        // the label; viewModel.endDate, which requestAccountList reads, is not changed here.
        Dialogs.showCalendar(this, binding.tvEndDate.text.toString(), object : CalendarDialogClick {
            override fun onClick(date: String) {
                LogUtil.i("calendar click " + date)
                binding.tvEndDate.text = date
            }

        })
    }

    fun onClickOneMonth(view: View) {
        // The view model receives both labels and fills in the preset range itself.
        viewModel.setOneMonthAgo(binding.tvStartDate, binding.tvEndDate)
    }

    fun onClickOneWeek(view: View) {
        viewModel.setOneWeekAgo(binding.tvStartDate, binding.tvEndDate)
    }

    fun onClickQueryDate(view: View) {
        // The dialog is seeded from the view model dates rather than from the labels, and both
        // must already be non-null.
        val startDate = viewModel.startDate.value!!
        val endDate = viewModel.endDate.value!!
        Dialogs.showQueryTime(this, startDate, endDate, object : DialogQueryDateClick {
            override fun onClick(startDate: String, endDate: String) {
                LogUtil.e("startDate[$startDate] endDate[$endDate]")
                // The labels keep the dialog's format, while the stored values are trimmed and
                // have their dots turned into dashes, so "yyyy.MM.dd" is stored as "yyyy-MM-dd".
                binding.tvStartDate.text = startDate
                binding.tvEndDate.text = endDate
                viewModel.startDate.value = startDate.trim().replace(".", "-")
                viewModel.endDate.value = endDate.trim().replace(".", "-")
                requestAccountList()
            }
        })
    }

    fun onClickSend(view: View) {
        // The zero-balance guard matches the one in onClickAtm. On success it opens the password
        // screen that comes before remittance.
        val money = viewModel.accountBalance.value!!.toInt()
        if (money == 0) {
            Dialogs.showIconPopup(this, true, Dialogs.ICON_ERROR, getString(R.string.dialog_simple_remittance), getString(R.string.no_money_valance), getString(R.string.confirm), object : DialogClick {
                override fun onClick() {

                }

            })
            return
        }

        val intent = Intent(this, SimpleRemittancePasswordActivity::class.java)
        startActivity(intent)
        overridePendingTransition(0, 0)
    }

    fun onClickStartDate(view: View) {
        // This mirrors onClickEndDate: only the start label is updated.
        Dialogs.showCalendar(this, binding.tvStartDate.text.toString(), object : CalendarDialogClick {
            override fun onClick(date: String) {
                LogUtil.i("calendar click " + date)
                binding.tvStartDate.text = date
            }

        })
    }

    fun onClickThreeMonth(view: View) {
        viewModel.setThreeMonthAgo(binding.tvStartDate, binding.tvEndDate)
    }

    fun onClickTimeOrder(view: View) {
        // Flips the sort flag. "0" becomes "1", and any other value, including "1", becomes "0".
        // The list is then reloaded with the new order.
        if(viewModel.timeOrder.value == "0") {
            viewModel.timeOrder.value = "1"
        }
        else {
            viewModel.timeOrder.value = "0"
        }

        requestAccountList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model has to exist before binding.viewModel is set below.
        viewModel = ViewModelProvider(this).get(AccountManageViewModel::class.java)

        binding = ActivityAccountManageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Without a lifecycle owner, the LiveData-backed binding expressions in the layout would
        // not refresh.
        binding.lifecycleOwner = this
        binding.activity = this
        binding.viewModel = viewModel

        // The adapter is installed before the observer is registered, because the observer
        // dereferences the adapter with !!.
        setAdapter()
        viewModel.accountList.observe(this, Observer {

            LogUtil.d("accountList observe " + it.size)
            // Each new list value causes a full rebind of the rows.
            binding.recyclerview.adapter!!.notifyDataSetChanged()

        })

        // Presets the range to one week. The list itself is first requested by the chain that
        // onResume starts.
        viewModel.setOneWeekAgo(binding.tvStartDate, binding.tvEndDate)
    }

    override fun onItemClick(view: View, pos: Int) {
        LogUtil.i("onItemClick $pos")

        // pos indexes the list currently held in the view model.
        var item = viewModel.accountList.value!![pos]
        LogUtil.i("onItemClick idx[" + item.IDX +"]")

        showProgress()
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            // An empty user id is sent if none has been stored.
            val userId = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "")
            val idx = item.IDX

            val api = MyApi()
            val result = api.getAccountDetail(userId, idx)

            // LiveData.value and the views may be touched only on the main thread, so the result
            // is handled through the main looper.
            Handler(Looper.getMainLooper()).post {
                hideProgress()

                // A retCode of "0" means success. transType then selects which detail popup is
                // shown.
                if (result.retCode == "0") {
                    LogUtil.i("transType[" + result.transType +"]")
                    if(result.transType == "7") {
                        // The amounts are parsed as integers and added: a transMoney of "100" and
                        // a remitFee of "5" give a title of "105".
                        val retDollar = result.transMoney.toInt() + result.remitFee.toInt()
                        val titleDollar = retDollar.toString()
                        val sub1 = result.remitFee
                        val sub2 = result.ipkumMoney
                        val time = result.RgDate
                        val approvalNo = result.ApprovalNo
                        Dialogs.showAccountRefundIpkum(this@AccountManageActivity, titleDollar, sub1, sub2, time, approvalNo)
                    }
                    else if(result.transType == "13") {
                        val receiveName = result.receiverName
                        val bankName = result.bankName
                        val bankAccountNum = result.bankAccountNo
                        // The fee is subtracted from bankMoney: "10000" and "1000" give "9000".
                        val sendKrw = result.bankMoney.toInt() - result.remitFee.toInt()
                        val titleKrw = sendKrw.toString()
                        val sub2 = result.remitFee
                        val time = result.bankDate
                        val approvalNo = result.bankApprovalNo
                        Dialogs.showAccountSimpleRemittance(this@AccountManageActivity, receiveName, bankName, bankAccountNum, titleKrw, sub2, time, approvalNo)
                    }
                    else if(result.transType == "15") {
                        // Both values are parsed as floats first so that decimal strings are
                        // accepted, and toInt then truncates them: "5000.0" minus "500.0" gives
                        // 4500, and "12.7" counts as 12.
                        val sendKrw = result.transMoney.toFloat().toInt() - result.remitFee.toFloat().toInt()
                        val titleKrw = sendKrw.toString()
                        val sub2 = result.remitFee.toFloat().toInt().toString()
                        val time = result.RgDate
                        val approvalNo = result.retApprovalNo
                        Dialogs.showAccountAtm(this@AccountManageActivity, titleKrw, sub2, time, approvalNo)
                    }
                    else if(result.transType == "46") {
                        // This branch passes the server strings through unchanged.
                        val retDollar = result.trafficCardCost
                        val sub1 = result.trafficPayFee
                        val sub2 = result.trafficEBFee
                        val pointsUsed = result.trafficPayAccount
                        val time = result.SysDate
                        val cardNumber = result.trafficCardNo
                        Dialogs.showAccountTraffic(this@AccountManageActivity, retDollar, sub1, sub2, pointsUsed, time, cardNumber)
                    }
                    else {
                        // Every transType not matched above falls through to this popup.
                        val title = result.lordpayTitle
                        val receiverName = result.sendUserName
                        val receiverPhone = result.sendUserPhone
                        val dollar = result.transMoney
                        val time = result.RgDate
                        val approvalNo = result.retApprovalNo
                        Dialogs.showAccountPresentReceive(this@AccountManageActivity, title, receiverName, receiverPhone, dollar, time, approvalNo)
                    }
                }
                else {
                    // On failure the server's retMsg is shown as is.
                    Dialogs.showIconPopup(this@AccountManageActivity, true, Dialogs.ICON_ERROR, getString(R.string.notification), result.retMsg, getString(R.string.confirm), object : DialogClick {
                        override fun onClick() {

                        }
                    })
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs every time the screen comes back, for example after the ATM or remittance screens,
        // so the balance and the list are re-fetched.
        requestAccountBalance()
    }

    fun requestAccountBalance() {

        // The progress indicator is hidden inside the posted callback, once the result has
        // arrived.
        showProgress()
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            val userId = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "")
            val userPass = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, "")

            val api = MyApi()
            val result = api.getAccountBalance(userId, userPass)

            Handler(Looper.getMainLooper()).post {
                hideProgress()

                if (result.retCode == "0") {
                    // The balance is stored as an Int, which the zero-balance guards in the click
                    // handlers compare against.
                    viewModel.accountBalance.value = result.accountBalance.toInt()

                    // The list is requested only after the balance call succeeds. On failure the
                    // popup appears and the list is not requested.
                    requestAccountList()
                }
                else {
                    Dialogs.showIconPopup(this@AccountManageActivity, true, Dialogs.ICON_ERROR, getString(R.string.notification), result.retMsg, getString(R.string.confirm), object : DialogClick {
                        override fun onClick() {

                        }
                    })
                }
            }
        }
    }

    fun requestAccountList() {

        showProgress()
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            val userId = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "")
            val userPass = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, "")

            val api = MyApi()
            // All four filters must be non-null. The dates are dash-converted again here, so
            // values set by either the presets or the query dialog reach the API in the same form.
            val typeOrder = viewModel.typeOrder.value!!
            val startDate = viewModel.startDate.value!!.replace(".", "-")
            val endDate = viewModel.endDate.value!!.replace(".", "-")
            val timeOrder = viewModel.timeOrder.value!!
            val result = api.getAccountList(userId, userPass, typeOrder, startDate, endDate, timeOrder)

            Handler(Looper.getMainLooper()).post {
                hideProgress()

                if (result.retCode == "0") {
                    val accountList = result.retData!!
                    var temp = accountList.size
                    // A successful result replaces the list, which fires the observer registered
                    // in onCreate.
                    viewModel.initAccountList(result.retData!!)
                }
                else {
                    // On failure the list is cleared, so no rows from an earlier filter remain
                    // visible.
                    viewModel.clearAccountList()
                }
            }
        }
    }

    fun setAdapter() {
        // The adapter is built from the view model's current list value, which must be non-null
        // when this runs.
        binding.recyclerview.adapter = AccountManageAdapter(this, viewModel.accountList.value!!)
        binding.recyclerview.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        (binding.recyclerview.adapter as AccountManageAdapter).setOnItemClickListener(this)
    }

    /**
     * No cleanup is done here.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
