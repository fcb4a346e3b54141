/*
 * Handles a tap on a row of the remittance bank list: it takes the bank at the tapped position,
 * passes its BankName, UnitCode and localBankCode to the callback, then closes the dialog.
 */
package com.gartador.trippass.dialog

import android.app.Dialog
import android.view.View
import com.gartador.trippass.apimodel.CheckRemittanceBankArr_Data
import com.gartador.trippass.base.DialogBankClick
import com.gartador.trippass.dialog.adapter.BankAdapter
import kotlin.jvm.internal.Ref

////////////////////////////////////////////////////////
// 송금 - 은행 리스트 클릭 이벤트
////////////////////////////////////////////////////////
class BankItemClick(_array: ArrayList<CheckRemittanceBankArr_Data>,
                       _callback: DialogBankClick,
                       _dialog: Ref.ObjectRef<Dialog>
) : BankAdapter.OnItemClickListener {
    private val array : ArrayList<CheckRemittanceBankArr_Data> = _array
    private val callback : DialogBankClick = _callback
    private val dialog : Ref.ObjectRef<Dialog> = _dialog

    override fun onItemClick(view: View, position: Int) {
        // The position indexes array directly, so array must be the same list the BankAdapter
        // shows.
        val select = array[position]
        callback.onClick(select.BankName, select.UnitCode, select.localBankCode)
        // The dialog is read from its Ref at tap time, so it may be assigned after this listener
        // is built.
        dialog.element.dismiss()
    }
}
