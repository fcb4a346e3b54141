/*
 * Applies a recent-trade result held in a Ref to the view model, loading the list on success and
 * clearing it otherwise.
 */
package com.gartador.trippass.ui.home

import com.gartador.trippass.apimodel.RecentlyTradeList_Data
import kotlin.jvm.internal.Ref

class RequestTradeListRunnable(private val result: Ref.ObjectRef<RecentlyTradeList_Data>, private val fragment: HomeFragment) : Runnable {
    override fun run() {
        // On retCode "0", both element and retData must be non-null. The list is loaded starting
        // at 0.
        if (result.element!!.retCode == "0") fragment.homeViewModel.initTradeList(result.element!!.retData!!, 0)
        else fragment.homeViewModel.clearTradeList()
    }
}
