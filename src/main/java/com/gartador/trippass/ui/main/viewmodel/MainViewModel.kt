/*
 * Holds main-screen state that outlives configuration changes: tab descriptions built at creation,
 * a live query of stored push records, a push counter starting at 0 and a server flag starting
 * true. The init block fills every lateinit field before anything can read it.
 */
package com.gartador.trippass.ui.main.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.gartador.trippass.R
import com.gartador.trippass.db.MyDatabase
import com.gartador.trippass.db.dao.PushDao
import com.gartador.trippass.db.entity.PushEntity
import com.gartador.trippass.ui.main.model.TabModel

class MainViewModel(
    application: Application
) : AndroidViewModel(application) {
    lateinit var pushLiveData: LiveData<Array<PushEntity>>

    lateinit var tabModelItems: ArrayList<TabModel>

    var pushCnt = MutableLiveData<Int>()

    var isRealServer = MutableLiveData<Boolean>()

    lateinit var pushDao: PushDao



    init {
        initTabs(application.applicationContext)

        isRealServer.setValue(true)
        pushDao = MyDatabase.getInstance(getApplication<Application>().applicationContext).pushDao
        pushLiveData =pushDao.getAllPush()

        pushCnt.setValue(0)
    }

    fun initTabs(context: Context) {
        tabModelItems = ArrayList<TabModel>()
        tabModelItems.add(TabModel(R.drawable.selector_tab_home, context.getString(R.string.tab_home)))
        tabModelItems.add(TabModel(R.drawable.selector_tab_passport, context.getString(R.string.tab_passport)))
        // This label is a literal, unlike the others, which come from string resources.
        tabModelItems.add(TabModel(R.drawable.selector_tab_qr, "Trip PAY"))
        tabModelItems.add(TabModel(R.drawable.selector_tab_traffic, context.getString(R.string.tab_traffic_card)))
        tabModelItems.add(TabModel(R.drawable.selector_tab_tax, context.getString(R.string.tab_tax)))
    }

    fun getPushSize(): Int {
            // The !! throws if pushLiveData holds no value yet, so call this only once the query
            // result has been delivered.
            return pushLiveData.value!!.size
    }
}
