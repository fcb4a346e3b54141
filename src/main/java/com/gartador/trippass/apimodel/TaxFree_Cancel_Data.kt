package com.gartador.trippass.apimodel

/**
 * Both fields are non-null and have no defaults, so each one must be supplied.
 */
data class TaxFree_Cancel_Data (
        var retCode : String,    // TSR 응답코드
        var retMsg : String     // 응답 메시지
        )
