/*
 * Checks the mobile card PIN on the card manage screen. showBcPin opens the screen signed in, asks
 * to reveal the PIN and enters the app password. The tests then either change the default PIN or
 * try 1234, and read the result from the card server's member.
 */
package com.gartador.trippass.pay

import android.content.Intent
import android.widget.EditText
import com.gartador.trippass.R
import com.gartador.trippass.ShadowRootBeer
import com.gartador.trippass.ui.mypage.CardManageActivity
import com.gartador.trippass.ui.password.CheckPasswordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/** The mobile card's PIN shown behind the app password, changed from the default, and the PIN refused. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [ShadowRootBeer::class], instrumentedPackages = ["com.scottyab.rootbeer"])
class CardManageTest {

    /**
     * The card kept with type "10" and class "MC"; first throws if the member has none.
     */
    private fun bcPin(): String = PayApp.member.cards.first { it.CardType == "10" && it.cardCls == "MC" }.pass

    /** My page's card manage screen (opened after the app password), and its BC PIN shown behind the password again. */
    private fun showBcPin(): CardManageActivity {
        PayApp.signIn()
        val screen = PayApp.start(Intent(RuntimeEnvironment.getApplication(), CardManageActivity::class.java)) as CardManageActivity
        assertEquals("9410-1234-5678-0001", screen.viewModel.bcCardNo.value)
        screen.onClickBcHidden(screen.binding.root)
        // Revealing the PIN opens the app password screen first.
        val pin = PayApp.run() as CheckPasswordActivity
        PayApp.typeDigits(pin, PayApp.PASS)
        PayApp.run()
        return screen
    }

    @Test
    fun defaultPinAsksForANewOneWhichTheCardServerKeeps() {
        showBcPin()
        // 999999 is the default: the change is offered
        PayApp.confirm()
        PayApp.dialog().findViewById<EditText>(R.id.et_password).setText("2468")
        PayApp.confirm()
        PayApp.run()
        // The card server now keeps the new PIN.
        assertEquals("2468", bcPin())
    }

    @Test
    fun pinOf1234IsRefusedAndTheDialogStays() {
        showBcPin()
        PayApp.confirm()
        val change = PayApp.dialog()
        change.findViewById<EditText>(R.id.et_password).setText("1234")
        // 1234 gets the error message. After it is confirmed, the dialog stays open with the field
        // emptied and the PIN unchanged.
        PayApp.click(change, R.id.btn_confirm)
        PayApp.assertDialogShows(RuntimeEnvironment.getApplication().getString(R.string.change_mobile_card_password_error_1))
        PayApp.confirm()
        assertTrue(change.isShowing)
        assertEquals("", change.findViewById<EditText>(R.id.et_password).text.toString())
        assertEquals("999999", bcPin())
    }
}
