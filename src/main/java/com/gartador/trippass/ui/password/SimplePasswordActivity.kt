/*
 * Collects a six-digit password from an on-screen keypad and returns it to the calling activity.
 * onCreate wires the view model and the data-binding layout, then observes the view model's
 * password text, so every change redraws the six dot images. Each keypad click goes through
 * inputKey, which appends the key's label to the password. When six characters are reached, the
 * password is returned as the "password" extra with RESULT_OK.
 */
package com.gartador.trippass.ui.password

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.gartador.trippass.R
import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.databinding.ActivitySimplePasswordBinding
import com.gartador.trippass.ui.password.viewmodel.SimplePasswordViewModel
import com.gartador.trippass.util.LogUtil

class SimplePasswordActivity : BaseActivity() {

    lateinit var viewModel: SimplePasswordViewModel

    lateinit var binding: ActivitySimplePasswordBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        viewModel = ViewModelProvider(this).get(SimplePasswordViewModel::class.java)


        binding = ActivitySimplePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A lifecycle owner lets the layout's LiveData-bound expressions update while the activity
        // is active.
        binding.lifecycleOwner = this
        binding.activity = this
        binding.viewModel = viewModel

        // This must run before the observer and any key press, because inputKey dereferences
        // password with !! and would fail on a null value.
        initPassword()

        viewModel.password.observe(this, Observer {
            // Every dot is reset first, and then the first n are filled. For example, a length of
            // 3 fills dots 1 to 3 and leaves 4 to 6 empty; a length of 0, or one above 6, leaves
            // all six empty.
            setInputBlank()
            when (it.length) {
                1 -> {
                    binding.ivPassword1.setImageResource(R.drawable.new_password_dot_input)
                }

                2 -> {
                    binding.ivPassword1.setImageResource(R.drawable.new_password_dot_input)
                    binding.ivPassword2.setImageResource(R.drawable.new_password_dot_input)
                }

                3 -> {
                    binding.ivPassword1.setImageResource(R.drawable.new_password_dot_input)
                    binding.ivPassword2.setImageResource(R.drawable.new_password_dot_input)
                    binding.ivPassword3.setImageResource(R.drawable.new_password_dot_input)
                }

                4 -> {
                    binding.ivPassword1.setImageResource(R.drawable.new_password_dot_input)
                    binding.ivPassword2.setImageResource(R.drawable.new_password_dot_input)
                    binding.ivPassword3.setImageResource(R.drawable.new_password_dot_input)
                    binding.ivPassword4.setImageResource(R.drawable.new_password_dot_input)
                }

                5 -> {
                    binding.ivPassword1.setImageResource(R.drawable.new_password_dot_input)
                    binding.ivPassword2.setImageResource(R.drawable.new_password_dot_input)
                    binding.ivPassword3.setImageResource(R.drawable.new_password_dot_input)
                    binding.ivPassword4.setImageResource(R.drawable.new_password_dot_input)
                    binding.ivPassword5.setImageResource(R.drawable.new_password_dot_input)
                }

                6 -> {
                    binding.ivPassword1.setImageResource(R.drawable.new_password_dot_input)
                    binding.ivPassword2.setImageResource(R.drawable.new_password_dot_input)
                    binding.ivPassword3.setImageResource(R.drawable.new_password_dot_input)
                    binding.ivPassword4.setImageResource(R.drawable.new_password_dot_input)
                    binding.ivPassword5.setImageResource(R.drawable.new_password_dot_input)
                    binding.ivPassword6.setImageResource(R.drawable.new_password_dot_input)
                }
            }
        })
    }

    /**
     * Empties the password and shows the input prompt. It then labels the keypad so that the i-th
     * element of viewModel.number becomes the text of the view with id tv_key_i.
     */
    fun initPassword() {
        viewModel.password.value = ""

        binding.tvPassword.setText(R.string.input_password)

        // Label the keys tv_key_0, tv_key_1, ... with the view model's digits in order
        var i = 0
        viewModel.number.forEach {
            LogUtil.i("[$it]")
            findViewById<TextView>(
                resources.getIdentifier(
                    "tv_key_$i",
                    "id",
                    packageName
                )
            ).text = it.toString()
            i++
        }
    }

    /**
     * Rewrites the key labels from the current viewModel.number in the same way as initPassword,
     * but keeps the password typed so far and the prompt text.
     */
    fun rearrangementPassword() {
        var i = 0
        viewModel.number.forEach {
            LogUtil.i("[$it]")
            findViewById<TextView>(
                resources.getIdentifier(
                    "tv_key_$i",
                    "id",
                    packageName
                )
            ).text = it.toString()
            i++
        }

    }

    /**
     * The appended digit is whatever text the pressed key shows, not a fixed value per button, so
     * the labels set from viewModel.number decide what gets entered. For example, with "123"
     * typed, a key labeled "7" gives "1237", the length becomes 4, and the observer fills four
     * dots.
     */
    fun inputKey(tv: TextView) {
        val inputNum = tv.text.toString().trim()
        viewModel.password.value = viewModel.password.value!! + inputNum
        LogUtil.i("inputKey[" + viewModel.password.value!!.length + "]")

        when (viewModel.password.value!!.length) {
            // Only a length of exactly 6 finishes the activity; shorter inputs just wait for more
            // keys.
            6 -> {
                val resultIntent = Intent()
                resultIntent.putExtra("password", viewModel.password.value!!)
                setResult(RESULT_OK, resultIntent)
                finish()
            }
        }


    }


    /**
     * Shows all six dots in their empty state; the password observer calls this before drawing the
     * filled ones.
     */
    fun setInputBlank() {
        binding.ivPassword1.setImageResource(R.drawable.new_password_dot_no_input)
        binding.ivPassword2.setImageResource(R.drawable.new_password_dot_no_input)
        binding.ivPassword3.setImageResource(R.drawable.new_password_dot_no_input)
        binding.ivPassword4.setImageResource(R.drawable.new_password_dot_no_input)
        binding.ivPassword5.setImageResource(R.drawable.new_password_dot_no_input)
        binding.ivPassword6.setImageResource(R.drawable.new_password_dot_no_input)
    }


    /**
     * Finishing without setResult leaves the caller's result code as RESULT_CANCELED, with no
     * password extra. The same applies to onClickClose and onBackPressed.
     */
    fun onClickBack(view: View) {
        finish()
    }

    fun onClickClose(view: View) {
        finish()
    }

    /**
     * Deletion is handled by the view model, and any change it makes to password reaches the dots
     * through the observer.
     */
    fun onClickDel(view: View) {
        viewModel.del()
    }

    fun onClickRearrangement(view: View) {
        rearrangementPassword()
    }

    /**
     * Each onClickN passes its own key view, so the value entered is read from that view's current
     * label.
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


    override fun onBackPressed() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
