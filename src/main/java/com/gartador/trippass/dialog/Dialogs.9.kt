package com.gartador.trippass.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.base.DialogLanguageClick
import com.gartador.trippass.base.DialogNationClick
import com.gartador.trippass.const_.Const
import com.gartador.trippass.dialog.adapter.NationCodeAdapter
import com.gartador.trippass.util.CommonUtil
import com.gartador.trippass.util.InternationalPhone
import com.gartador.trippass.util.LogUtil

/**
 * Builders for the app's modal dialogs. Each call creates a new Dialog on the given activity. Only
 * the close icons and plain confirm buttons dismiss it themselves; option clicks hand the dialog
 * to the callback instead.
 */
class Dialogs {
    companion object {

        fun showLanguage(activity: Activity, callback: DialogLanguageClick): Dialog {
            LogUtil.d("Dialogs showLanguage")
            var dialog: Dialog? = null
            dialog = Dialog(activity)
            dialog!!.setContentView(R.layout.dialog_language)

            val displayWidth = CommonUtil.getDisplayWidth(activity)
            // The window spans the full display width and is pinned to the bottom by the gravity
            // set below.
            dialog!!.window!!.setLayout(displayWidth, WindowManager.LayoutParams.WRAP_CONTENT)
            // A transparent window background replaces the platform's default one, so only the
            // layout's own drawing is visible.
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog!!.window!!.setGravity(Gravity.BOTTOM)

            val ivClose = dialog!!.findViewById<ImageView>(R.id.iv_close)
            val linearKorean = dialog!!.findViewById<LinearLayout>(R.id.linear_korean)
            val linearEnglish = dialog!!.findViewById<LinearLayout>(R.id.linear_english)
            val linearChineseSimple = dialog!!.findViewById<LinearLayout>(R.id.linear_chinese_simple)
            val linearChineseTraditional = dialog!!.findViewById<LinearLayout>(R.id.linear_chinese_traditional)
            val linearJapanese = dialog!!.findViewById<LinearLayout>(R.id.linear_japanese)
            val linearVietnam = dialog!!.findViewById<LinearLayout>(R.id.linear_vietnam)
            val linearThailand = dialog!!.findViewById<LinearLayout>(R.id.linear_thailand)
            val linearMongo = dialog!!.findViewById<LinearLayout>(R.id.linear_mongo)
            val ivKorean = dialog!!.findViewById<ImageView>(R.id.iv_korean)
            val ivEnglish = dialog!!.findViewById<ImageView>(R.id.iv_english)
            val ivChineseSimple = dialog!!.findViewById<ImageView>(R.id.iv_chinese_simple)
            val ivChineseTraditional = dialog!!.findViewById<ImageView>(R.id.iv_chinese_traditional)
            val ivJapanese = dialog!!.findViewById<ImageView>(R.id.iv_japanese)
            val ivVietnam = dialog!!.findViewById<ImageView>(R.id.iv_vietnam)
            val ivThailand = dialog!!.findViewById<ImageView>(R.id.iv_thailand)
            val ivMongo = dialog!!.findViewById<ImageView>(R.id.iv_mongo)

            // With no stored country the default "US" applies. Any code not listed below,
            // including "US", marks English as the current choice.
            val country = SharedPreferencesOnKeystore.getString(Const.SHARED_COUNTRY, "US")
            if (country.equals("KR")) ivKorean.visibility = View.VISIBLE
            else if (country.equals("CN")) ivChineseSimple.visibility = View.VISIBLE
            else if (country.equals("TW")) ivChineseTraditional.visibility = View.VISIBLE
            else if (country.equals("JP")) ivJapanese.visibility = View.VISIBLE
            else if (country.equals("VN")) ivVietnam.visibility = View.VISIBLE
            else if (country.equals("TH")) ivThailand.visibility = View.VISIBLE
            else if (country.equals("MN")) ivMongo.visibility = View.VISIBLE
            else ivEnglish.visibility = View.VISIBLE

            linearKorean.setOnClickListener { callback.onClick(dialog!!, Action.KOREAN) }
            linearEnglish.setOnClickListener { callback.onClick(dialog!!, Action.ENGLISH) }
            linearChineseSimple.setOnClickListener { callback.onClick(dialog!!, Action.CHINESE_SIMPLE) }
            linearChineseTraditional.setOnClickListener { callback.onClick(dialog!!, Action.CHINESE_TRADITIONAL) }
            linearJapanese.setOnClickListener { callback.onClick(dialog!!, Action.JAPANESE) }
            linearVietnam.setOnClickListener { callback.onClick(dialog!!, Action.VIETNAM) }
            linearThailand.setOnClickListener { callback.onClick(dialog!!, Action.THAILAND) }
            linearMongo.setOnClickListener { callback.onClick(dialog!!, Action.MONGOLIA) }
            ivClose.setOnClickListener { dialog!!.dismiss() }

            dialog!!.show()
            return dialog!!
        }

        fun showMaxChangeTripPay(activity: Activity, max: String, content: String): Dialog {
            LogUtil.d("Dialogs showMaxChangeTripPay")
            var dialog: Dialog? = null
            dialog = Dialog(activity)
            dialog!!.setContentView(R.layout.dialog_max_change_trippay)

            // The window is narrower than the display by dpToPx(48F) and keeps the default centred
            // gravity.
            val dialogWidth = CommonUtil.getDisplayWidth(activity) - CommonUtil.dpToPx(activity, 48F)
            dialog!!.window!!.setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT)
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val tvBody = dialog!!.findViewById<TextView>(R.id.tv_body)
            val btnConfirm = dialog!!.findViewById<Button>(R.id.btn_confirm)

            tvBody.text = content
            try {
                // The text is read back from the view and trimmed, so the span offsets refer to
                // the trimmed string that replaces the body.
                val text = tvBody.text.toString().trim()
                val spannable = SpannableString(text)
                // If max does not appear in the trimmed content, indexOf gives -1 and setSpan
                // throws. The body then keeps the plain, untrimmed content without the red
                // highlight.
                val start = text.indexOf(max)
                val end = start + max.length
                spannable.setSpan(ForegroundColorSpan(Color.parseColor("#ff1744")), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                tvBody.text = spannable
            } catch (err: Exception) {
                LogUtil.e(err.localizedMessage)
            }

            btnConfirm.setOnClickListener { dialog!!.dismiss() }

            // The dialog is only shown while the activity is available, but it is returned either
            // way, so callers may get one that was never shown.
            if (CommonUtil.isActivityAvailable(activity)) {
                dialog!!.show()
            }
            return dialog!!
        }

        fun showMobileCardPassword(activity: Activity, card: String, password: String, callback: DialogClick) {
            LogUtil.d("Dialogs showMobileCardPassword")
            var dialog: Dialog? = null
            dialog = Dialog(activity)
            dialog!!.setContentView(R.layout.dialog_mobile_card_password)

            val dialogWidth = CommonUtil.getDisplayWidth(activity) - CommonUtil.dpToPx(activity, 48F)
            dialog!!.window!!.setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT)
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val tvPassword = dialog!!.findViewById<TextView>(R.id.tv_password)
            val btnConfirm = dialog!!.findViewById<Button>(R.id.btn_confirm)

            // Only the first two characters are shown, the rest is masked
            val hiddenPassword = "${password.substring(0, 2)}**"
            tvPassword.text = activity.getString(R.string.my_card_password_is, card, hiddenPassword)

            try {
                val text = tvPassword.text.toString().trim()
                val spannable = SpannableString(text)
                // indexOf finds the first occurrence of the masked value. If the formatted string
                // lacks it, start is -1 and setSpan throws. The catch then leaves the unstyled
                // text in place.
                val start = text.indexOf(hiddenPassword)
                val end = start + hiddenPassword.length
                spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                tvPassword.text = spannable
            } catch (err: Exception) {
                LogUtil.e("spannable ${err.localizedMessage}")
            }

            // Confirm does not dismiss the dialog here; closing it is left to the callback.
            btnConfirm.setOnClickListener { callback.onClick(dialog!!, Action.OK) }

            dialog!!.show()
        }

