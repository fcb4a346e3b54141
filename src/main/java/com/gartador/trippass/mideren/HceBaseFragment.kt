/*
 * Base fragment for screens that use the card SDK. On create, it takes the SDK manager and the
 * network executor from the Application and registers itself as the SDK listener, and it registers
 * again on every resume. Each SDK result first hides the progress dialog and then goes to
 * onResponse, which subclasses implement.
 */
package com.gartador.trippass.mideren

import android.app.ProgressDialog
import android.os.Bundle

import com.mideren.zalbenix.cardservice.hce.ZalbenixHceInterface
import com.mideren.zalbenix.cardservice.hce.IZalbenixApplication
import com.mideren.zalbenix.cardservice.hce.common.ZalbeNixListener
import com.gartador.trippass.base.BaseFragment

import java.util.concurrent.Executor

/**
 * Provide base callback from SDK
 */
abstract class HceBaseFragment : BaseFragment(), ZalbeNixListener{
    lateinit var mApplicaton: IZalbenixApplication
    lateinit var mZalbenix: ZalbenixHceInterface
    lateinit var mNetworkIO: Executor
    /**
     * Created on the first showPd call and reused afterwards; hidePd dismisses it but keeps the
     * instance.
     */
    var pd : ProgressDialog?     = null


    fun showPd() {
        if (pd == null) {
            pd = ProgressDialog(getActivity())
        }
        // Skips show when the dialog is already visible, so repeated showPd calls don't open it
        // twice.
        if (!pd!!.isShowing()) {
            pd!!.show()
        }
    }
    fun hidePd() {
        if(pd != null){
            pd!!.dismiss()
        }
    }

    fun initColtrol(){
        // Needs an attached activity whose Application implements IZalbenixApplication, or this
        // throws.
        mApplicaton = activity!!.getApplication() as IZalbenixApplication
        mZalbenix = mApplicaton.getZalbenixManager()
        mNetworkIO = mApplicaton.getNetworkIO()

    }

    /**
     * initColtrol has to run before the listener call below, because mZalbenix is lateinit and
     * reading it first would throw.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initColtrol()
        mZalbenix.setOnZalbenixListener(this)
    }

    override fun onResult(status: Int, requestCode: Int, message: String?) {
        hidePd()
        onResponse(status, requestCode, message)
    }

    override fun onDestroy() {
        super.onDestroy()
        hidePd()
    }


    override fun onResume() {
        super.onResume()
        mZalbenix.setOnZalbenixListener(this)
    }

    abstract fun onResponse(status: Int, requestCode: Int, message: String?)
}
