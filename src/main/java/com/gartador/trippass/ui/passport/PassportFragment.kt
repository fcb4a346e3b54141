/*
 * Copies the login's passport data from MyApp.RESPONESDATA into PassportViewModel when the view is
 * created; the layout binds to those values. It does not reload this data later. The buttons open
 * the usage guide, the system NFC settings, or AdultPopupActivity.
 */
package com.gartador.trippass.ui.passport

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.gartador.trippass.MyApp
import com.gartador.trippass.base.BaseFragment
import com.gartador.trippass.databinding.FragmentPassportBinding
import com.gartador.trippass.ui.mypage.UserManualActivity
import com.gartador.trippass.ui.passport.viewmodel.PassportViewModel

/**
 * MainActivity's page 1, the member's passport from the data the login loaded. The tab's touch
 * listener opens the passport flow instead, so the page itself stays out of sight.
 */
class PassportFragment : BaseFragment() {

    lateinit var viewModel: PassportViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewModel = ViewModelProvider(this)[PassportViewModel::class.java]
        val binding = FragmentPassportBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.fragment = this
        binding.viewModel = viewModel

        // The values are read once per view creation, so a passport change needs the view to be
        // recreated before it shows.
        val passport = MyApp.RESPONESDATA.passport
        viewModel.faceImageURL.value = passport.faceImageURL
        viewModel.countryCode.value = passport.CountryCode
        viewModel.countryFlag.value = passport.countryFlagURL
        viewModel.certification.value = passport.faceCertification
        // An empty ePassport value is normalised to "0", so the layout never sees an empty string.
        viewModel.ePassport.value = if (passport.ePassport == "") "0" else passport.ePassport
        return binding.root
    }

    fun onClickGuidePassport(view: View) {
        // Opens the usage guide with no transition animation.
        startActivity(Intent(rootActivity, UserManualActivity::class.java))
        rootActivity.overridePendingTransition(0, 0)
    }

    /** The chip of an e-passport is read over NFC: opens the system's NFC settings. */
    fun onClickGoNfc(view: View) {
        startActivity(Intent(Settings.ACTION_NFC_SETTINGS))
    }

    fun onClickAdult(view: View) {
        // Opens AdultPopupActivity with no transition animation.
        startActivity(Intent(rootActivity, AdultPopupActivity::class.java))
        rootActivity.overridePendingTransition(0, 0)
    }
}
