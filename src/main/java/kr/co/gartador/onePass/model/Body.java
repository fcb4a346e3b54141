/*
 * Carries a message body as typed fields, each tied by Gson's SerializedName to a JSON key of the
 * same spelling. The constructor walks a string map once and copies the value of each recognized
 * key into the field of that name. Keys it does not recognize are ignored, and fields whose key is
 * absent stay null. Instances are paired with a Header inside ParamData.
 */
package kr.co.gartador.onePass.model;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class Body {
    public HashMap<String, String> data;

    // Parsing 된 Body값들만
    @SerializedName("countryCode")
    public String countryCode = null;

    @SerializedName("passportNo")
    public String passportNo = null;

    @SerializedName("passportName")
    public String passportName = null;

    @SerializedName("birthDate")
    public String birthDate = null;

    @SerializedName("issueDate")
    public String issueDate = null;

    @SerializedName("expireDate")
    public String expireDate = null;

    @SerializedName("hiKoreaNatID")
    public String hiKoreaNatID = null;

    /**
     * Kept apart from pikey below because the names differ only in case. Both SerializedName and
     * the constructor's equals test are case-sensitive, so "PIKEY" and "pikey" fill different
     * fields.
     */
    @SerializedName("PIKEY")
    public String PIKEY = null;

    @SerializedName("sex")
    public String sex = null;

    @SerializedName("hangulName")
    public String hangulName = null;

    //  여권 파싱
    @SerializedName("mrz1")
    public String mrz1 = null;

    @SerializedName("mrz2")
    public String mrz2 = null;
    @SerializedName("image_passport")
    public String image_passport = null;
    @SerializedName("image_face")
    public String image_face = null;

    // 여권 검증
    @SerializedName("pikey")
    public String pikey = null;
    @SerializedName("partner_id")
    public String partner_id = null;

    //국내 여권 검증
    @SerializedName("surName")
    public String surName = null;
    @SerializedName("givenName")
    public String givenName = null;
    @SerializedName("adAreaType")
    public String adAreaType = null;
    @SerializedName("email")
    public String email = null;
    @SerializedName("userID")
    public String userID = null;
    @SerializedName("passNo")
    public String passNo = null;

    @SerializedName("json")
    public String json = null;

    // MyPage 에서
    @SerializedName("passportCert")
    public String passportCert = null;

    /**
     * Requires a non-null map, since keySet is called on it directly. Each key is tested against
     * the field names in order until the first match. Map keys are unique, so each field is set at
     * most once, and a key present with a null value still leaves its field null. Example: a map
     * holding countryCode and foo sets only countryCode and ignores foo.
     */
    public Body(HashMap<String, String> body) {

        Set<String> keys = body.keySet();
        Iterator<String> iterator = keys.iterator();

        // HashMap iteration order is unspecified, but it does not change the result because each
        // key writes a different field.
        while (iterator.hasNext()) {
            String key = iterator.next();
            if (key.equals("countryCode")) {
                countryCode = body.get(key);
            } else if (key.equals("passportNo")) {
                passportNo = body.get(key);
            } else if (key.equals("passportName")) {
                passportName = body.get(key);
            } else if (key.equals("birthDate")) {
                birthDate = body.get(key);
            } else if (key.equals("issueDate")) {
                issueDate = body.get(key);
            } else if (key.equals("expireDate")) {
                expireDate = body.get(key);
            } else if (key.equals("hiKoreaNatID")) {
                hiKoreaNatID = body.get(key);
            } else if (key.equals("PIKEY")) {
                // Reads with the literal key, which equals key in this branch, so the result is
                // the same as body.get(key).
                PIKEY = body.get("PIKEY");
            } else if (key.equals("hangulName")) {
                hangulName = body.get(key);
            } else if (key.equals("sex")) {
                sex = body.get(key);
            } else if (key.equals("mrz1")) {
                mrz1 = body.get(key);
            } else if (key.equals("mrz2")) {
                mrz2 = body.get(key);
            } else if (key.equals("image_passport")) {
                image_passport = body.get(key);
            } else if (key.equals("image_face")) {
                image_face = body.get(key);
            } else if (key.equals("pikey")) {
                pikey = body.get(key);
            } else if (key.equals("partner_id")) {
                partner_id = body.get(key);
            } else if (key.equals("surName")) {
                surName = body.get(key);
            } else if (key.equals("givenName")) {
                givenName = body.get(key);
            } else if (key.equals("adAreaType")) {
                adAreaType = body.get(key);
            } else if (key.equals("email")) {
                email = body.get(key);
            } else if (key.equals("userID")) {
                userID = body.get(key);
            } else if (key.equals("passNo")) {
                passNo = body.get(key);
            } else if (key.equals("json")) {
                json = body.get(key);
            } else if (key.equals("passportCert")) {
                passportCert = body.get(key);
            }

        }

    }
}
