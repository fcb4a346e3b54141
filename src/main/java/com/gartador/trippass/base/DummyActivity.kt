/*
 * Bare activity that inflates its binding, wires itself and a DummyViewModel into it, and closes
 * without animation on back.
 */
package com.gartador.trippass.base

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.gartador.trippass.databinding.ActivityDummyBinding

class DummyActivity : BaseActivity() {
    private lateinit var viewModel: DummyViewModel
    private lateinit var binding: ActivityDummyBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this).get(DummyViewModel::class.java)

        binding = ActivityDummyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Lets LiveData read by the binding follow this activity's lifecycle.
        binding.lifecycleOwner = this
        binding.activity = this
        binding.viewModel = viewModel
    }


    override fun onDestroy() {
        super.onDestroy()
    }


    //==== store here event action ====//
    fun onClickBack(view: View) {
        finish()
        // Zero for both resources turns off the closing transition; onBackPressed repeats the same
        // two steps.
        overridePendingTransition(0, 0)
    }
    //=================================//

    override fun onBackPressed() {
        finish()
        overridePendingTransition(0, 0)
    }
}
