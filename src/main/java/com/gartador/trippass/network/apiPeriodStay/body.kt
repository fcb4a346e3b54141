/*
 * Fills visa, passport and personal fields from a string map. The constructor checks each key
 * once; a key equal to a property name sets that property, and properties without a key keep null.
 */
package com.gartador.trippass.network.apiPeriodStay

import java.util.HashMap

class body (

    data:HashMap<String,String>
){

    var VISAnatName:String?=null
    var VISAType:String?=null
    var VISAname:String? = null
    var UserIP:String?=null
    var countryCode:String?=null
    var birthDate:String? = null
    var retMsg:String? = null
    var VISAjobType:String? = null  ///分類名稱
    var hiKoreaNatID:String?=null   ///身分證
    var VISAstayDate:String?=null  ///可停留期限
    var passportNo:String? = null
    var retCode:String? = null
    var passportName:String? = null  ///護照名字
    /**
     * Nothing here checks values, so an empty string or an oddly formatted date is stored exactly
     * as given.
     */
    init {

        // Map keys are unique, so each property is assigned at most once whatever order the keys
        // come in.
        for (i in data.keys) {
            // Matching is exact and case-sensitive: "visaName" sets nothing, "VISAname" sets
            // VISAname, and unknown keys are skipped.
            when (i) {

                "VISAnatName" -> {
                    VISAnatName = data[i]
                }
                "VISAname" -> {
                    VISAname = data[i]
                }
                "retCode" -> {
                    retCode = data[i]
                }
                "VISAType"->{
                    VISAType = data[i]
                }
                "retMsg"->{
                    retMsg = data[i]
                }
                "VISAjobType"->{
                    VISAjobType = data[i]
                }
                "hiKoreaNatID"->{
                    hiKoreaNatID = data[i]
                }
                "VISAstayDate"->{
                    VISAstayDate = data[i]
                }
                "UserIP"->{
                    UserIP = data[i]
                }
                "countryCode"->{
                    countryCode = data[i]
                }
                "birthDate"->{
                    birthDate = data[i]
                }
                "passportNo"->{
                    passportNo = data[i]
                }
                "passportName"->{
                    passportName = data[i]
                }

            }
        }
    }
}
