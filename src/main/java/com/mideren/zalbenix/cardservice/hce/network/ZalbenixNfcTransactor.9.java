package com.mideren.zalbenix.cardservice.hce.network;
import android.text.TextUtils;

import com.zalbenix.chipmanager2.ChipManager;
import com.zalbenix.chipmanager2.entity.LoadUnloadData;
import com.zalbenix.chipmanager2.entity.PurseInfoData;
import com.zalbenix.chipmanager2.entity.UpdateData;
import com.zalbenix.chipmanager2.support.SEUtil;
import com.mideren.zalbenix.cardservice.hce.ZalbenixException;
import com.mideren.zalbenix.cardservice.hce.NetworkException;
import com.mideren.zalbenix.cardservice.hce.common.Common;
import com.mideren.zalbenix.cardservice.hce.common.Constant;
import com.mideren.zalbenix.cardservice.util.DebugLog;
import com.mideren.zalbenix.cardservice.util.HceUtility;
import java.text.SimpleDateFormat;
import java.util.Hashtable;
import java.util.Locale;
import org.json.JSONObject;

/**
 * The chip manager and the purse, balance, update and unload fields are shared between the steps
 * of each request. Later steps read values left by earlier chip calls.
 */
public class ZalbenixNfcTransactor extends ZalbenixHceTransactor {
    public long resultCode = 0L;
    public PurseInfoData purseInfo = new PurseInfoData();
    public ChipManager mChipManager = null;             // 칩매니저 클래스
    public int[] balanceBuffer = new int[3];
    public UpdateData updateData = new UpdateData();
    public LoadUnloadData loadUnloadData = new LoadUnloadData();

