package com.mideren.zalbenix.cardservice.hce.network;
import android.content.Context;
import android.text.TextUtils;

import com.zalbenix.chipmanager2.ChipManager;
import com.zalbenix.chipmanager2.entity.JeonjuUpdateData;
import com.zalbenix.chipmanager2.entity.LoadUnloadData;
import com.zalbenix.chipmanager2.entity.PurseInfoData;
import com.mideren.zalbenix.cardservice.hce.ZalbenixException;
import com.mideren.zalbenix.cardservice.hce.NetworkException;
import com.mideren.zalbenix.cardservice.hce.common.Common;
import com.mideren.zalbenix.cardservice.hce.common.Constant;
import com.mideren.zalbenix.cardservice.util.DebugLog;
import com.mideren.zalbenix.cardservice.util.LocalPreference;
import com.mideren.zalbenix.cardservice.util.Utility;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 교통카드 NFC를 처리하는 클래스
 */
public class ZalbenixNfcTransactor extends ZalbenixHceTransactor {
    public long lastResult = 0;
    public PurseInfoData purseInfo = new PurseInfoData();

    public ChipManager mChipManager = null;
    private final Context context;
    public Object userData;

    /**
     * Static, so it is shared by all instances of this class.
     */
    private static JeonjuUpdateData jeonjuUpdateData = new JeonjuUpdateData();
    /**
     * Static, so results from every instance and call accumulate in one list. Nothing in this
     * class clears it.
     */
    private static final JSONArray dexpUpdateResults = new JSONArray();

    public LoadUnloadData loadUnloadData = new LoadUnloadData();

