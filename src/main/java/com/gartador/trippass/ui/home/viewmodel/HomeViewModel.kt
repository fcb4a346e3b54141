/*
 * Backs the home screen with LiveData for the balance, banners, benefits, notices, trade history
 * and the passport holder's name. The init block seeds every field so observers never read null,
 * takes the balance-visibility flag from keystore-backed preferences and picks the name from the
 * app-wide passport data. tradeList changes reach observers by reassigning its value, while the
 * banner, benefit and notice initializers only append in place.
 */
package com.gartador.trippass.ui.home.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.gartador.trippass.MyApp
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.apimodel.Banner_Data
import com.gartador.trippass.apimodel.Notice_Data
import com.gartador.trippass.const_.Const
import com.gartador.trippass.ui.home.model.BannerModel
import com.gartador.trippass.ui.home.model.NoticeModel
import com.gartador.trippass.ui.mypage.model.TradeListModel
import com.gartador.trippass.util.NumberUtil

import java.text.DecimalFormat
import java.util.Calendar

class HomeViewModel(application: Application) : AndroidViewModel(application) {
    var trippayBalance : MutableLiveData<String> = MutableLiveData()

    var bannerList : MutableLiveData<ArrayList<BannerModel>> = MutableLiveData()
    var benefitList : MutableLiveData<ArrayList<BannerModel>> = MutableLiveData()
    var noticeList : MutableLiveData<ArrayList<NoticeModel>> = MutableLiveData()

    var position : MutableLiveData<String> = MutableLiveData()
    var bannerMaxPosition : MutableLiveData<String> = MutableLiveData()
    var benefitMaxPosition : MutableLiveData<String> = MutableLiveData()
    var recommendMaxPosition : MutableLiveData<String> = MutableLiveData()

    var isShowBalance : MutableLiveData<Boolean> = MutableLiveData()
    var tradeList : MutableLiveData<ArrayList<TradeListModel>> = MutableLiveData()

    var name : MutableLiveData<String> = MutableLiveData()
    var isKor : MutableLiveData<Boolean> = MutableLiveData()

    var currentNoticeIdx : MutableLiveData<String> = MutableLiveData()
    var currentNoticeDate : MutableLiveData<String> = MutableLiveData()

    var showBuisinessInfo :  MutableLiveData<Boolean> = MutableLiveData()

    init{
        trippayBalance.value = "0"

        bannerList.value = arrayListOf<BannerModel>()
        benefitList.value = arrayListOf<BannerModel>()
        noticeList.value = arrayListOf<NoticeModel>()

        position.value = ""
        bannerMaxPosition.value = ""
        benefitMaxPosition.value = ""
        recommendMaxPosition.value = ""

        // Defaults to showing the balance when no preference is stored.
        isShowBalance.value = SharedPreferencesOnKeystore.getBoolean(Const.SHARED_SHOW_TRIPPAY_BALANCE, true)
        tradeList.value = arrayListOf<TradeListModel>()

        currentNoticeIdx.value = ""
        currentNoticeDate.value = ""


        // A Korean passport shows the Hangul name; any other country code, including a null one,
        // falls back to the full name.
        if(MyApp.RESPONESDATA.passport.CountryCode == "KOR"){
            name.value = MyApp.RESPONESDATA.passport.hangulName
            isKor.value = true
        } else {
            name.value = MyApp.RESPONESDATA.passport.fullName
            isKor.value = false
        }

        showBuisinessInfo.value = false;
    }

    fun clearTradeList(){
        // The !! holds because init always assigns a list; the reassignment below notifies
        // observers of the cleared list.
        tradeList.value!!.clear()
        tradeList.value = tradeList.value
    }
    fun getSixMonthAgo() : String{
        val df = DecimalFormat("00")

        val cal = Calendar.getInstance()
        // Calendar.add clamps the day, so the 31st stepped back into a 30-day month yields the
        // 30th, and the year rolls back when the month does.
        cal.add(Calendar.MONTH, -6)
        // MONTH is zero-based, hence the +1; the "00" pattern pads, so month index 2 formats as
        // 03.
        return cal.get(Calendar.YEAR).toString() + '-' + df.format(cal.get(Calendar.MONTH) + 1).toString() + '-' + df.format(cal.get(Calendar.DAY_OF_MONTH)).toString()
    }

    fun getToday() : String{
        val df = DecimalFormat("00")

        val cal = Calendar.getInstance()
        return cal.get(Calendar.YEAR).toString() + '-' + df.format(cal.get(Calendar.MONTH) + 1) + '-' + df.format(cal.get(Calendar.DAY_OF_MONTH))
    }

    fun initBannerList(){
        val datas : ArrayList<Banner_Data> = MyApp.RESPONESDATA.banner_arr

        // Appends to the current list without clearing it or reassigning value, so repeated calls
        // add the same entries again.
        for (data in datas) {
            bannerList.value?.add(BannerModel(data.imageURL, data.vodURL, data.linkURL, "", "", data.itemSupplyType))
        }
    }

    fun initBenefitList(){
        var datas : ArrayList<Banner_Data> = MyApp.RESPONESDATA.benefit_arr

        for (data in datas) {
            benefitList.value?.add(BannerModel(data.imageURL, data.vodURL, data.linkURL, "", "", data.itemSupplyType))
        }
    }

    fun initNoticeList(){
        var datas : ArrayList<Notice_Data> = MyApp.RESPONESDATA.notice_arr
        // newest notices first
        datas.sortWith(compareBy { it.rgDate })
        // Sorting and reversing act on the shared notice array itself, so its order in
        // MyApp.RESPONESDATA changes too; notices with equal rgDate end up in reverse of their
        // original order.
        datas.reverse()

        for (data in datas) {
            noticeList.value?.add(NoticeModel(data.noticeIDX, data.noticeTitle, data.rgDate))
        }
    }

    fun initTradeList(arr : ArrayList<TradeListModel>, completedCount: Int){

        // Copies into the existing list instead of replacing it, then reassigns so observers get
        // one update.
        tradeList.value!!.clear()

        for (item in arr)
            tradeList.value!!.add(item)

        tradeList.value = tradeList.value
    }

    fun makeStringComma(str: String): String {
        // An empty string returns early; any other non-numeric text makes toLong throw.
        if (str.length == 0)
            return ""
        val df = DecimalFormat("###,###")
        // For "1234567" the pattern groups thousands to 1,234,567; the replace turns a locale's
        // '.' grouping separator into ','.
        return df.format(str.toLong()).toString().replace(".", ",")
    }


    fun convertComma(str: Int): String {
        return NumberUtil.getCommaNumberStr(str)
    }

}
