/*
 * Shows the signed-in user's transaction history, filtered by category, date range and sort order,
 * and opens a receipt for a tapped row. Click handlers bound from the layout change the filter
 * values held in TradeListViewModel, then call requestTradeList. That method reads the stored
 * credentials on an IO coroutine, calls MyApi, and posts back to the main thread to fill or clear
 * the view model's list. onCreate observes that list and redraws the RecyclerView on each change.
 * A tap goes to onItemClick, which routes on the row's codes to a dialog, a receipt activity, or a
 * further request for gift receipts.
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
import com.gartador.trippass.databinding.ActivityTradeListBinding
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.ui.mypage.adapter.TradeListAdapter
import com.gartador.trippass.ui.mypage.viewmodel.TradeListViewModel
import com.gartador.trippass.ui.temp.ReceiptActivity
import com.gartador.trippass.ui.temp.ReceiptForPaymentActivity
import com.gartador.trippass.ui.temp.ReceiptForPresentActivity
import com.gartador.trippass.util.LogUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Registered as the adapter's item-click listener in setAdapter, so every row tap arrives at
 * onItemClick.
 */
class TradeListActivity: BaseActivity(), TradeListAdapter.OnItemClickListener {
    /**
     * Holds the filter state (typeOrder, startDate, endDate, timeOrder) and tradeList. It is
     * assigned in onCreate before any click handler or request can run.
     */
    lateinit var viewModel: TradeListViewModel

    lateinit var  binding: ActivityTradeListBinding

    /**
     * Calling overridePendingTransition(0,0) right after finish suppresses the closing animation;
     * onClickBack does the same for the on-screen back button.
     */
    override fun onBackPressed() {
        finish()
        overridePendingTransition(0,0)
    }

    fun onClickBack(view: View) {
        finish()
        overridePendingTransition(0,0)
    }

    /**
     * Each category handler stores its label string in typeOrder, which requestTradeList sends
     * unchanged as the type filter, then reloads at once.
     */
    fun onClickCategoryAll(view: View) {
        viewModel.typeOrder.value = "전체"
        requestTradeList()
    }

    fun onClickCategoryCharge(view: View) {
        viewModel.typeOrder.value = "충전"
        requestTradeList()
    }

    fun onClickCategoryChargeCancel(view: View) {
        viewModel.typeOrder.value = "충전취소"
        requestTradeList()
    }

    fun onClickCategoryPayment(view: View) {
        viewModel.typeOrder.value = "결제"
        requestTradeList()
    }

    fun onClickCategoryPaymentCancel(view: View) {
        viewModel.typeOrder.value = "결제취소"
        requestTradeList()
    }

    fun onClickCategoryPresent(view: View) {
        viewModel.typeOrder.value = "선물"
        requestTradeList()
    }

    fun onClickCategoryRefund(view: View) {
        viewModel.typeOrder.value = "환불"
        requestTradeList()
    }

    /**
     * Only the visible end-date text changes here. viewModel.endDate and the list stay as they
     * were until onClickQueryDate stores new dates.
     */
    fun onClickEndDate(view: View) {
        Dialogs.showCalendar(this, binding.tvEndDate.text.toString(), object : CalendarDialogClick {
            override fun onClick(date: String) {
                LogUtil.i("calendar click $date")
                binding.tvEndDate.text = date
            }

        })
    }

    /**
     * The dialog is seeded from the view model's dates, so both must be non-null. On confirm, the
     * text views show the dates as returned, while the view model stores them trimmed with dots
     * turned into hyphens, so a yyyy.MM.dd value is kept as yyyy-MM-dd.
     */
    fun onClickQueryDate(view: View) {
        Dialogs.showQueryTime(
            this,
            viewModel.startDate.value!!,
            viewModel.endDate.value!!,
            object : DialogQueryDateClick{
                override fun onClick(startDate: String, endDate: String) {
                    LogUtil.e("startDate[$startDate] endDate[$endDate]")
                    binding.tvStartDate.text = startDate
                    binding.tvEndDate.text = endDate

                    viewModel.startDate.value = startDate.trim().replace(".", "-")
                    viewModel.endDate.value = endDate.trim().replace(".", "-")

                    requestTradeList()
                }
            })
    }

    /**
     * Like onClickEndDate, this updates only the displayed start date and triggers no reload.
     */
    fun onClickStartDate(view: View) {
        Dialogs.showCalendar(this, binding.tvStartDate.text.toString(), object : CalendarDialogClick {
            override fun onClick(date: String) {
                LogUtil.i("calendar click $date")
                binding.tvStartDate.text = date
            }

        })
    }