    /**
     * This gives 14-digit timestamps from year to second for the request time fields.
     * SimpleDateFormat is not thread-safe, so concurrent calls on one instance share this
     * formatter.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);

    private JSONObject stplInfo = null;
    private String addStplCodes = "";

    @Override
    public String transPlateEventInfoCheck(String cshbCrdno, String etrChnlMchtNo) throws ZalbenixException {
        // Hashtable rejects null values, so a null cshbCrdno or etrChnlMchtNo throws
        // NullPointerException here before any request is sent. The same holds for every
        // Hashtable-built request in this class.
        String rqstDtti = dateFormat.format(System.currentTimeMillis());
        Hashtable<String, String> params = new Hashtable<>();
        params.put("rqstDtti", rqstDtti);
        params.put("cshbCrdno", cshbCrdno);
        params.put("etrChnlMchtNo", etrChnlMchtNo);
        String response = ZalbenixNfcNetwork
                .INSTANCE
                .postMessage("inf-mb-99-0104", params);

        ZalbenixResponse code = new ZalbenixResponse(response);
        //결과코드가 0000000000가 아니면 오류처리
        if (!code.getResponseCode().equals("0000000000")) {
            throw new ZalbenixException(Constant.ERROR_SERVER, code.getResponseCode(), code.getResponseMsg());
        }

        // 응답 결과를 넘김
        JSONObject data = new JSONObject(code.getResponseData());
        return data.toString();
    }

    @Override
    public String transPlateIOSMemberReg(String usciNo, String etrChnlMchtNo, String mobSttMeanCd) throws ZalbenixException {
        String rqstDtti = dateFormat.format(System.currentTimeMillis());
        Hashtable<String, String> params = new Hashtable<>();
        params.put("rqstDtti", rqstDtti);
        params.put("ciNo", usciNo);
        params.put("etrChnlMchtNo", etrChnlMchtNo);
        params.put("mobSttMeanCd", mobSttMeanCd);

        String response = ZalbenixNfcNetwork
                .INSTANCE
                .postMessage("inf-mb-05-0503", params);

        ZalbenixResponse code = new ZalbenixResponse(response);
        //결과코드가 0000000000가 아니면 오류처리
        if (!code.getResponseCode().equals("0000000000")) {
            throw new ZalbenixException(Constant.ERROR_SERVER, code.getResponseCode(), code.getResponseMsg());
        }

        // 응답 결과를 넘김
        JSONObject data = new JSONObject(code.getResponseData());

        // The flag is set to "Y" without reading it from the response; the ids are then taken from
        // the response. getString throws JSONException if either key is absent.
        LocalPreference.setVtlsuCmptYn(context,"Y");

        LocalPreference.setUiccid(context, data.getString("mobUsrUiccNo"));
        LocalPreference.setPlateCrdno(context, data.getString("cshbCrdno"));

        return data.toString();
    }

    @Override
    public String transPlateMainCardImgSet(String cshbCrdno, String rpsImgMngNo) {
        // The inner try passes NetworkException and ZalbenixException through unchanged and wraps
        // any other Exception, such as a JSONException, with code ERROR_CBAPP_99047. The outer
        // catch hands everything to rethrowUnchecked, so the method needs no throws clause.
        try {
            try {
                String rqstDtti = dateFormat.format(System.currentTimeMillis());

                String etrChnlMchtNo = Common.AFFILIATES_KEY;

                Hashtable<String, String> message = new Hashtable<>();
                message.put("rqstDtti", rqstDtti);
                message.put("cshbCrdno", cshbCrdno);
                message.put("etrChnlMchtNo", etrChnlMchtNo);
                message.put("rpsImgMngNo", rpsImgMngNo);

                String response = ZalbenixNfcNetwork
                        .INSTANCE
                        .postMessage("inf-mb-05-0512", message);

                ZalbenixResponse code = new ZalbenixResponse(response);
                //결과코드가 0000000000가 아니면 오류처리
                if (!code.getResponseCode().equals("0000000000")) {
                    throw new ZalbenixException(Constant.ERROR_SERVER, code.getResponseCode(), code.getResponseMsg());
                } else {
                    // 응답 결과를 넘김
                    return "success";
                }

            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_99047, Constant.ERROR_CBAPP_99047_MSG);
            }
        } catch (Throwable thrown) {
            // Every throwable leaving the inner block goes through rethrowUnchecked.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public JSONArray transPlateMainCardList() {
        // The error handling follows the same two-level pattern as transPlateMainCardImgSet, with
        // code ERROR_CBAPP_98001 for other failures.
        try {
            try {
                String rqstDtti = dateFormat.format(System.currentTimeMillis());

                Hashtable<String, String> message = new Hashtable<>();
                message.put("rqstDtti", rqstDtti);

                String response = ZalbenixNfcNetwork
                        .INSTANCE
                        .postMessage("inf-mb-05-0505", message);

                ZalbenixResponse code = new ZalbenixResponse(response);
                //결과코드가 0000000000가 아니면 오류처리
                if (!code.getResponseCode().equals("0000000000")) {
                    throw new ZalbenixException(Constant.ERROR_SERVER, code.getResponseCode(), code.getResponseMsg());
                } else {
                    // 응답 결과를 넘김
                    return new JSONArray(code.getResponseData());
                }

            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_98001, Constant.ERROR_CBAPP_98001_MSG);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public JSONObject transPlateMainCardReg(String cshbCrdno, String registerYn, String locaVtCrdno) {
        // The error handling follows the same two-level pattern, with code ERROR_CBAPP_99019 for
        // other failures.
        try {
            try {
                String rqstDtti = dateFormat.format(System.currentTimeMillis());

                String etrChnlMchtNo = Common.AFFILIATES_KEY;

                Hashtable<String, String> message = new Hashtable<>();
                message.put("rqstDtti", rqstDtti);
                message.put("cshbCrdno", cshbCrdno);
                message.put("registerYn", registerYn);
                message.put("locaVtCrdno", locaVtCrdno);
                message.put("etrChnlMchtNo", etrChnlMchtNo);

                String response = ZalbenixNfcNetwork
                        .INSTANCE
                        .postMessage("inf-mb-05-0504", message);

                ZalbenixResponse code = new ZalbenixResponse(response);
                //결과코드가 0000000000가 아니면 오류처리
                if (!code.getResponseCode().equals("0000000000")) {
                    throw new ZalbenixException(Constant.ERROR_SERVER, code.getResponseCode(), code.getResponseMsg());
                } else {
                    // 응답 결과를 넘김
                    return new JSONObject(code.getResponseData());
                }

            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_99019, Constant.ERROR_CBAPP_99019_MSG);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * 플레이트 회원가입동의 여부 확인
     */
    @Override
    public JSONObject transPlateMemberRegCheck(String usciNo) throws ZalbenixException {
        String rqstDtti = dateFormat.format(System.currentTimeMillis());
        Hashtable<String, String> params = new Hashtable<>();
        params.put("rqstDtti", rqstDtti);
        params.put("ciNo", usciNo);
        params.put("etrChnlMchtNo", Common.AFFILIATES_KEY);
        params.put("stickerCrdYn", "N");

        String response = ZalbenixNfcNetwork
                .INSTANCE
                .postMessage("inf-mb-05-0500", params);

        ZalbenixResponse code = new ZalbenixResponse(response);
        //결과코드가 0000000000가 아니면 오류처리
        if (!code.getResponseCode().equals("0000000000")) {
            throw new ZalbenixException(Constant.ERROR_SERVER, code.getResponseCode(), code.getResponseMsg());
        }

        // 응답 결과를 넘김
        JSONObject data = new JSONObject(code.getResponseData());

        // The flag is always stored. The UICC id and card number are overwritten only when it is
        // "Y"; otherwise the previously stored values stay.
        LocalPreference.setVtlsuCmptYn(context, data.getString("vtlsuCmptYn"));
        if ("Y".equals(data.getString("vtlsuCmptYn"))){
            LocalPreference.setUiccid(context, data.getString("mobUsrUiccNo"));
            LocalPreference.setPlateCrdno(context, data.getString("cshbCrdno"));

        }
        return data;
    }

