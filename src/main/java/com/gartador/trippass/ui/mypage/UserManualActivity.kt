package com.gartador.trippass.ui.mypage

/**
 * The usage guide as Home's "manual" and My page's "use information" buttons open it: the pages of
 * UseInformationActivity.
 */
class UserManualActivity : UseInformationActivity()