        fun showMobileCardPasswordChangeInfo(activity: Activity, callback: DialogClick) {
            LogUtil.d("Dialogs showMobileCardPasswordChangeInfo")
            var dialog: Dialog? = null
            dialog = Dialog(activity)
            dialog!!.setContentView(R.layout.dialog_mobile_card_password_change_info)

            val dialogWidth = CommonUtil.getDisplayWidth(activity) - CommonUtil.dpToPx(activity, 48F)
            dialog!!.window!!.setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT)
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val btnConfirm = dialog!!.findViewById<Button>(R.id.btn_confirm)

            btnConfirm.setOnClickListener { callback.onClick(dialog!!, Action.OK) }

            dialog!!.show()
        }

        fun showMobileTaxRefundExport(activity: Activity, amount: String, confirm: String, callback: DialogClick) {
            LogUtil.d("Dialogs showMobileTaxRefundExport")
            var dialog: Dialog? = null
            dialog = Dialog(activity)
            dialog!!.setContentView(R.layout.dialog_mobile_taxrefund_export)

            val dialogWidth = CommonUtil.getDisplayWidth(activity) - CommonUtil.dpToPx(activity, 48F)
            dialog!!.window!!.setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT)
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val tvAmount = dialog!!.findViewById<TextView>(R.id.tv_amount)
            val btnConfirm = dialog!!.findViewById<Button>(R.id.btn_confirm)
            val ivClose = dialog!!.findViewById<ImageView>(R.id.iv_close)

            // The amount is prefixed with the won sign and passed through makeStringComma as a
            // string.
            tvAmount.text = "￦${makeStringComma(amount)}"

            btnConfirm.setOnClickListener { callback.onClick(dialog!!, Action.OK) }
            ivClose.setOnClickListener { dialog!!.dismiss() }

            dialog!!.show()
        }

        fun showNationCode(activity: Activity, selectedCode: String, callback: DialogNationClick) {
            LogUtil.d("Dialogs showNationCode")
            var dialog: Dialog? = null
            dialog = Dialog(activity)
            dialog!!.setContentView(R.layout.dialog_nation_code)

            val displayWidth = CommonUtil.getDisplayWidth(activity)
            dialog!!.window!!.setLayout(displayWidth, WindowManager.LayoutParams.WRAP_CONTENT)
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog!!.window!!.setGravity(Gravity.BOTTOM)

            val ivClose = dialog!!.findViewById<ImageView>(R.id.iv_close)
            val etNationCode = dialog!!.findViewById<EditText>(R.id.et_nation_code)
            val recycler = dialog!!.findViewById<RecyclerView>(R.id.recycler)

            ivClose.setOnClickListener {
                dialog!!.dismiss()
            }

            // Sorting happens on the list held by InternationalPhone itself, in place, so other
            // readers of it see this order too. Entries are ordered by upper-cased code, with ties
            // broken by nation.
            var list = InternationalPhone.list
            var filtered = arrayListOf<InternationalPhone>()

            list.sortWith(compareBy<InternationalPhone> { it.code.toUpperCase() }.thenBy { it.nation })
            val adapter = NationCodeAdapter(activity, list, selectedCode)
            recycler.adapter = adapter
            recycler.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            (recycler.adapter as NationCodeAdapter).setOnItemClickListener(object : NationCodeAdapter.OnItemClickListener {
                override fun onItemClick(view: View, position: Int) {
                    // Positions index the full sorted list. This holds only until the first
                    // keystroke, which swaps in an adapter over the filtered list.
                    callback.onClick(dialog!!, list[position].code, list[position].nation)
                }
            })

            etNationCode.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Input is upper-cased before matching, so the nation comparisons below only
                    // hit names stored with upper-case letters.
                    val checkItem = s.toString().toUpperCase().trim()
                    LogUtil.d("checkItem $checkItem")

                    filtered.clear()

                    // The query decides the match rule. Empty shows the whole list. Anything that
                    // parses as an integer matches codes by prefix. A single other character
                    // matches the first letter of the nation. Longer text matches a nation prefix.
                    if (checkItem.isEmpty()){
                        filtered = list
                    } else if (checkItem.toIntOrNull() != null) {
                        LogUtil.d("checkItem Int ${checkItem.toIntOrNull()}")

                        for (item in list) {
                            if (item.code.startsWith(checkItem)) {
                                filtered.add(item)
                            }
                        }
                    } else {
                        if (checkItem.length == 1) {
                            LogUtil.d("checkItem 1 $checkItem")
                            LogUtil.d("checkItem nat ${checkItem[0]}")

                            for (item in list) {
                                if (item.nation[0].toString() == checkItem) {
                                    filtered.add(item)
                                }
                            }

                        } else {
                            LogUtil.d("checkItem $checkItem")
                            for (item in list) {
                                if (item.nation.startsWith(checkItem)) {
                                    filtered.add(item)
                                }
                            }
                        }
                    }

                    // A new adapter and listener are built on every change so that click positions
                    // index the current filtered list rather than the full one.
                    recycler.adapter = NationCodeAdapter(activity, filtered, selectedCode)
                    recycler.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                    (recycler.adapter as NationCodeAdapter).setOnItemClickListener(object: NationCodeAdapter.OnItemClickListener{
                        override fun onItemClick(view: View, position: Int) {
                            callback.onClick(dialog!!, filtered[position].code, filtered[position].nation)
                        }
                    })


                }
            })

            dialog!!.show()
        }
    }
}
