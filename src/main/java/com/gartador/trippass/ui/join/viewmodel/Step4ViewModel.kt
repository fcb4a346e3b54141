/*
 * Holds the account-details step's form state: validity flags, already-registered flags, entered
 * strings and per-field focus flags. Each is a MutableLiveData created in init and then seeded, so
 * observers see false or "" rather than null. convertDate repeats Step3ViewModel's logic. It turns
 * a day, month abbreviation and year string into year-month-day, and nothing in this class calls
 * it.
 */
package com.gartador.trippass.ui.join.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.gartador.trippass.util.LogUtil

class Step4ViewModel(application: Application) : AndroidViewModel(application) {

    // 정상 입력 여부 확인
    var checkId:MutableLiveData<Boolean>
    var checkPassword:MutableLiveData<Boolean>
    var checkPhone:MutableLiveData<Boolean>
    var checkEmail:MutableLiveData<Boolean>

    // 기존에 가입된 아이디 인가
    var isCantUseId:MutableLiveData<Boolean>
    var isCantUseEmail:MutableLiveData<Boolean>


    // 사용자 입력 정보
    var id:MutableLiveData<String>
    var password:MutableLiveData<String>
    var phone:MutableLiveData<String>
    var email:MutableLiveData<String>
    var recommender:MutableLiveData<String>


    // 사용자 정보 입력시 포커스 체크
    var focusId:MutableLiveData<Boolean>
    var focusPassword:MutableLiveData<Boolean>
    var focusPhone:MutableLiveData<Boolean>
    var focusEmail:MutableLiveData<Boolean>
    var focusRecommender:MutableLiveData<Boolean>

    /**
     * All holders must be created before values are assigned, because each var is non-null and is
     * only set here.
     */
    init {
        checkId = MutableLiveData()
        checkPassword = MutableLiveData()
        checkPhone = MutableLiveData()
        checkEmail = MutableLiveData()
        isCantUseId= MutableLiveData()
        isCantUseEmail= MutableLiveData()
        id = MutableLiveData()
        password = MutableLiveData()
        phone = MutableLiveData()
        email = MutableLiveData()
        recommender = MutableLiveData()

        focusId= MutableLiveData()
        focusPassword= MutableLiveData()
        focusPhone= MutableLiveData()
        focusEmail= MutableLiveData()
        focusRecommender= MutableLiveData()



        // The validity and duplicate flags stay false until other code updates them.
        checkId.value = false
        checkPassword.value = false
        checkPhone.value = false
        checkEmail.value = false
        isCantUseId.value = false
        isCantUseEmail.value = false

        // Entered values start empty. This includes the optional-looking recommender field.
        id.value = ""
        password.value = ""
        phone.value = ""
        email.value = ""
        recommender.value = ""


        // No field counts as focused at start.
        focusId.value = false
        focusPassword.value = false
        focusPhone.value = false
        focusEmail.value = false
        focusRecommender.value = false
    }



    // 앞 2자리 일, 월 약어(JAN~DEC), 끝 4자리 연도로 된 날짜를 YYYY-MM-DD 로 변환
    fun convertDate(date: String):String {
        var result = ""
        if(date == "") return ""
        // The year comes from the last four characters and the day from the first two. Input
        // shorter than four characters throws StringIndexOutOfBoundsException.
        val year = date.substring(date.length-4, date.length)
        val day = date.substring(0,2)

        // The first listed abbreviation found anywhere in the string sets the month. For example,
        // "12DEC1999" gives "1999-12-12". An unmatched month leaves an empty middle part, such as
        // "1999--12".
        if(date.contains("JAN")) result = "01"
        else if(date.contains("FEB")) result = "02"
        else if(date.contains("MAR")) result = "03"
        else if(date.contains("APR")) result = "04"
        else if(date.contains("MAY")) result = "05"
        else if(date.contains("JUN")) result = "06"
        else if(date.contains("JUL")) result = "07"
        else if(date.contains("AUG")) result = "08"
        else if(date.contains("SEP")) result = "09"
        else if(date.contains("OCT")) result = "10"
        else if(date.contains("NOV")) result = "11"
        else if(date.contains("DEC")) result = "12"

        LogUtil.i("convertDate [" + year +"]" + " [" + result + "]" + " [" + day + "]" );
        return "$year-$result-$day"
    }
}
