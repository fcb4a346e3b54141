/*
 * Collects a payment code of up to eight digits from an on-screen keypad, shows how many digits
 * are entered as filled dots, and checks the code with a server before returning it to the caller.
 * The keypad handlers pass their key's label to inputKey, which appends it to the view model's
 * paymentCode LiveData. The observer set up in onCreate redraws all eight dots on every change.
 * When the eighth digit arrives, requestCheckPaymentCode makes a blocking Retrofit call on the IO
 * dispatcher and posts the result back to the main thread, where it either returns the code with
 * RESULT_OK or clears the input and shows the error text.
 */
package com.gartador.trippass.ui.password

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.gartador.trippass.R
import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.databinding.ActivityPaymentCodeBinding
import com.gartador.trippass.network.api.RetrofitObjectOnlinePayment
import com.gartador.trippass.ui.password.viewmodel.PaymentCodeViewModel
import com.gartador.trippass.util.LogUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class PaymentCodeActivity : BaseActivity(){
    /**
     * inputKey and the success branch read paymentCode.value with !!, so the view model must hold
     * a non-null value before the first key press.
     */
    lateinit var viewModel: PaymentCodeViewModel
    lateinit var binding: ActivityPaymentCodeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(PaymentCodeViewModel::class.java)
        binding = ActivityPaymentCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // lifecycleOwner lets LiveData used in the layout's binding expressions follow this
        // activity's lifecycle. The activity and view model variables expose both objects to those
        // expressions.
        binding.lifecycleOwner = this
        binding.activity = this
        binding.viewModel = viewModel

        // The observer runs on every change, including clears from onClickDel and from the error
        // branch. It blanks all eight dots first, then fills the first n for length n. For
        // example, length 3 leaves dots 1–3 filled and 4–8 blank. A length above 8 matches no
        // branch, so all dots stay blank.
        viewModel.paymentCode.observe(this, Observer {
            setInputBlank()
            if(it.isNotEmpty()){
                when(it.length){
                    1 -> binding.ivCode1.setImageResource(R.drawable.new_password_dot_input)
                    2 -> {
                        binding.ivCode1.setImageResource(R.drawable.new_password_dot_input)
                        binding.ivCode2.setImageResource(R.drawable.new_password_dot_input)
                    }
                    3 -> {
                        binding.ivCode1.setImageResource(R.drawable.new_password_dot_input)
                        binding.ivCode2.setImageResource(R.drawable.new_password_dot_input)
                        binding.ivCode3.setImageResource(R.drawable.new_password_dot_input)
                    }
                    4 -> {
                        binding.ivCode1.setImageResource(R.drawable.new_password_dot_input)
                        binding.ivCode2.setImageResource(R.drawable.new_password_dot_input)
                        binding.ivCode3.setImageResource(R.drawable.new_password_dot_input)
                        binding.ivCode4.setImageResource(R.drawable.new_password_dot_input)
                    }
                    5 -> {
                        binding.ivCode1.setImageResource(R.drawable.new_password_dot_input)
                        binding.ivCode2.setImageResource(R.drawable.new_password_dot_input)
                        binding.ivCode3.setImageResource(R.drawable.new_password_dot_input)
                        binding.ivCode4.setImageResource(R.drawable.new_password_dot_input)
                        binding.ivCode5.setImageResource(R.drawable.new_password_dot_input)
                    }
                    6 -> {
                        binding.ivCode1.setImageResource(R.drawable.new_password_dot_input)
                        binding.ivCode2.setImageResource(R.drawable.new_password_dot_input)
                        binding.ivCode3.setImageResource(R.drawable.new_password_dot_input)
                        binding.ivCode4.setImageResource(R.drawable.new_password_dot_input)
                        binding.ivCode5.setImageResource(R.drawable.new_password_dot_input)
                        binding.ivCode6.setImageResource(R.drawable.new_password_dot_input)
                    }
                    7 -> {
                        binding.ivCode1.setImageResource(R.drawable.new_password_dot_input)
                        binding.ivCode2.setImageResource(R.drawable.new_password_dot_input)
                        binding.ivCode3.setImageResource(R.drawable.new_password_dot_input)
                        binding.ivCode4.setImageResource(R.drawable.new_password_dot_input)
                        binding.ivCode5.setImageResource(R.drawable.new_password_dot_input)
                        binding.ivCode6.setImageResource(R.drawable.new_password_dot_input)
                        binding.ivCode7.setImageResource(R.drawable.new_password_dot_input)
                    }
                    8 -> {
                        binding.ivCode1.setImageResource(R.drawable.new_password_dot_input)
                        binding.ivCode2.setImageResource(R.drawable.new_password_dot_input)
                        binding.ivCode3.setImageResource(R.drawable.new_password_dot_input)
                        binding.ivCode4.setImageResource(R.drawable.new_password_dot_input)
                        binding.ivCode5.setImageResource(R.drawable.new_password_dot_input)
                        binding.ivCode6.setImageResource(R.drawable.new_password_dot_input)
                        binding.ivCode7.setImageResource(R.drawable.new_password_dot_input)
                        binding.ivCode8.setImageResource(R.drawable.new_password_dot_input)
                    }
                }
            }

        })

    }

    /**
     * The digit is the trimmed text of the key's TextView, not a value passed by the caller. Any
     * earlier error message is hidden and the prompt is shown again.
     */
    fun inputKey(tv: TextView){
        binding.tvPassword.visibility = View.VISIBLE
        binding.tvError.visibility = View.GONE
        var str = tv.text.toString().trim()
        // Setting value on the main thread notifies the observer at once, so the dots update
        // before the length check below.
        viewModel.paymentCode.value = viewModel.paymentCode.value!!.plus(str)
        LogUtil.e("inputKey length[${viewModel.paymentCode.value!!.length}]")
        // The request is sent only when the length equals 8 exactly, that is, on the key press
        // that completes the code.
        if(viewModel.paymentCode.value!!.length == 8){
            requestCheckPaymentCode(viewModel.paymentCode.value!!)
        }
    }

    fun requestCheckPaymentCode(paymentCode : String){
        showProgress()
        // The network call runs on the IO dispatcher. Exceptions go to the inherited
        // coroutineExceptionHandler, so the result block below does not run in that case.
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
           // execute() is synchronous and blocks this background thread until the response or a
           // failure arrives.
           var call = RetrofitObjectOnlinePayment.getApiService(this@PaymentCodeActivity).requestCheckPaymentCode(paymentCode).execute()
            // Views and LiveData.value must be changed on the main thread, so the whole result is
            // handled in a posted block.
            Handler(Looper.getMainLooper()).post{
                hideProgress()
                val code = call.code().toString()
                val body = call.body()
                LogUtil.e("response paymentCode code[$code] body[$body]")
                // A null or non-JSON body becomes an empty object. optString then returns an empty
                // string, which takes the error branch.
                val obj = try { JSONObject(body) } catch (e: Exception) { JSONObject() }
                val result = obj.optString("result")
                LogUtil.e("result[$result]")
                // Only the exact result string "0000" counts as success.
                if(result == "0000"){
                    val i = Intent()
                    // The extra is taken from the view model's current value rather than the
                    // paymentCode parameter.
                    i.putExtra("paymentCode", viewModel.paymentCode.value!!)
                    setResult(RESULT_OK,i)
                    finish()
                } else {
                    // Clearing the value resets the entry so the user can start over. The observer
                    // and the direct call below both blank the dots.
                    viewModel.paymentCode.value = ""
                    setInputBlank()
                    binding.tvPassword.visibility = View.GONE
                    binding.tvError.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Shows the empty-dot image on all eight positions. It is called before each redraw and on
     * rejection.
     */
    fun setInputBlank(){
        binding.ivCode1.setImageResource(R.drawable.new_password_dot_no_input)
        binding.ivCode2.setImageResource(R.drawable.new_password_dot_no_input)
        binding.ivCode3.setImageResource(R.drawable.new_password_dot_no_input)
        binding.ivCode4.setImageResource(R.drawable.new_password_dot_no_input)
        binding.ivCode5.setImageResource(R.drawable.new_password_dot_no_input)
        binding.ivCode6.setImageResource(R.drawable.new_password_dot_no_input)
        binding.ivCode7.setImageResource(R.drawable.new_password_dot_no_input)
        binding.ivCode8.setImageResource(R.drawable.new_password_dot_no_input)
    }

    /**
     * Finishes without setResult, so the caller receives the default RESULT_CANCELED and no code.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * Each digit handler passes its own keypad TextView, and that label's text is the digit that
     * gets appended.
     */
    fun onClick0(view: View) {
        inputKey(binding.tvKey0)
    }

    fun onClick1(view: View) {
        inputKey(binding.tvKey1)
    }

    fun onClick2(view: View) {
        inputKey(binding.tvKey2)
    }

    fun onClick3(view: View) {
        inputKey(binding.tvKey3)
    }

    fun onClick4(view: View) {
        inputKey(binding.tvKey4)
    }

    fun onClick5(view: View) {
        inputKey(binding.tvKey5)
    }

    fun onClick6(view: View) {
        inputKey(binding.tvKey6)
    }

    fun onClick7(view: View) {
        inputKey(binding.tvKey7)
    }

    fun onClick8(view: View) {
        inputKey(binding.tvKey8)
    }

    fun onClick9(view: View) {
        inputKey(binding.tvKey9)
    }

    /**
     * Like back and close, this finishes without a result.
     */
    fun onClickBack(view: View) {
        finish()
    }

    fun onClickClose(view: View) {
        finish()
    }

    /**
     * The view model performs the deletion. The observer then redraws the dots from whatever value
     * is left.
     */
    fun onClickDel(view: View) {
        viewModel.del()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
