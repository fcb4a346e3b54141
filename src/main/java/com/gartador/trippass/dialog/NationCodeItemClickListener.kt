/*
 * Handles a tap in the nation code list. It reads the tapped row from the shared original list,
 * passes its flag, code and five name fields to the callback, then closes the dialog.
 */
package com.gartador.trippass.dialog

import android.app.Dialog
import android.view.View

import com.gartador.trippass.base.DialogNationClick
import com.gartador.trippass.dialog.adapter.NationCodeAdapter
import com.gartador.trippass.util.InternationalPhone

import kotlin.jvm.internal.Ref

     internal class NationCodeItemClickListener(
         private val callback: DialogNationClick,
         private val orgList: Ref.ObjectRef<ArrayList<InternationalPhone.Companion.InternationalPhoneModelItem>>,
         private val dialog: Ref.ObjectRef<Dialog>
     ) : NationCodeAdapter.OnItemClickListener {
         override fun onItemClick(view: View, position: Int) {
             // Positions index the original list, so this listener fits an adapter that shows that
             // list unfiltered.
             val ret = orgList.element!![position]
             callback.onClick(
                 ret.flag,
                 ret.code,
                 ret.nameKor,
                 ret.nameUsa,
                 ret.nameJpn,
                 ret.nameChn,
                 ret.nameTwn
             )
             // The dialog is read through the reference at tap time, so it must be set before any
             // row is tapped.
             dialog.element!!.dismiss()
         }
     }
