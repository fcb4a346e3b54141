/*
 * Inflates page 2's static layout with attachToRoot false, because the pager attaches the returned
 * view to its container itself.
 */
package com.gartador.trippass.ui.mypage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.gartador.trippass.R

/**
 * Page 2 of the usage guide (UseInformationActivity).
 */
class UseInfomation2Fragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_use_infomation2, container, false)
    }
}
