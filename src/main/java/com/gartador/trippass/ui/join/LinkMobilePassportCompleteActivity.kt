/*
 * Shows a completion screen where the back press and both click handlers only close the activity,
 * with no transition animation. onCreate inflates the data-binding layout and passes this activity
 * into it, so clicks declared in the layout reach onClickFinish and onClickConfirm.
 */
package com.gartador.trippass.ui.join

import android.os.Bundle
import android.view.View

import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.databinding.ActivityLinkMobilePassportCompleteBinding

class LinkMobilePassportCompleteActivity : BaseActivity() {
    lateinit var binding: ActivityLinkMobilePassportCompleteBinding

    override fun onBackPressed() {
        finish()
        overridePendingTransition(0, 0)
    }

    fun onClickFinish(view: View) {
        finish()
        overridePendingTransition(0, 0)
    }

    fun onClickConfirm(view: View) {
        finish()
        overridePendingTransition(0, 0)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLinkMobilePassportCompleteBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        binding!!.lifecycleOwner = this
        // Without this reference, the layout's click bindings would have no object to call.
        binding!!.activity = this
    }

    public override fun onDestroy() {
        super.onDestroy()
    }
}
