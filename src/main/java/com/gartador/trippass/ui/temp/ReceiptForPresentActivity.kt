/*
 * Shows a receipt screen whose values come from the launching intent's extras. onCreate copies
 * them into a view model that the data-binding layout reads. The binding's lifecycle owner and
 * variables are set before the values are filled in.
 */
package com.gartador.trippass.ui.temp

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.databinding.ActivityReceiptForPresentBinding
import com.gartador.trippass.util.LogUtil

class ReceiptForPresentActivity : BaseActivity() {
    lateinit var binding: ActivityReceiptForPresentBinding
    lateinit var viewModel: ReceiptForPresentViewModel

    /**
     * Back and the finish button both close the screen, and passing 0, 0 turns off the exit
     * animation.
     */
    override fun onBackPressed() {
        finish()
        overridePendingTransition(0, 0)
    }

    fun onClickFinish(view: View) {
        finish()
        overridePendingTransition(0, 0)
    }

    fun onClickShare(view: View) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this).get(ReceiptForPresentViewModel::class.java)
        binding = ActivityReceiptForPresentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Without a lifecycle owner, the bound views would not update when the LiveData values
        // change.
        binding.lifecycleOwner = this
        binding.activity = this
        binding.viewModel = viewModel

        // An absent flag falls back to false. getStringExtra returns null for an absent key, so a
        // missing extra replaces the view model's empty-string default with null.
        viewModel.isSended.value = intent.getBooleanExtra("isSended", false)
        viewModel.name.value = intent.getStringExtra("name")
        viewModel.phone.value = intent.getStringExtra("phone")
        viewModel.amount.value = intent.getStringExtra("amount")
        viewModel.date.value = intent.getStringExtra("date")
        viewModel.tradeNo.value = intent.getStringExtra("tradeNo")
        viewModel.message.value = intent.getStringExtra("message")

        LogUtil.d("message[${viewModel.message.value}]")
    }


    override fun onDestroy() {

        super.onDestroy()
    }
}
