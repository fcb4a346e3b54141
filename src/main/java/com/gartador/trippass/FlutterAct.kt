package com.gartador.trippass

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Where the app opened its Flutter screen: the `route` extra names the flow (/ocr, /searchFace, /passport,
 * /managerPassport), which the in-tree passport and face libraries serve; the result intent carries back
 * piKey, userId, userPw, password, phone, birthDate, email and terminalNo.
 */
class FlutterAct : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The routes are joined to the libraries in the next steps; until then the screen closes unanswered.
        setResult(RESULT_CANCELED)
        finish()
    }
}
