/*
 * Base class that other fragments extend to share a full-screen progress dialog and a coroutine
 * error handler. onAttach stores the host activity, onCreate builds the progress dialog on it, and
 * showProgress and hideProgress toggle that dialog afterwards. When a coroutine given
 * coroutineExceptionHandler fails, the handler logs the stack trace, dismisses any showing
 * progress and shows an error popup on the main thread.
 */
package com.gartador.trippass.base

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.gartador.trippass.R
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.util.LogUtil
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

open class BaseFragment : Fragment() {
    /**
     * Pass this in a coroutine context; after logging it posts to the main looper, because the
     * handler can run on a worker thread and dialogs must be touched on the UI thread.
     */
    val coroutineExceptionHandler: CoroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, throwable: Throwable)  {
            LogUtil.e("coroutineExceptionHandler BaseFragment throwable[${throwable.stackTraceToString()}]")

            Handler(Looper.getMainLooper()).post {
                if(rootActivity == null || rootActivity.isDestroyed) {
                    return@post
                }

                // getString below needs the fragment attached to its activity, so a detached
                // fragment only logs and skips the popup.
                if(!isAdded) {
                    LogUtil.e("BaseFragment no added")
                    return@post
                }

                //progress 보여주고 있다면
                if(progressDialog != null && progressDialog.isShowing)
                    progressDialog.dismiss()

                Dialogs.showIconPopup(rootActivity,
                                       true,
                                       Dialogs.ICON_ERROR,
                                       getString(R.string.notice),
                                       getString(R.string.error_coroutine_exception),
                                       getString(R.string.confirm),
                                       object: DialogClick {
                                           override fun onClick() {
                                           }
                                       })
            }
        }
    }

    lateinit var rootActivity: Activity

    lateinit var progressDialog: Dialog

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set here so onCreate, which the fragment lifecycle runs after onAttach, can build the
        // progress dialog on this activity.
        rootActivity = activity!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //---- init progress ----//
        progressDialog = Dialog(rootActivity)
        progressDialog.setContentView(R.layout.dialog_progressbar)
        // Not cancelable, so back presses and outside taps leave it showing; the shown code
        // dismisses it in hideProgress and the error handler.
        progressDialog.setCancelable(false)
        progressDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        progressDialog.window!!.setDimAmount(0.0f)
        progressDialog.window!!.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        //------------------------//
    }

    override fun onResume() {
        super.onResume()
    }

    fun showProgress() {
        // A call before onCreate has set progressDialog throws, and the catch turns that into a
        // log line.
        try {
            if(progressDialog != null && !progressDialog.isShowing)
                progressDialog.show()

        } catch(e: Exception) {
            LogUtil.e("showProgress ${e.localizedMessage}")
        }
    }

    fun hideProgress() {
        try {
            if(progressDialog != null && progressDialog.isShowing)
                progressDialog.dismiss()
        } catch(e: Exception) {
            LogUtil.e("hideProgress ${e.localizedMessage}")
        }
    }
}
