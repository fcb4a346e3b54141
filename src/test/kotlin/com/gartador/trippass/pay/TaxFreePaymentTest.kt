/*
 * Tests a tax-free payment at a tax-refund store and the amount checks on
 * PaymentTaxRefundActivity. The first test scans the store from the Trip PAY tab. It checks the
 * tax-free status the view model derives from the typed amount, applies the tax-free price and
 * pays. It then reads the reduced voucher total and the purchase the stub backend recorded for the
 * member. The second test starts the screen directly with a store's extras. It checks the normal
 * status below 30,000, the balance refusal and the single-payment limit, and that neither refusal
 * recorded a purchase.
 */
package com.gartador.trippass.pay

import android.content.Intent
import com.gartador.trippass.R
import com.gartador.trippass.ShadowRootBeer
import com.gartador.trippass.const_.Const
import com.gartador.trippass.databinding.ActivityPaymentTaxrefundBindingImpl
import com.gartador.trippass.ui.qr.PaymentTaxRefundActivity
import com.gartador.trippass.ui.qr.viewmodel.PaymentTaxRefundViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/** A tax-free payment at a tax-refund store, and the amount checks of its screen. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [ShadowRootBeer::class], instrumentedPackages = ["com.scottyab.rootbeer"])
class TaxFreePaymentTest {

    private fun string(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    @Test
    fun taxFreeStorePaysTheDiscountedPriceAndRecordsThePurchase() {
        val main = PayApp.signIn(mapOf(Const.SHARED_AUTH_QR_PAYMENT to false))
        // 50,000 in vouchers covers the discounted 40,909, so the payment goes through.
        PayApp.giveVoucher(50000)
        PayApp.touchTab(main, 2)
        PayApp.closeDialogs()
        PayApp.qrButton(main)
        val pay = PayApp.scan("381900000102") as PaymentTaxRefundActivity
        assertEquals("Myeongdong Cosmetics", pay.binding.tvStore.text.toString())

        // 45,000 lies inside the tax-free band, so the view model must report STATUS_TAX_FREE
        // after run.
        pay.binding.etPrice.setText("45000")
        PayApp.run()
        assertEquals(PaymentTaxRefundViewModel.STATUS_TAX_FREE, pay.viewModel.taxRefundStatus.value)
        (pay.binding as ActivityPaymentTaxrefundBindingImpl).mboundView10.performClick()
        // Clicking that generated binding view is what gives discount and paymentPrice the values
        // checked below.
        PayApp.run()
        // 4,091 plus 40,909 make the 45,000 sale price. The vouchers fall by 40,909 only, while
        // the recorded purchase keeps 45,000 as salePrice and 4,091 as refundPrice.
        assertEquals(4091, pay.viewModel.discount.value)
        assertEquals(40909, pay.viewModel.paymentPrice.value)

        pay.binding.btnRequestPayment.performClick()
        PayApp.run()
        PayApp.assertDialogShows("40,909")
        assertEquals(50000 - 40909, PayApp.vouchers())
        val purchase = PayApp.member.taxRefunds.last()
        // The refund type string is compared exactly as the backend records it for this purchase.
        assertEquals("즉시환급", purchase.TaxRefundType)
        assertEquals(45000, purchase.salePrice)
        assertEquals(4091, purchase.refundPrice)
    }

    @Test
    fun amountsOutsideTheTaxFreeBandOrAboveTheBalanceAreHandled() {
        PayApp.signIn()
        PayApp.giveVoucher(20000)
        // The extras describe the seeded tax-refund store, with taxRefundStore set to 1 and an
        // empty salePrice.
        val intent = Intent(RuntimeEnvironment.getApplication(), PaymentTaxRefundActivity::class.java)
            .putExtra("type", "o").putExtra("storeType", "1").putExtra("storeName", "Myeongdong Cosmetics")
            .putExtra("telNo", "02-555-0102").putExtra("taxRefundStore", "1").putExtra("StoreCode", "381900000102")
            .putExtra("QrType", "1").putExtra("payType", "lordpay").putExtra("cardNo", "").putExtra("code", "381900000102")
            .putExtra("ceo", "LEE SEOYEON").putExtra("taxNo", "201-86-00102").putExtra("itemName", "Cosmetics")
            .putExtra("itemCode", "M001").putExtra("salePrice", "")
        val pay = PayApp.start(intent) as PaymentTaxRefundActivity

        // below 30,000 there is no tax benefit
        pay.binding.etPrice.setText("25000")
        PayApp.run()
        assertEquals(PaymentTaxRefundViewModel.STATUS_TAX_NORMAL, pay.viewModel.taxRefundStatus.value)

        // above the balance
        pay.binding.etPrice.setText("45000")
        // 45,000 is now above the 20,000 voucher balance, so paying is refused with the balance
        // dialog, which confirm closes.
        PayApp.run()
        pay.binding.btnRequestPayment.performClick()
        PayApp.run()
        PayApp.assertDialogShows(string(R.string.no_enough_money_valance))
        PayApp.confirm()

        // above 5,000,000 at once
        pay.binding.etPrice.setText("5000001")
        PayApp.run()
        PayApp.assertDialogShows(string(R.string.dialog_limit_payment_once))
        // The member's tax refund list still holds exactly one entry, so neither refused payment
        // recorded a purchase.
        assertEquals(1, PayApp.member.taxRefunds.size)
    }
}
