/*
 * Orders phone model items by subCode alone; compareValues ranks a null value before any non-null
 * value.
 */
package com.gartador.trippass.dialog

import com.gartador.trippass.util.InternationalPhone

class SubCodeComparator : Comparator<InternationalPhone.Companion.InternationalPhoneModelItem> {
        override fun compare(o1: InternationalPhone.Companion.InternationalPhoneModelItem, o2: InternationalPhone.Companion.InternationalPhoneModelItem): Int {
            return compareValues(o1.subCode, o2.subCode) // 첫 번째 기준으로 정렬
        }
    }
