/*
 * Filters the country phone-code list as the user types into the search field. Each edit empties
 * afterList, refills it with the orgList entries whose nameKor, nameUsa or code contains the
 * trimmed text, ignoring case, then installs a fresh NationCodeAdapter and layout manager on the
 * recycler. afterList is also handed to the item click listener, so a tapped position is looked up
 * in the filtered list, not in orgList.
 */
package com.gartador.trippass.dialog

import android.app.Activity
import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gartador.trippass.base.DialogNationClick
import com.gartador.trippass.dialog.adapter.NationCodeAdapter
import com.gartador.trippass.util.InternationalPhone
import com.gartador.trippass.util.LogUtil
import kotlin.jvm.internal.Ref

/////////////////////////////////////////////////////////////////////////
// AppCompatEditText 입력 체크
/////////////////////////////////////////////////////////////////////////
class NationCodeTextWatcher(
    _afterList: Ref.ObjectRef<ArrayList<InternationalPhone.Companion.InternationalPhoneModelItem>>,
    _orgList: Ref.ObjectRef<ArrayList<InternationalPhone.Companion.InternationalPhoneModelItem>>,
    _recycler: RecyclerView,
    _activity: Activity,
    _selectedCode: String,
    _callback: DialogNationClick,
    _dialog: Ref.ObjectRef<Dialog>
) : TextWatcher {
    private val afterList : Ref.ObjectRef<ArrayList<InternationalPhone.Companion.InternationalPhoneModelItem>> = _afterList
    private val orgList : Ref.ObjectRef<ArrayList<InternationalPhone.Companion.InternationalPhoneModelItem>> = _orgList
    private val recycler : RecyclerView = _recycler
    private val activity : Activity = _activity
    private val selectedCode : String = _selectedCode
    private val callback : DialogNationClick = _callback
    private val dialog : Ref.ObjectRef<Dialog> = _dialog

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // A blank entry matches every item, since any string contains the empty string, so
        // clearing the field shows the whole list again.
        val searchKey = s.toString().trim()

        LogUtil.d("afterTextChanged[$searchKey]")

        // Cleared in place, so the list object held in the Ref stays the same one shown by the
        // adapter.
        afterList.element!!.clear()

        orgList.element!!.forEach {
            // For example, searching "ko" keeps an item whose code or either name contains "KO" or
            // "Ko".
            if(it.nameKor.contains(searchKey, true) || it.nameUsa.contains(searchKey, true) || it.code.contains(searchKey, true)) {
                afterList.element!!.add(it)
            }
        }

        // A new adapter is built on every edit instead of updating the old one, and selectedCode
        // is passed to each one.
        recycler.adapter = NationCodeAdapter(activity, afterList.element!!, selectedCode)
        recycler.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        (recycler.adapter as NationCodeAdapter).setOnItemClickListener(NationCodeItemClickListener(callback, afterList, dialog))
    }
}
