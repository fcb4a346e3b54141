/*
 * Shows the first page of the email sign-up flow. Join moves the host pager to STEP2, login opens
 * LoginActivity through a result launcher, and back closes the host activity. The launcher is
 * registered in onCreate and only logs the result it gets back.
 */
package com.gartador.trippass.ui.join

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.gartador.trippass.base.BaseFragment
import com.gartador.trippass.databinding.FragmentJoinEmailStep1Binding
import com.gartador.trippass.util.LogUtil

class JoinEmailStep1Fragment : BaseFragment() {
    var _binding: FragmentJoinEmailStep1Binding? = null
    /**
     * Throws if read while _binding is null, that is, before onCreateView.
     */
    val binding get() = _binding!!

    lateinit var resultLoginActivity: ActivityResultLauncher<Intent>

    /**
     * Casts the host, so this throws ClassCastException if the fragment sits in any activity other
     * than JoinEmailActivity.
     */
    fun onClickBack(view: View) {
        (activity as JoinEmailActivity).finish()
        (activity as JoinEmailActivity).overridePendingTransition(0, 0)
    }

    /**
     * Passing false jumps straight to the page without a smooth scroll.
     */
    fun onClickJoin(view: View) {
        (activity as JoinEmailActivity).pager.setCurrentItem(JoinEmailActivity.STEP2, false)
    }

    /**
     * Relies on onCreate having already set resultLoginActivity; otherwise the lateinit access
     * throws.
     */
    fun onClickLogin(view: View) {
        this.resultLoginActivity.launch(
            Intent(
                rootActivity,
                LoginActivity::class.java
            )
        )
        rootActivity.overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration happens in onCreate because registerForActivityResult must be called before
        // the fragment reaches the STARTED state.
        this.resultLoginActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            LogUtil.i("resultLoginActivity $it" + it.resultCode)
        }
    }

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        _binding = FragmentJoinEmailStep1Binding.inflate(inflater, container, false)
        val root: View = binding.root
        binding.lifecycleOwner = this
        // Exposes this fragment to the layout so its click handlers can be bound there.
        binding.fragment = this
        return root
    }

    public override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
    }
}
