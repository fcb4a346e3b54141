/*
 * Drives the online payment path through PayApp. It signs in with SHARED_AUTH_QR_PAYMENT stored as
 * false and opens the third main tab. From BcPayFragment it picks online payment in the dialog,
 * switches the scanner to direct input and types digits on the code pad. The tests then check four
 * things: the order page the web view loads from the stub backend, the app password step that the
 * page's JavaScript bridge starts, the pad's handling of a refused code, and deep links carrying a
 * code. Each action is followed by PayApp.run, so started screens are launched and finished ones
 * return their results before anything is asserted.
 */
package com.gartador.trippass.pay

import android.net.Uri
import android.view.View
import com.gartador.trippass.R
import com.gartador.trippass.ShadowRootBeer
import com.gartador.trippass.const_.Const
import com.gartador.trippass.ui.camera.QrPreviewOnlineActivity
import com.gartador.trippass.ui.hybrid.HybridOnlinePaymentActivity
import com.gartador.trippass.ui.main.MainActivity
import com.gartador.trippass.ui.password.CheckPasswordActivity
import com.gartador.trippass.ui.password.PaymentCodeActivity
import com.gartador.trippass.ui.qr.BcPayFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import java.net.URL

/** Paying online with a payment code, its QR or a link, and the checks on the code. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [ShadowRootBeer::class], instrumentedPackages = ["com.scottyab.rootbeer"])
class OnlinePaymentTest {

    /**
     * Reaches the pad through the same screens a user taps. Each returned activity is cast, so a
     * ClassCastException here means the flow stopped on another screen than expected.
     */
    private fun paymentPad(): PaymentCodeActivity {
        val main = PayApp.signIn(mapOf(Const.SHARED_AUTH_QR_PAYMENT to false))
        // closeDialogs clears whatever is showing after the tab opens, so that PayApp.dialog below
        // finds the one opened by onClickUsePlace.
        PayApp.touchTab(main, 2)
        PayApp.closeDialogs()
        val bc = PayApp.tripPay(main).adapter.fragments[0] as BcPayFragment
        bc.onClickUsePlace(bc.requireView())
        // The chosen row starts QrPreviewOnlineActivity, which the following run launches and
        // returns as the front screen.
        PayApp.click(PayApp.dialog(), R.id.linearlayout_online_payment)
        val scanner = PayApp.run() as QrPreviewOnlineActivity
        scanner.onClickDirectInput(scanner.binding.root)
        return PayApp.run() as PaymentCodeActivity
    }

    @Test
    fun codeOnThePadOpensTheOrderPageAndItsPayAsksTheAppPassword() {
        // Eight digits make a full code. The pad submits on the last digit, and the next run opens
        // the hybrid page whose URL ends in settle/ followed by the code.
        val pad = paymentPad()
        PayApp.typeDigits(pad, "12345678")
        val page = PayApp.run() as HybridOnlinePaymentActivity
        val web = shadowOf(page.binding.webview)
        assertEquals(PayApp.server.baseUrl() + "api/v1/settle/12345678", web.lastLoadedUrl)
        // the web view's request with that header: the order page knows the payer and gives its pay step a token
        val request = URL(web.lastLoadedUrl).openConnection()
        // openConnection does not carry the web view's extra headers, so svcInfo is copied over by
        // hand.
        request.setRequestProperty("svcInfo", web.lastAdditionalHttpHeaders["svcInfo"])
        // Only the start of the token is checked, so any token beginning with S passes.
        assertTrue(request.getInputStream().reader().readText().contains("/pay?token=S"))

        // the page's Pay calls Android.auth(): the app password, then the page is told complete()
        val bridge = web.getJavascriptInterface("Android")
        // getMethod finds public methods only, so auth has to stay public on the bridge object for
        // this call to work.
        bridge.javaClass.getMethod("auth").invoke(bridge)
        val pin = PayApp.run() as CheckPasswordActivity
        // PASS is the password signIn stored. The following run lets the password screen finish
        // and hand its result back to the hybrid page, which then loads the complete() call.
        PayApp.typeDigits(pin, PayApp.PASS)
        PayApp.run()
        assertEquals("javascript:complete();", web.lastLoadedUrl)
    }

    @Test
    fun padAsksOnTheEighthDigitAndClearsABadCode() {
        val pad = paymentPad()
        // Seven digits must leave the pad open with the digits kept as typed. Only the eighth
        // digit triggers the check.
        PayApp.typeDigits(pad, "8765432")
        PayApp.run()
        assertFalse(pad.isFinishing)
        assertEquals("8765432", pad.viewModel.paymentCode.value)
        // With 87654321 refused, the pad stays open, its code is emptied and tvError becomes
        // visible.
        PayApp.typeDigits(pad, "1")
        PayApp.run()
        assertFalse(pad.isFinishing)
        assertEquals("", pad.viewModel.paymentCode.value)
        assertEquals(View.VISIBLE, pad.binding.tvError.visibility)
    }

    @Test
    fun linkWhileSignedOutIsIgnored() {
        // signedIn = false stores no user id, password, terminal number or key, so the link must
        // leave the app on the main screen.
        PayApp.signIn(link = Uri.parse("trippass://pay?code=12345678"), signedIn = false)
        assertTrue(PayApp.top() is MainActivity)
    }

    @Test
    fun linkWithAnUnknownCodeIsRefused() {
        // close = false keeps the shown dialogs, because the refusal of 99999999 is itself a
        // dialog that closeDialogs would dismiss.
        PayApp.signIn(link = Uri.parse("trippass://pay?code=99999999"), close = false)
        assertTrue(PayApp.top() is MainActivity)
        PayApp.assertDialogShows(RuntimeEnvironment.getApplication().getString(R.string.online_payment_invalid_qr_popup))
    }
}
