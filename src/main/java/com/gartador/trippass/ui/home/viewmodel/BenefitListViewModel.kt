/*
 * Holds one list of banner models that a screen switches between two sources: initBannerList fills
 * it from the app-wide banner array and initBenefitList from the benefit array, and selectedMenu
 * records which one is shown.
 */
package com.gartador.trippass.ui.home.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.gartador.trippass.MyApp
import com.gartador.trippass.apimodel.Banner_Data
import com.gartador.trippass.ui.home.model.BannerModel

class BenefitListViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Becomes 0 after initBannerList and 1 after initBenefitList; it starts at 1 before either
     * runs.
     */
    var selectedMenu : Int = 1
    var list : MutableLiveData<ArrayList<BannerModel>> = MutableLiveData()

    init{
        list.value = arrayListOf<BannerModel>()
    }

    fun initBannerList(){
        selectedMenu = 0
        val datas : ArrayList<Banner_Data> = MyApp.RESPONESDATA.banner_arr
        list.value?.clear()

        for (data in datas) {
            list.value?.add(BannerModel(data.imageURL, data.vodURL, data.linkURL, "", "", data.itemSupplyType))
        }

        // Reassigning the same instance makes LiveData dispatch again, so observers see the
        // changes made in place above.
        list.value = list.value
    }

    fun initBenefitList(){
        selectedMenu = 1
        var datas : ArrayList<Banner_Data> = MyApp.RESPONESDATA.benefit_arr
        list.value?.clear()

        for (data in datas) {
            list.value?.add(BannerModel(data.imageURL, data.vodURL, data.linkURL, "", "", data.itemSupplyType))
        }

        list.value = list.value
    }
}
