/*
 * Shows stored push notifications in a list and opens a detail screen when one is tapped. Each
 * emission of the view model's pushLiveData rebuilds the row list and replaces the RecyclerView
 * adapter. While rebuilding, one header row is put before the first push that is more than a day
 * old. That header row has sn -999, which onItemClick checks so that tapping it does nothing.
 * Delete-all asks for confirmation first, then the deletion runs in the view model; any new
 * emission that follows rebuilds the list.
 */
package com.gartador.trippass.ui.temp

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gartador.trippass.R
import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.databinding.ActivityPushlistBinding
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.ui.temp.adapter.PushAdapter
import com.gartador.trippass.ui.temp.model.PushModel
import com.gartador.trippass.util.LogUtil

class PushListActivity : BaseActivity(), PushAdapter.OnItemClickListener {

    lateinit var binding: ActivityPushlistBinding
    lateinit var viewModel: PushListViewModel

    /**
     * Replaced on every emission and passed to the adapter, so onItemClick positions index the
     * same rows the adapter shows.
     */
    var list: ArrayList<PushModel> = ArrayList()

    /**
     * Closes the screen with no transition animation, the same as onClickBack.
     */
    override fun onBackPressed() {
        finish()
        overridePendingTransition(0, 0)
    }

    fun onClickBack(view: View) {
        finish()
        overridePendingTransition(0, 0)
    }

    fun onClickDeleteAll(view: View) {
        // Only the DialogClick callback deletes; it hands the work to the view model.
        Dialogs.showIconPopupTwoButton(
            this, true, Dialogs.ICON_ERROR,
            getString(R.string.alarm_all_read),
            getString(R.string.alarm_all_read_message),
            getString(R.string.cancel),
            getString(R.string.confirm),
            object : DialogClick {
                override fun onClick() {
                    viewModel.deleteAllPush()
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to this activity, so the same view model survives configuration changes.
        viewModel = ViewModelProvider(this).get(PushListViewModel::class.java)
        binding = ActivityPushlistBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Lets layout bindings observe LiveData such as pushCnt.
        binding.setLifecycleOwner(this)
        binding.activity = this
        binding.viewModel = viewModel

        // Taken once in onCreate, so "older than a day" is measured from when the screen was
        // created. Example: a push 25 hours before curTime gives time + 86,400,000 < curTime, so
        // the header goes before it.
        val curTime = System.currentTimeMillis()
        viewModel.pushLiveData?.observe(this, Observer { pushs ->
            LogUtil.e("pushLiveData observer size[${pushs.size}]")

            list = ArrayList()
            // Once set, later pushes are not checked again, so at most one header row is added.
            var yesterday = false
            for (push in pushs) {
                if (yesterday == false) {
                    // Insert a single header row before the first push older than a day
                    if (push.time!! + 1000 * 60 * 60 * 24 < curTime) {
                        yesterday = true
                        list.add(
                            PushModel(
                                PushAdapter.VIEW_BEFORE,
                                -999,
                                0L,
                                "",
                                "",
                                false,
                                ""
                            )
                        )
                    }
                }
                // Every field is asserted non-null; a push with any null field throws.
                list.add(
                    PushModel(
                        PushAdapter.VIEW_CONTENT,
                        push.sn!!,
                        push.time!!,
                        push.title!!,
                        push.body!!,
                        push.isRead!!,
                        push.type!!
                    )
                )
                LogUtil.e("pushList [${push.title!!}] [${push.body!!}] [${push.type!!}]")
            }
            // Counts only real pushes; the header row is not included.
            viewModel.pushCnt.value = pushs.size
            // A new adapter is made on each emission, so the click listener must be set again
            // below.
            binding.recycler.adapter = PushAdapter(this, list)
            binding.recycler.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            val ca = binding.recycler.adapter as PushAdapter
            ca.setOnItemClickListener(this)

        })
    }

    override fun onItemClick(view: View, position: Int) {
        LogUtil.i("onItemClick $position")

        // The header row has no detail screen to open.
        val item = list[position]
        // -999 marks the header row, which has no detail
        if (item.sn == -999) {
            return
        }
        val intent = Intent(this, PushDetailActivity::class.java)
        intent.putExtra("sn", item.sn)
        intent.putExtra("title", item.title)
        intent.putExtra("body", item.body)
        intent.putExtra("time", item.time)
        startActivity(intent)
        overridePendingTransition(0, 0)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
