/*
 * Checks the point account: its history and filters, ATM withdrawals and bank remittances, all
 * against the stub backend's member. Before each test, the member's two point entries are dated
 * three days ago and yesterday, and the stored setting that asks for the PIN on point-account
 * actions is turned off. Amounts and fees are checked both on the screen's view model and on the
 * server state after each request. Refusals are read from the texts of the dialog in front and
 * dismissed with tapInDialog before the next step.
 */
package com.gartador.trippass.mypage

import android.app.Activity
import android.content.Intent
import com.gartador.trippass.AppRunner
import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.ShadowRootBeer
import com.gartador.trippass.account.AccountRun.until
import com.gartador.trippass.const_.Const
import com.gartador.trippass.mypage.MyPageRun.day
import com.gartador.trippass.mypage.MyPageRun.follow
import com.gartador.trippass.mypage.MyPageRun.open
import com.gartador.trippass.mypage.MyPageRun.started
import com.gartador.trippass.ui.mypage.AccountManageActivity
import com.gartador.trippass.ui.mypage.AtmActivity
import com.gartador.trippass.ui.mypage.AtmAuthActivity
import com.gartador.trippass.ui.mypage.SimpleRemittanceActivity
import com.gartador.trippass.ui.mypage.SimpleRemittanceMoreActivity
import com.gartador.trippass.ui.mypage.SimpleRemittancePasswordActivity
import com.gartador.trippass.ui.password.CheckPasswordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The point account's history, an ATM withdrawal and a remittance to a bank account. The member's
 * point account holds 120,000: a 100,000 refund deposited three days ago and a 20,000 transit card refund
 * yesterday. The PIN is not asked for point-account actions (AuthActivity's setting) unless a test asks it.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [ShadowRootBeer::class], instrumentedPackages = ["com.scottyab.rootbeer"])
class PointAccountTest {

    @Before
    fun account() {
        MyPageRun.loggedIn()
        val entries = MyPageRun.member().point.entries
        entries[0].rgDate = day(-3)
        entries[1].rgDate = day(-1)
        // sysDate is built from rgDate after both entries are redated, so each entry gets a time
        // on its new day.
        entries.forEach { it.sysDate = it.rgDate + "T09:00:00" }
        // With this setting off, the ATM and send screens go ahead without asking for the PIN.
        SharedPreferencesOnKeystore.putBoolean(Const.SHARED_AUTH_POINT_ACCOUNT, false)
    }

    /**
     * Resolves a string resource so refusals compare against the same text the app shows.
     */
    private fun text(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    @Test
    fun historyShowsTheBalanceFiltersByDirectionAndOpensAnEntry() {
        val account = open(AccountManageActivity::class.java)
        // 100,000 + 20,000 = 120,000. The newest entry comes first: the transit refund (46) from
        // yesterday, then the refund (7) from three days ago.
        assertEquals(120000, account.viewModel.accountBalance.value)
        assertEquals(listOf("46", "7"), account.viewModel.accountList.value!!.map { it.transType })

        account.onClickCategoryWithdrawal(account.binding.root)
        MyPageRun.idle()
        assertTrue(account.viewModel.accountList.value!!.isEmpty())
        // The empty notice appears after the list updates, so the test waits until it is visible.
        until("the empty notice") { AppRunner.visibleTexts(account).contains(text(R.string.empty_list_transactions)) }
        account.onClickCategoryDeposit(account.binding.root)
        MyPageRun.idle()
        // The deposit filter sums both entries: 100,000 + 20,000 = 120,000.
        assertEquals(120000, account.viewModel.depositSum.value)

        // Opens the refund entry by its position in the deposit list, which shows its amount in a
        // popup.
        account.onItemClick(account.binding.recyclerview, account.viewModel.accountList.value!!.indexOfFirst { it.transType == "7" })
        MyPageRun.idle()
        assertTrue(MyPageRun.dialogTexts().contains("￦100,000"))
    }

    @Test
    fun atmAndSendAreRefusedWithAnEmptyAccount() {
        // With a zero balance, both ATM and send are refused with the same notice.
        MyPageRun.member().point.balance = 0
        val account = open(AccountManageActivity::class.java)
        account.onClickAtm(account.binding.root)
        assertTrue(MyPageRun.dialogTexts().contains(text(R.string.no_money_valance)))
        // The first notice is dismissed so the second dialog is the one read.
        MyPageRun.tapInDialog()
        account.onClickSend(account.binding.root)
        assertTrue(MyPageRun.dialogTexts().contains(text(R.string.no_money_valance)))
        assertNull(started())
    }

    @Test
    fun atmWithdrawalTakesTheAmountAndTheFeeWithTheNumberShown() {
        val atm = open(AtmActivity::class.java)
        // The fee the server states before any amount is chosen.
        assertEquals("1300", atm.viewModel.drawFee.value)
        atm.onClick50000(atm.binding.root)
        atm.onClickNext(atm.binding.root)
        val auth = follow(AtmAuthActivity::class.java)
        val number = auth.viewModel.drawCertiNo.value!!
        // The number is shown with spaces, so they are removed before comparing it to the server's
        // number.
        assertEquals(MyPageRun.member().point.draw.drawCertiNo, number.replace(" ", ""))

        auth.onClickComplete(auth.binding.root)
        MyPageRun.idle()
        assertTrue(MyPageRun.dialogTexts().contains(text(R.string.dialog_complete_withdrawal_atm)))
        val point = MyPageRun.member().point
        // 120,000 − 50,000 − 1,300 = 68,700. The new entry (type 15) records 50,000 + 1,300 =
        // 51,300.
        assertEquals(68700, point.balance)
        assertEquals("15", point.entries.last().transType)
        assertEquals(51300, point.entries.last().transMoney)
    }

    @Test
    fun atmRefusesAnAmountOverTheBalanceWithTheFeeOrOverTheLimit() {
        val atm = open(AtmActivity::class.java)
        // 12 × 10,000 = 120,000. Adding the 1,300 fee gives 121,300, more than the 120,000
        // balance.
        repeat(12) { atm.onClick10000(atm.binding.root) }
        atm.onClickNext(atm.binding.root)
        assertTrue(MyPageRun.dialogTexts().contains(text(R.string.over_atm_balance)))
        MyPageRun.tapInDialog()

        // With 500,000 the balance covers 310,000, so the refusal comes from the single-withdrawal
        // limit instead.
        MyPageRun.member().point.balance = 500000
        val rich = open(AtmActivity::class.java)
        rich.onClick300000(rich.binding.root)
        rich.onClick10000(rich.binding.root)
        rich.onClickNext(rich.binding.root)
        assertTrue(MyPageRun.dialogTexts().contains(text(R.string.over_atm_once_limit)))
        // Neither refusal starts the next screen.
        assertNull(started())
    }

    @Test
    fun atmTakesTheFeeTheServerAsks() {
        // A fee of 1,000 makes 110,000 + 1,000 exactly the 111,000 balance, which is accepted, and
        // the server records the 1,000 fee.
        MyPageRun.server.state().banking.rules.atmFee = 1000
        MyPageRun.member().point.balance = 111000
        val atm = open(AtmActivity::class.java)
        atm.onClick100000(atm.binding.root)
        atm.onClick10000(atm.binding.root)
        atm.onClickNext(atm.binding.root)
        follow(AtmAuthActivity::class.java)
        assertEquals(1000L, MyPageRun.member().point.draw.fee)
    }

    @Test
    fun remittanceSendsTheAmountToTheCheckedAccountAndTakesTheFee() {
        val account = open(AccountManageActivity::class.java)
        account.onClickSend(account.binding.root)
        val password = follow(SimpleRemittancePasswordActivity::class.java)
        // The remittance screen holds the balance as a string.
        assertEquals("120000", password.viewModel.accountBalance.value)
        password.onClickAuth(password.binding.root)
        val pin = started()!!
        assertEquals(CheckPasswordActivity.FROM_POINT_ACCOUNT_SEND, pin.getStringExtra("from"))
        // Stands in for the PIN screen returning OK, with the same "from" value it was started
        // with.
        shadowOf(password).receiveResult(pin, Activity.RESULT_OK, Intent().putExtra("from", pin.getStringExtra("from")))
        MyPageRun.idle()
        password.onClickNext(password.binding.root)

        val send = follow(SimpleRemittanceActivity::class.java)
        send.onClickBank(send.binding.root)
        MyPageRun.idle()
        // The bank list is a dialog holding a RecyclerView. Its first row must be bank code "004",
        // the code the account is looked up under below.
        val banks = MyPageRun.dialogWith(R.id.recycler).findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler)
        banks.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        send.binding.etAccountNumber.setText("12345678901234")
        send.binding.etMoney.setText("30000")
        // The first onClickAuth requests a certification number. Typing that number back and
        // calling onClickAuth again verifies the account and fills in its holder.
        send.onClickAuth(send.binding.root)
        MyPageRun.idle()
        send.binding.etAuthNumber.setText(send.viewModel.certificationNo.value)
        send.onClickAuth(send.binding.root)
        MyPageRun.idle()
        assertEquals("KIM MINJI", send.viewModel.accountHolder.value)

        send.onClickSend(send.binding.root)
        val more = follow(SimpleRemittanceMoreActivity::class.java)
        // 30,000 + 900 fee = 30,900. The balance drops to 120,000 − 30,900 = 89,100, and the bank
        // account receives the 30,000 alone.
        assertEquals("30900", more.viewModel.total.value)
        more.onClickSend(more.binding.root)
        MyPageRun.idle()
        assertTrue(MyPageRun.dialogTexts().contains(text(R.string.dialog_complete_remittance)))
        assertEquals(89100, MyPageRun.member().point.balance)
        assertEquals(30000, MyPageRun.server.state().banking.bankAccount("004", "12345678901234").received)
    }

    @Test
    fun remittanceAsksForTheBankTheAccountAndAnAmountTheBalanceCovers() {
        // remitPassNo is passed in directly, so the test skips the password screen.
        val send = open(SimpleRemittanceActivity::class.java) { putExtra("remitPassNo", MyPageRun.PIN) }
        send.onClickAuth(send.binding.root)
        assertTrue(MyPageRun.dialogTexts().contains(text(R.string.hint_select_send_bank)))
        MyPageRun.tapInDialog()

        // Setting the bank text directly is enough for the check to move on to the account number.
        send.binding.tvBank.text = "KB Kookmin Bank"
        send.onClickAuth(send.binding.root)
        assertTrue(MyPageRun.dialogTexts().contains(text(R.string.hint_send_account_number)))
        MyPageRun.tapInDialog()

        send.binding.etAccountNumber.setText("12345678901234")
        send.onClickAuth(send.binding.root)
        assertTrue(MyPageRun.dialogTexts().contains(text(R.string.hint_input_send_money)))
        MyPageRun.tapInDialog()

        // 119,200 is under the balance, but with the 900 fee seen in the test above it needs
        // 120,100.
        send.binding.etMoney.setText("119200")
        send.onClickAuth(send.binding.root)
        assertTrue(MyPageRun.dialogTexts().contains(text(R.string.insufficient_account_balance)))
        // The refusal comes before any certification is requested, so the server holds none.
        assertEquals(null, MyPageRun.member().point.certification)
    }
}
