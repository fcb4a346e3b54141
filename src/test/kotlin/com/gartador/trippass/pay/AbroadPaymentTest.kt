/*
 * Checks the two abroad payment cards end to end. openCard signs in with abroad payment agreed for
 * a chosen area, opens the pay tab and picks a card in the card dialog. Each test then checks the
 * shown QR against the server's payment codes. It also pays a scanned merchant and reads the
 * result off the member's wallet.
 */
package com.gartador.trippass.pay

import com.gartador.trippass.R
import com.gartador.trippass.ShadowRootBeer
import com.gartador.trippass.const_.Const
import com.gartador.trippass.databinding.FragmentQrPaymentBindingImpl
import com.gartador.trippass.ui.qr.LiquidPayFragment
import com.gartador.trippass.ui.qr.PaymentLiquidActivity
import com.gartador.trippass.ui.qr.PaymentUnionPayActivity
import com.gartador.trippass.ui.qr.QrPaymentFragment
import com.gartador.trippass.ui.qr.UnionPayFragment
import com.gartador.trippass.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/** Paying abroad with LiquidPay and in China with UnionPay, by the shown QR and by the merchant's. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [ShadowRootBeer::class], instrumentedPackages = ["com.scottyab.rootbeer"])
class AbroadPaymentTest {

    /**
     * Set by openCard; qrButton needs it later.
     */
    private lateinit var main: MainActivity

    /** The tab in an area abroad, abroad payment agreed, with the card chosen in the card dialog. */
    private fun openCard(area: Int, row: Int): QrPaymentFragment {
        // QR payment auth is off, abroad payment is already agreed, and the area is the one under
        // test.
        main = PayApp.signIn(mapOf(Const.SHARED_AUTH_QR_PAYMENT to false, Const.AGREE_FOREIGN_PAYMENT to true,
            Const.FOREIGN_PAYMENT_AREA to area))
        PayApp.touchTab(main, 2)
        PayApp.closeDialogs()
        val pay = PayApp.tripPay(main)
        (pay.binding as FragmentQrPaymentBindingImpl).mboundView25.performClick()
        // The row picks the card; btn_save confirms the choice.
        PayApp.click(PayApp.dialog(), row)
        PayApp.click(PayApp.dialog(), R.id.btn_save)
        PayApp.run()
        return pay
    }

    @Test
    fun liquidPayShowsItsQrAndPaysAMerchantInItsCurrency() {
        val pay = openCard(Const.PAYMENT_NATION_SINGAPORE, R.id.linear_liquidpay)
        val liquid = pay.adapter.fragments[1] as LiquidPayFragment
        assertEquals(1, pay.binding.viewpager.currentItem)
        // The server keeps the code without the QR's prefix, hence removePrefix before the lookup.
        assertTrue(liquid.cpmQr.startsWith("LQ"))
        assertTrue(PayApp.server.state().paymentCodes.containsKey(liquid.cpmQr.removePrefix("LQ")))
        // 10 in local currency shows as 10,154.0 won, the same amount the payment below takes from
        // the wallet.
        assertEquals("SGD 10 = ￦10,154.0", pay.exchangeMoney)

        PayApp.qrButton(main)
        val payment = PayApp.scan("LQMERCHANT0001SG") as PaymentLiquidActivity
        assertEquals("Orchard Noodle House", payment.binding.tvStore.text.toString())
        payment.binding.etPrice.setText("10")
        PayApp.run()
        payment.binding.btnPayment.performClick()
        PayApp.run()
        PayApp.click(PayApp.dialog(), R.id.btn_payment)
        PayApp.run()
        // From a 38000 balance, the 10 paid costs 10154, leaving 27846.
        assertEquals(38000 - 10154, PayApp.member.wallet.balance)
        assertEquals("Orchard Noodle House", PayApp.member.wallet.trades.last().storeName)
    }

    @Test
    fun unionPayShowsOnlyTheQrInChinaAndPaysAMerchantThere() {
        val pay = openCard(Const.PAYMENT_NATION_CHINA, R.id.linear_unionpay)
        val union = pay.adapter.fragments[2] as UnionPayFragment
        assertEquals(2, pay.binding.viewpager.currentItem)
        // In the China area the card shows only its QR.
        assertTrue(union.viewModel.isSelectOnlyQr.value!!)
        assertEquals("6250123456780002", union.cardNo)
        assertTrue(PayApp.server.state().paymentCodes.containsKey(union.cpmQr.removePrefix("62")))

        PayApp.qrButton(main)
        val payment = PayApp.scan("https://qr.unionpay.example/00010000/62500001") as PaymentUnionPayActivity
        assertEquals("Shanghai Tea House", payment.binding.tvStore.text.toString())
        payment.binding.etPrice.setText("50")
        PayApp.run()
        payment.binding.btnPayment.performClick()
        PayApp.click(PayApp.dialog(), R.id.btn_payment)
        PayApp.run()
        // 50 in local currency costs 9505 here, leaving 28495.
        assertEquals(38000 - 9505, PayApp.member.wallet.balance)
    }
}
