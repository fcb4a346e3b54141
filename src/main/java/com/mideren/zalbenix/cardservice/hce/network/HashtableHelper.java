package com.mideren.zalbenix.cardservice.hce.network;

import java.util.Hashtable;

/**
 * 두 쌍의 키와 값으로 Hashtable을 만드는 유틸 클래스
 */

public final class HashtableHelper {

    /**
     * Hashtable rejects null keys and values with NullPointerException. If key1 equals key2,
     * value2 wins.
     */
    public static Hashtable createParamTable(String key1, String value1, String key2, String value2) {
        Hashtable paramTable = new Hashtable();
        paramTable.put(key1, value1);
        paramTable.put(key2, value2);
        return paramTable;
    }
}