    /**
     * Toggles between "0" and "1". Any other current value, including null, becomes "0".
     */
    fun onClickTimeOrder(view: View) {
        if (viewModel.timeOrder.value == "0") {
            viewModel.timeOrder.value = "1"
        } else {
            viewModel.timeOrder.value = "0"
        }

        requestTradeList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The provider is scoped to this activity, so the filter state and list survive
        // configuration changes.
        viewModel = ViewModelProvider(this).get(TradeListViewModel::class.java)

        binding = ActivityTradeListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The lifecycle owner lets LiveData bound in the layout update views; the activity and
        // viewModel variables let the layout call the onClick handlers.
        binding.lifecycleOwner = this
        binding.activity = this
        binding.viewModel = viewModel

        // Must run before the observer is added, because the observer dereferences the adapter
        // with !!.
        setAdapter()

        // The new value is not handed to the adapter; the adapter is only told to redraw and reads
        // the list it was given in setAdapter.
        viewModel.tradeList.observe(this, Observer {
            LogUtil.d("moneyList observe ${it.size}")
            binding.recyclerview.adapter!!.notifyDataSetChanged()
        })

        // Sets the default one-week range without requesting; the first load comes from onResume,
        // which runs after onCreate.
        viewModel.setOneWeekAgo(binding.tvStartDate, binding.tvEndDate)
    }

