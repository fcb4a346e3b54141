/*
 * Shows a vertical list of notices from NoticeAllViewModel and opens NoticeDetailActivity for a
 * tapped row. onCreate creates the view model, binds the layout, attaches the adapter to the view
 * model's current noticeList, and only then calls initNoticeList. The adapter reports taps back
 * through onItemClick, which reads the same list by position and passes that item's idx and date
 * as extras. Every exit and launch here turns off the transition animation.
 */
package com.gartador.trippass.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.databinding.ActivityNoticeAllBinding
import com.gartador.trippass.ui.home.adapter.NoticeAllAdapter
import com.gartador.trippass.ui.home.viewmodel.NoticeAllViewModel
import com.gartador.trippass.util.LogUtil

class NoticeAllActivity : BaseActivity(), NoticeAllAdapter.OnItemClickListener {
    override fun onBackPressed() {
        finish()
        overridePendingTransition(0, 0)
    }

    fun onClickBack(view: View) {
        finish()
        overridePendingTransition(0, 0)
    }

    lateinit var binding: ActivityNoticeAllBinding
    lateinit var viewModel: NoticeAllViewModel
    var from = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this).get(NoticeAllViewModel::class.java)

        binding = ActivityNoticeAllBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.lifecycleOwner = this
        binding.activity = this
        binding.viewModel = viewModel

        // The observer only logs the size of each emitted list.
        viewModel.noticeList.observe(this) {
            LogUtil.d("noticeList observe " + it.size)
        }

        // setNoticeAdapter dereferences noticeList.value with !!, so the view model must already
        // hold a non-null list before initNoticeList runs.
        setNoticeAdapter()

        viewModel.initNoticeList()
    }

    override fun onItemClick(view: View, position: Int) {
        LogUtil.i("onItemClick " + position)

        // position indexes the view model's list directly, so it must match the list the adapter
        // is showing, or get throws.
        var noticeModel = viewModel.noticeList.value!!.get(position)

        val intent = Intent(this, NoticeDetailActivity::class.java)
        intent.putExtra("idx", noticeModel.idx)
        intent.putExtra("date", noticeModel.date)
        startActivity(intent)
        overridePendingTransition(0, 0)
    }

    fun setNoticeAdapter() {
        binding.recyclerNotice.adapter = NoticeAllAdapter(this, viewModel.noticeList.value!!)
        binding.recyclerNotice.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        var adapter = binding.recyclerNotice.adapter as NoticeAllAdapter
        adapter.setOnItemClickListener(this)
    }

    fun from(from: String) {
        this.from = from
    }
}
