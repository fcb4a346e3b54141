/*
 * Tests the tax refund tab and the receipt screen under Robolectric, with native graphics on a
 * fixed 360x640 dp xhdpi screen, driven through PayApp against a backend state. Each test starts
 * from openTaxTab, which signs in, adds one purchase dated now, opens tab 4 and returns its
 * fragment. Screens open by calling the fragment's click handlers directly, and PayApp.run or idle
 * lets the work finish before anything is asserted. Location comes from calling the fragment's GPS
 * listener, and a slip scan from PayApp.scan. The calendar helpers set the start-date text first,
 * so the dialog opens on that month.
 */
package com.gartador.trippass.pay

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gartador.trippass.R
import com.gartador.trippass.ShadowRootBeer
import com.gartador.trippass.ui.main.MainActivity
import com.gartador.trippass.ui.tax.TaxRefundFragment
import com.gartador.trippass.ui.temp.ReceiptForTaxRefundActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import stubs.backend.State
import java.text.SimpleDateFormat
import java.util.Date

/** The tax refund list, a purchase's detail, the export confirmation, registering a slip, and the start-date calendar. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [ShadowRootBeer::class], instrumentedPackages = ["com.scottyab.rootbeer"])
class TaxRefundTest {

    /**
     * Resolves a string resource from the test application so it can be compared with dialog text.
     */
    private fun string(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    /** A tax-refund purchase made today, refunded after export, as a store issues it. */
    private fun purchase(idx: String, slip: String) = State.TaxRefund().apply {
        // IDX and the slip number come from the arguments, and receptNo is "0000" plus idx, so
        // "601" gives "0000601". Store, item, prices and refund company are fixed.
        IDX = idx; TaxRefundType = "사후환급"; storeName = "Insadong Gallery Shop"; itemName = "Ceramics"
        salePrice = 110000; refundPrice = 10000; UniqueNo = slip; receptNo = "0000$idx"; refundCompany = "Trip PAY Refund"
        // SysDate is the current time with milliseconds; approvalDate is the same instant with the
        // T replaced by a space.
        SysDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").format(Date()); approvalDate = SysDate.replace("T", " ")
    }

    /** The tax refund tab. */
    private fun openTaxTab(): TaxRefundFragment {
        val main = PayApp.signIn()
        // The purchase is added after sign-in and before the tab opens, so the tab's list includes
        // it.
        PayApp.member.taxRefunds.add(purchase("601", "9000000000601"))
        PayApp.touchTab(main, 4)
        PayApp.closeDialogs()
        // The fragment is picked from the activity's fragments, and first fails if the tab did not
        // create one.
        return (main as MainActivity).supportFragmentManager.fragments.first { it is TaxRefundFragment } as TaxRefundFragment
    }

    @Test
    fun listShowsThePurchaseItsDetailAndTheExportIsConfirmedAtTheAirport() {
        val tax = openTaxTab()
        // Only purchase 601 is listed, and the refundable amount reads "18000".
        assertEquals(listOf("601"), tax.viewModel.taxRefundList.value!!.map { it.IDX })
        assertEquals("18000", tax.viewModel.refundableAmount.value)

        // Tapping row 0 opens that purchase's receipt screen, and run returns the activity now in
        // front.
        tax.onItemClick(tax.requireView(), 0)
        val receipt = PayApp.run() as ReceiptForTaxRefundActivity
        assertEquals("Insadong Gallery Shop", receipt.viewModel.storeName.value)
        assertEquals("9000000000601", receipt.viewModel.uniqueNo.value)
        receipt.onClickConfirm(receipt.binding.root)
        PayApp.run()

        // a GPS fix at the airport, as the location manager hands it to the screen
        tax.gpsListener.onLocationChanged(Location(LocationManager.GPS_PROVIDER).apply { latitude = 37.4688; longitude = 126.4170 })
        tax.onClickTaxRefundExport(tax.requireView())
        PayApp.run()
        // The export confirmation shows the same 18000 with the won sign and a thousands
        // separator, and purchase 601 ends with state "C".
        PayApp.assertDialogShows("￦18,000")
        assertEquals("C", PayApp.member.taxRefunds.first { it.IDX == "601" }.state)
    }

    @Test
    fun slipBarcodeIsDrawnAtTheContainersWidthPlus44dpAnd64dpHigh() {
        val tax = openTaxTab()
        tax.onItemClick(tax.requireView(), 0)
        val receipt = PayApp.run() as ReceiptForTaxRefundActivity
        // The bitmap is measured against the container's laid-out width: 44 dp more is 88 px, and
        // 64 dp of height is 128 px.
        val barcode = (receipt.binding.ivBarcode.drawable as BitmapDrawable).bitmap
        // xhdpi: 2 pixels to the dp
        assertEquals(receipt.binding.linearlayoutBarcode.width + 88, barcode.width)
        assertEquals(128, barcode.height)
    }

    @Test
    fun exportAwayFromTheAirportAndAnUnknownPurchaseAreRefused() {
        val tax = openTaxTab()
        // A fix away from the airport brings up the airport Wi-Fi notice, and the purchase's state
        // stays "".
        tax.gpsListener.onLocationChanged(Location(LocationManager.GPS_PROVIDER).apply { latitude = 37.5665; longitude = 126.9780 })
        tax.onClickTaxRefundExport(tax.requireView())
        PayApp.run()
        PayApp.assertDialogShows(string(R.string.accept_airport_wifi))
        PayApp.confirm()
        assertEquals("", PayApp.member.taxRefunds.first { it.IDX == "601" }.state)

        // An idx the backend does not know shows a not-found dialog, and the receipt screen
        // finishes once that dialog is confirmed.
        val receipt = PayApp.start(Intent(RuntimeEnvironment.getApplication(), ReceiptForTaxRefundActivity::class.java)
            .putExtra("idx", "999")) as ReceiptForTaxRefundActivity
        PayApp.assertDialogShows("No tax refund was found.")
        PayApp.confirm()
        assertTrue(receipt.isFinishing)
    }

    @Test
    fun slipScannedFromTheReceiptIsRegisteredAndListed() {
        val tax = openTaxTab()
        // The backend knows slip 9000000000777 before it is scanned, so registering it can find
        // the purchase.
        PayApp.server.state().slips["9000000000777"] = purchase("", "9000000000777")
        tax.onClickRegistReceipt(tax.requireView())
        PayApp.click(PayApp.dialog(), R.id.iv_camera)
        PayApp.run()
        PayApp.scan("9000000000777")
        // The scanned 13 digits appear in groups of four: "9000000000777" becomes "9000 0000 0077
        // 7".
        assertEquals("9000 0000 0077 7", PayApp.dialog().findViewById<EditText>(R.id.et_no).text.toString())
        PayApp.click(PayApp.dialog(), R.id.btn_regist)
        PayApp.run()
        assertTrue(PayApp.member.taxRefunds.any { it.UniqueNo == "9000000000777" })
        // After registering, the list holds two entries: purchase 601 and the new slip.
        assertEquals(2, tax.viewModel.taxRefundList.value!!.size)
    }

    @Test
    fun scannedValueThatIsNoSlipNumberIsNotTaken() {
        val tax = openTaxTab()
        tax.onClickRegistReceipt(tax.requireView())
        val regist = PayApp.dialog()
        PayApp.click(regist, R.id.iv_camera)
        PayApp.run()
        // "12345" is refused with fail_recognize; the field stays empty and the member's refund
        // count stays at 2.
        PayApp.scan("12345")
        PayApp.assertDialogShows(string(R.string.fail_recognize))
        assertEquals("", regist.findViewById<EditText>(R.id.et_no).text.toString())
        assertEquals(2, PayApp.member.taxRefunds.size)
    }

    /** The start-date calendar, opened on the month of start (February 2026 begins on a Sunday and has 28 days). */
    private fun startCalendar(tax: TaxRefundFragment, start: String): Dialog {
        // Writing the text view directly sets the month the calendar opens on.
        tax.requireView().findViewById<TextView>(R.id.tv_start_date).text = start
        tax.onClickStartDate(tax.requireView())
        PayApp.idle()
        return PayApp.dialog()
    }

    /** Taps the calendar's cell at a grid index (7 a row, from Sunday). */
    private fun tapCell(calendar: Dialog, cell: Int) {
        // findViewHolderForAdapterPosition returns a holder only for a laid-out cell, and idle
        // lets the tap's work finish.
        calendar.findViewById<RecyclerView>(R.id.recyclerview).findViewHolderForAdapterPosition(cell)!!
            .itemView.findViewById<View>(R.id.frame_item).performClick()
        PayApp.idle()
    }

    private fun startDate(tax: TaxRefundFragment) = tax.requireView().findViewById<TextView>(R.id.tv_start_date).text.toString()

    @Test
    fun hiddenCellOfTheNextMonthIsNotPicked() {
        val tax = openTaxTab()
        // cells 28 to 41 of February 2026 are 1 to 14 March, hidden; cell 37 is 10 March
        tapCell(startCalendar(tax, "2026.02.14"), 37)
        PayApp.confirm()
        // The start date is still "2026.02.14", so the tap on a hidden cell chose nothing.
        assertEquals("2026.02.14", startDate(tax))
    }

    @Test
    fun dayPickedIsDroppedWhenTheMonthChanges() {
        val tax = openTaxTab()
        val calendar = startCalendar(tax, "2026.02.14")
        // Cell 19 is 20 February, since cell 0 is the 1st.
        tapCell(calendar, 19)
        // iv_prev moves to January before confirming, and the date stays "2026.02.14", so a picked
        // day is dropped when the month changes.
        PayApp.click(calendar, R.id.iv_prev)
        PayApp.confirm()
        assertEquals("2026.02.14", startDate(tax))
    }
}