    /**
     * Fetches a gift receipt and opens ReceiptForPresentActivity from the user's side of the gift,
     * or shows the server's error message.
     */
    fun requestPresentReceipt(approvalNo: String, transType: String, cardNo: String) {
        showProgress()

        // A fresh scope per call, not bound to the activity lifecycle; failures inside it go to
        // the inherited coroutineExceptionHandler.
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {

            // An empty string is used when no user id is stored.
            val userId = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "")

            val presentReceipt = MyApi().getPresentReceipt(userId, approvalNo, transType, cardNo)

            // Hiding progress, popups and starting activities must happen on the main thread, so
            // the result is posted to the main looper.
            Handler(Looper.getMainLooper()).post {
                hideProgress()

                // retCode "0" is the success case; anything else shows retMsg.
                if (presentReceipt.retCode.equals("0") == true) {
                    // A stored id equal to the sender id means the user sent the gift. The receipt
                    // then shows the receiver's name and phone with isSended true. Otherwise it
                    // shows the sender's details with isSended false. The other extras are the
                    // same in both branches.
                    if (userId.equals(presentReceipt.sndUserID) == true) {    // 나의 선물
                        val intent = Intent(this@TradeListActivity, ReceiptForPresentActivity::class.java)
                        intent.putExtra("isSended", true)
                        intent.putExtra("name", presentReceipt.rcvUserName)
                        intent.putExtra("phone",presentReceipt.rcvUserPhone)
                        intent.putExtra("amount",presentReceipt.Cost)
                        intent.putExtra("date",presentReceipt.RgDate)
                        intent.putExtra("tradeNo",presentReceipt.ApprovalNo)
                        intent.putExtra("message", presentReceipt.message)

                        startActivity(intent)
                        overridePendingTransition(0,0)
                    } else {
                        val intent = Intent(this@TradeListActivity, ReceiptForPresentActivity::class.java)
                        intent.putExtra("isSended", false)
                        intent.putExtra("name", presentReceipt.sndUserName)
                        intent.putExtra("phone",presentReceipt.sndUserPhone)
                        intent.putExtra("amount",presentReceipt.Cost)
                        intent.putExtra("date",presentReceipt.RgDate)
                        intent.putExtra("tradeNo",presentReceipt.ApprovalNo)
                        intent.putExtra("message", presentReceipt.message)

                        startActivity(intent)
                        overridePendingTransition(0,0)
                    }
                } else {
                    // The confirm callback is empty, so closing the popup just leaves the list as
                    // it is.
                    Dialogs.showIconPopup(
                        this@TradeListActivity,
                        true,
                        Dialogs.ICON_ERROR,
                        getString(R.string.trade_list),
                        presentReceipt.retMsg,
                        getString(R.string.confirm),
                        object : DialogClick {
                            override fun onClick() {
                            }

                        })
                }
            }
        }
    }

    /**
     * Sends the stored id and pass together with all four filter values, which must be non-null.
     * Dots in the dates are replaced again, so dates set in either format reach the API
     * hyphenated.
     */
    fun requestTradeList() {
        showProgress()

        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            val userId = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "")
            val userApiPass = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, "")

            val tradeList = MyApi().getTradeList(userId, userApiPass,
                viewModel.typeOrder.value!!,
                viewModel.startDate.value!!.replace(".", "-"),
                viewModel.endDate.value!!.replace(".", "-"),
                viewModel.timeOrder.value!!)
            Handler(Looper.getMainLooper()).post {
                hideProgress()

                // On success, retData must be non-null. Any failure clears the list, so rows from
                // an earlier query do not stay on screen.
                if (tradeList.retCode.equals("0") == true) {
                    viewModel.initTradeList(tradeList.retData!!, 0)
                } else {
                    viewModel.clearTradeList()
                }
            }
        }

    }

    /**
     * The adapter is created with the list value present now, which must already be non-null; the
     * layout is vertical and not reversed.
     */
    fun setAdapter() {
        binding.recyclerview.adapter = TradeListAdapter(this@TradeListActivity, viewModel.tradeList.value!!)
        binding.recyclerview.layoutManager = LinearLayoutManager(this@TradeListActivity, LinearLayoutManager.VERTICAL, false)
        (binding.recyclerview.adapter as TradeListAdapter).setOnItemClickListener(this)
    }

    /**
     * position indexes the view model's list. The checks below run in order and the first match
     * wins.
     */
    override fun onItemClick(view: View, position: Int) {
        LogUtil.i("onItemClick $position")
        val idx = viewModel.tradeList.value?.get(position)!!.IDX
        LogUtil.i("onItemClick idx $idx")

        // transType "1" with retType "70" or "71" shows a payment receipt dialog from the row's
        // own fields, with no request. The method returns so the transType "1" branches further
        // down are never reached for these rows.
        if (viewModel.tradeList.value?.get(position)!!.transType.equals("1") && (viewModel.tradeList.value?.get(position)!!.retType.equals("70") || viewModel.tradeList.value?.get(position)!!.retType.equals("71"))) {
            val transMoney = viewModel.tradeList.value?.get(position)!!.transMoney
            val sysDate = viewModel.tradeList.value?.get(position)!!.sysDate
            val approvalNo = viewModel.tradeList.value?.get(position)!!.approvalNo
            val retType = viewModel.tradeList.value?.get(position)!!.retType

            Dialogs.showTrafficPaymentReceipt(this@TradeListActivity, transMoney, sysDate, approvalNo, retType)
            return
        }

        val transType = viewModel.tradeList.value?.get(position)!!.transType
        val stopChck = viewModel.tradeList.value?.get(position)!!.stopChck
        val retType = viewModel.tradeList.value?.get(position)!!.retType
        val saleType = viewModel.tradeList.value?.get(position)!!.saleType

        // A charge row opens ReceiptActivity. saleType "101" gives the charge receipt; any other
        // saleType is shown as a charge cancellation.
        if (transType.equals("38")) { // 충전
            val intent = Intent(this@TradeListActivity, ReceiptActivity::class.java)
            intent.putExtra("approvalNo", viewModel.tradeList.value?.get(position)!!.approvalNo)
            intent.putExtra("stopChk", viewModel.tradeList.value?.get(position)!!.stopChck)

            if (viewModel.tradeList.value?.get(position)!!.saleType.equals("101")) {
                intent.putExtra("type", ReceiptActivity.RECEIPT_TYPE_CHARGE)
                intent.putExtra("transTypeName", getString(R.string.charge))
            } else {
                intent.putExtra("type", ReceiptActivity.RECEIPT_TYPE_CANCEL)
                intent.putExtra("transTypeName", getString(R.string.cancel_charge))
            }

            startActivity(intent)
            overridePendingTransition(0,0)
        } else if (transType.equals("28")) {
            requestPresentReceipt(viewModel.tradeList.value?.get(position)!!.approvalNo,transType, viewModel.tradeList.value?.get(position)!!.cardNo)
        } else if (transType.equals("29")) {
            requestPresentReceipt(viewModel.tradeList.value?.get(position)!!.approvalNo,transType, viewModel.tradeList.value?.get(position)!!.cardNo)
        } else if (transType.equals("61") || transType.equals("3")) {
            if (saleType.equals("1")) {
                val intent = Intent(this@TradeListActivity, ReceiptForPaymentActivity::class.java)
                intent.putExtra("idx", idx)
                intent.putExtra("type", ReceiptForPaymentActivity.RECEIPT_TYPE_PAYMENT)

                startActivity(intent)
                overridePendingTransition(0,0)
            } else if (saleType.equals("3")) {
                val intent = Intent(this@TradeListActivity, ReceiptForPaymentActivity::class.java)
                intent.putExtra("idx", idx)
                intent.putExtra("type", ReceiptForPaymentActivity.RECEIPT_TYPE_CANCEL)

                startActivity(intent)
                overridePendingTransition(0,0)
            }
        } else if (transType.equals("1") && retType.equals("18") && stopChck.equals("0")) {
            val intent = Intent(this@TradeListActivity, ReceiptForPaymentActivity::class.java)
            intent.putExtra("idx", idx)
            intent.putExtra("type", ReceiptForPaymentActivity.RECEIPT_TYPE_PAYMENT)

            startActivity(intent)
            overridePendingTransition(0,0)
        } else if (transType.equals("1") && retType.equals("-1") && stopChck.equals("1")) {
            val intent = Intent(this@TradeListActivity, ReceiptForPaymentActivity::class.java)
            intent.putExtra("idx", idx)
            intent.putExtra("type", ReceiptForPaymentActivity.RECEIPT_TYPE_CANCEL)

            startActivity(intent)
            overridePendingTransition(0,0)
        }
    }

    /**
     * The period buttons only reset the dates through the view model; none of them reloads the
     * list.
     */
    fun onClickOneMonth(view: View) {
        viewModel.setOneMonthAgo(binding.tvStartDate, binding.tvEndDate)
    }

    fun onClickOneWeek(view: View) {
        viewModel.setOneWeekAgo(binding.tvStartDate, binding.tvEndDate)
    }

    fun onClickThreeMonth(view: View) {
        viewModel.setThreeMonthAgo(binding.tvStartDate, binding.tvEndDate)
    }

    /**
     * Reloading here refreshes the list each time the screen returns to the foreground, for
     * example after a receipt activity closes.
     */
    override fun onResume() {
        super.onResume()

        requestTradeList()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
