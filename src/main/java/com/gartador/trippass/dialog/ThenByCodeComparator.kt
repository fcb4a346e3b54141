/*
 * Wraps another comparator and breaks its ties by comparing the items' code values.
 */
package com.gartador.trippass.dialog

import com.gartador.trippass.util.InternationalPhone

class ThenByCodeComparator(private val comparator: Comparator<InternationalPhone.Companion.InternationalPhoneModelItem>) : Comparator<InternationalPhone.Companion.InternationalPhoneModelItem> {

        override fun compare(o1: InternationalPhone.Companion.InternationalPhoneModelItem, o2: InternationalPhone.Companion.InternationalPhoneModelItem): Int {
            val cmp = comparator.compare(o1, o2)
            // For example, when wrapping SubCodeComparator, two items that share a subCode are
            // ordered by code.
            if (cmp != 0) return cmp
            return compareValues(o1.code, o2.code) // 두 번째 기준으로 정렬
        }
    }
