/*
 * Holds one observable string, metroLine, which init sets to a fixed web address as soon as the
 * ViewModel is created.
 */
package com.gartador.trippass.ui.traffic.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class TrafficViewModel(application: Application) : AndroidViewModel(application)
{
    var metroLine = MutableLiveData<String>("")

    init
    {
        metroLine.value = "http://www.seoulmetro.co.kr/en/cyberStation.do?menuIdx=538"
    }
}