    /**
     * 신규 셀프 개통 조회
     */
    @Override
    public String transPlateProvisionCheck(String pdpmDvCd, String mchtNo, String cshbDvMobCd) throws ZalbenixException {
        String rqstDtti = dateFormat.format(System.currentTimeMillis());
        Hashtable<String, String> params = new Hashtable<>();
        params.put("rqstDtti", rqstDtti);
        params.put("pdpmDvCd", pdpmDvCd);
        params.put("mchtNo", mchtNo);
        params.put("cshbDvMobCd", cshbDvMobCd);

        String response = ZalbenixNfcNetwork
                .INSTANCE
                .postMessage("inf-mb-05-0100", params);

        ZalbenixResponse code = new ZalbenixResponse(response);
        //결과코드가 0000000000가 아니면 오류처리
        if (!code.getResponseCode().equals("0000000000")) {
            throw new ZalbenixException(Constant.ERROR_SERVER, code.getResponseCode(), code.getResponseMsg());
        }

        // 응답 결과를 넘김
        JSONObject data = new JSONObject(code.getResponseData());
        return data.toString();
    }

    /**
     * 신규 셀프 개통 신청
     */
    @Override
    public String transPlateProvisionReg(String pdpmDvCd, String mchtNo, String usStplAgYnVl, String cshbDvMobCd) throws ZalbenixException {
        String rqstDtti = dateFormat.format(System.currentTimeMillis());
        Hashtable<String, String> params = new Hashtable<>();
        params.put("rqstDtti", rqstDtti);
        params.put("pdpmDvCd", pdpmDvCd);
        params.put("mchtNo", mchtNo);
        params.put("cshbDvMobCd", cshbDvMobCd);
        params.put("usStplAgYnVl", usStplAgYnVl);

        String response = ZalbenixNfcNetwork
                .INSTANCE
                .postMessage("inf-mb-05-0110", params);

        ZalbenixResponse code = new ZalbenixResponse(response);
        //결과코드가 0000000000가 아니면 오류처리
        if (!code.getResponseCode().equals("0000000000")) {
            throw new ZalbenixException(Constant.ERROR_SERVER, code.getResponseCode(), code.getResponseMsg());
        }

        // 응답 결과를 넘김
        JSONObject data = new JSONObject(code.getResponseData());
        return data.toString();
    }

