/*
 * Keeps string values by string key in one HashMap shared through the enum singleton: append
 * stores a value or overwrites it, deleteAll empties the map, and read looks a key up.
 */
package com.mideren.zalbenix.cardservice.hce.data;

import com.mideren.zalbenix.cardservice.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * RFU 영역 공통 데이터 :
 * 카드 생성시 IDE 영역의 RFU(Reserve For Future)
 */
public enum EFRfuCommon {

    INSTANCE;

    private Map valueMap = new HashMap();

    public void append(String key, String value) {
        if(this.valueMap !=  null) {
            this.valueMap.put(key, value);
        }
    }

    public void deleteAll() {
        if(this.valueMap != null) {
            this.valueMap.clear();
        }
    }
    public String read(String key) {
        if(this.valueMap == null) {
            return "";
        }
        // The cast holds because append only stores Strings; a missing key, or a value that
        // StringUtil.isEmpty flags, comes back as "".
        String getValue = (String)this.valueMap.get(key);

        if(StringUtil.isEmpty(getValue)) {
            return "";
        }
        return getValue;
    }
}
