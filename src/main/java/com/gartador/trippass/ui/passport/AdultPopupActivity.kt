/*
 * Declares a popup activity whose behavior all comes from BaseActivity.
 */
package com.gartador.trippass.ui.passport

import com.gartador.trippass.base.BaseActivity

class AdultPopupActivity : BaseActivity()
