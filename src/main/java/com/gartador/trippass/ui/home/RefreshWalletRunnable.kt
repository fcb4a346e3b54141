/*
 * Clears the home-wallet refresh flag and, while the fragment's view binding still exists, shows
 * the first wallet's card balance with commas, or "0" when there are no wallets. The progress
 * indicator is hidden on both paths.
 */
package com.gartador.trippass.ui.home

import com.gartador.trippass.MyApp

class RefreshWalletRunnable(private val fragment: HomeFragment) : Runnable {
    override fun run() {
        // The flag is cleared before the binding check, so the refresh counts as handled even when
        // the view is gone.
        MyApp.APPDATA.refreshHomeWallet = false
        if (fragment._binding == null) {
            fragment.hideProgress()
            return
        }

        val size = MyApp.RESPONESDATA.my_wallet_arr.size
        if (size != 0) {
            fragment.homeViewModel.trippayBalance.value = fragment.homeViewModel.makeStringComma(MyApp.RESPONESDATA.my_wallet_arr[0].cardbalance)
        } else {
            fragment.homeViewModel.trippayBalance.value = "0"
        }

        fragment.hideProgress()
    }
}
