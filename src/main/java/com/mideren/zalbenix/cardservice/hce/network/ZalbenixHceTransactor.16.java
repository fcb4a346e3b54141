package com.mideren.zalbenix.cardservice.hce.network;

import android.content.Context;
import com.mideren.zalbenix.cardservice.hce.ZalbenixException;
import com.mideren.zalbenix.cardservice.hce.NetworkException;
import com.mideren.zalbenix.cardservice.hce.common.Common;
import com.mideren.zalbenix.cardservice.hce.common.Constant;
import com.mideren.zalbenix.cardservice.util.Utility;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds request maps for the Zalbenix server, posts them under an interface ID, and turns the
 * reply into JSON or an exception. Every method that checks the reply treats only the response
 * code "0000000000" as success. Any other code becomes a ZalbenixException of type ERROR_SERVER
 * carrying the server's code and message.
 */
public class ZalbenixHceTransactor {
  private Context context;

  /**
   * This yields 14-digit timestamps, from a four-digit year down to seconds, in the device's
   * default time zone. SimpleDateFormat keeps internal state while formatting, so calls on one
   * instance from several threads must not overlap.
   */
  private SimpleDateFormat dateFormat =
      new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);

  private String lastMessage = "";

  public JSONObject setChargeCancelForPlaCar(
      String cardNo,
      String salesTrDt,
      String salesReqAm)
  {
    return null;
  }

  public JSONObject setChargeCardWithSettle1(
      String cshbCrdno,          // 0.카드번호(복호화된 카드번호)
      String chargRqstAmt,          // 1.충전요청금액
      String chargFeeAmt,          // 2.충전수수료금액
      String chargSttAmt,          // 3.충전결제금액
      String trBfBam,          // 4.충전전잔액
      String mchtNo,          // 5.가맹점번호
      String mobChargTrKndCd,  // 6.모바일충전거래종류코드
      String stcoKeyVl,          // 7.가맹점키값
      String crdKnd          // 8.카드종류
  ) throws ZalbenixException
  {
    // The request time is read from the clock at the call, not supplied by the caller.
    String timeStamp = dateFormat.format(new Date());
    // LinkedHashMap keeps insertion order, so the fields reach postMessage in the order they are
    // put here.
    Map<String, String> data = new LinkedHashMap<>();
    data.put("cshbCrdno", cshbCrdno);
    data.put("trRqstDtti", timeStamp);
    data.put("chargRqstAmt", chargRqstAmt);
    data.put("chargFeeAmt", chargFeeAmt);
    data.put("chargSttAmt", chargSttAmt);
    data.put("trBfBam", trBfBam);
    // The payment-method code and the external-channel merchant number come from Common, not from
    // arguments.
    data.put("mobSttMeanCd", Common.PAY_METHOD_CODE);  // 모바일결제수단코드
    data.put("etrChnlMchtNo", Common.AFFILIATES_KEY);  // 외부채널가맹점번호
    data.put("mchtNo", mchtNo);
    data.put("mobChargTrKndCd", mobChargTrKndCd);  // 모바일충전거래종류코드
    data.put("crdKnd", crdKnd);
    data.put("stcoKeyVl", stcoKeyVl);

    String ans = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-01-0229", data);

    ZalbenixResponse res = new ZalbenixResponse(ans);

    if (res.getResponseCode().equals("0000000000")) {
      // A reply body that is not valid JSON surfaces from here as an undeclared JSONException, not
      // as a ZalbenixException.
      JSONObject data2 = toJsonObject(res.getResponseData());
      return data2;
    } else {
      throw new ZalbenixException(Constant.ERROR_SERVER, res.getResponseCode(), res.getResponseMsg());
    }
  }

  public JSONArray setChargePaymentSavingCardForPlaCar(

      String cardNo,
      String money,
      String buyerName,
      String buyerEmail,
      String buyerTel,
      String vancd,
      String placd,
      String merchantId,
      String licenseKey,
      String keyInType,
      String line_item,
      String KCPMerchantKey,
      String KCPCardCert,
      String KCPJoinCert,
      String KCPTranTerm,

      String CGTGoodsIndex,
      String CGTWindOption,
      String KSNETCertCode,
      String KSNETMallID,
      String KSNETPriKey,
      String KSNETApiKey,
      String KSNETCardCert,
      String KIatoKey,
      String KIniKey,
      String KIniMID,
      String KTmonID,
      String KOneStoreID,
      String KAppID,
      String extraInfo,
      boolean bUsePBrandCard
  ) {

    return null;

  }

  public JSONObject setChargePhoneWithSettle1(
      String cshbCrdno,          // 0.카드번호(복호화된 카드번호)
      String chargRqstAmt,          // 1.충전요청금액
      String chargFeeAmt,          // 2.충전수수료금액
      String chargSttAmt,          // 3.충전결제금액
      String trBfBam,          // 4.충전전잔액
      String mchtNo,          // 5.가맹점번호
      String mobChargTrKndCd,  // 6.모바일충전거래종류코드
      String stcoKeyVl) throws ZalbenixException

  {
    String timeStamp = dateFormat.format(new Date());
    Map<String, String> data = new LinkedHashMap<>();
    data.put("cshbCrdno", cshbCrdno);
    data.put("trRqstDtti", timeStamp);
    data.put("chargRqstAmt", chargRqstAmt);
    data.put("chargFeeAmt", chargFeeAmt);
    data.put("chargSttAmt", chargSttAmt);
    data.put("trBfBam", trBfBam);
    data.put("mobSttMeanCd", Common.PAY_METHOD_CODE);
    data.put("etrChnlMchtNo", Common.AFFILIATES_KEY);
    data.put("mchtNo", mchtNo);
    data.put("mobChargTrKndCd", mobChargTrKndCd);
    data.put("stcoKeyVl", stcoKeyVl);

    // This is the same request as setChargeCardWithSettle1 but under inf-hce-01-0234, and it
    // carries no crdKnd field.
    String ans = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-01-0234", data);

    ZalbenixResponse res = new ZalbenixResponse(ans);

    if (res.getResponseCode().equals("0000000000")) {
      JSONObject data2 = toJsonObject(res.getResponseData());
      return data2;
    } else {
      throw new ZalbenixException(Constant.ERROR_SERVER, res.getResponseCode(), res.getResponseMsg());
    }
  }

  /**
   * 캐시비(NFC) N페이 충전
   *
   * @param cshbCrdno          0.카드번호(복호화된 카드번호)
   * @param chargRqstAmt          1.충전요청금액
   * @param chargFeeAmt          2.충전수수료금액
   * @param chargSttAmt          3.충전결제금액
   * @param trBfBam          4.충전전잔액
   * @param mchtNo          5.가맹점번호
   * @param stcoKeyVl          6.가맹점키값
   * @param mobNpayMeanCd          7.N페이결제수단코드
   * @param mobNpayKndCd          8.N페이종류코드
   *
   */
  public JSONObject setChargeWithNPay(
      String cshbCrdno,          // 0.카드번호(복호화된 카드번호)
      String chargRqstAmt,          // 1.충전요청금액
      String chargFeeAmt,          // 2.충전수수료금액
      String chargSttAmt,          // 3.충전결제금액
      String trBfBam,          // 4.충전전잔액
      String mchtNo,          // 5.가맹점번호
      String stcoKeyVl,          // 6.가맹점키값
      String mobNpayMeanCd,          // 7.N페이결제수단코드
      String mobNpayKndCd
  ) throws ZalbenixException
  {
    String timeStamp = dateFormat.format(new Date());
    Map<String, String> data = new LinkedHashMap<>();
    data.put("cshbCrdno", cshbCrdno);
    data.put("trRqstDtti", timeStamp);
    data.put("chargRqstAmt", chargRqstAmt);
    data.put("chargFeeAmt", chargFeeAmt);
    data.put("chargSttAmt", chargSttAmt);
    data.put("trBfBam", trBfBam);
    // Unlike the other charge requests, the payment-method code comes from the caller instead of
    // Common.PAY_METHOD_CODE.
    data.put("mobSttMeanCd", mobNpayMeanCd);  // 모바일결제수단코드
    data.put("etrChnlMchtNo", Common.AFFILIATES_KEY);  // 외부채널가맹점번호
    data.put("mchtNo", mchtNo);
    data.put("stcoKeyVl", stcoKeyVl);
    // mobNpayKndCd is sent as the charge transaction kind. It is put last, after stcoKeyVl, which
    // is a different field order from the other charge requests.
    data.put("mobChargTrKndCd", mobNpayKndCd); // 모바일충전거래종류코드


    String ans = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-01-0236", data);

    ZalbenixResponse res = new ZalbenixResponse(ans);

    if (res.getResponseCode().equals("0000000000")) {
      JSONObject data2 = toJsonObject(res.getResponseData());
      return data2;
    } else {
      throw new ZalbenixException(Constant.ERROR_SERVER, res.getResponseCode(), res.getResponseMsg());
    }
  }

  /**
   * 캐시비(NFC) 충전(가맹점연동) 간편캐시페이(레터)(계좌이체, 신용카드)
   * @param cshbCrdno    0.카드번호(복호화된 카드번호)
   * @param chargRqstAmt    1.충전요청금액
   * @param chargFeeAmt  2.충전수수료금액
   * @param chargSttAmt  3.충전결제금액
   * @param trBfBam    4.충전전잔액
   * @param mchtNo    5.가맹점번호
   * @param mobChargTrKndCd 6.모바일충전거래종류코드
   * @param stcoKeyVl 7.가맹점키값
   */
  public JSONObject setChargeWithPayLetter1(
      String cshbCrdno,          // 0.카드번호(복호화된 카드번호)
      String chargRqstAmt,          // 1.충전요청금액
      String chargFeeAmt,          // 2.충전수수료금액
      String chargSttAmt,          // 3.충전결제금액
      String trBfBam,          // 4.충전전잔액
      String mchtNo,          // 5.가맹점번호
      String mobChargTrKndCd,  // 6.모바일충전거래종류코드
      String stcoKeyVl) throws ZalbenixException
  {
    String timeStamp = dateFormat.format(new Date());
    Map<String, String> data = new LinkedHashMap<>();
    data.put("cshbCrdno", cshbCrdno);
    data.put("trRqstDtti", timeStamp);
    data.put("chargRqstAmt", chargRqstAmt);
    data.put("chargFeeAmt", chargFeeAmt);
    data.put("chargSttAmt", chargSttAmt);
    data.put("trBfBam", trBfBam);
    data.put("mobSttMeanCd", Common.PAY_METHOD_CODE);
    data.put("etrChnlMchtNo", Common.AFFILIATES_KEY);
    data.put("mchtNo", mchtNo);
    data.put("mobChargTrKndCd", mobChargTrKndCd);
    // The card kind is fixed to "0" here. Callers cannot choose it as they can in
    // setChargeCardWithSettle1.
    data.put("crdKnd", "0");
    data.put("stcoKeyVl", stcoKeyVl);

    String ans = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-01-0230", data);

    ZalbenixResponse res = new ZalbenixResponse(ans);

    if (res.getResponseCode().equals("0000000000")) {
      JSONObject data2 = toJsonObject(res.getResponseData());
      return data2;
    } else {
      throw new ZalbenixException(Constant.ERROR_SERVER, res.getResponseCode(), res.getResponseMsg());
    }
  }

  /**
   * (현금성 충전) 디포지트 잔액 충전
   * @param cshbCrdno      카드번호
   * @param chargRqstYmdt 거래요청일시
   * @param chargRqstAmt 충전요청금액
   * @param trBfBam    충전전 잔액
   * @param mobSttMeanCd 거래수단코드
   * @param etrChnlMchtNo 외부채널가맹점번호
   * @param mchtNo      가맹점번호
   * @param moChargTrKndCd 거래종류코드
   */
  public JSONObject setDepositBalanceCharge(
      String cshbCrdno,
      String chargRqstYmdt,
      int chargRqstAmt,
      int trBfBam,
      String mobSttMeanCd,
      String etrChnlMchtNo,
      String mchtNo,
      String moChargTrKndCd)
  {
    try {
      try {
        // postMessage may throw NetworkException without declaring it
        if (false) {
          // This branch never runs. It gives the try body a visible NetworkException source so the
          // catch clause for it below is accepted by the compiler. If NetworkException is a
          // checked exception, removing this while keeping that catch stops compilation.
          throw (NetworkException) null;
        }

        Map<String, String> data = new LinkedHashMap<>();
        data.put("cshbCrdno", cshbCrdno);
        // The request time is sent exactly as the caller passes it. The other charge requests
        // generate it with dateFormat instead.
        data.put("trRqstDtti", chargRqstYmdt);
        // The int amounts are sent as decimal text, e.g. 10000 becomes "10000". Negative values
        // keep their minus sign and are not checked here.
        data.put("chargRqstAmt", String.valueOf(chargRqstAmt));
        data.put("trBfBam", String.valueOf(trBfBam));
        data.put("mobSttMeanCd", mobSttMeanCd);
        data.put("etrChnlMchtNo", etrChnlMchtNo);
        data.put("mchtNo", mchtNo);
        data.put("mobChargTrKndCd", moChargTrKndCd);

        String ans = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-01-0235", data);

        ZalbenixResponse res = new ZalbenixResponse(ans);

        if (res.getResponseCode().equals("0000000000")) {
          // Unlike toJsonObject, a parse failure here is thrown inside the try and is mapped to
          // the fixed API error below.
          JSONObject data2 = new JSONObject(res.getResponseData());
          return data2;
        } else {
          throw new ZalbenixException(Constant.ERROR_SERVER, res.getResponseCode(), res.getResponseMsg());
        }
      } catch (NetworkException e) {
        throw e;
      } catch (ZalbenixException e) {
        throw e;
      } catch (Exception e) {
        // Only exceptions other than NetworkException and ZalbenixException land here, such as a
        // JSONException from parsing the response data. They are replaced by a fixed API error for
        // this request, and the original exception is not passed on.
        throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_010235, Constant.ERROR_CBAPP_010235_MSG);
      }
    } catch (Throwable thrown) {
      // Everything that gets past the inner handlers leaves through rethrow, so the method needs
      // no throws clause. That includes the NetworkException and ZalbenixException rethrown there,
      // and any Error. The outer throw is never reached at run time; it only satisfies the
      // compiler's rule that every path must end in a return or a throw.
      throw rethrow(thrown);
    }
  }

  /**
   * Posts the encrypted email under inf-hce-05-0240 and returns the raw reply. The response code
   * is not checked here, so interpreting success is left to the caller.
   */
  public String setEmlRegister(String emlEnc) {
    String rqstDtti = dateFormat.format(new Date());
    // Hashtable rejects null values, so a null emlEnc throws NullPointerException before anything
    // is sent.
    Hashtable<String, String> prm = new Hashtable<>();
    prm.put("rqstDtti", rqstDtti);
    prm.put("etrChnlMchtNo", Common.AFFILIATES_KEY); // 외부채널가맹점번호
    prm.put("emlEnc", emlEnc);

    String ans = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-05-0240", prm);

    return ans;
  }

  public void setPlateCardBLRegDel(

      String cardNo,      // 0.카드번호
      String lostRegKind      // 1.분실등록종류
  ) throws ZalbenixException
  {
  }

  public JSONObject setPlateChargeBankWithSettle1(

      String buyerName,      // 0.구매자명
      String buyerEmail,      // 1.구매자이메일
      String buyerTel,      // 2.구매자연락처
      String accountHolder,      // 3.계좌주명
      String bankCode,      // 4.은행코드
      String accountNo,      // 5.계좌번호
      String chargRqstAmt      // 6.충전요청금액
  ) throws ZalbenixException

  {
    return null;

  }

  public JSONObject setPlateChargeBankWithSettle2(

      int cardType,      // 0.카드사구분
      int chargSttAmt,      // 1.충전결제금액
      int chargFeeAmt,      // 2.충전수수료금액
      String chargRqstAmt,      // 3.충전요청금액
      String buyerName,      // 4.구매자명
      String buyerEmail,      // 5.구매자이메일
      String buyerTel,      // 6.구매자연락처
      String bankCode,      // 7.은행코드
      String payerBankName,      // 8.입금은행이름
      String payerAcccountName,      // 9.입금계좌명
      String payerAccount,      // 10.입금계좌번호
      String expireDate,      // 11.입금예정일시
      String brchtno,      // 12.가상계좌번호
      String mchntno,      // 13.가맹점번호
      String payMeans      // 14.결제수단

  ) throws ZalbenixException, NetworkException
  {
    return null;

  }

  /**
   * 플레이트(PLATE) 충전(카드)
   * @param cardType  카드타입
   * @param chargSttAmt 충전결제금액
   * @param chargFeeAmt 충전수수료금액
   * @param chargRqstAmt 충전요청금액
   * @param buyerName   구매자명
   * @param buyerEmail  구매자이메일
   * @param buyerTel   구매자연락처
   * @param vancd    van
   * @param placd    PLA가맹점ID
   */
  public JSONObject setPlateChargeCardWithSettle1(
      String cardType,      // 0.카드타입
      String chargSttAmt,      // 1.충전결제금액
      String chargFeeAmt,      // 2.충전수수료금액
      String chargRqstAmt,      // 3.충전요청금액
      String buyerName,      // 4.구매자명
      String buyerEmail,      // 5.구매자이메일
      String buyerTel,      // 6.구매자연락처
      String vancd,      // 7.VAN
      String placd// 8.PLA가맹점ID
  ) throws ZalbenixException
  {
    return null;

  }

  public JSONObject setPlateChargeCardWithSettle2(

      int cardType,      // 0.카드사구분
      int chargSttAmt,      // 1.충전결제금액
      int chargFeeAmt,      // 2.충전수수료금액
      String chargRqstAmt,      // 3.충전요청금액
      String buyerName,      // 4.구매자명
      String buyerEmail,      // 5.구매자이메일
      String buyerTel,      // 6.구매자연락처
      String cardCode      // 7.카드사코드
  ) throws ZalbenixException, NetworkException
  {
    return null;

  }

  public void setPlateChargeLostCardBlRequest(

      String cardNo,      // 0.카드번호
      String lostRegKind,      // 1.분실등록관련종류
      String memberName,      // 2.회원성명
      String memberBirth,      // 3.회원생일
      String userTypeCd,      // 4.사용자구분코드
      String telNo,      // 5.전화번호
      String mobileNo,      // 6.휴대폰번호
      String email      // 7.이메일
  ) throws ZalbenixException
  {
    return;

  }

  public JSONObject setPlateChargeLostCardRequestInfo(String cardNo) throws ZalbenixException {
    return null;

  }

  public JSONObject setPlateChargeLostCardRequestInfoAccountDecoded(String cardNo) throws ZalbenixException,
      UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException,
      NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException
  {
    return null;

  }

  public JSONObject setPlateChargePaymentCreditCardPartners(

      int chargSttAmt,      // 0.충전결제금액
      int chargFeeAmt,      // 1.충전수수료금액
      int chargRqstAmt,      // 2.충전요청금액
      String buyerName,      // 3.구매자명
      String buyerEmail,      // 4.구매자이메일
      String buyerTel,      // 5.구매자연락처
      int splittingYn,      // 6.할부여부
      int splitMms,      // 7.할부개월수
      String vanCode,      // 8.VAN코드_VAN사에서 발급한 코드
      String merchantId,      // 9.가맹점ID_VAN 업체에서 받은 가맹점 ID(MID)
      String encryptInfo,      // 10.인증키_VAN사에서 발급하여 가맹점에 제공된 인증키
      String cardInfo,      // 11.카드정보
      String createOrderType,      // 12.주문번호생성유형
      String cardCode,      // 13.카드사코드
      String posEntryMode,      // 14.pos구분
      String sndKey,      // 15. sndkey
      String taxAmt,      // 16.과세금액
      String taxFreeAmt,      // 17.비과세금액
      String vatAmt,      // 18.부가세액
      String trAuthMthdCd,      // 19.거래유형코드
      String mbcardUuid,        // 20.모바일카드 UUID
      String extraInfo
  ) throws ZalbenixException
  {
    return null;

  }

  public JSONObject setPlateChargePaymentNiceVAN(

      int chargSttAmt,      // 0.충전결제금액
      int chargFeeAmt,      // 1.충전수수료금액
      int chargRqstAmt,      // 2.충전요청금액
      String buyerName,      // 3.구매자명
      String buyerEmail,      // 4.구매자이메일
      String buyerTel,      // 5.구매자연락처
      int splittingYn,      // 6.할부여부
      int splitMms,      // 7.할부개월수
      String vanCode,      // 8.VAN코드_VAN사에서 발급한 코드
      String merchantId,      // 9.가맹점ID_VAN 업체에서 받은 가맹점 ID(MID)
      String encryptInfo,      // 10.인증키_VAN사에서 발급하여 가맹점에 제공된 인증키
      String cardInfo,      // 11.카드정보
      String createOrderType,      // 12.주문번호생성유형
      String cardCode,      // 13.카드사코드
      String posEntryMode, // 14.pos구분
      String sndKey, // 15.sndKey
      String taxAmt, // 16. 과세금액
      String taxFreeAmt, // 17.비과세금액
      String vatAmt, // 18.부가세액
      String trAuthMthdCd, // 19.거래유형코드
      String extraInfo,
      String extraCode,
      String extraValue
  ) throws ZalbenixException
  {
    return null;

  }

  /**
   * 캐쉬비(Plate) 충전(포인트)
   * @param moTrLmtFuncYn    이체한도구분
   * @param chargSttAmt     충전결제금액
   * @param chargRqstAmt    충전요청금액
   * @param buyerName      구매자명
   * @param buyerEmail     구매자이메일
   * @param buyerTel      구매자연락처
   * @param trPwd      거래비밀번호
   * @param chargAuthno    이체인증번호
   * @param chargTradeThread 이체거래스레드
   * @param pochTenFgno     캐시백/이벤트구분번호(사용내역조회)
   * @param pochTenPubno     캐시백/이벤트구분번호(사용내역조회)
   * @param usrCi        이용자CI
   * @param tlnoEncClCd     일회용비밀번호암호화구분코드
   */
  public JSONObject setPlateChargePaymentWithPoint(

      int moTrLmtFuncYn,      // 0.이체한도구분
      int chargSttAmt,      // 1.충전결제금액
      int chargRqstAmt,      // 2.충전요청금액
      String buyerName,      // 3.구매자명
      String buyerEmail,      // 4.구매자이메일
      String buyerTel,      // 5.구매자연락처
      String trPwd,      // 6.거래비밀번호
      String chargAuthno,      // 7.이체인증번호
      String chargTradeThread,      // 8.이체거래스레드
      String pochTenFgno,      // 9.캐시백/이벤트구분번호(사용내역조회)
      String pochTenPubno,      // 10.캐시백/이벤트구분번호(사용내역조회)
      String usrCi,      // 11.이용자CI
      String tlnoEncClCd      // 12.일회용비밀번호암호화구분코드
  ) throws ZalbenixException, NetworkException
  {
    return null;

  }

  public JSONObject setPlateChargePrepaidCancel(
      int cardType,      // 0.카드사구분
      String chargRqstNo,      // 1.충전요청번호_승인번호
      String chargRqstDt,      // 2.충전요청일자_YYYYMMDD
      String uniqueKey      // 3.고유키_SNDKey
  ) throws ZalbenixException
  {
    return null;

  }

  /**
   * @param cardType      0.카드사구분
   * @param chargRqstNo   1.충전요청번호_승인번호
   * @param chargRqstDt   2.충전요청일자_YYYYMMDD
   * @param uniqueKey     3.고유키_SNDKey
   * @param mobileCardUuid 4.모바일카드UUID
   */
  public JSONObject setPlateChargePrepaidCancel(
      int cardType,      // 0.카드사구분
      String chargRqstNo,      // 1.충전요청번호_승인번호
      String chargRqstDt,      // 2.충전요청일자_YYYYMMDD
      String uniqueKey,      // 3.고유키_SNDKey
      String mobileCardUuid        // 4.모바일카드UUID
  ) throws ZalbenixException{
    return null;

  }

  public JSONObject setPlateChargePrepaidCancel(
      String plateApvNo,      // 0.플레이트 승인번호
      int chargSttAmt,      // 1.충전결제금액
      String chargRqstNo,      // 2.충전요청번호_승인번호
      String chargRqstDt,      // 3.충전요청일자_YYYYMMDD
      String uniqueKey      // 4.고유키_SNDKey
  ) throws ZalbenixException
  {
    return null;

  }

  public JSONObject setPlateChargePrepaidCancel(
      String plateApvNo,   // 0.플레이트 승인번호
      int chargSttAmt,   // 1.충전결제금액
      String chargRqstNo,   // 2.충전요청번호_승인번호
      String chargRqstDt, // 3.충전요청일자_YYYYMMDD
      String uniqueKey, // 4.고유키_SNDKey
      String mobileCardUuid        // 5.모바일카드UUID
  )  throws ZalbenixException
  {
    return null;

  }

  /**
   * 캐시비(Plate) 충전(가맹점연동) 간편캐시페이(레터)(계좌이체, 신용카드)
   * @param cardType        0.카드사구분
   * @param chargSttAmt     1.충전결제금액
   * @param chargFeeAmt     2.충전수수료금액
   * @param chargRqstAmt    3.충전요청금액
   * @param buyerName       4.구매자명
   * @param buyerEmail      5.구매자이메일
   * @param buyerTel        6.구매자연락처
   * @param vancd 7.VAN
   * @param placd 8.PLA가맹점ID
   * @param gopaySystemTraceNo 9. Gopay를 위한 jsp에서의 결제 시작 시간
   * @param gopayChargSttAmt 10.Gopay를 위한  jsp에서의 결제 금액
   */
  public JSONObject setPlateChargeWithPayLetter1(
      String cardType,           // 0.카드사구분
      String chargSttAmt,           // 1.충전결제금액
      String chargFeeAmt,           // 2.충전수수료금액
      String chargRqstAmt,           // 3.충전요청금액
      String buyerName,           // 4.구매자명
      String buyerEmail,           // 5.구매자이메일
      String buyerTel,       // 6.구매자연락처
      String vancd,
      String placd,

      String gopaySystemTraceNo,
      String gopayChargSttAmt) throws ZalbenixException
  {
    return null;

  }

  /**
   * 캐시비(Plate) 충전(가맹점연동) 간편캐시페이2.0(레터)(계좌이체, 신용카드)
   * @param chargRqstAmt   1.충전요청금액
   * @param chargFeeAmt   2.충전수수료금액
   * @param chargSttAmt   3.충전결제금액
   * @param cshbCrdno   4.카드번호(복호화된 카드번호)
   * @param trdtInfoVl   5.거래정보값(인카운터 생성)
   * @param mchtNm     6.가맹점명
   * @param plaMchtNo   7.PLA가맹점ID
   * @param payMn     8.결제수단
   * @param payMtdDscd   9.지불방법구분코드
   * @param impUid     10.아임포트 결제고유번호
   * @param chnlPaymMtdCd 11.채널결제방법코드
   * @param buyrNm     12.구매자명
   * @param buyrTelno   13.구매자전화번호
   * @param buyrEml     14.구매자이메일
   * @param prdtNm     15.상품명
   * @param payMnCrdCd   16.결제수단별카드코드
   * @param cncMnpMeanCd 17.현금거래결제수단코드
   * @param crncAmt     18.통화금액
   * @throws ZalbenixException
   */

  public JSONObject setPlateChargeWithPayLetter2(
      String cardType,      // 0.카드사구분
      int chargRqstAmt,      // 1.충전요청금액
      int chargFeeAmt,      // 2.충전수수료금액
      int chargSttAmt,      // 3.충전결제금액
      String cshbCrdno,      // 4.카드번호(복호화된 카드번호)
      String trdtInfoVl,      // 5.거래정보값(인카운터 생성)
      String mchtNm,      // 6.가맹점명
      String plaMchtNo,      // 7.PLA가맹점ID
      String payMn,      // 8.결제수단
      String payMtdDscd,      // 9.지불방법구분코드
      String impUid,      // 10.아임포트 결제고유번호
      String chnlPaymMtdCd,      // 11.채널결제방법코드
      String buyrNm,      // 12.구매자명
      String buyrTelno,      // 13.구매자전화번호
      String buyrEml,      // 14.구매자이메일
      String prdtNm,      // 15.상품명
      String payMnCrdCd,      // 16.결제수단별카드코드
      String cncMnpMeanCd,      // 17.현금거래결제수단코드
      String crncAmt,      // 18.통화금액
      String extraInfo,
      String extraCode,
      String extraValue,
      String extraType
  ) throws ZalbenixException, NetworkException
  {
    return null;

  }

  /**
   * (단말) 캐쉬비(플레이트) 구매실패 적립포인트 지급처리
   * @param pochTenFgno 포인트구분번호
   * @param acceptTransMobileRegDeviceListData 처리 대상 목록
   */
  public JSONObject setPlatePurchaseFailReward(String pochTenFgno, JSONArray acceptTransMobileRegDeviceListData) throws ZalbenixException {
    return null;
  }

  /**
   * 사업자 정보 등록 (세금계산서 발급)
   */

  public JSONObject setPlateRegisterTaxSave(
      String bizRegNo,
      String companyName,
      String ceoName,
      String bizCondition,
      String bizItem,
      String address,
      String email,
      String telNo
  ) {
    return null;
  }

  public void setPlateTermsAgreeRegEssentialInZalbenix(
      String userId,
      String memberId,
      String termsVersion,
      String serviceTermsYn,
      String privacyTermsYn,
      String locationTermsYn,
      String marketingTermsYn,
      String smsAgreeYn,
      String emailAgreeYn,
      String pushAgreeYn
  ) throws ZalbenixException
  {
  }

  /**
   * 플레이트 앱 사용자 정보 변경 (휴대폰번호, 이메일 등)
   */
  public void setPlateUserChangeInfo(
      String userId,
      String mobileNo,
      String email,
      String name,
      String birth
  ) throws ZalbenixException
  {
  }

  /**
   * 플레이트 앱 사용자 정보 변경 (휴대폰번호, 이메일 등)
   */
  public void setPlateUserChangeInfo(
      String userId,
      String mobileNo,
      String email,
      String name,
      String birth,
      String telecom,
      String deviceId
  ) throws ZalbenixException
  {
  }

  /**
   * 가맹점 소유자 등록
   * @param cshbCrdno 카드번호
   * @param mchtNoStgupYn 양도여부
   * @param etrChnlMchtNo 가맹점번호(권한부여가맹점번호)
   */
  public void setRegistOwnership(
      String cshbCrdno,
      String mchtNoStgupYn,
      String etrChnlMchtNo) throws ZalbenixException
  {

    // Nothing is returned. Success shows only as the absence of an exception.
    Map<String, String> data = new LinkedHashMap<>();
    data.put("cshbCrdno", cshbCrdno);
    data.put("mchtNoStgupYn", mchtNoStgupYn);
    data.put("etrChnlMchtNo", etrChnlMchtNo);
    String ans = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-99-0601", data);
    ZalbenixResponse res = new ZalbenixResponse(ans);
    if (!res.getResponseCode().equals("0000000000")) {
      throw new ZalbenixException(Constant.ERROR_SERVER, res.getResponseCode(), res.getResponseMsg());
    }
  }



  /**
   * 보완정보등록
   * @param cshbCrdno : 카드번호
   * @param usrCi : 이용자CI
   * @param usrDi : 이용자DI
   * @param trBfAmt : 마일리지 전환금액
   * @param ctfctTrDrCd : 인증거래구분코드
   * @param usrEml : 복호화이메일
   * @param lsPswd : 복호화계좌비밀번호
   * @param bnkCd : 복호화계좌은행코드
   * @param acno : 복호화계좌번호
   * @param dpow : 복호화계좌예금주명
   * @param kypdEncYn : 키패드암호화사용여부
   */
  public JSONObject setRegisterSupplementary(
      String cshbCrdno,
      String usrCi,
      String usrDi,
      String trBfAmt,
      String ctfctTrDrCd,
      String usrEml,
      String lsPswd,
      String bnkCd,
      String acno,
      String dpow,
      String kypdEncYn
  )
  {
    try {
      try{
        // postMessage may throw NetworkException without declaring it
        if (false) {
          // This is the same dead branch as in setDepositBalanceCharge. It exists only so the
          // NetworkException catch below compiles.
          throw (NetworkException) null;
        }

        // Unlike setDepositBalanceCharge, the start time here is read from the clock at the call.
        String trStrtDtti = dateFormat.format(new Date());
        Map<String, String> data = new LinkedHashMap<>();
        data.put("cshbCrdno", cshbCrdno);
        data.put("trStrtDtti" ,trStrtDtti);
        data.put("ctfctTrDvCd" ,ctfctTrDrCd);
        data.put("usrCi" ,usrCi);
        data.put("usrDi" ,usrDi);
        // trBfAmt is already a String. String.valueOf(Object) turns null into the text "null",
        // while the other fields are put as null when null.
        data.put("trBfAmt" ,String.valueOf(trBfAmt));
        data.put("usrEml" ,usrEml);
        data.put("lsPswd" ,lsPswd);
        data.put("bnkCd" ,bnkCd);
        data.put("acno" ,acno);
        data.put("dpow" ,dpow);
        data.put("kypdEncYn" ,kypdEncYn);

        String ans = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-03-0401", data);

        ZalbenixResponse res = new ZalbenixResponse(ans);

        if (res.getResponseCode().equals("0000000000")) {
          JSONObject data2 = new JSONObject(res.getResponseData());
          return data2;
        } else {
          throw new ZalbenixException(Constant.ERROR_SERVER, res.getResponseCode(), res.getResponseMsg());
        }
      } catch (NetworkException e) {
        throw e;
      } catch (ZalbenixException e) {
        throw e;
      } catch (Exception e) {
        // This is the same mapping as in setDepositBalanceCharge but with this request's own error
        // code, so parse failures from the two requests stay distinguishable.
        throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02016, Constant.ERROR_CBAPP_02016_MSG);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public String syncEtrChnlMchtNo()
      throws ZalbenixException
  {
    return null;

  }

  public void ticketInfoUpdate() throws ZalbenixException {

  }

  public void ticketInfoUpdate2nd() throws ZalbenixException {

  }

  /**
   * 캐시비(Plate) 앱버전 조회, 응답의 타임아웃 값 저장
   * @param appVersion  앱버전
   * @param dvcTyMobCd  기기유형
   */
  public JSONObject transPlateAppVersion(
      String appVersion,
      String dvcTyMobCd) throws ZalbenixException
  {
    Hashtable<String, String> data = new Hashtable<>();
    // DateFormat.format accepts a Number as milliseconds since the epoch, so the current time
    // formats the same way as a Date would.
    data.put("rqstDtti", dateFormat.format(System.currentTimeMillis()));
    data.put("dvcTyMobCd", dvcTyMobCd);
    data.put("aplcVerDvMobCd", appVersion);


    // This request goes through ZalbenixNfcNetwork, the same instance whose timeout is set below.
    // The other requests in this class use ZalbenixNetwork.
    String ans = ZalbenixNfcNetwork.INSTANCE.postMessage("inf-mb-04-0100", data);

    ZalbenixResponse res = new ZalbenixResponse(ans);

    if (res.getResponseCode().equals("0000000000")) {
      JSONObject data2 = toJsonObject(res.getResponseData());
      // A missing toHrVl falls back to 20. A value that is not a decimal integer makes parseInt
      // throw NumberFormatException after the success check, so neither timeout is changed.
      int to = Integer.parseInt(data2.optString("toHrVl", "20"));
      // The value is stored in seconds under the key "toHrVl" before the network timeout is set.
      Utility.setTimeOut(context, "toHrVl", to);
      // The response value is in seconds and the network layer takes milliseconds. For example, a
      // toHrVl of "20" gives 20000.
      ZalbenixNfcNetwork.INSTANCE.setTimeOut(to * 1000);
      return data2;
    } else {
      throw new ZalbenixException(Constant.ERROR_SERVER, res.getResponseCode(), res.getResponseMsg());
    }
  }

  /** 
   * 대중교통카드 관련 정보조회
   * @param cardNo  0.카드번호
   * @param isCache 1.isCache
   */
 
  public JSONObject transPlateCardExInfo(
      String cardNo,
      Boolean isCache)
  {
    return null;

  }

  public String transPlateCiProvisionCheck(

      String userId,      // 0.user_id
      String mmbrId      // 1.mmbr_id
  ) throws ZalbenixException
  {
    return null;

  }

  public String transPlateCiProvisionReg(

      String userId,      // 0.user_id
      String mmbrId,      // 1.mmbr_id
      String userAgent      // 2.user_agent
  ) throws ZalbenixException
  {
    return null;

  }

  public String transPlateEventInfoCheck(

      String userId,      // 0.user_id
      String mmbrId      // 1.mmbr_id
  ) throws ZalbenixException
  {
    return null;

  }

  public String transPlateFeeInfo(

      String userId,         // 0. user_id
      String chargeTime,       // 1. charge_time = 정산요청 시간
      String remainAmt,      // 2. remain_amt = 기존 금액
      String execGpsDts,      // 3. exec_gps_dts = 단말기 번호
      String vanModel   // 4. 환승제휴 사업자 코드
  )
  {
    return null;

  }

  public String transPlateGetCardNumber()
  {
    return null;

  }

  public String transPlateIOSMemberReg(

      String userId,      // 0.user_id
      String device,      // 1.device
      String userKey      // 2.user_key
  ) throws ZalbenixException
  {
    return null;

  }

  public String transPlateMainCardImgSet(

      String userId,      // 0.user_id
      String imgValue
  )
  {
    return null;

  }

  public JSONArray transPlateMainCardList()
  {
    return null;

  }

  public JSONObject transPlateMainCardReg(

      String userId,      // 0.user_id
      String cardNo,
      String cardName
  )
  {
    return null;

  }

  public JSONObject transPlateMemberRegCheck(String userId) throws ZalbenixException {
    return null;
  }

  public String transPlateProvisionCheck(

      String userId,      // 0.user_id
      String mmbrId,      // 1.mmbr_id
      String flag      // 2.flag
  ) throws ZalbenixException
  {
    return null;

  }

  public String transPlateProvisionReg(

      String userId,      // 0.user_id
      String mmbrId,      // 1.mmbr_id
      String termSeq,      // 2.term_seq
      String flag      // 3.flag
  ) throws ZalbenixException
  {
    return null;

  }

  public String transPlateRequestTransportationJsonInZalbenix()
  {
    return null;

  }

  /**
   * 안심로교통카드 서비스 해지 요청
   * @param dsptCelnoDec 지불자 전화번호 복호화
   */
  public void unRegSafeRtnSvc(String dsptCelnoDec) throws ZalbenixException
  {
    // Only the single field dsptCelnoDec is sent. As in setRegistOwnership, any code other than
    // "0000000000" throws, and success returns nothing.
    Map<String, String> data = new LinkedHashMap<>();
    data.put("dsptCelnoDec", dsptCelnoDec);

    String ans = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-00-0315", data);

    ZalbenixResponse res = new ZalbenixResponse(ans);

    if (!res.getResponseCode().equals("0000000000")) {
      throw new ZalbenixException(Constant.ERROR_SERVER, res.getResponseCode(), res.getResponseMsg());
    }
  }

  // Parses response data; a JSONException is passed on without being declared
  private static JSONObject toJsonObject(String json) {
    try {
      return new JSONObject(json);
    } catch (JSONException e) {
      // JSONException is a checked exception in org.json. Rethrowing it here lets it escape
      // undeclared, so callers of toJsonObject pass it on without naming it and without it being
      // wrapped in a ZalbenixException.
      throw rethrow(e);
    }
  }

  // Throws any throwable, checked or not, without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased at run time, so the original throwable leaves
    // unchanged, keeping its own type and stack trace. Call sites infer T as RuntimeException, so
    // the compiler sees no checked exception to declare. The RuntimeException return is never
    // produced. It only lets callers write "throw rethrow(e)" so the compiler treats the call as
    // ending that path.
    throw (T) thrown;
  }

}
