/*
 * Gives the push screen its data: init gets the DAO from the database instance, keeps its LiveData
 * of all pushes and sets the count to 0. deleteAllPush runs the DAO delete in a new coroutine on
 * the IO dispatcher, off the main thread.
 */
package com.gartador.trippass.ui.temp

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.gartador.trippass.db.MyDatabase
import com.gartador.trippass.db.dao.PushDao
import com.gartador.trippass.db.entity.PushEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PushListViewModel(application: Application) : AndroidViewModel(application) {

    lateinit var pushLiveData: LiveData<Array<PushEntity>>
    var pushCnt = MutableLiveData<Int>()
    lateinit var pushDao: PushDao

    init {
        val db = MyDatabase.getInstance(getApplication<Application>().applicationContext)
        pushDao = db.pushDao
        pushLiveData = pushDao.getAllPush()
        // Stays at 0 until the activity sets it from the loaded list.
        pushCnt.value = 0
    }

    fun deleteAllPush() {
        CoroutineScope(Dispatchers.IO).launch {
            pushDao.deleteAllPush()
        }
    }

}
