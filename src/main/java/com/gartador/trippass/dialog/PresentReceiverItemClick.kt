/*
 * Handles a tap on a row of the gift receiver list: it takes the receiver at the tapped position,
 * passes its receiverID, receiverName and receiverPhoneNo to the callback, then dismisses the
 * dialog.
 */
package com.gartador.trippass.dialog

import android.app.Dialog
import android.view.View
import com.gartador.trippass.apimodel.CheckPresentReceiverArr_Data
import com.gartador.trippass.base.DialogReceiverClick
import com.gartador.trippass.dialog.adapter.ReceiverAdapter
import kotlin.jvm.internal.Ref

////////////////////////////////////////////////////////
// 선물하기 - 받는 사람 클릭 이벤트
////////////////////////////////////////////////////////
class PresentReceiverItemClick(_array: ArrayList<CheckPresentReceiverArr_Data>,
                               _callback: DialogReceiverClick,
                               _dialog: Ref.ObjectRef<Dialog>
) : ReceiverAdapter.OnItemClickListener {
    private val array : ArrayList<CheckPresentReceiverArr_Data> = _array
    private val callback : DialogReceiverClick = _callback
    private val dialog : Ref.ObjectRef<Dialog> = _dialog

    override fun onItemClick(view: View, position: Int) {
        // The position must index the same list the ReceiverAdapter shows; a position past the end
        // of array throws.
        val select = array[position]
        callback.onClick(select.receiverID, select.receiverName, select.receiverPhoneNo)
        // The callback runs before dismiss, so the caller gets the choice while the dialog is
        // still open.
        dialog.element.dismiss()
    }
}
