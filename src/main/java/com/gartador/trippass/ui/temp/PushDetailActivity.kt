/*
 * Shows a push message's title, body and time taken from intent extras, then marks the stored push
 * with the "sn" extra as read on a background thread. The activity and view model are bound into
 * the layout, and both back paths close the screen without a transition animation.
 */
package com.gartador.trippass.ui.temp

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.databinding.ActivityPushdetailBinding
import com.gartador.trippass.db.MyDatabase
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PushDetailActivity: BaseActivity() {
    lateinit var viewModel: PushDetailViewModel
    lateinit var binding: ActivityPushdetailBinding

    override fun onBackPressed() {
        finish()
        // Zero resources turn off the exit animation after finish.
        overridePendingTransition(0, 0)
    }
    fun onClickBack(view:View) {
        finish()
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(PushDetailViewModel::class.java)
        binding = ActivityPushdetailBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
        // Without a lifecycle owner, LiveData used in the layout bindings would not update the
        // views.
        binding.lifecycleOwner = this
        binding.activity = this
        binding.viewModel = viewModel

        binding.tvTitle.text = intent.getStringExtra("title")
        binding.tvBody.text = intent.getStringExtra("body")
        // A missing "time" extra becomes 0, which prints as the epoch start in the device time
        // zone.
        val date = Date(intent.getLongExtra("time", 0))
        // HH is the 24-hour clock, and the default locale is used.
        val sdfNow = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val dateStr = sdfNow.format(date)
        binding.tvDate.text = dateStr

        val db = MyDatabase.getInstance(this)
        val pushDao = db.pushDao
        // Mark the opened push as read in the background
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            // A missing "sn" extra looks up id 0.
            val push = pushDao.getPush(intent.getIntExtra("sn", 0))
            push!!.isRead = true
            pushDao.update(push)
        }
    }
    public override fun onDestroy() {
        super.onDestroy()
    }
}
