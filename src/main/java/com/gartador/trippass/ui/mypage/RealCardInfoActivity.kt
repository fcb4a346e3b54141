/*
 * Screen that inflates a data-binding layout and binds itself to it. Back press and onClickBack
 * both close it with no transition animation.
 */
package com.gartador.trippass.ui.mypage

import android.os.Bundle
import android.view.View

import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.databinding.ActivityRealCardInfoBinding

class RealCardInfoActivity : BaseActivity() {
    lateinit var binding: ActivityRealCardInfoBinding

    override fun onBackPressed() {
        finish()
        overridePendingTransition(0, 0)
    }

    /**
     * Takes a View so that it matches the signature of a layout click handler.
     */
    fun onClickBack(view: View) {
        finish()
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityRealCardInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.lifecycleOwner = this
        // Lets the layout's binding expressions call this activity, for example onClickBack.
        binding.activity = this
    }
}
