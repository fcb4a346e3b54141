/*
 * Lets the user pick a foreign-payment country from a fixed list of eight and saves the choice as
 * a number in keystore-backed preferences. onCreate creates an empty list, and setAdapter fills
 * it, marks the saved entry as selected and attaches an AreaAdapter that calls back into
 * onItemClick. A tap stores position + 1, returns RESULT_OK and closes without a transition
 * animation. The back button and the back handler both close without setting a result, so the
 * caller can tell a confirmed pick from a cancel.
 */
package com.gartador.trippass.ui.wallet

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.const_.Const
import com.gartador.trippass.custom.RecyclerDecorationHeight
import com.gartador.trippass.databinding.ActivitySelectAreaBinding
import com.gartador.trippass.ui.wallet.adapter.AreaAdapter
import com.gartador.trippass.ui.wallet.model.SelectAreaModel
import com.gartador.trippass.util.LogUtil

class SelectAreaActivity : BaseActivity(), AreaAdapter.OnItemClickListener {

    private lateinit var binding: ActivitySelectAreaBinding
    /**
     * A new MutableLiveData holds null, so onCreate must assign an empty ArrayList before
     * setAdapter runs. Otherwise every add call would be skipped by the safe calls.
     */
    var list = MutableLiveData<ArrayList<SelectAreaModel>>()

    fun onClickBack(view: View) {
        finish()
        // Passing 0 for both animations closes the screen with no exit transition.
        overridePendingTransition(0,0)
    }

    override fun onBackPressed() {
        finish()
        overridePendingTransition(0,0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySelectAreaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.activity = this

        list.value = ArrayList()
        // Setting the selected state is what lets a TextView scroll as a marquee when its
        // ellipsize mode is marquee.
        binding.tvTitle.isSelected = true
        setAdapter()
    }

    override fun onItemClick(view: View, position: Int) {
        LogUtil.e("onItemClick area[${(position + 1)}]")
        // The stored value is one-based. For example, tapping Japan at position 4 stores 5, and
        // the next time setAdapter runs this marks index 4 as selected again.
        SharedPreferencesOnKeystore.putInt(Const.FOREIGN_PAYMENT_AREA, (position + 1))
        setResult(RESULT_OK)
        finish()
        overridePendingTransition(0,0)
    }

    fun setAdapter() {
        // The order of these entries must match the when branches below and the position + 1 rule
        // in onItemClick. Reordering them changes which country a stored number means.
        list.value?.add(SelectAreaModel(R.drawable.flag_ko_payment, "한국(KOREA)", false))
        list.value?.add(SelectAreaModel(R.drawable.flag_mal, "말레이시아(Malaysia)", false))
        list.value?.add(SelectAreaModel(R.drawable.flag_vie, "베트남(VIETNAM)", false))
        list.value?.add(SelectAreaModel(R.drawable.flag_sin, "싱가포르(SINGAPORE)", false))
        list.value?.add(SelectAreaModel(R.drawable.flag_jp, "일본(JAPAN)", false))
        list.value?.add(SelectAreaModel(R.drawable.flag_cam, "캄보디아(Cambodia)", false))
        list.value?.add(SelectAreaModel(R.drawable.flag_thai, "태국(THAILAND)", false))
        list.value?.add(SelectAreaModel(R.drawable.flag_hkg, "홍콩(HONG KONG)", false))

        // The stored area is the list position + 1; 0 means nothing has been chosen yet
        when (SharedPreferencesOnKeystore.getInt(Const.FOREIGN_PAYMENT_AREA, 0)) {
            // Both 0 and 1 mark Korea, so Korea shows as selected by default. A stored value above
            // 8 matches no branch and leaves every entry unselected.
            0 -> list.value?.set(0, SelectAreaModel(R.drawable.flag_ko_payment, "한국(KOREA)", true))
            1 -> list.value?.set(0, SelectAreaModel(R.drawable.flag_ko_payment, "한국(KOREA)", true))
            2 -> list.value?.set(1, SelectAreaModel(R.drawable.flag_mal, "말레이시아(Malaysia)", true))
            3 -> list.value?.set(2, SelectAreaModel(R.drawable.flag_vie, "베트남(VIETNAM)", true))
            4 -> list.value?.set(3, SelectAreaModel(R.drawable.flag_sin, "싱가포르(SINGAPORE)", true))
            5 -> list.value?.set(4, SelectAreaModel(R.drawable.flag_jp, "일본(JAPAN)", true))
            6 -> list.value?.set(5, SelectAreaModel(R.drawable.flag_cam, "캄보디아(Cambodia)", true))
            7 -> list.value?.set(6, SelectAreaModel(R.drawable.flag_thai, "태국(THAILAND)", true))
            8 -> list.value?.set(7, SelectAreaModel(R.drawable.flag_hkg, "홍콩(HONG KONG)", true))
        }
        // Assigning the value back notifies any observers, because changing the ArrayList in place
        // does not notify them.
        list.value = list.value

        // The adapter receives the same ArrayList instance that the LiveData holds.
        binding.recyclerview.adapter = AreaAdapter(this, list.value!!)
        binding.recyclerview.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // Each call adds another decoration, so calling setAdapter more than once would stack the
        // spacing.
        binding.recyclerview.addItemDecoration(RecyclerDecorationHeight(10f))
        (binding.recyclerview.adapter as AreaAdapter).setOnItemClickListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
