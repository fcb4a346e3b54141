/*
 * Shows a vertical list of banner items under two tabs, where menu 0 is the event tab and any
 * other value is the benefit tab. onCreate sets up the binding, starts observing the view model's
 * list, and then applies the menu index from the intent through selectedMenu. selectedMenu
 * restyles both tabs and asks the view model to load that tab's list. Each list the view model
 * emits is copied into BannerModel items and shown through a new adapter, with this screen as its
 * click listener.
 */
package com.gartador.trippass.ui.home

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gartador.trippass.R
import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.custom.RecyclerDecorationHeight
import com.gartador.trippass.databinding.ActivityBenefitlistBinding
import com.gartador.trippass.ui.home.adapter.BenefitListAdapter
import com.gartador.trippass.ui.home.model.BannerModel
import com.gartador.trippass.ui.home.viewmodel.BenefitListViewModel
import com.gartador.trippass.util.LogUtil

class BenefitListActivity : BaseActivity(), BenefitListAdapter.OnItemClickListener {
    lateinit var binding: ActivityBenefitlistBinding
    lateinit var viewModel: BenefitListViewModel

    override fun onBackPressed() {
        onClickBack(binding.root)
    }

    fun onClickBack(view: View) {
        finish()
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this).get(BenefitListViewModel::class.java)
        binding = ActivityBenefitlistBinding.inflate(getLayoutInflater())
        setContentView(binding.getRoot())
        binding.lifecycleOwner = this
        binding.activity = this
        binding.viewModel = viewModel

        // Each emission replaces the adapter and layout manager, so the list is rebuilt rather
        // than updated in place.
        viewModel.list.observe(this) { list ->
            var bannerList: ArrayList<BannerModel> = arrayListOf<BannerModel>()
            // The cast throws if the emitted value is not a MutableList.
            for (item in list as MutableList<BannerModel>) {
                bannerList.add(BannerModel(item.imageURL, item.vodUrl, item.linkUrl, item.title, item.body, item.itemSupplyType))
            }

            binding.recycler.adapter = BenefitListAdapter(this, bannerList, true)
            binding.recycler.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            (binding.recycler.adapter as BenefitListAdapter).setOnItemClickListener(this)
        }

        // The spacing decoration is added once, outside the observer, so later list updates do not
        // stack extra spacing.
        binding.recycler.addItemDecoration(RecyclerDecorationHeight(16f))
        // When the extra is missing it defaults to 1, which selectedMenu treats as the benefit
        // tab.
        viewModel.selectedMenu = intent.getIntExtra("menu", 1)
        selectedMenu()
    }

    fun onClickEvent(view: View) {
        // Loads banners first; selectedMenu then styles the tabs and loads again from
        // viewModel.selectedMenu, so the final tab depends on what initBannerList leaves in that
        // field.
        viewModel.initBannerList()
        selectedMenu()
    }

    fun onClickBenefit(view: View) {
        viewModel.initBenefitList()
        selectedMenu()
    }

    /**
     * The tab is chosen from viewModel.selectedMenu: 0 bolds the event title and shows its marker,
     * and any other value does the same for the benefit side.
     */
    fun selectedMenu() {
        if (viewModel.selectedMenu == 0) {
            binding.tvEvent.setTextColor(getColor(R.color.color_26282c))
            binding.tvEvent.setTypeface(null, Typeface.BOLD)
            binding.tvBenefit.setTextColor(getColor(R.color.color_696e76))
            binding.tvBenefit.setTypeface(null, Typeface.NORMAL)
            binding.viewEventSelect.visibility = View.VISIBLE
            binding.viewEventUnselect.visibility = View.GONE
            binding.viewBenefitSelect.visibility = View.GONE
            binding.viewBenefitUnselect.visibility = View.VISIBLE

            // The load is called on every restyle, so choosing a tab also reloads its list.
            viewModel.initBannerList()

        } else {
            binding.tvEvent.setTextColor(getColor(R.color.color_696e76))
            binding.tvEvent.setTypeface(null, Typeface.NORMAL)
            binding.tvBenefit.setTextColor(getColor(R.color.color_26282c))
            binding.tvBenefit.setTypeface(null, Typeface.BOLD)
            binding.viewEventSelect.visibility = View.GONE
            binding.viewEventUnselect.visibility = View.VISIBLE
            binding.viewBenefitSelect.visibility = View.VISIBLE
            binding.viewBenefitUnselect.visibility = View.GONE

            viewModel.initBenefitList()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Item clicks are only logged with their position.
     */
    override fun onItemClick(view: View, position: Int) {
        LogUtil.i("onItemClick " + position)
    }
}