    /**
     * 교통이력을 서버전송
     * @return String
     * @throws ZalbenixException
     */
    @Override
    public String transPlateRequestTransportationJsonInZalbenix() {
        // The error handling follows the same two-level pattern, with code ERROR_CBAPP_99004 for
        // other failures.
        try {
            DebugLog.e("afc432 requestTransportationJsonInZalbenix()");

            try {
                JSONObject obj = new JSONObject();
                JSONArray jtr = null;
                // mChipManager must already be set, because this method does not call
                // ensureChipManager.
                mChipManager.getTransRecordList(obj);

                if(obj.has("교통내역")) {
                    jtr = obj.getJSONArray("교통내역");
                }

                JSONArray wsJt = new JSONArray();

                if(jtr != null) {
                    try {
                        if(jtr.length() > 0){
                            final int cnt = jtr.length();

                            for(int i = 0; i < cnt; i++){
                                JSONObject tmp = jtr.getJSONObject(i);

                                JSONObject rectCtt = new JSONObject();

                                if( tmp.has("station") )
                                    rectCtt.put("sttnCd",  tmp.getString("station") );

                                if( tmp.has("inOut") )
                                    rectCtt.put("gonfcDvCd", tmp.getString("inOut") );

                                if( tmp.has("datetime") )
                                    rectCtt.put("usTi", tmp.getString("datetime") );

                                if( tmp.has("amount") )
                                    rectCtt.put("usAmt", tmp.getString("amount") );

                                if( tmp.has("accFare") )
                                    rectCtt.put("tuseAmt", tmp.getString("accFare") );

                                if( tmp.has("accInOut") )
                                    rectCtt.put("trscrAcuCnt", tmp.getString("accInOut") );

                                if( tmp.has("vehicle") )
                                    rectCtt.put("trcoId", tmp.getString("vehicle") );

                                // gramCtt is built only for records that have inOut. Every field
                                // below must then be present, because getString throws
                                // JSONException on a missing key. That exception reaches the catch
                                // below, which ends the loop and drops the current record; records
                                // already added are still sent.
                                if( tmp.has("inOut") ) {
                                    String gramCtt = "";

                                    gramCtt += tmp.getString("tag");
                                    gramCtt += tmp.getString("length");
                                    gramCtt += tmp.getString("inOut");
                                    gramCtt += tmp.getString("transCount");
                                    gramCtt += tmp.getString("transId");
                                    gramCtt += tmp.getString("station");
                                    gramCtt += tmp.getString("vehicle");
                                    gramCtt += tmp.getString("datetime");
                                    gramCtt += tmp.getString("distance");
                                    gramCtt += tmp.getString("amount");
                                    gramCtt += tmp.getString("termId");
                                    gramCtt += tmp.getString("multiPass");
                                    gramCtt += tmp.getString("accInOut");
                                    gramCtt += tmp.getString("accFare");
                                    gramCtt += tmp.getString("maxBaseFare1");
                                    gramCtt += tmp.getString("maxBaseFare2");
                                    gramCtt += tmp.getString("maxBaseFare3");
                                    gramCtt += tmp.getString("transFare");
                                    gramCtt += tmp.getString("penalFare");
                                    gramCtt += tmp.getString("postPayFare");

                                    rectCtt.put("gramCtt", gramCtt);
                                }

                                wsJt.put(rectCtt);
                            }
                        }
                    } catch(JSONException e) {
                        // 파싱 오류 시 그때까지 모은 내역만 사용
                    }
                }

                String requestTransportation = wsJt.toString();

                // With no usable records the method returns "[]" and makes no network call.
                if(wsJt.length() == 0) {
                    return requestTransportation;
                }

                /**
                 * 교통정보전송 서비스 호출
                 */
                final String ifnId = "inf-mb-99-0130";

                String response = ZalbenixNfcNetwork
                        .INSTANCE
                        .postMessage(ifnId, wsJt);

                // 결과값 검증 및 파싱
                ZalbenixResponse resMap = new ZalbenixResponse(response);
                if ( !resMap.getResponseCode().equals("0000000000") ) {
                    throw new ZalbenixException(Constant.ERROR_SERVER, resMap.getResponseCode(), resMap.getResponseMsg() );
                }

                return new JSONArray(resMap.getResponseData()).toString();

            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_99004, Constant.ERROR_CBAPP_99004_MSG);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }



    // 신규 약관(코드:...:버전) 중 동의 내역에 없거나 동의 내역보다 버전이 높은 약관 코드를 addStplCodes에 추가
    @SuppressWarnings("UnusedReturnValue")
    private boolean addUpdatedStations() {
        // stplInfo must be set before this call. Each newStpl entry needs at least three ':'
        // parts, with the version third. Each usStplAgYnVl entry for a matching code needs at
        // least four, with the version third and the agreement flag fourth. Otherwise indexing or
        // Integer.parseInt throws.
        String updateStpl_Usage = stplInfo.optString("usStplAgYnVl"); // 약관 동의 내역
        String updateStplList = stplInfo.optString("newStpl");      // 신규 약관 정보
        String[] list_zUsage = updateStpl_Usage.split(",");
        String[] list_zUpdate = updateStplList.split(",");
        String[][] updateInfos = new String[list_zUpdate.length][];

        for (int k = 0; k < list_zUpdate.length; k++) {
            updateInfos[k] = list_zUpdate[k].split(":");
        }

        ArrayList<String> addStpl = new ArrayList<>();

        // For example, usStplAgYnVl "A:x:2:Y,B:x:1:N" and newStpl "A:x:3,C:x:1" add A, because 3 >
        // 2, and C, because it is absent. B is not in newStpl, so it adds nothing.
        for (String[] updateInfo : updateInfos) {
            boolean isNewStation = true;
            for (int j = 0; j < list_zUsage.length; j++) {
                String[] usageInfo = list_zUsage[j].split(":");
                if (!updateInfo[0].equals(usageInfo[0])) // 약관 코드가 일치하지 않으면
                    continue; // 다음 동의 내역으로

                // An agreed entry adds the code only when it has no version or an older one. An
                // entry not marked Y adds nothing, yet still counts as known, so the code is not
                // treated as new.
                if ("Y".equals(usageInfo[3])) {
                    if (TextUtils.isEmpty(usageInfo[2]) || // 버전정보가 없거나
                            Integer.parseInt(updateInfo[2]) > Integer.parseInt(usageInfo[2])) { // 신규 버전이 더 높은 경우
                        addStpl.add(updateInfo[0]);
                    }
                }

                isNewStation = false; // 동의 내역에 있는 약관
            }
            if (isNewStation) { // 동의 내역에 없는 신규 약관
                addStpl.add(updateInfo[0]);
            }
        }

        DebugLog.d("JEH", "addUpdateStlp size : " + addStpl.size());
        if (addStpl.size() > 0) {
            // Codes are appended to the current addStplCodes, and the trailing comma is then cut,
            // so codes A and C give "A,C". The boolean result tells whether anything was added.
            for (String stationCode : addStpl) {
                addStplCodes += stationCode + ",";
            }
            addStplCodes = addStplCodes.substring(0, addStplCodes.length() - 1);
            return true;
        } else {
            return false;
        }
    }

    @SuppressWarnings("unused")
    public String convertUserCodeToDiscountType(String userCode) {
        // "01" and any unlisted code both give "0".
        switch (userCode) {
            case "01":
                return "0";
            case "02":
                return "4";
            case "03":
                return "1";
            case "04":
                return "2";
            default:
                return "0";
        }
    }

    @Override
    public JSONObject getPurseData(boolean doUpdate){
        ensureChipManager();
        JSONObject all = new JSONObject();

        JSONObject a = new JSONObject();
        mChipManager.getPurseRecordList(a);

        // The loop trusts the count, not the array length. A count larger than the array makes
        // getJSONObject throw JSONException.
        String max = a.getString("최근내역개수");
        int max1 = Integer.parseInt(max);
        JSONArray arr =null;
        // A count of zero or less yields an empty "최근사용내역" array.
        if(max1>0) {
            JSONObject tmp = null;

            String rectCtt = a.getString("최근내역");
            JSONArray arrJson = new JSONArray(rectCtt);

            arr = new JSONArray();
            for(int i = 0; i < max1; i++) {
                tmp = arrJson.getJSONObject(i);

                JSONObject item = new JSONObject();
                String trfTrTypCd = tmp.getString("trfTrTypCd");
                String trscrNm =  getTradeTypeName(trfTrTypCd);

                item.put("거래코드", tmp.getString("trfTrTypCd"));//거래종류
                item.put("거래구분", trscrNm);//거래종류
                // Amounts, balances and sequence numbers come as hex strings: "03E8" parses to
                // 1000. A value above 7FFFFFFF does not fit an int and throws
                // NumberFormatException.
                item.put("거래금액", Utility.makeMoneyType(Integer.parseInt( tmp.getString("trAmt") ,16))+"원");  //거래금액
                item.put("M", String.valueOf(Integer.parseInt( tmp.getString("trAmt") ,16)));      //숫자액
                item.put("trNtep", String.valueOf(Integer.parseInt( tmp.getString("trSeq") ,16)) ); // 거래횟수
                String balEp = Utility.makeMoneyType(Integer.parseInt( tmp.getString("balEp") ,16))+"원";  //거래후 잔액

                // The balance key differs by affiliate: with a space for NPAY and without one
                // otherwise, so readers must expect either.
                if(Common.MCHT_NUM.NPAY.equals(Common.AFFILIATES_KEY)) {
                    item.put("거래후 잔액", balEp);   //거래후 잔액
                }else{
                    item.put("거래후잔액", balEp);  //거래후잔액
                }
                item.put("samSeq", tmp.getString("samSeq"));
                item.put("samId", tmp.getString("samId"));
                arr.put(item);
            }

            all = new JSONObject();
            int nCount = Integer.parseInt(a.getString("최근내역개수"));
            // Here "최근개수" is stored as an int, but in the else branch as a string, so readers
            // should not assume one JSON type.
            all.put("최근개수", nCount);
        }else {
            all = new JSONObject();
            arr = new JSONArray();
            all.put("최근개수", "" + max1);
        }
        all.put("최근사용내역", arr);
        return all;
    }

    @Override
    public JSONObject setPlateChargePrepaidCancel(int amount, String mobSttMeanCd, String mchtNo, String chargMobTrNo, String stcoKeyVl) throws ZalbenixException {
        // This uses the card number held in purseInfo.
        return setPlateChargePrepaidCancel(purseInfo.getIdEp(),amount,mobSttMeanCd,mchtNo,chargMobTrNo,stcoKeyVl);
    }

    @Override
    public JSONObject setPlateChargePrepaidCancel(String cshbCrdno, int amount, String mobSttMeanCd, String mchtNo, String chargMobTrNo) throws ZalbenixException {
        // This sends an empty stcoKeyVl.
        return setPlateChargePrepaidCancel(cshbCrdno,amount,mobSttMeanCd,mchtNo,chargMobTrNo,"");
    }

    @Override
    public JSONObject setPlateChargePrepaidCancel(String cshbCrdno, int amount, String mobSttMeanCd, String mchtNo, String chargMobTrNo, String stcoKeyVl) throws ZalbenixException {
        String rqstDtti = dateFormat.format(System.currentTimeMillis());
        Hashtable<String, String> params = new Hashtable<>();
        params.put("cshbCrdno", cshbCrdno);
        // The request time goes under trRqstDtti here, not rqstDtti.
        params.put("trRqstDtti", rqstDtti);
        params.put("chargSttAmt", String.valueOf(amount));
        params.put("mobSttMeanCd", mobSttMeanCd);
        params.put("mchtNo", mchtNo);
        params.put("chargMobTrNo", chargMobTrNo);
        // Always sent as "N" from this path.
        params.put("recyChargYn", "N");
        params.put("stcoKeyVl", stcoKeyVl);


        String response = ZalbenixNfcNetwork
                .INSTANCE
                .postMessage("inf-mb-01-0403", params);

        // 결과값 검증 및 파싱
        ZalbenixResponse resMap = new ZalbenixResponse(response);
        if ( !resMap.getResponseCode().equals("0000000000") ) {
            // The server message is extended with lastResult and the last status word from
            // loadUnloadData.
            throw new ZalbenixException(Constant.ERROR_SERVER, resMap.getResponseCode(), resMap.getResponseMsg() + "(" + lastResult + ":" +  loadUnloadData.getStatusWord() + ")" );
        }
        return new JSONObject(resMap.getResponseData());
    }
    /**
     * Both pmt and resultYn must be present in the response data, because getString throws
     * JSONException otherwise.
     */
    public void DexpUpdate2nd(final String cshbCrdno,
                              final String rqstDtti, final String appUptYn,
                              final String mobSttMeanCd, String mchtNo, final String etrChnlMchtNo,
                              final String rtryPrc, final String pmt, final String pmtValue) throws ZalbenixException {
        DebugLog.d("JEH", "NFCTransactor DexpUpdate2nd call!!");
        // LinkedHashMap keeps the insertion order of the fields and, unlike Hashtable, accepts
        // null values.
        Map<String, String> message = new LinkedHashMap<>();
        message.put("cshbCrdno", cshbCrdno);
        message.put("rqstDtti", rqstDtti);
        message.put("appUptYn", appUptYn);
        message.put("mobSttMeanCd", mobSttMeanCd);
        message.put("mchtNo", mchtNo);
        message.put("etrChnlMchtNo", etrChnlMchtNo);
        message.put("rtryPrc", rtryPrc);
        message.put("pmt", pmt);
        message.put("pmtValue", pmtValue);

        // This request goes through ZalbenixNetwork, while the other requests in this class use
        // ZalbenixNfcNetwork.
        String response = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-04-0250", message);

        ZalbenixResponse code = new ZalbenixResponse(response);
        if (!code.getResponseCode().equals("0000000000")) {

            throw new ZalbenixException(Constant.ERROR_SERVER, code.getResponseCode(), code.getResponseMsg());
        }

        JSONObject resMap = new JSONObject(code.getResponseData());

        String PMT_FLAG = resMap.getString("pmt");
        String RESULT_YN = resMap.getString("resultYn");
        if (!PMT_FLAG.equals("0002") && !RESULT_YN.equals("Y")) {
            throw new ZalbenixException(Constant.ERROR_SERVER, code.getResponseCode(), code.getResponseCode());
        }
        // The response is added to the shared static list before ticketInfoUpdate runs.
        dexpUpdateResults.put(resMap);
        ticketInfoUpdate();
    }
}
