package com.gartador.trippass.ui.mypage.viewmodel

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.gartador.trippass.base.BaseFragment
import com.gartador.trippass.databinding.FragmentAutoChargeBankBinding

class AutoChargeBankFragment : BaseFragment() {
    private var _binding: FragmentAutoChargeBankBinding? = null

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: AutoChargeBankViewModel

    // This property is only valid between onCreateView and
    // onDestroyView.
    val binding: FragmentAutoChargeBankBinding
        get() = _binding!!

    fun onClick100000(view: View) {
    }

    fun onClickRelease(view: View) {
    }

    fun onClickSetting(view: View) {
    }

    fun onClick500000(view: View) {
    }

    fun onClick1000000(view: View) {
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        viewModel = ViewModelProvider(this).get(AutoChargeBankViewModel::class.java)
        _binding = FragmentAutoChargeBankBinding.inflate(inflater, container, false)
        val root: View = binding.root

        // Without a lifecycle owner, LiveData used in the layout's bindings would not update the
        // views.
        binding.setLifecycleOwner(this)
        // Exposes this fragment to the layout as the fragment variable, so its onClick methods can
        // be bound there.
        binding.fragment = this
        binding.viewModel = viewModel

        return root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
