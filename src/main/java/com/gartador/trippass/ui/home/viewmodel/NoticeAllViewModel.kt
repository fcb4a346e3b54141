/*
 * Fills a list of notice models from the app-wide notice array, newest rgDate first, for a screen
 * showing all notices.
 */
package com.gartador.trippass.ui.home.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.gartador.trippass.MyApp
import com.gartador.trippass.apimodel.Notice_Data
import com.gartador.trippass.ui.home.model.NoticeModel

class NoticeAllViewModel(application: Application) : AndroidViewModel(application) {
    var noticeList : MutableLiveData<ArrayList<NoticeModel>> = MutableLiveData()

    init{
        noticeList.value = arrayListOf<NoticeModel>()
    }


    fun initNoticeList(){
        var datas : ArrayList<Notice_Data> = MyApp.RESPONESDATA.notice_arr
        // newest notices first
        datas.sortWith(compareBy { it.rgDate })
        // The ascending sort and this reverse mutate the shared array; repeated initNoticeList
        // calls append the notices again since the list is never cleared.
        datas.reverse()

        for (data in datas) {
            noticeList.value?.add(NoticeModel(data.noticeIDX, data.noticeTitle, data.rgDate))
        }
    }
}
