/*
 * Loads a user's gift cards for a coupon box screen and publishes the results through LiveData.
 * initCardMoneyAndCount sets loading, fetches wallet totals on an IO coroutine and posts the
 * results to the main thread. It then calls initCardList, which fetches the card list and fills
 * cardList with one kind of card. It also sums the reward and voucher totals, sorts by timeOrder,
 * clears loading and finally calls requestLimit for the charge limit. Each API call is followed by
 * a read of the shared MyApp.RESPONESDATA, and cardList is one ArrayList that is mutated in place
 * and then reassigned to itself to notify observers.
 */
package com.gartador.trippass.ui.mypage.viewmodel

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.gartador.trippass.MyApp
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.const_.Const
import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.ui.wallet.adapter.CardAdapter
import com.gartador.trippass.ui.wallet.model.CardModel
import com.gartador.trippass.util.LogUtil
import com.gartador.trippass.util.NumberUtil
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class CouponBoxViewModel  (application: Application) : AndroidViewModel(application) {
    /**
     * TIME_ISSUE_DATE is 0 and TIME_EXPIRE_DATE is 1, while TYPE_VOUCHER is 1 and TYPE_REWARD is
     * 2. Values 2 and 3 in timeOrder select the money orderings in initCardList.
     */
    companion object{
        val TIME_ISSUE_DATE = 0
        val TIME_EXPIRE_DATE = TIME_ISSUE_DATE+1
        val TYPE_VOUCHER = 1
        val TYPE_REWARD = TYPE_VOUCHER+1
    }

    /**
     * Logs failures from the IO coroutines below; the posted main-thread block ends loading and
     * republishes the current card list.
     */
    val coroutineExceptionHandler: CoroutineExceptionHandler = object :
        AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, throwable: Throwable) {
            LogUtil.e("coroutineExceptionHandler throwable"+"["+throwable.stackTraceToString()+"]")
            Handler(Looper.getMainLooper()).post() {
                // The block is posted to the main looper because LiveData's value setter must run
                // on the main thread.
                cardList.value = cardList.value
                loading.value = false
            }
        }
    }

    var isSelectedReward = MutableLiveData<Boolean>()

    /**
     * The list is created once in init and never replaced, which is what the many !! reads rely
     * on.
     */
    var cardList = MutableLiveData<ArrayList<CardModel>>()

    var myCardCount = MutableLiveData<Int>()
    var myCardMoney = MutableLiveData<Int>()
    var rewardMoney = MutableLiveData<Int>()
    var voucherMoney = MutableLiveData<Int>()

    var selectedCardCount = MutableLiveData<Int>()
    var selectedCardMoney = MutableLiveData<Int>()


    var loading = MutableLiveData<Boolean>()

    /**
     * typeOrder holds a TYPE_ constant, and timeOrder holds a TIME_ constant or 2 or 3.
     */
    var typeOrder = MutableLiveData<Int>()
    var timeOrder = MutableLiveData<Int>()

    var typeOrderStr = MutableLiveData<String>()
    var timeOrderStr  = MutableLiveData<String>()

    var trippayBalance = MutableLiveData<String>()
    var trippayChargeLimit = MutableLiveData<String>()

    init {
        isSelectedReward.value = true

        cardList.value = ArrayList<CardModel>()

        myCardCount.value = 0
        myCardMoney.value = 0
        rewardMoney.value = 0
        voucherMoney.value = 0

        selectedCardCount.value = 0
        selectedCardMoney.value = 0

        loading.value = false

        typeOrder.value = TYPE_REWARD
        timeOrder.value = TIME_EXPIRE_DATE

        typeOrderStr.value = ""
        timeOrderStr.value = ""
        trippayBalance.value = "0"
        trippayChargeLimit.value = "0"
    }

    /**
     * Counts the cards whose check flag is set. For three cards with two checked, the result is 2.
     * Call it after changing a card's check flag so the count stays current.
     */
    fun checkSelectedCardCount(){
        var selectedCardCount = 0
        for (card in cardList.value!!){
            if(card.check)selectedCardCount +=1
        }

        this.selectedCardCount.value = selectedCardCount
    }

    /**
     * Sums money over the checked cards only, so checked cards of 5000 and 10000 give 15000.
     */
    fun checkSelectedCardMoney(){
        var cardMoney = 0
        for (card in cardList.value!!){
            if(card.check)cardMoney +=card.money
        }

        selectedCardMoney.value = cardMoney
    }

    /**
     * Keeps the first four characters and characters 12 to 15, so "1234567812345678" becomes "1234
     * **** **** 5678". Any non-empty input needs at least 16 characters, or substring throws.
     */
    fun convertCardNo(cardNo: String) : String {
        LogUtil.e("convertCardNo"+"["+cardNo+"]")
        if(cardNo == "")return ""
        var re = cardNo
        re = re.substring(0,4) + " **** **** "+re.substring(12,16)
        return re
    }

    fun convertComma(value: Int): String {
        return NumberUtil.getCommaNumberStr(value)
    }

    /**
     * The list is cleared at once without notifying observers; the posted block republishes it
     * after the fetch.
     */
    fun initCardList(type: Int, time: Int){
        typeOrder.value = type
        timeOrder.value = time
        cardList.value!!.clear()
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            val id = SharedPreferencesOnKeystore.getString(
                Const.SHARED_USER_ID,
                ""
            )
            val passwd = SharedPreferencesOnKeystore.getString(
                Const.SHARED_USER_PASS,
                ""
            )
            MyApi().getMyWalletList(id,passwd,"0")
            Handler(Looper.getMainLooper()).post() {
                // An empty response takes the else branch, which publishes an empty list and still
                // ends loading.
                if(MyApp.RESPONESDATA.my_wallet_list_arr.size!=0){
                    // The totals are reset first, so each load recomputes them instead of adding
                    // to the previous run.
                    rewardMoney.value = 0
                    voucherMoney.value = 0
                    for (data in MyApp.RESPONESDATA.my_wallet_list_arr){
                        // An issue type of "95" counts as a reward and anything else as a voucher.
                        // The totals include every entry, but cardList gets only the kind chosen
                        // by typeOrder. With rewards of 1000, vouchers of 3000 and TYPE_REWARD,
                        // rewardMoney is 1000, voucherMoney is 3000 and the list holds one card.
                        if (data.giftIssueType.equals("95"))rewardMoney.value = rewardMoney.value!! +data.Cost.toInt()
                        else voucherMoney.value = voucherMoney.value!! +data.Cost.toInt()
                        when(typeOrder.value){
                            TYPE_VOUCHER->{
                                if(!data.giftIssueType.equals("95"))cardList.value?.add(CardModel(CardAdapter.VIEW_VOUCHER, false, data.giftIssueType, data.Cost.toInt(), data.IDX, data.GiftNo, data.RgDate, data.EndDate, data.giftBgURL ,data.rewardType,data.rewardName))
                            }
                            TYPE_REWARD->{
                                if(data.giftIssueType.equals("95"))cardList.value?.add(CardModel(CardAdapter.VIEW_REWARD, false, data.giftIssueType, data.Cost.toInt(), data.IDX, data.GiftNo, data.RgDate, data.EndDate, data.giftBgURL ,data.rewardType,data.rewardName))
                            }
                        }
                        LogUtil.i("add_card")
                    }

                    // 2: largest amount first, 3: smallest amount first
                    when(timeOrder.value){
                        // Any other timeOrder value leaves the cards in response order.
                        TIME_ISSUE_DATE-> orderIssue()
                        TIME_EXPIRE_DATE-> orderExpire()
                        2-> orderLargeMoney()
                        3-> orderSmallMoney()
                    }



                    cardList.value = cardList.value
                    loading.value = false
                }else{
                    cardList.value!!.clear()
                    cardList.value = cardList.value
                    loading.value = false
                }

                // requestLimit runs after both branches, so the charge limit is refreshed after
                // every list load that reaches this block.
                requestLimit()
            }



        }
    }

    /**
     * loading is set here and cleared in initCardList's posted block, which this method runs
     * last, or by coroutineExceptionHandler when a request fails.
     */
    fun initCardMoneyAndCount(){
        loading.value = true
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            val id = SharedPreferencesOnKeystore.getString(
                Const.SHARED_USER_ID,
                ""
            )
            val passwd = SharedPreferencesOnKeystore.getString(
                Const.SHARED_USER_PASS,
                ""
            )
            MyApi().getMyWallet(id,passwd)
            Handler(Looper.getMainLooper()).post() {
                // Only the first wallet entry is read, so the response must hold at least one
                // entry.
                myCardCount.value = MyApp.RESPONESDATA.my_wallet_arr[0].giftCount.toInt()
                myCardMoney.value = MyApp.RESPONESDATA.my_wallet_arr[0].giftTotalPrice.toInt()
                trippayBalance.value = MyApp.RESPONESDATA.my_wallet_arr[0].cardbalance
                MyApp.APPDATA.apply {
                    // The refreshMyWallet flag is cleared once the wallet totals are stored.
                    refreshMyWallet = false
                }
                // Chaining into initCardList reuses the current orderings. It also moves the end
                // of loading to that method's posted block.
                initCardList(typeOrder.value!!,timeOrder.value!!)
            }
        }
    }

    /**
     * sortBy sorts ascending and is stable, so cards with the same endDate keep their response
     * order.
     */
    fun orderExpire(){
        LogUtil.e("orderExpire")
        cardList.value!!.sortBy { it.endDate }
        cardList.value = cardList.value
    }

    fun orderIssue(){
        LogUtil.e("orderIssue")
        cardList.value!!.sortBy { it.rgDate }
        cardList.value = cardList.value
    }

    /**
     * Sorting ascending and then reversing gives descending order, so amounts of 500, 2000 and
     * 1000 become 2000, 1000 and 500. Equal amounts end up in reverse response order.
     */
    fun orderLargeMoney(){
        LogUtil.e("orderLargeMoney")
        cardList.value!!.sortBy { it.money }
        cardList.value!!.reverse()
        cardList.value = cardList.value
    }

    fun orderSmallMoney(){
        LogUtil.e("orderSmallMoney")
        cardList.value!!.sortBy { it.money }
        cardList.value = cardList.value
    }
    /**
     * limitModel is produced on the IO thread and applied on the main thread. A failure goes to
     * coroutineExceptionHandler, which also resets loading.
     */
    fun requestLimit(){
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            val id = SharedPreferencesOnKeystore.getString(
                Const.SHARED_USER_ID,
                ""
            )
            val passwd = SharedPreferencesOnKeystore.getString(
                Const.SHARED_USER_PASS,
                ""
            )
            val limitModel = MyApi().getChargeLimit(id,passwd)
            Handler(Looper.getMainLooper()).post() {
                trippayChargeLimit.value = limitModel.prepaidMaxChargeLimit
            }
        }
    }

    /**
     * Replaces the card in place and republishes the list. The index must already exist, since
     * ArrayList.set does not grow the list.
     */
    fun setCardItem(item: CardModel, index:Int){
        cardList.value?.set(index,item)
        cardList.value = cardList.value
    }
}
