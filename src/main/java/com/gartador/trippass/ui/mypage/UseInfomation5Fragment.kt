/*
 * Inflates the final page through data binding instead of plain inflation, so the layout can call
 * back into this fragment.
 */
package com.gartador.trippass.ui.mypage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.gartador.trippass.databinding.FragmentUseInfomation5Binding

/**
 * The last page of the usage guide (UseInformationActivity), whose Next button closes the guide.
 */
class UseInfomation5Fragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentUseInfomation5Binding.inflate(inflater, container, false)
        // Exposing the fragment to the layout's binding expressions lets the Next button's click
        // reach this fragment.
        binding.fragment = this
        return binding.root
    }
}
