/*
 * Third step of the join flow. It shows the passport details collected in the host JoinActivity
 * and checks them with the server. Data binding links the layout to this fragment and to a
 * Step3ViewModel, so layout click handlers call onClickBack and onClickNext. Each resume sends the
 * passport fields to MyApi.getPIKEY on the IO dispatcher and posts the result back to the main
 * looper. setInformation copies the same activity fields into the view model's LiveData and loads
 * the face photo and flag image with Glide.
 */
package com.gartador.trippass.ui.join

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.gartador.trippass.R
import com.gartador.trippass.base.BaseFragment
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.databinding.FragmentStep3Binding
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.ui.join.viewmodel.Step3ViewModel
import com.gartador.trippass.util.LogUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class Step3Fragment : BaseFragment() {
    @JvmField
    var _binding: FragmentStep3Binding? = null

    /**
     * The !! makes this throw NullPointerException if it is read before onCreateView assigns
     * _binding.
     */
    val binding: FragmentStep3Binding
        get() = _binding!!

    lateinit var step3ViewModel: Step3ViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // ViewModelProvider(this) scopes the view model to this fragment, so it is not shared with
        // the other join steps.
        step3ViewModel = ViewModelProvider(this).get(Step3ViewModel::class.java)
        _binding = FragmentStep3Binding.inflate(inflater, container, false)
        val root = binding.root
        // The lifecycle owner lets LiveData in layout expressions refresh the views. The fragment
        // and viewModel variables give the layout its click targets and displayed values.
        binding.lifecycleOwner = this
        binding.fragment = this
        binding.viewModel = step3ViewModel

        return root
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The activity closes only when the confirm button is pressed. overridePendingTransition(0, 0)
     * removes the exit animation.
     */
    fun onClickBack(view: View) {
        Dialogs.showIconTwoButton(activity!!,
            true,
            true,
            Dialogs.ICON_INFO,
            getString(R.string.regist_passport),
            getString(R.string.cancel_join),
            getString(R.string.cancel),
            getString(R.string.confirm),
            object : DialogClick {
                override fun onClick() {
                    activity!!.finish()
                    activity!!.overridePendingTransition(0, 0)
                }
            })
    }

    /**
     * Jumps straight to STEP4 without smooth scrolling. The cast throws ClassCastException if the
     * host is not JoinActivity.
     */
    fun onClickNext(view: View) {
        (activity as JoinActivity).pager.setCurrentItem(JoinActivity.STEP4, false)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the check repeats each time the fragment comes back to the
        // foreground.
        requestGetPikey()
    }

    // Verifies the passport data; an error result closes the join flow.
    fun requestGetPikey() {
        // A new scope is made on each call and is not bound to the fragment lifecycle. That is why
        // the posted block below checks isAdded first.
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            val myApi = MyApi()
            val pikey = myApi.getPIKEY(
                (getActivity() as JoinActivity).countyCode,
                (getActivity() as JoinActivity).passportNo,
                (getActivity() as JoinActivity).passportName,
                step3ViewModel.convertDate((getActivity() as JoinActivity).birthDate),
                (getActivity() as JoinActivity).sex
            )

            // getString and the dialog need the main thread and an attached fragment. Any retCode
            // other than "0" shows the error popup.
            Handler(Looper.getMainLooper()).post {
                if (!isAdded) return@post
                if (pikey!!.retCode != "0") {
                    Dialogs.showIconPopup(rootActivity, false, Dialogs.ICON_ERROR,
                        getString(R.string.check_passport_information),
                        getString(R.string.invalid_passport_checked),
                        getString(R.string.confirm), object : DialogClick {
                            override fun onClick() {
                                getActivity()!!.finish()
                                getActivity()!!.overridePendingTransition(0, 0)
                            }
                        })
                }
            }
        }

    }

    /**
     * The displayed name is givenName, a space, then surName, so "JOHN" and "DOE" give "JOHN DOE".
     */
    fun setInformation() {
        step3ViewModel.countryCode.value = (getActivity() as JoinActivity).countyCode
        step3ViewModel.passportNo.value = (getActivity() as JoinActivity).passportNo
        step3ViewModel.name.value =
            (getActivity() as JoinActivity).givenName + " " + (getActivity() as JoinActivity).surName
        step3ViewModel.birthday.value = (getActivity() as JoinActivity).birthDate
        step3ViewModel.sex.value = (getActivity() as JoinActivity).sex
        step3ViewModel.issueDate.value = (getActivity() as JoinActivity).issueDate
        step3ViewModel.expireDAte.value = (getActivity() as JoinActivity).expireDate
        LogUtil.e("@@@@@@@@@@@@@@@@@@@@@@@@@ " + step3ViewModel.countryCode.value + " " + step3ViewModel.passportNo.value + " " + step3ViewModel.name.value + " " + step3ViewModel.birthday.value + " " + step3ViewModel.sex.value)
        Glide.with(activity!!).load((getActivity() as JoinActivity).faceBitmap)
            .into(binding.ivPhoto)
        // The flag image path is built from the country code followed by ".png".
        Glide.with(activity!!)
            .load("https://cdn.example/image/countryFlag/" + step3ViewModel.countryCode.value + ".png")
            .into(binding.ivFlag)
    }
}