    /**
     * SimpleDateFormat is not thread-safe, and this one instance is shared by every request on the
     * object, so calls must not run at the same time. The pattern gives 14 digits, year through
     * second.
     */
    private final SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);

    @Override
    public JSONObject requestPlateRefundBalanceInZalbenix(String bnkCd, String acno, String dpow, String rpmRqstAmt, String rpmFeeAmt,
                                                         String actlRpmAmt, String mobRpmRsonCd, String ctfctMngNo, String kypdEncYn, String comSeq, String mchtNo) throws ZalbenixException, NetworkException {
        try {
            ensureChipManager();
            if (getIntegratedInfo() == false) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + resultCode + ":" + purseInfo.getStatusWord() + ")");
            }

            int balance = balanceBuffer[0];

            if (initUnload() == false) {
                releaseChipManager();
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00029, Constant.ERROR_CBAPP_00029_MSG + "(" + resultCode + ":" + loadUnloadData.getStatusWord() + ")");
            } else {
                try {
                    // The balance the refund is checked against is the chip's own balEp in hex,
                    // which replaces the value from getIntegratedInfo. For example, "00002710"
                    // becomes 10000. A parse failure releases the chip manager and escapes as an
                    // unchecked exception, so sendAppLog is skipped.
                    balance = Integer.parseInt(loadUnloadData.getBalEp(), 16);
                } catch (Exception e) {
                    releaseChipManager();
                    throw e;
                }

                // A request equal to the balance passes. Only an amount above the chip balance is
                // rejected.
                if (Integer.parseInt(rpmRqstAmt) > balance) {
                    releaseChipManager();
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98005, Constant.ERROR_CBAPP_98005_MSG);
                }
            }

            String formatTrDtti = dateFormat2.format(System.currentTimeMillis());

            // 금액 형식 검증
            Integer.parseInt(String.valueOf(balance));
            Integer.parseInt(actlRpmAmt);

            String tempJson = "";
            // The success code checked after each request is ten zeros. Any other code is treated
            // as a server error.
            ZalbenixResponse response;

            // The whole chip balance is sent as trBfAmt, and trAfAmt is fixed at "0".
            tempJson = requestRefundBalanceStep1InZalbenix(formatTrDtti, bnkCd, acno, dpow, rpmRqstAmt, rpmFeeAmt, actlRpmAmt, String.valueOf(balance), "0", mobRpmRsonCd, ctfctMngNo, kypdEncYn, comSeq, mchtNo);
            response = new ZalbenixResponse(tempJson);
            if (response.getResponseCode().equals("0000000000")) {
                JSONObject data = new JSONObject(response.getResponseData());

                String samId2 = data.getString("samId2");
                String cntrLsamCrdSeq2 = data.getString("cntrLsamCrdSeq2");
                String trApvlStgCd2 = data.getString("trApvlStgCd2");
                String rpmMobTrNo = data.getString("rpmMobTrNo");
                String algId = data.getString("algId");
                String trCmptDtti = data.getString("trCmptDtti");

                DebugLog.d("[DEV] 환불 trDtti (거래 완료일시) : " + trCmptDtti);

                // The chip unload must happen between step 1 and step 2. It takes samId2,
                // cntrLsamCrdSeq2, trApvlStgCd2 and trCmptDtti from the step 1 reply. Step 2 then
                // reads sign3 from loadUnloadData, so it depends on this call having run.
                boolean isSuccess = unload(samId2, cntrLsamCrdSeq2, trApvlStgCd2, trCmptDtti);

                if (isSuccess) {
                    // Step 2 gets a new timestamp instead of reusing the step 1 start time.
                    tempJson = requestRefundBalanceStep2(dateFormat2.format(System.currentTimeMillis()), bnkCd, acno, dpow, rpmRqstAmt, rpmFeeAmt, actlRpmAmt,
                            String.valueOf(balance), "0", samId2, cntrLsamCrdSeq2, trApvlStgCd2, rpmMobTrNo, ctfctMngNo, algId, kypdEncYn, comSeq);
                    response = new ZalbenixResponse(tempJson);

                    if (response.getResponseCode().equals("0000000000") == true) {
                        data = new JSONObject(response.getResponseData());
                        data.put("rpmRqstAmt", rpmRqstAmt);
                        return data;
                    } else {
                        throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                    }
                } else {
                    releaseChipManager();
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_03005, Constant.ERROR_CBAPP_03005_MSG + "(" + resultCode + ":" + loadUnloadData.getStatusWord() + ")");
                }
            } else {
                releaseChipManager();
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            }

        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException e) {
            sendAppLog("KK", e);
            throw e;
        }
    }

    @Override
    public void requestPlateSignup2(String crdDscTypCd, String brthMd, String gradeCode, String chkNeedYn)
            throws ZalbenixException, NetworkException {
        try {
            // A result of -103 maps to 98004, and any other non-zero result maps to 04002.
            long res = mChipManager.selectConfigDF();

            if (res == -103L) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
            } else if (res != 0L) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_04002, Constant.ERROR_CBAPP_04002_1_MSG);
            }

            if (getCardInfo(true) == false) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + resultCode + ":" + purseInfo.getStatusWord() + ")");
            }
            if (initUpdate2() == false) {
                releaseChipManager();
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + resultCode + ":" + updateData.getStatusWord() + ")");
            }

            String schDvCd = "";
            String gradDvCd = "";

            // A non-empty gradeCode needs at least two characters. The first goes to schDvCd and
            // the second to gradDvCd, so "31" gives "3" and "1". A null gradeCode throws
            // NullPointerException at substring.
            if (!"".equals(gradeCode)) {
                schDvCd = gradeCode.substring(0, 1);
                gradDvCd = gradeCode.substring(1, 2);
            }

            // This is read from purseInfo before the chip update, so it holds the discount type
            // from before the change.
            String bfCrdDscTypCd = convertUserCodeToDiscountType(purseInfo);

            String rqstDtti = dateFormat2.format(System.currentTimeMillis());

            Hashtable<String, String> networkParamTable = new Hashtable<>();
            networkParamTable.put("cshbCrdno", purseInfo.getIdEp());
            networkParamTable.put("idCenter", purseInfo.getIdCenter());
            networkParamTable.put("rqstDtti", rqstDtti);
            networkParamTable.put("crdDscTypCd", crdDscTypCd);
            networkParamTable.put("bfCrdDscTypCd", bfCrdDscTypCd);
            networkParamTable.put("brthMd", brthMd);
            networkParamTable.put("rEp", updateData.getrEp());
            networkParamTable.put("schDvCd", schDvCd);
            networkParamTable.put("gradDvCd", gradDvCd);
            networkParamTable.put("algEp", updateData.getAlgEp());
            networkParamTable.put("vkEp", updateData.getVkEp());
            // balEp and ntEp come in as hex and are parsed as long before SEUtil.transLong10d. For
            // example, "000003E8" parses to 1000.
            networkParamTable.put("balEp", SEUtil.transLong10d(Long.parseLong(updateData.getBalEp(), 16)));
            networkParamTable.put("ntEp", SEUtil.transLong10d(Long.parseLong(updateData.getNtEp(), 16)));
            networkParamTable.put("sign1", updateData.getSign1());
            networkParamTable.put("pmt", "03");
            networkParamTable.put("pmtValue", HceUtility.convertDiscountTypeToUserCode(crdDscTypCd));
            networkParamTable.put("type", "00");
            networkParamTable.put("appTyp", "1");
            networkParamTable.put("chkNeedYn", chkNeedYn);

            String tempJson = ZalbenixNfcNetwork.INSTANCE.postMessage("inf-mb-04-0210", networkParamTable);
            ZalbenixResponse response = new ZalbenixResponse(tempJson);

            if (response.getResponseCode().equals("0000000000")) {
                JSONObject data = new JSONObject(response.getResponseData());

                DebugLog.d("updateParameterData ::: " + data.optString("updateParameterData"));

                updateData.setIdSamCenter(data.optString("idSamCenter"));
                updateData.setIdSam(data.optString("idSam"));
                updateData.setParaId(data.optString("par"));
                updateData.setEv(data.optString("cData"));
                updateData.setrSam(data.optString("rSam"));
                updateData.setSign2(data.optString("sign2"));

                boolean isSuccessed = false;
                String errorCode = "";
                String errorMessage = "";

                // A failed chip update does not throw yet. The error is kept so that
                // inf-mb-04-0220 can first report appUptYn "N". It is thrown only after the server
                // accepts that report. If the report itself fails, the server error replaces it.
                isSuccessed = updateRecord2();
                if (isSuccessed == false) {
                    errorCode = Constant.ERROR_CBAPP_04003;
                    errorMessage = Constant.ERROR_CBAPP_04003_MSG + "(" + resultCode + ":" + updateData.getStatusWord() + ")";
                } else {
                    // The finally block releases the chip manager again, so some paths release it
                    // twice.
                    releaseChipManager();
                }

                // The table is reused for inf-mb-04-0220. Clearing it drops every inf-mb-04-0210
                // key, including the chip signature fields.
                networkParamTable.clear();
                networkParamTable.put("rqstDtti", dateFormat2.format(System.currentTimeMillis()));
                networkParamTable.put("cshbCrdno", purseInfo.getIdEp());
                networkParamTable.put("crdDscTypCd", crdDscTypCd);
                networkParamTable.put("bfCrdDscTypCd", bfCrdDscTypCd);
                networkParamTable.put("brthMd", brthMd);
                networkParamTable.put("appUptYn", (isSuccessed ? "Y" : "N"));
                networkParamTable.put("schDvCd", schDvCd);
                networkParamTable.put("gradDvCd", gradDvCd);

                tempJson = ZalbenixNfcNetwork.INSTANCE.postMessage("inf-mb-04-0220", networkParamTable);
                response = new ZalbenixResponse(tempJson);

                if (response.getResponseCode().equals("0000000000") == true) {
                    data = new JSONObject(response.getResponseData());

                    if (isSuccessed == false) {
                        releaseChipManager();
                        throw new ZalbenixException(Constant.ERROR_API, errorCode, errorMessage);
                    }
                } else {
                    releaseChipManager();
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }
            } else {
                releaseChipManager();
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            }

        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException e) {
            sendAppLog("UU", e);
            throw e;
        } catch (Exception e) {
            throw e;
        } finally {
            releaseChipManager();
        }
    }

    /**
     * This returns the raw JSON from inf-mb-03-0201 without checking the response code. Any
     * failure other than a network one, such as a bad hex ntEp, releases the chip manager and
     * becomes 03005.
     */
    public String requestRefundBalanceStep1InZalbenix(String trDtti, String bnkCd, String acno, String dpow,
                                                     String rpmRqstAmt, String rpmFeeAmt, String actlRpmAmt, String trBfAmt, String trAfAmt,
                                                     String mobRpmRsonCd, String ctfctMngNo, String kypdEncYn, String comSeq,
                                                     String mchtNo) throws ZalbenixException, NetworkException {
        try {
            Hashtable<String, String> networkParamTable = new Hashtable<String, String>();

            networkParamTable.put("cshbCrdno", purseInfo.getIdEp());
            networkParamTable.put("emcoId", purseInfo.getIdCenter());
            networkParamTable.put("trStrtDtti", trDtti);
            networkParamTable.put("bnkCd", bnkCd);
            networkParamTable.put("acno", acno);
            networkParamTable.put("dpow", dpow);
            networkParamTable.put("rpmRqstAmt", rpmRqstAmt);
            networkParamTable.put("rpmFeeAmt", String.valueOf(rpmFeeAmt));
            networkParamTable.put("actlRpmAmt", String.valueOf(actlRpmAmt));
            networkParamTable.put("trBfAmt", String.valueOf(trBfAmt));
            networkParamTable.put("trAfAmt", String.valueOf(trAfAmt));

            networkParamTable.put("algId", loadUnloadData.getAlgEp());
            // The chip transaction counter is hex and is sent as decimal.
            networkParamTable.put("crdTrseq", SEUtil.transLong10d(Long.parseLong(loadUnloadData.getNtEp(), 16)));
            networkParamTable.put("crdnoCrtRnnoVl", loadUnloadData.getrEp());
            networkParamTable.put("trApvlStgCd1", loadUnloadData.getSign1());

            networkParamTable.put("tcrdUsrDvCd", purseInfo.getUserCode());  // 교통카드사용자구분코드

            networkParamTable.put("mobRpmRsonCd", mobRpmRsonCd);
            networkParamTable.put("ctfctMngNo", ctfctMngNo);
            networkParamTable.put("kypdEncYn", kypdEncYn);

            networkParamTable.put("comSeq", comSeq);

            networkParamTable.put("mobSttMeanCd", Common.PAY_METHOD_CODE);
            networkParamTable.put("etrChnlMchtNo", Common.AFFILIATES_KEY);

            // encTypVl is sent only when comSeq is non-empty.
            if (!TextUtils.isEmpty(comSeq))
                networkParamTable.put("encTypVl", "RSA");

            networkParamTable.put("plstCrdYn", "Y");
            networkParamTable.put("mchtNo", mchtNo);

            String tempJson = ZalbenixNfcNetwork.INSTANCE.postMessage("inf-mb-03-0201", networkParamTable);
            return tempJson;

        } catch (NetworkException e) {
            releaseChipManager();
            throw e;
        } catch (Exception e) {
            releaseChipManager();
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_03005, Constant.ERROR_CBAPP_03005_MSG);
        }
    }

    /**
     * There is no throws clause, yet NetworkException and ZalbenixException are thrown, so both
     * must be unchecked. Unlike step 1, this method does not release the chip manager on failure.
     */
    public String requestRefundBalanceStep2(String trDtti, String bnkCd, String acno, String dpow,
                                            String rpmRqstAmt, String rpmFeeAmt, String actlRpmAmt,
                                            String trBfAmt, String trAfAmt,
                                            String samId2, String cntrLsamCrdSeq2, String trApvlStgCd2,
                                            String rpmMobTrNo, String ctfctMngNo, String algId,
                                            String kypdEncYn, String comSeq) {
        try {
            Hashtable<String, String> networkParamTable = new Hashtable<String, String>();

            networkParamTable.put("cshbCrdno", purseInfo.getIdEp());
            networkParamTable.put("trStrtDtti", trDtti);
            networkParamTable.put("bnkCd", bnkCd);
            networkParamTable.put("acno", acno);
            networkParamTable.put("dpow", dpow);
            networkParamTable.put("rpmRqstAmt", rpmRqstAmt);
            networkParamTable.put("rpmFeeAmt", rpmFeeAmt);
            networkParamTable.put("actlRpmAmt", actlRpmAmt);
            networkParamTable.put("trBfAmt", trBfAmt);
            networkParamTable.put("trAfAmt", trAfAmt);
            networkParamTable.put("algId", algId);
            // Both algId from the step 1 reply and the chip's own algorithm value are sent.
            networkParamTable.put("crtgAlgCd", loadUnloadData.getAlgEp());
            networkParamTable.put("crdKeyVerVl", purseInfo.getVk());
            networkParamTable.put("crdTrseq", SEUtil.transLong10d(Long.parseLong(loadUnloadData.getNtEp(), 16)));
            networkParamTable.put("crdnoCrtRnnoVl", loadUnloadData.getrEp());
            networkParamTable.put("trApvlStgCd1", loadUnloadData.getSign1());
            networkParamTable.put("samId2", samId2);
            networkParamTable.put("cntrLsamCrdSeq2", cntrLsamCrdSeq2);
            networkParamTable.put("trApvlStgCd2", trApvlStgCd2);
            networkParamTable.put("trApvlStgCd3", loadUnloadData.getSign3());
            networkParamTable.put("rpmMobTrNo", rpmMobTrNo);
            networkParamTable.put("ctfctMngNo", ctfctMngNo);

            networkParamTable.put("kypdEncYn", kypdEncYn);

            networkParamTable.put("comSeq", comSeq);

            networkParamTable.put("mobSttMeanCd", Common.PAY_METHOD_CODE);
            networkParamTable.put("etrChnlMchtNo", Common.AFFILIATES_KEY);
            return ZalbenixNfcNetwork.INSTANCE.postMessage("inf-mb-03-0202", networkParamTable);

        } catch (NetworkException e) {
            throw e;
        } catch (Exception e) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_03005, Constant.ERROR_CBAPP_03005_MSG);
        }
    }


    /**
     * rpmAmt is the full balance from getIntegratedInfo. The same value is returned as rpmPsbAmt.
     */
    @Override
    public JSONObject requestRefundFee2(String term, int mistake, String rpmAmtSctnDvCd) throws ZalbenixException {
        JSONObject data = null;

        if (getIntegratedInfo()) {
            Hashtable<String, String> networkParamTable = new Hashtable<>();
            networkParamTable.put("cshbCrdno", purseInfo.getIdEp());
            networkParamTable.put("rpmAmt", String.valueOf(balanceBuffer[0]));
            networkParamTable.put("etrChnlMchtNo", Common.AFFILIATES_KEY);
            networkParamTable.put("rpmAmtSctnDvCd", rpmAmtSctnDvCd);

            String tempJson = ZalbenixNfcNetwork.INSTANCE.postMessage("inf-mb-03-0208", networkParamTable);
            ZalbenixResponse response = new ZalbenixResponse(tempJson);

            if (response.getResponseCode().equals("0000000000")) {
                data = new JSONObject(response.getResponseData());
                data.put("rpmPsbAmt", balanceBuffer[0]);  // 환불금액
            } else {
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            }
        } else {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + resultCode + ":" + purseInfo.getStatusWord() + ")");
        }

        return data;
    }


    /**
     * cardNo is sent as given. Any response code other than ten zeros becomes a ZalbenixException
     * that carries the server's code and message.
     */
    @Override
    public JSONObject requestRefundableHistory(String cardNo) {
        Hashtable<String, String> networkParamTable = new Hashtable<>();

        networkParamTable.put("cshbCrdno", cardNo);

        String tempJson = ZalbenixNfcNetwork.INSTANCE.postMessage("inf-mb-03-0203", networkParamTable);
        ZalbenixResponse response = new ZalbenixResponse(tempJson);

        if (response.getResponseCode().equals("0000000000")) {
            JSONObject data = new JSONObject(response.getResponseData());
            return data;
        } else {
            throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
        }
    }
}
