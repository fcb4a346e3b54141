/*
 * Turns a layout resource id plus the tag on its root view into the binding object for that
 * layout. It also translates tags and binding variable ids back into resource ids and names.
 * getDataBinder first maps the resource id to a small internal number through
 * INTERNAL_LAYOUT_ID_LOOKUP, then picks one of five switch methods by (number - 1) / 50, and the
 * chosen case checks the tag text before it constructs the binding class. getLayoutId works the
 * other way, from a tag such as "layout/activity_main_0" to a resource id, through
 * InnerLayoutIdLookup. The three static tables are filled once when their class is initialised and
 * are only read by the methods here, so a layout added or renumbered must change the constant,
 * both tables and the switch case together.
 */
package com.gartador.trippass;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.databinding.ActivityAccountManageBindingImpl;
import com.gartador.trippass.databinding.ActivityAgreeCardRefundBindingImpl;
import com.gartador.trippass.databinding.ActivityAgreeChargeBindingImpl;
import com.gartador.trippass.databinding.ActivityAgreeTrafficIcRefundBindingImpl;
import com.gartador.trippass.databinding.ActivityAgreeTrafficRefundBindingImpl;
import com.gartador.trippass.databinding.ActivityAppSettingBindingImpl;
import com.gartador.trippass.databinding.ActivityAtmAuthBindingImpl;
import com.gartador.trippass.databinding.ActivityAtmBindingImpl;
import com.gartador.trippass.databinding.ActivityAtmManualBindingImpl;
import com.gartador.trippass.databinding.ActivityAtmMapBindingImpl;
import com.gartador.trippass.databinding.ActivityAuthBindingImpl;
import com.gartador.trippass.databinding.ActivityAutoChargeBindingImpl;
import com.gartador.trippass.databinding.ActivityBenefitlistBindingImpl;
import com.gartador.trippass.databinding.ActivityCardManageBindingImpl;
import com.gartador.trippass.databinding.ActivityCardPaymentBindingImpl;
import com.gartador.trippass.databinding.ActivityCardRefundBindingImpl;
import com.gartador.trippass.databinding.ActivityCardWebDanalBindingImpl;
import com.gartador.trippass.databinding.ActivityCardWebEximbayBindingImpl;
import com.gartador.trippass.databinding.ActivityChangeLoginPasswordBindingImpl;
import com.gartador.trippass.databinding.ActivityChargeAccountTransferBindingImpl;
import com.gartador.trippass.databinding.ActivityChargeBindingImpl;
import com.gartador.trippass.databinding.ActivityChargeCouponBindingImpl;
import com.gartador.trippass.databinding.ActivityChargeForeignCardBindingImpl;
import com.gartador.trippass.databinding.ActivityChargeKoreaCardBindingImpl;
import com.gartador.trippass.databinding.ActivityChargeVirtualAccountBindingImpl;
import com.gartador.trippass.databinding.ActivityCheckPasswordBindingImpl;
import com.gartador.trippass.databinding.ActivityCouponBoxBindingImpl;
import com.gartador.trippass.databinding.ActivityDanalBankBindingImpl;
import com.gartador.trippass.databinding.ActivityDepositAccountBindingImpl;
import com.gartador.trippass.databinding.ActivityDepositAccountCouponBindingImpl;
import com.gartador.trippass.databinding.ActivityDeveloperModeBindingImpl;
import com.gartador.trippass.databinding.ActivityDummyBindingImpl;
import com.gartador.trippass.databinding.ActivityFindIdBindingImpl;
import com.gartador.trippass.databinding.ActivityFindIdEmailBindingImpl;
import com.gartador.trippass.databinding.ActivityFindPasswordBindingImpl;
import com.gartador.trippass.databinding.ActivityFindPasswordEmailBindingImpl;
import com.gartador.trippass.databinding.ActivityForeignPaymentBindingImpl;
import com.gartador.trippass.databinding.ActivityHybridBuyCardBindingImpl;
import com.gartador.trippass.databinding.ActivityHybridOnlinePaymentBindingImpl;
import com.gartador.trippass.databinding.ActivityHybridStoreMapBindingImpl;
import com.gartador.trippass.databinding.ActivityHybridUseManualBindingImpl;
import com.gartador.trippass.databinding.ActivityIcCardChangeNameBindingImpl;
import com.gartador.trippass.databinding.ActivityInterpretationBindingImpl;
import com.gartador.trippass.databinding.ActivityJoinBindingImpl;
import com.gartador.trippass.databinding.ActivityJoinEmailBindingImpl;
import com.gartador.trippass.databinding.ActivityLinkMobilePassportBindingImpl;
import com.gartador.trippass.databinding.ActivityLinkMobilePassportCompleteBindingImpl;
import com.gartador.trippass.databinding.ActivityLiquidStoreMapBindingImpl;
import com.gartador.trippass.databinding.ActivityLoginBindingImpl;
import com.gartador.trippass.databinding.ActivityLoginFaceBindingImpl;
import com.gartador.trippass.databinding.ActivityLoginPassportBindingImpl;
import com.gartador.trippass.databinding.ActivityMainBindingImpl;
import com.gartador.trippass.databinding.ActivityMyPageBindingImpl;
import com.gartador.trippass.databinding.ActivityNoticeAllBindingImpl;
import com.gartador.trippass.databinding.ActivityNoticeDetailBindingImpl;
import com.gartador.trippass.databinding.ActivityPassportManageBindingImpl;
import com.gartador.trippass.databinding.ActivityPaymentBindingImpl;
import com.gartador.trippass.databinding.ActivityPaymentCodeBindingImpl;
import com.gartador.trippass.databinding.ActivityPaymentLiquidBindingImpl;
import com.gartador.trippass.databinding.ActivityPaymentTaxrefundBindingImpl;
import com.gartador.trippass.databinding.ActivityPaymentUnionpayBindingImpl;
import com.gartador.trippass.databinding.ActivityPresentBindingImpl;
import com.gartador.trippass.databinding.ActivityPresentOldBindingImpl;
import com.gartador.trippass.databinding.ActivityPrivacyInfoModifyBindingImpl;
import com.gartador.trippass.databinding.ActivityPrivacyInfoModifyDetailBindingImpl;
import com.gartador.trippass.databinding.ActivityPushdetailBindingImpl;
import com.gartador.trippass.databinding.ActivityPushlistBindingImpl;
import com.gartador.trippass.databinding.ActivityQrPreviewBindingImpl;
import com.gartador.trippass.databinding.ActivityQrPreviewCardBindingImpl;
import com.gartador.trippass.databinding.ActivityQrPreviewOnlineBindingImpl;
import com.gartador.trippass.databinding.ActivityReRegistBindingImpl;
import com.gartador.trippass.databinding.ActivityRealCardInfoBindingImpl;
import com.gartador.trippass.databinding.ActivityReceiptBindingImpl;
import com.gartador.trippass.databinding.ActivityReceiptForPaymentBindingImpl;
import com.gartador.trippass.databinding.ActivityReceiptForPresentBindingImpl;
import com.gartador.trippass.databinding.ActivityReceiptForTaxrefundBindingImpl;
import com.gartador.trippass.databinding.ActivityRegistPasswordBindingImpl;
import com.gartador.trippass.databinding.ActivityRegistQrBindingImpl;
import com.gartador.trippass.databinding.ActivitySimplePasswordBindingImpl;
import com.gartador.trippass.databinding.ActivitySimpleRemittanceBindingImpl;
import com.gartador.trippass.databinding.ActivitySimpleRemittanceMoreBindingImpl;
import com.gartador.trippass.databinding.ActivitySimpleRemittancePasswordBindingImpl;
import com.gartador.trippass.databinding.ActivitySplashBindingImpl;
import com.gartador.trippass.databinding.ActivityStoreBarcodeBindingImpl;
import com.gartador.trippass.databinding.ActivityStorePaymentBindingImpl;
import com.gartador.trippass.databinding.ActivityTestModeBindingImpl;
import com.gartador.trippass.databinding.ActivityTradeListBindingImpl;
import com.gartador.trippass.databinding.ActivityTrafficAgreeBindingImpl;
import com.gartador.trippass.databinding.ActivityTrafficChargeAgreeBindingImpl;
import com.gartador.trippass.databinding.ActivityTrafficChargeBindingImpl;
import com.gartador.trippass.databinding.ActivityTrafficIcChargeAgreeBindingImpl;
import com.gartador.trippass.databinding.ActivityTrafficIcChargeBindingImpl;
import com.gartador.trippass.databinding.ActivityTrafficIcRefundBindingImpl;
import com.gartador.trippass.databinding.ActivityTrafficMetroBindingImpl;
import com.gartador.trippass.databinding.ActivityTrafficRefundBindingImpl;
import com.gartador.trippass.databinding.ActivityUseInformationBindingImpl;
import com.gartador.trippass.databinding.ActivityUseTermsBindingImpl;
import com.gartador.trippass.databinding.ActivityWebBannerBindingImpl;
import com.gartador.trippass.databinding.ActivityWebNewBindingImpl;
import com.gartador.trippass.databinding.ActivityWebOneButtonBindingImpl;
import com.gartador.trippass.databinding.ActivityWebUrlBindingImpl;
import com.gartador.trippass.databinding.ActivityWebWorldESimBindingImpl;
import com.gartador.trippass.databinding.BottomInfoBindingImpl;
import com.gartador.trippass.databinding.DialogAccountAtmBindingImpl;
import com.gartador.trippass.databinding.DialogKbPaymentCancelBindingImpl;
import com.gartador.trippass.databinding.DialogKrwAndExchangeBindingImpl;
import com.gartador.trippass.databinding.DialogLanguageBindingImpl;
import com.gartador.trippass.databinding.DialogMobileTaxrefundExportBindingImpl;
import com.gartador.trippass.databinding.DialogNationCodeBindingImpl;
import com.gartador.trippass.databinding.DialogOnlinePaymentMenuBindingImpl;
import com.gartador.trippass.databinding.DialogPaymentBindingImpl;
import com.gartador.trippass.databinding.DialogRealCardLinkBindingImpl;
import com.gartador.trippass.databinding.DialogRefundBindingImpl;
import com.gartador.trippass.databinding.DialogRegistReceiptBindingImpl;
import com.gartador.trippass.databinding.DialogScanInfoBindingImpl;
import com.gartador.trippass.databinding.FragmentAutoChargeBankBindingImpl;
import com.gartador.trippass.databinding.FragmentAutoChargeCouponBindingImpl;
import com.gartador.trippass.databinding.FragmentBcpayBindingImpl;
import com.gartador.trippass.databinding.FragmentEmptyBindingImpl;
import com.gartador.trippass.databinding.FragmentHomeBindingImpl;
import com.gartador.trippass.databinding.FragmentJoinEmailStep1BindingImpl;
import com.gartador.trippass.databinding.FragmentJoinEmailStep2BindingImpl;
import com.gartador.trippass.databinding.FragmentJoinEmailStep3BindingImpl;
import com.gartador.trippass.databinding.FragmentJoinEmailStep4BindingImpl;
import com.gartador.trippass.databinding.FragmentJoinEmailStep5BindingImpl;
import com.gartador.trippass.databinding.FragmentLiquidpayBindingImpl;
import com.gartador.trippass.databinding.FragmentLordpayBindingImpl;
import com.gartador.trippass.databinding.FragmentPassportBindingImpl;
import com.gartador.trippass.databinding.FragmentQrPaymentBindingImpl;
import com.gartador.trippass.databinding.FragmentStep1BindingImpl;
import com.gartador.trippass.databinding.FragmentStep2BindingImpl;
import com.gartador.trippass.databinding.FragmentStep3BindingImpl;
import com.gartador.trippass.databinding.FragmentStep4BindingImpl;
import com.gartador.trippass.databinding.FragmentTaxrefundBindingImpl;
import com.gartador.trippass.databinding.FragmentTrafficBindingImpl;
import com.gartador.trippass.databinding.FragmentTrafficIcBindingImpl;
import com.gartador.trippass.databinding.FragmentTrafficMobileBindingImpl;
import com.gartador.trippass.databinding.FragmentTrippayBarcodeBindingImpl;
import com.gartador.trippass.databinding.FragmentTrippayBindingImpl;
import com.gartador.trippass.databinding.FragmentTrippayQrBindingImpl;
import com.gartador.trippass.databinding.FragmentUnionpayBindingImpl;
import com.gartador.trippass.databinding.FragmentUseInfomation5BindingImpl;
import com.gartador.trippass.databinding.FragmentZeropayBindingImpl;
import com.gartador.trippass.databinding.RowAccountManageBindingImpl;
import com.gartador.trippass.databinding.RowBankBindingImpl;
import com.gartador.trippass.databinding.RowBannerBindingImpl;
import com.gartador.trippass.databinding.RowBenefitBindingImpl;
import com.gartador.trippass.databinding.RowBenefitListBindingImpl;
import com.gartador.trippass.databinding.RowCalendarBindingImpl;
import com.gartador.trippass.databinding.RowCardRewardBindingImpl;
import com.gartador.trippass.databinding.RowCardVoucherBindingImpl;
import com.gartador.trippass.databinding.RowHomeTradeListBindingImpl;
import com.gartador.trippass.databinding.RowIcCardPlasticListBindingImpl;
import com.gartador.trippass.databinding.RowNationCodeBindingImpl;
import com.gartador.trippass.databinding.RowNoticeAllBindingImpl;
import com.gartador.trippass.databinding.RowPopupBindingImpl;
import com.gartador.trippass.databinding.RowPushBeforeBindingImpl;
import com.gartador.trippass.databinding.RowPushBindingImpl;
import com.gartador.trippass.databinding.RowReceiverBindingImpl;
import com.gartador.trippass.databinding.RowTaxrefundBindingImpl;
import com.gartador.trippass.databinding.RowTermsBindingImpl;
import com.gartador.trippass.databinding.RowTermsMyBindingImpl;
import com.gartador.trippass.databinding.RowTradeListBindingImpl;
import com.gartador.trippass.databinding.RowTradeListFooterBindingImpl;
import com.gartador.trippass.databinding.RowTradeListHeaderBindingImpl;
import com.gartador.trippass.databinding.RowTrafficBindingImpl;
import com.gartador.trippass.databinding.RowTrafficIcBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every answer comes from the static tables and constants, so an instance holds no fields of its
 * own and any two instances behave the same. The class plugs into androidx data binding as a
 * DataBinderMapper, and collectDependencies names one further mapper for layouts that this one
 * does not know.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold and getDataBinder treats only values above 0 as found. If a layout were given id 0, it
   * could never be told apart from an unknown layout. Ids 1 to 50 go to
   * internalGetViewDataBinding0, since (1 - 1) / 50 and (50 - 1) / 50 both give 0.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTMANAGE = 1;
  private static final int LAYOUT_ACTIVITYAGREECARDREFUND = 2;
  private static final int LAYOUT_ACTIVITYAGREECHARGE = 3;
  private static final int LAYOUT_ACTIVITYAGREETRAFFICICREFUND = 4;
  private static final int LAYOUT_ACTIVITYAGREETRAFFICREFUND = 5;
  private static final int LAYOUT_ACTIVITYAPPSETTING = 6;
  /**
   * activity_atm (7) comes before activity_atm_auth (8) and activity_atm_map (10) because a name
   * that is a prefix of another sorts ahead of it. The switch later depends on the number alone,
   * so only the agreement between this value, the table entry and the case label matters, not the
   * order.
   */
  private static final int LAYOUT_ACTIVITYATM = 7;
  private static final int LAYOUT_ACTIVITYATMAUTH = 8;
  private static final int LAYOUT_ACTIVITYATMMANUAL = 9;
  private static final int LAYOUT_ACTIVITYATMMAP = 10;
  private static final int LAYOUT_ACTIVITYAUTH = 11;
  private static final int LAYOUT_ACTIVITYAUTOCHARGE = 12;
  private static final int LAYOUT_ACTIVITYBENEFITLIST = 13;
  private static final int LAYOUT_ACTIVITYCARDMANAGE = 14;
  private static final int LAYOUT_ACTIVITYCARDREFUND = 15;
  private static final int LAYOUT_ACTIVITYCARDWEBDANAL = 16;
  private static final int LAYOUT_ACTIVITYCARDWEBEXIMBAY = 17;
  private static final int LAYOUT_ACTIVITYCHANGELOGINPASSWORD = 18;
  private static final int LAYOUT_ACTIVITYCHARGE = 19;
  private static final int LAYOUT_ACTIVITYCHARGEACCOUNTTRANSFER = 20;
  private static final int LAYOUT_ACTIVITYCHARGECOUPON = 21;
  private static final int LAYOUT_ACTIVITYCHARGEFOREIGNCARD = 22;
  private static final int LAYOUT_ACTIVITYCHARGEKOREACARD = 23;
  private static final int LAYOUT_ACTIVITYCHARGEVIRTUALACCOUNT = 24;
  private static final int LAYOUT_ACTIVITYCHECKPASSWORD = 25;
  private static final int LAYOUT_ACTIVITYCOUPONBOX = 26;
  private static final int LAYOUT_ACTIVITYDANALBANK = 27;
  private static final int LAYOUT_ACTIVITYDEPOSITACCOUNT = 28;
  private static final int LAYOUT_ACTIVITYDEPOSITACCOUNTCOUPON = 29;
  private static final int LAYOUT_ACTIVITYDEVELOPERMODE = 30;
  private static final int LAYOUT_ACTIVITYDUMMY = 31;
  private static final int LAYOUT_ACTIVITYFINDID = 32;
  private static final int LAYOUT_ACTIVITYFINDIDEMAIL = 33;
  private static final int LAYOUT_ACTIVITYFINDPASSWORD = 34;
  private static final int LAYOUT_ACTIVITYFINDPASSWORDEMAIL = 35;
  private static final int LAYOUT_ACTIVITYFOREIGNPAYMENT = 36;
  private static final int LAYOUT_ACTIVITYHYBRIDBUYCARD = 37;
  private static final int LAYOUT_ACTIVITYHYBRIDONLINEPAYMENT = 38;
  private static final int LAYOUT_ACTIVITYHYBRIDSTOREMAP = 39;
  private static final int LAYOUT_ACTIVITYHYBRIDUSEMANUAL = 40;
  private static final int LAYOUT_ACTIVITYICCARDCHANGENAME = 41;
  private static final int LAYOUT_ACTIVITYINTERPRETATION = 42;
  private static final int LAYOUT_ACTIVITYJOIN = 43;
  private static final int LAYOUT_ACTIVITYJOINEMAIL = 44;
  private static final int LAYOUT_ACTIVITYLINKMOBILEPASSPORT = 45;
  private static final int LAYOUT_ACTIVITYLINKMOBILEPASSPORTCOMPLETE = 46;
  private static final int LAYOUT_ACTIVITYLIQUIDSTOREMAP = 47;
  private static final int LAYOUT_ACTIVITYLOGIN = 48;
  private static final int LAYOUT_ACTIVITYLOGINFACE = 49;
  /**
   * This is the last id in the first group. (50 - 1) / 50 is 0, so activity_login_passport is
   * still built by internalGetViewDataBinding0; raising this value by one would move its case into
   * a different method.
   */
  private static final int LAYOUT_ACTIVITYLOGINPASSPORT = 50;
  /**
   * (51 - 1) / 50 is 1, so from here through 100 the ids are handled by
   * internalGetViewDataBinding1. Moving any id across a multiple of 50 changes which switch method
   * must hold its case.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 51;
  private static final int LAYOUT_ACTIVITYMYPAGE = 52;
  private static final int LAYOUT_ACTIVITYNOTICEALL = 53;
  private static final int LAYOUT_ACTIVITYNOTICEDETAIL = 54;
  private static final int LAYOUT_ACTIVITYPASSPORTMANAGE = 55;
  private static final int LAYOUT_ACTIVITYPAYMENT = 56;
  private static final int LAYOUT_ACTIVITYPAYMENTCODE = 57;
  private static final int LAYOUT_ACTIVITYPAYMENTLIQUID = 58;
  private static final int LAYOUT_ACTIVITYPAYMENTTAXREFUND = 59;
  private static final int LAYOUT_ACTIVITYPAYMENTUNIONPAY = 60;
  private static final int LAYOUT_ACTIVITYPRESENT = 61;
  private static final int LAYOUT_ACTIVITYPRESENTOLD = 62;
  private static final int LAYOUT_ACTIVITYPRIVACYINFOMODIFY = 63;
  private static final int LAYOUT_ACTIVITYPRIVACYINFOMODIFYDETAIL = 64;
  private static final int LAYOUT_ACTIVITYPUSHDETAIL = 65;
  private static final int LAYOUT_ACTIVITYPUSHLIST = 66;
  private static final int LAYOUT_ACTIVITYQRPREVIEW = 67;
  private static final int LAYOUT_ACTIVITYQRPREVIEWCARD = 68;
  private static final int LAYOUT_ACTIVITYQRPREVIEWONLINE = 69;
  private static final int LAYOUT_ACTIVITYREREGIST = 70;
  private static final int LAYOUT_ACTIVITYREALCARDINFO = 71;
  private static final int LAYOUT_ACTIVITYRECEIPT = 72;
  private static final int LAYOUT_ACTIVITYRECEIPTFORPAYMENT = 73;
  private static final int LAYOUT_ACTIVITYRECEIPTFORPRESENT = 74;
  private static final int LAYOUT_ACTIVITYRECEIPTFORTAXREFUND = 75;
  private static final int LAYOUT_ACTIVITYREGISTPASSWORD = 76;
  private static final int LAYOUT_ACTIVITYREGISTQR = 77;
  private static final int LAYOUT_ACTIVITYSIMPLEPASSWORD = 78;
  private static final int LAYOUT_ACTIVITYSIMPLEREMITTANCE = 79;
  private static final int LAYOUT_ACTIVITYSIMPLEREMITTANCEMORE = 80;
  private static final int LAYOUT_ACTIVITYSIMPLEREMITTANCEPASSWORD = 81;
  /**
   * Id 82 appears in the resource table and in the tag map, but no switch case handles it. A
   * tagged root of activity_sns_login therefore gets null from getDataBinder, while getLayoutId
   * still resolves its tag to R.layout.activity_sns_login.
   */
  private static final int LAYOUT_ACTIVITYSNSLOGIN = 82;
  private static final int LAYOUT_ACTIVITYSPLASH = 83;
  private static final int LAYOUT_ACTIVITYSTOREBARCODE = 84;
  private static final int LAYOUT_ACTIVITYSTOREPAYMENT = 85;
  private static final int LAYOUT_ACTIVITYTESTMODE = 86;
  private static final int LAYOUT_ACTIVITYTRADELIST = 87;
  private static final int LAYOUT_ACTIVITYTRAFFICAGREE = 88;
  private static final int LAYOUT_ACTIVITYTRAFFICCHARGE = 89;
  private static final int LAYOUT_ACTIVITYTRAFFICCHARGEAGREE = 90;
  private static final int LAYOUT_ACTIVITYTRAFFICICCHARGE = 91;
  private static final int LAYOUT_ACTIVITYTRAFFICICCHARGEAGREE = 92;
  private static final int LAYOUT_ACTIVITYTRAFFICICREFUND = 93;
  private static final int LAYOUT_ACTIVITYTRAFFICMETRO = 94;
  private static final int LAYOUT_ACTIVITYTRAFFICREFUND = 95;
  private static final int LAYOUT_ACTIVITYUSEINFORMATION = 96;
  private static final int LAYOUT_ACTIVITYUSETERMS = 97;
  /**
   * Like 82, id 98 is listed in both tables but has no case. getDataBinder checks that the root of
   * activity_user_manual is tagged and then returns null for it.
   */
  private static final int LAYOUT_ACTIVITYUSERMANUAL = 98;
  private static final int LAYOUT_ACTIVITYWEBBANNER = 99;
  /**
   * (100 - 1) / 50 is 1, so 100 is the last id internalGetViewDataBinding1 receives; one more step
   * moves to the next method.
   */
  private static final int LAYOUT_ACTIVITYWEBNEW = 100;
  /**
   * (101 - 1) / 50 is 2, which starts the range sent to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ACTIVITYWEBONEBUTTON = 101;
  /**
   * Id 102 is listed but has no case in internalGetViewDataBinding2, so activity_web_unionpay
   * resolves through getLayoutId yet gets null from getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYWEBUNIONPAY = 102;
  private static final int LAYOUT_ACTIVITYWEBURL = 103;
  private static final int LAYOUT_ACTIVITYWEBWORLDESIM = 104;
  /**
   * bottom_info is the only layout whose name does not start with activity_, dialog_, fragment_,
   * row_ or toast_, and it has a switch case. Its id sits between the activity and dialog runs,
   * matching where the name falls in the sort.
   */
  private static final int LAYOUT_BOTTOMINFO = 105;
  /**
   * This is the first dialog id, and it has a case. Most dialog ids after it do not, so
   * getDataBinder returns a binding for only a minority of dialog layouts.
   */
  private static final int LAYOUT_DIALOGACCOUNTATM = 106;
  /**
   * Ids 107 through 134 have no case in internalGetViewDataBinding2. For each of them
   * getDataBinder requires a tagged root and then returns null, and getLayoutId still maps their
   * tags to resource ids.
   */
  private static final int LAYOUT_DIALOGACCOUNTPRESENTRECEIVE = 107;
  private static final int LAYOUT_DIALOGACCOUNTREFUNDIPKUM = 108;
  private static final int LAYOUT_DIALOGACCOUNTSIMPLEREMITTANCE = 109;
  private static final int LAYOUT_DIALOGACCOUNTTRAFFIC = 110;
  private static final int LAYOUT_DIALOGALEADYIPKUMINFO = 111;
  private static final int LAYOUT_DIALOGBARCODE = 112;
  private static final int LAYOUT_DIALOGBIOLOGINBUTTON = 113;
  private static final int LAYOUT_DIALOGCALENDAR = 114;
  private static final int LAYOUT_DIALOGCHANGEMOBILECARDPASSWORD = 115;
  private static final int LAYOUT_DIALOGCHANGETRAFFICCARDTYPE = 116;
  private static final int LAYOUT_DIALOGCHANGEWON = 117;
  private static final int LAYOUT_DIALOGCOMPLETEMOBILETRAFFICREFUND = 118;
  private static final int LAYOUT_DIALOGCOMPLETEPAYMENT = 119;
  private static final int LAYOUT_DIALOGCOUPONPOPUP = 120;
  private static final int LAYOUT_DIALOGCVC = 121;
  private static final int LAYOUT_DIALOGDEPOSITINFORMATION = 122;
  private static final int LAYOUT_DIALOGDEPOSITINFORMATIONNEW = 123;
  private static final int LAYOUT_DIALOGDEVELOPERMODE = 124;
  private static final int LAYOUT_DIALOGEVENTFEEDATE = 125;
  private static final int LAYOUT_DIALOGFINDID = 126;
  private static final int LAYOUT_DIALOGFINDPASSWORD = 127;
  private static final int LAYOUT_DIALOGFOREIGNPAYMENTINFO = 128;
  private static final int LAYOUT_DIALOGICCARDLOCK = 129;
  private static final int LAYOUT_DIALOGICCARDMANAGE = 130;
  private static final int LAYOUT_DIALOGICCARDSCAN = 131;
  private static final int LAYOUT_DIALOGICONPOPUP = 132;
  private static final int LAYOUT_DIALOGICONPOPUPTWOBUTTON = 133;
  private static final int LAYOUT_DIALOGICONPOPUPTWOBUTTONVER2 = 134;
  /**
   * Ids 135, 136 and 137 form the second small run of dialog ids with cases in
   * internalGetViewDataBinding2, after the gap that ends at 134.
   */
  private static final int LAYOUT_DIALOGKBPAYMENTCANCEL = 135;
  private static final int LAYOUT_DIALOGKRWANDEXCHANGE = 136;
  private static final int LAYOUT_DIALOGLANGUAGE = 137;
  /**
   * Ids 138 through 142 are another gap without cases. A tagged root of
   * dialog_large_barcode_popup, for example, comes back as null.
   */
  private static final int LAYOUT_DIALOGLARGEBARCODEPOPUP = 138;
  private static final int LAYOUT_DIALOGLARGEQRPOPUP = 139;
  private static final int LAYOUT_DIALOGMAXCHANGETRIPPAY = 140;
  private static final int LAYOUT_DIALOGMOBILECARDPASSWORD = 141;
  private static final int LAYOUT_DIALOGMOBILECARDPASSWORDCHANGEINFO = 142;
  /**
   * Ids 143 to 146 have cases; together with 101, 103 to 106 and 135 to 137 they make up the
   * twelve ids internalGetViewDataBinding2 can build.
   */
  private static final int LAYOUT_DIALOGMOBILETAXREFUNDEXPORT = 143;
  private static final int LAYOUT_DIALOGNATIONCODE = 144;
  private static final int LAYOUT_DIALOGONLINEPAYMENTMENU = 145;
  private static final int LAYOUT_DIALOGPAYMENT = 146;
  /**
   * Ids 147 to 150 close the range of internalGetViewDataBinding2 with no cases.
   * dialog_payment_for_union therefore gets null even though dialog_payment at 146 gets a binding;
   * a shared prefix does not imply a shared binding.
   */
  private static final int LAYOUT_DIALOGPAYMENTFORUNION = 147;
  private static final int LAYOUT_DIALOGPERMISSION = 148;
  private static final int LAYOUT_DIALOGPOPUP = 149;
  private static final int LAYOUT_DIALOGPOPUPMULTI = 150;
  /**
   * (151 - 1) / 50 is 3, so this id and everything through 200 go to internalGetViewDataBinding3.
   * Ids 151 to 159 have no case there.
   */
  private static final int LAYOUT_DIALOGPOPUPMULTIVERSLIDE = 151;
  private static final int LAYOUT_DIALOGPROGRESSBAR = 152;
  private static final int LAYOUT_DIALOGQR = 153;
  private static final int LAYOUT_DIALOGQRUSEPLACE = 154;
  private static final int LAYOUT_DIALOGQUERYCOUPON = 155;
  private static final int LAYOUT_DIALOGQUERYSORT = 156;
  private static final int LAYOUT_DIALOGQUERYTIME = 157;
  private static final int LAYOUT_DIALOGREREGIST = 158;
  private static final int LAYOUT_DIALOGREALCARDINFO = 159;
  /**
   * Id 160 is the first in the range of internalGetViewDataBinding3 with a case. The run 160 to
   * 163 is the last group of dialog ids that can be built.
   */
  private static final int LAYOUT_DIALOGREALCARDLINK = 160;
  private static final int LAYOUT_DIALOGREFUND = 161;
  private static final int LAYOUT_DIALOGREGISTRECEIPT = 162;
  private static final int LAYOUT_DIALOGSCANINFO = 163;
  /**
   * Ids 164 through 179 have no case, so every dialog_select_, dialog_send_, dialog_tagginng_ and
   * later dialog layout resolves to null in getDataBinder.
   */
  private static final int LAYOUT_DIALOGSELECTBANK = 164;
  private static final int LAYOUT_DIALOGSELECTCHANGETRIPPAY = 165;
  private static final int LAYOUT_DIALOGSELECTPAYMENTANDAREA = 166;
  private static final int LAYOUT_DIALOGSELECTPAYMENTCARD = 167;
  private static final int LAYOUT_DIALOGSELECTPRESENTRECEIVER = 168;
  private static final int LAYOUT_DIALOGSENDPRESENT = 169;
  private static final int LAYOUT_DIALOGSHORTCHARGETRAFFICBALANCE = 170;
  private static final int LAYOUT_DIALOGTAGGINNGNFC = 171;
  private static final int LAYOUT_DIALOGTAGGINNGNFCFAILED = 172;
  private static final int LAYOUT_DIALOGTBOXSORT = 173;
  private static final int LAYOUT_DIALOGTERMINATIONSERVICE = 174;
  private static final int LAYOUT_DIALOGTRAFFICPAYMENTRECEIPT = 175;
  private static final int LAYOUT_DIALOGTWOBUTTON = 176;
  private static final int LAYOUT_DIALOGUSECOUPON = 177;
  private static final int LAYOUT_DIALOGVOUCHERINTRODUCE = 178;
  /**
   * This is the highest dialog id; the fragment ids start at the next number.
   */
  private static final int LAYOUT_DIALOGZEROPROGRESING = 179;
  /**
   * Id 180 starts the fragment run; every fragment id from here to 200 has a case in
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_FRAGMENTAUTOCHARGEBANK = 180;
  private static final int LAYOUT_FRAGMENTAUTOCHARGECOUPON = 181;
  private static final int LAYOUT_FRAGMENTBCPAY = 182;
  private static final int LAYOUT_FRAGMENTEMPTY = 183;
  private static final int LAYOUT_FRAGMENTHOME = 184;
  private static final int LAYOUT_FRAGMENTJOINEMAILSTEP1 = 185;
  private static final int LAYOUT_FRAGMENTJOINEMAILSTEP2 = 186;
  private static final int LAYOUT_FRAGMENTJOINEMAILSTEP3 = 187;
  private static final int LAYOUT_FRAGMENTJOINEMAILSTEP4 = 188;
  private static final int LAYOUT_FRAGMENTJOINEMAILSTEP5 = 189;
  private static final int LAYOUT_FRAGMENTLIQUIDPAY = 190;
  private static final int LAYOUT_FRAGMENTLORDPAY = 191;
  private static final int LAYOUT_FRAGMENTPASSPORT = 192;
  private static final int LAYOUT_FRAGMENTQRPAYMENT = 193;
  private static final int LAYOUT_FRAGMENTSTEP1 = 194;
  private static final int LAYOUT_FRAGMENTSTEP2 = 195;
  private static final int LAYOUT_FRAGMENTSTEP3 = 196;
  private static final int LAYOUT_FRAGMENTSTEP4 = 197;
  private static final int LAYOUT_FRAGMENTTAXREFUND = 198;
  private static final int LAYOUT_FRAGMENTTRAFFIC = 199;
  /**
   * (200 - 1) / 50 is 3, so fragment_traffic_ic is the last id built by
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_FRAGMENTTRAFFICIC = 200;
  /**
   * (201 - 1) / 50 is 4, so this id and every later one up to 250 are handled by
   * internalGetViewDataBinding4.
   */
  private static final int LAYOUT_FRAGMENTTRAFFICMOBILE = 201;
  private static final int LAYOUT_FRAGMENTTRIPPAY = 202;
  private static final int LAYOUT_FRAGMENTUNIONPAY = 203;
  /**
   * Ids 204 to 207 have no case, while 208 does. Four of the five fragment_use_infomation layouts
   * therefore get null from getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTUSEINFOMATION1 = 204;
  private static final int LAYOUT_FRAGMENTUSEINFOMATION2 = 205;
  private static final int LAYOUT_FRAGMENTUSEINFOMATION3 = 206;
  private static final int LAYOUT_FRAGMENTUSEINFOMATION4 = 207;
  /**
   * This is the only fragment_use_infomation id with a binding class; its neighbours 204 to 207
   * share the name pattern but not the case.
   */
  private static final int LAYOUT_FRAGMENTUSEINFOMATION5 = 208;
  private static final int LAYOUT_FRAGMENTZEROPAY = 209;
  /**
   * The row ids start here and run to 235. All of them except 219 and 220 have cases.
   */
  private static final int LAYOUT_ROWACCOUNTMANAGE = 210;
  private static final int LAYOUT_ROWBANK = 211;
  private static final int LAYOUT_ROWBANNER = 212;
  private static final int LAYOUT_ROWBENEFIT = 213;
  private static final int LAYOUT_ROWBENEFITLIST = 214;
  private static final int LAYOUT_ROWCALENDAR = 215;
  private static final int LAYOUT_ROWCARDREWARD = 216;
  private static final int LAYOUT_ROWCARDVOUCHER = 217;
  private static final int LAYOUT_ROWHOMETRADELIST = 218;
  /**
   * Ids 219 and 220 have no case, so the two row_ic_card_manage_ layouts return null.
   * row_ic_card_plastic_list at 221 is built normally.
   */
  private static final int LAYOUT_ROWICCARDMANAGECARD = 219;
  private static final int LAYOUT_ROWICCARDMANAGESETTING = 220;
  private static final int LAYOUT_ROWICCARDPLASTICLIST = 221;
  private static final int LAYOUT_ROWNATIONCODE = 222;
  private static final int LAYOUT_ROWNOTICEALL = 223;
  private static final int LAYOUT_ROWPOPUP = 224;
  private static final int LAYOUT_ROWPUSH = 225;
  private static final int LAYOUT_ROWPUSHBEFORE = 226;
  private static final int LAYOUT_ROWRECEIVER = 227;
  private static final int LAYOUT_ROWTAXREFUND = 228;
  private static final int LAYOUT_ROWTERMS = 229;
  private static final int LAYOUT_ROWTERMSMY = 230;
  private static final int LAYOUT_ROWTRADELIST = 231;
  private static final int LAYOUT_ROWTRADELISTFOOTER = 232;
  private static final int LAYOUT_ROWTRADELISTHEADER = 233;
  private static final int LAYOUT_ROWTRAFFIC = 234;
  private static final int LAYOUT_ROWTRAFFICIC = 235;
  /**
   * Id 236 is toast_custom, the highest id in the sorted run. It has an entry in both tables but
   * no switch case.
   */
  private static final int LAYOUT_TOASTCUSTOM = 236;
  // Out of the alphabetical order: activity_card_payment, fragment_trippay_barcode and fragment_trippay_qr were
  // missing from the table.
  private static final int LAYOUT_ACTIVITYCARDPAYMENT = 237;
  /**
   * (238 - 1) / 50 is 4, as for 237 and 239, so all three appended ids stay within
   * internalGetViewDataBinding4. That method can take ids up to 250; an id of 251 or more would
   * give a group index of 5, for which getDataBinder has no branch, so the result would be null.
   */
  private static final int LAYOUT_FRAGMENTTRIPPAYBARCODE = 238;
  /**
   * The highest id in use. A new layout appended at 240 keeps every existing number unchanged, but
   * it still needs a table entry, a tag map entry and a case in internalGetViewDataBinding4.
   */
  private static final int LAYOUT_FRAGMENTTRIPPAYQR = 239;

  /**
   * Keys are the app's R.layout resource ids and values are the internal ids above. The static
   * block below fills it when the class is initialised, which happens before any instance exists,
   * so getDataBinder always sees the full table. The constructor argument is a starting capacity,
   * not a limit on the number of entries.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(236);

  static {
    // The puts can come in any order, because SparseIntArray keeps its keys sorted on its own.
    // What matters is that each internal id on the right matches the switch case and tag string
    // for the same layout; a swapped pair would send a view to the wrong case, and that case would
    // then throw on the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_account_manage, LAYOUT_ACTIVITYACCOUNTMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_agree_card_refund, LAYOUT_ACTIVITYAGREECARDREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_agree_charge, LAYOUT_ACTIVITYAGREECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_agree_traffic_ic_refund, LAYOUT_ACTIVITYAGREETRAFFICICREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_agree_traffic_refund, LAYOUT_ACTIVITYAGREETRAFFICREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_app_setting, LAYOUT_ACTIVITYAPPSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_atm, LAYOUT_ACTIVITYATM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_atm_auth, LAYOUT_ACTIVITYATMAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_atm_manual, LAYOUT_ACTIVITYATMMANUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_atm_map, LAYOUT_ACTIVITYATMMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_auth, LAYOUT_ACTIVITYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_auto_charge, LAYOUT_ACTIVITYAUTOCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_benefitlist, LAYOUT_ACTIVITYBENEFITLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_card_manage, LAYOUT_ACTIVITYCARDMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_card_refund, LAYOUT_ACTIVITYCARDREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_card_web_danal, LAYOUT_ACTIVITYCARDWEBDANAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_card_web_eximbay, LAYOUT_ACTIVITYCARDWEBEXIMBAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_change_login_password, LAYOUT_ACTIVITYCHANGELOGINPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_charge, LAYOUT_ACTIVITYCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_charge_account_transfer, LAYOUT_ACTIVITYCHARGEACCOUNTTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_charge_coupon, LAYOUT_ACTIVITYCHARGECOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_charge_foreign_card, LAYOUT_ACTIVITYCHARGEFOREIGNCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_charge_korea_card, LAYOUT_ACTIVITYCHARGEKOREACARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_charge_virtual_account, LAYOUT_ACTIVITYCHARGEVIRTUALACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_check_password, LAYOUT_ACTIVITYCHECKPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_coupon_box, LAYOUT_ACTIVITYCOUPONBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_danal_bank, LAYOUT_ACTIVITYDANALBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_deposit_account, LAYOUT_ACTIVITYDEPOSITACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_deposit_account_coupon, LAYOUT_ACTIVITYDEPOSITACCOUNTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_developer_mode, LAYOUT_ACTIVITYDEVELOPERMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_dummy, LAYOUT_ACTIVITYDUMMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_find_id, LAYOUT_ACTIVITYFINDID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_find_id_email, LAYOUT_ACTIVITYFINDIDEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_find_password, LAYOUT_ACTIVITYFINDPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_find_password_email, LAYOUT_ACTIVITYFINDPASSWORDEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_foreign_payment, LAYOUT_ACTIVITYFOREIGNPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_hybrid_buy_card, LAYOUT_ACTIVITYHYBRIDBUYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_hybrid_online_payment, LAYOUT_ACTIVITYHYBRIDONLINEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_hybrid_store_map, LAYOUT_ACTIVITYHYBRIDSTOREMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_hybrid_use_manual, LAYOUT_ACTIVITYHYBRIDUSEMANUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_ic_card_change_name, LAYOUT_ACTIVITYICCARDCHANGENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_interpretation, LAYOUT_ACTIVITYINTERPRETATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_join, LAYOUT_ACTIVITYJOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_join_email, LAYOUT_ACTIVITYJOINEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_link_mobile_passport, LAYOUT_ACTIVITYLINKMOBILEPASSPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_link_mobile_passport_complete, LAYOUT_ACTIVITYLINKMOBILEPASSPORTCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_liquid_store_map, LAYOUT_ACTIVITYLIQUIDSTOREMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_login_face, LAYOUT_ACTIVITYLOGINFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_login_passport, LAYOUT_ACTIVITYLOGINPASSPORT);
    // activity_main is the first entry whose internal id routes to internalGetViewDataBinding1;
    // the entries above it all route to method 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_my_page, LAYOUT_ACTIVITYMYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_notice_all, LAYOUT_ACTIVITYNOTICEALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_notice_detail, LAYOUT_ACTIVITYNOTICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_passport_manage, LAYOUT_ACTIVITYPASSPORTMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_payment_code, LAYOUT_ACTIVITYPAYMENTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_payment_liquid, LAYOUT_ACTIVITYPAYMENTLIQUID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_payment_taxrefund, LAYOUT_ACTIVITYPAYMENTTAXREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_payment_unionpay, LAYOUT_ACTIVITYPAYMENTUNIONPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_present, LAYOUT_ACTIVITYPRESENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_present_old, LAYOUT_ACTIVITYPRESENTOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_privacy_info_modify, LAYOUT_ACTIVITYPRIVACYINFOMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_privacy_info_modify_detail, LAYOUT_ACTIVITYPRIVACYINFOMODIFYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_pushdetail, LAYOUT_ACTIVITYPUSHDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_pushlist, LAYOUT_ACTIVITYPUSHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_qr_preview, LAYOUT_ACTIVITYQRPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_qr_preview_card, LAYOUT_ACTIVITYQRPREVIEWCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_qr_preview_online, LAYOUT_ACTIVITYQRPREVIEWONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_re_regist, LAYOUT_ACTIVITYREREGIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_real_card_info, LAYOUT_ACTIVITYREALCARDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_receipt, LAYOUT_ACTIVITYRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_receipt_for_payment, LAYOUT_ACTIVITYRECEIPTFORPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_receipt_for_present, LAYOUT_ACTIVITYRECEIPTFORPRESENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_receipt_for_taxrefund, LAYOUT_ACTIVITYRECEIPTFORTAXREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_regist_password, LAYOUT_ACTIVITYREGISTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_regist_qr, LAYOUT_ACTIVITYREGISTQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_simple_password, LAYOUT_ACTIVITYSIMPLEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_simple_remittance, LAYOUT_ACTIVITYSIMPLEREMITTANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_simple_remittance_more, LAYOUT_ACTIVITYSIMPLEREMITTANCEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_simple_remittance_password, LAYOUT_ACTIVITYSIMPLEREMITTANCEPASSWORD);
    // This entry makes getDataBinder accept activity_sns_login as known, so an untagged root
    // throws. A tagged root still gets null, because no case uses 82.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_sns_login, LAYOUT_ACTIVITYSNSLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_store_barcode, LAYOUT_ACTIVITYSTOREBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_store_payment, LAYOUT_ACTIVITYSTOREPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_test_mode, LAYOUT_ACTIVITYTESTMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_trade_list, LAYOUT_ACTIVITYTRADELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_traffic_agree, LAYOUT_ACTIVITYTRAFFICAGREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_traffic_charge, LAYOUT_ACTIVITYTRAFFICCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_traffic_charge_agree, LAYOUT_ACTIVITYTRAFFICCHARGEAGREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_traffic_ic_charge, LAYOUT_ACTIVITYTRAFFICICCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_traffic_ic_charge_agree, LAYOUT_ACTIVITYTRAFFICICCHARGEAGREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_traffic_ic_refund, LAYOUT_ACTIVITYTRAFFICICREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_traffic_metro, LAYOUT_ACTIVITYTRAFFICMETRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_traffic_refund, LAYOUT_ACTIVITYTRAFFICREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_use_information, LAYOUT_ACTIVITYUSEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_use_terms, LAYOUT_ACTIVITYUSETERMS);
    // As with activity_sns_login, this entry exists so the untagged-root check applies; the switch
    // offers no binding for 98.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_user_manual, LAYOUT_ACTIVITYUSERMANUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_web_banner, LAYOUT_ACTIVITYWEBBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_web_new, LAYOUT_ACTIVITYWEBNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_web_one_button, LAYOUT_ACTIVITYWEBONEBUTTON);
    // activity_web_unionpay maps to 102, which internalGetViewDataBinding2 skips, so the lookup
    // succeeds but construction does not happen.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_web_unionpay, LAYOUT_ACTIVITYWEBUNIONPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_web_url, LAYOUT_ACTIVITYWEBURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_web_world_e_sim, LAYOUT_ACTIVITYWEBWORLDESIM);
    // bottom_info maps to 105; its case is in internalGetViewDataBinding2 because (105 - 1) / 50
    // is 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.bottom_info, LAYOUT_BOTTOMINFO);
    // The dialog entries start here. Listing every dialog, with or without a case, means
    // getDataBinder throws for any untagged dialog root it recognises, rather than quietly
    // returning null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.dialog_account_atm, LAYOUT_DIALOGACCOUNTATM);
    // This is the first of the dialog entries whose internal id (107) has no case. Lookups
    // succeed, and getDataBinder returns null after the tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.dialog_account_present_receive, LAYOUT_DIALOGACCOUNTPRESENTRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.dialog_account_refund_ipkum, LAYOUT_DIALOGACCOUNTREFUNDIPKUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.dialog_account_simple_remittance, LAYOUT_DIALOGACCOUNTSIMPLEREMITTANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.dialog_account_traffic, LAYOUT_DIALOGACCOUNTTRAFFIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.dialog_aleady_ipkum_info, LAYOUT_DIALOGALEADYIPKUMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.dialog_barcode, LAYOUT_DIALOGBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.dialog_bio_login_button, LAYOUT_DIALOGBIOLOGINBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.dialog_calendar, LAYOUT_DIALOGCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.dialog_change_mobile_card_password, LAYOUT_DIALOGCHANGEMOBILECARDPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.dialog_change_traffic_card_type, LAYOUT_DIALOGCHANGETRAFFICCARDTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.dialog_change_won, LAYOUT_DIALOGCHANGEWON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.dialog_complete_mobile_traffic_refund, LAYOUT_DIALOGCOMPLETEMOBILETRAFFICREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.dialog_complete_payment, LAYOUT_DIALOGCOMPLETEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.dialog_coupon_popup, LAYOUT_DIALOGCOUPONPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.dialog_cvc, LAYOUT_DIALOGCVC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.dialog_deposit_information, LAYOUT_DIALOGDEPOSITINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.dialog_deposit_information_new, LAYOUT_DIALOGDEPOSITINFORMATIONNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.dialog_developer_mode, LAYOUT_DIALOGDEVELOPERMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.dialog_event_fee_date, LAYOUT_DIALOGEVENTFEEDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.dialog_find_id, LAYOUT_DIALOGFINDID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.dialog_find_password, LAYOUT_DIALOGFINDPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.dialog_foreign_payment_info, LAYOUT_DIALOGFOREIGNPAYMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.dialog_ic_card_lock, LAYOUT_DIALOGICCARDLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.dialog_ic_card_manage, LAYOUT_DIALOGICCARDMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.dialog_ic_card_scan, LAYOUT_DIALOGICCARDSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.dialog_icon_popup, LAYOUT_DIALOGICONPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.dialog_icon_popup_two_button, LAYOUT_DIALOGICONPOPUPTWOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.dialog_icon_popup_two_button_ver2, LAYOUT_DIALOGICONPOPUPTWOBUTTONVER2);
    // dialog_kb_payment_cancel maps to 135, the start of the second run of dialog cases in
    // internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.dialog_kb_payment_cancel, LAYOUT_DIALOGKBPAYMENTCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.dialog_krw_and_exchange, LAYOUT_DIALOGKRWANDEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.dialog_language, LAYOUT_DIALOGLANGUAGE);
    // dialog_large_barcode_popup maps to 138, inside a gap without cases, so only the tag presence
    // check is made for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.dialog_large_barcode_popup, LAYOUT_DIALOGLARGEBARCODEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.dialog_large_qr_popup, LAYOUT_DIALOGLARGEQRPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.dialog_max_change_trippay, LAYOUT_DIALOGMAXCHANGETRIPPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.dialog_mobile_card_password, LAYOUT_DIALOGMOBILECARDPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.dialog_mobile_card_password_change_info, LAYOUT_DIALOGMOBILECARDPASSWORDCHANGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.dialog_mobile_taxrefund_export, LAYOUT_DIALOGMOBILETAXREFUNDEXPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.dialog_nation_code, LAYOUT_DIALOGNATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.dialog_online_payment_menu, LAYOUT_DIALOGONLINEPAYMENTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.dialog_payment, LAYOUT_DIALOGPAYMENT);
    // dialog_payment_for_union maps to 147, which has no case, although the entry just above it,
    // dialog_payment, has one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.dialog_payment_for_union, LAYOUT_DIALOGPAYMENTFORUNION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.dialog_permission, LAYOUT_DIALOGPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.dialog_popup, LAYOUT_DIALOGPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.dialog_popup_multi, LAYOUT_DIALOGPOPUPMULTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.dialog_popup_multi_ver_slide, LAYOUT_DIALOGPOPUPMULTIVERSLIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.dialog_progressbar, LAYOUT_DIALOGPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.dialog_qr, LAYOUT_DIALOGQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.dialog_qr_use_place, LAYOUT_DIALOGQRUSEPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.dialog_query_coupon, LAYOUT_DIALOGQUERYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.dialog_query_sort, LAYOUT_DIALOGQUERYSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.dialog_query_time, LAYOUT_DIALOGQUERYTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.dialog_re_regist, LAYOUT_DIALOGREREGIST);
    // dialog_real_card_info maps to 159, the last id without a case before 160. It routes to
    // internalGetViewDataBinding3 and returns null there.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.dialog_real_card_info, LAYOUT_DIALOGREALCARDINFO);
    // dialog_real_card_link maps to 160, the first id in its group that constructs a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.dialog_real_card_link, LAYOUT_DIALOGREALCARDLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.dialog_refund, LAYOUT_DIALOGREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.dialog_regist_receipt, LAYOUT_DIALOGREGISTRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.dialog_scan_info, LAYOUT_DIALOGSCANINFO);
    // dialog_select_bank maps to 164, the start of the long gap that runs to 179.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.dialog_select_bank, LAYOUT_DIALOGSELECTBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.dialog_select_change_trippay, LAYOUT_DIALOGSELECTCHANGETRIPPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.dialog_select_payment_and_area, LAYOUT_DIALOGSELECTPAYMENTANDAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.dialog_select_payment_card, LAYOUT_DIALOGSELECTPAYMENTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.dialog_select_present_receiver, LAYOUT_DIALOGSELECTPRESENTRECEIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.dialog_send_present, LAYOUT_DIALOGSENDPRESENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.dialog_short_charge_traffic_balance, LAYOUT_DIALOGSHORTCHARGETRAFFICBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.dialog_tagginng_nfc, LAYOUT_DIALOGTAGGINNGNFC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.dialog_tagginng_nfc_failed, LAYOUT_DIALOGTAGGINNGNFCFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.dialog_tbox_sort, LAYOUT_DIALOGTBOXSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.dialog_termination_service, LAYOUT_DIALOGTERMINATIONSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.dialog_traffic_payment_receipt, LAYOUT_DIALOGTRAFFICPAYMENTRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.dialog_two_button, LAYOUT_DIALOGTWOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.dialog_use_coupon, LAYOUT_DIALOGUSECOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.dialog_voucher_introduce, LAYOUT_DIALOGVOUCHERINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.dialog_zero_progresing, LAYOUT_DIALOGZEROPROGRESING);
    // The fragment entries start here. Their internal ids 180 to 209 split across two switch
    // methods at the 200/201 boundary.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.fragment_auto_charge_bank, LAYOUT_FRAGMENTAUTOCHARGEBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.fragment_auto_charge_coupon, LAYOUT_FRAGMENTAUTOCHARGECOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.fragment_bcpay, LAYOUT_FRAGMENTBCPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.fragment_empty, LAYOUT_FRAGMENTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.fragment_join_email_step1, LAYOUT_FRAGMENTJOINEMAILSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.fragment_join_email_step2, LAYOUT_FRAGMENTJOINEMAILSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.fragment_join_email_step3, LAYOUT_FRAGMENTJOINEMAILSTEP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.fragment_join_email_step4, LAYOUT_FRAGMENTJOINEMAILSTEP4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.fragment_join_email_step5, LAYOUT_FRAGMENTJOINEMAILSTEP5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.fragment_liquidpay, LAYOUT_FRAGMENTLIQUIDPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.fragment_lordpay, LAYOUT_FRAGMENTLORDPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.fragment_passport, LAYOUT_FRAGMENTPASSPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.fragment_qr_payment, LAYOUT_FRAGMENTQRPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.fragment_step1, LAYOUT_FRAGMENTSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.fragment_step2, LAYOUT_FRAGMENTSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.fragment_step3, LAYOUT_FRAGMENTSTEP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.fragment_step4, LAYOUT_FRAGMENTSTEP4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.fragment_taxrefund, LAYOUT_FRAGMENTTAXREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.fragment_traffic, LAYOUT_FRAGMENTTRAFFIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.fragment_traffic_ic, LAYOUT_FRAGMENTTRAFFICIC);
    // fragment_traffic_mobile maps to 201, so it is handled by internalGetViewDataBinding4, while
    // fragment_traffic_ic just above it (200) is handled by internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.fragment_traffic_mobile, LAYOUT_FRAGMENTTRAFFICMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.fragment_trippay, LAYOUT_FRAGMENTTRIPPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.fragment_unionpay, LAYOUT_FRAGMENTUNIONPAY);
    // The four fragment_use_infomation entries from here map to 204 to 207, which have no case;
    // the fifth, two lines down, maps to 208, which does.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.fragment_use_infomation1, LAYOUT_FRAGMENTUSEINFOMATION1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.fragment_use_infomation2, LAYOUT_FRAGMENTUSEINFOMATION2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.fragment_use_infomation3, LAYOUT_FRAGMENTUSEINFOMATION3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.fragment_use_infomation4, LAYOUT_FRAGMENTUSEINFOMATION4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.fragment_use_infomation5, LAYOUT_FRAGMENTUSEINFOMATION5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.fragment_zeropay, LAYOUT_FRAGMENTZEROPAY);
    // The row entries start here. Their ids 210 to 235 all route to internalGetViewDataBinding4,
    // since (210 - 1) / 50 and (235 - 1) / 50 are both 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.row_account_manage, LAYOUT_ROWACCOUNTMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.row_bank, LAYOUT_ROWBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.row_banner, LAYOUT_ROWBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.row_benefit, LAYOUT_ROWBENEFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.row_benefit_list, LAYOUT_ROWBENEFITLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.row_calendar, LAYOUT_ROWCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.row_card_reward, LAYOUT_ROWCARDREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.row_card_voucher, LAYOUT_ROWCARDVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.row_home_trade_list, LAYOUT_ROWHOMETRADELIST);
    // row_ic_card_manage_card and the setting entry after it map to 219 and 220, which have no
    // case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.row_ic_card_manage_card, LAYOUT_ROWICCARDMANAGECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.row_ic_card_manage_setting, LAYOUT_ROWICCARDMANAGESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.row_ic_card_plastic_list, LAYOUT_ROWICCARDPLASTICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.row_nation_code, LAYOUT_ROWNATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.row_notice_all, LAYOUT_ROWNOTICEALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.row_popup, LAYOUT_ROWPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.row_push, LAYOUT_ROWPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.row_push_before, LAYOUT_ROWPUSHBEFORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.row_receiver, LAYOUT_ROWRECEIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.row_taxrefund, LAYOUT_ROWTAXREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.row_terms, LAYOUT_ROWTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.row_terms_my, LAYOUT_ROWTERMSMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.row_trade_list, LAYOUT_ROWTRADELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.row_trade_list_footer, LAYOUT_ROWTRADELISTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.row_trade_list_header, LAYOUT_ROWTRADELISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.row_traffic, LAYOUT_ROWTRAFFIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.row_traffic_ic, LAYOUT_ROWTRAFFICIC);
    // toast_custom maps to 236, which has no case, so its root is checked for a tag and then given
    // null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.toast_custom, LAYOUT_TOASTCUSTOM);
    // Placement inside this block does not affect lookup. The key must equal
    // R.layout.activity_card_payment and the value must be 237, the number its case in
    // internalGetViewDataBinding4 expects.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.activity_card_payment, LAYOUT_ACTIVITYCARDPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.fragment_trippay_barcode, LAYOUT_FRAGMENTTRIPPAYBARCODE);
    // This is the last put, and the table then holds 239 pairs, the same count as
    // InnerLayoutIdLookup.sKeys.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartador.trippass.R.layout.fragment_trippay_qr, LAYOUT_FRAGMENTTRIPPAYQR);
  }

  /**
   * Names the mappers this one depends on: a single mapper from the
   * androidx.databinding.library.baseAdapters package, so that layouts and binding ids known to
   * that library can be looked up alongside the ones in these tables. A new list is built on every
   * call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 1 matches the single add below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resource id to binding for a single root view. The method returns null when the resource id is
   * not in the table, when the internal id has no case, or when the group index has no branch. It
   * throws RuntimeException when a known layout's root has no tag, and the chosen switch method
   * throws IllegalArgumentException when the tag text is wrong.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a resource id that was never put, for example a layout
    // known only to the dependency mapper. That 0 fails the test below, and the method returns
    // null without reading the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be in this table, so views whose layouts
      // are not listed here are never required to carry one.
      final Object tag = view.getTag();
      if(tag == null) {
        // Throwing here, instead of passing a null tag on, means the switch methods never see null
        // through this path. Their "Received:" text therefore always shows a real tag.
        throw new RuntimeException("view must have a tag");
      }
      // Bindings are split into groups of 50 per lookup method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example: id 51 gives (51 - 1) / 50 = 1 and goes to method 1; id 50 gives 49 / 50 =
      // 0 and stays in method 0; id 239 gives 238 / 50 = 4. Integer division drops the remainder,
      // which is what lines the groups up on multiples of 50.
      if(methodIndex == 0) return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
      if(methodIndex == 1) return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      if(methodIndex == 2) return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
      if(methodIndex == 3) return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
      // Index 4 is the highest branch. An internal id of 251 or more would give 5, match no
      // branch, and end at the null return below.
      if(methodIndex == 4) return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
    }
    // Reached for unknown resource ids and for indexes above 4. A null from any switch method is
    // returned directly rather than reaching this line, so the caller gets the same null either
    // way.
    return null;
  }

  /**
   * Reverse lookup from a view tag to a layout resource id. The tag must equal a key in
   * InnerLayoutIdLookup.sKeys exactly, including the "layout/" prefix and the "_0" suffix; any
   * other string gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here means a null tag never touches InnerLayoutIdLookup, so it also never triggers
    // that class's static initialiser.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup here runs its static block, which fills sKeys before
    // this get. Example: "layout/activity_sns_login_0" returns R.layout.activity_sns_login even
    // though getDataBinder gives null for that layout, because this map and the switch cases are
    // separate lists.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key yields a null Integer. The conditional maps it to 0 before unboxing, which
    // would otherwise throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles internal ids 1 to 50. Each case compares the tag with its one expected string and then
   * constructs the matching binding class from the component and the root view. The test here is
   * negated, throwing first and constructing after; the other four methods construct inside the
   * match and throw after. Both forms accept and reject exactly the same tags.
   */
  public final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case 1: {
        // The string literal is the receiver of equals, so a tag that is not a String, or a null
        // one on a direct call, just fails the comparison and reaches the throw. It never causes a
        // ClassCastException or NullPointerException.
        if(!"layout/activity_account_manage_0".equals(tag)) {
          // Concatenation puts the received tag through String.valueOf, so any object prints by
          // its toString and null prints as "null". The layout name in the message is fixed for
          // each case.
          throw new IllegalArgumentException("The tag for activity_account_manage is invalid. Received: " + tag);
        }
        // Both the component and the root view go to the constructor. This mapper keeps no
        // reference to the binding it returns.
        return new ActivityAccountManageBindingImpl(component, view);
      }
      case 2: {
        if(!"layout/activity_agree_card_refund_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_agree_card_refund is invalid. Received: " + tag);
        }
        return new ActivityAgreeCardRefundBindingImpl(component, view);
      }
      case 3: {
        if(!"layout/activity_agree_charge_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_agree_charge is invalid. Received: " + tag);
        }
        return new ActivityAgreeChargeBindingImpl(component, view);
      }
      case 4: {
        if(!"layout/activity_agree_traffic_ic_refund_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_agree_traffic_ic_refund is invalid. Received: " + tag);
        }
        return new ActivityAgreeTrafficIcRefundBindingImpl(component, view);
      }
      case 5: {
        if(!"layout/activity_agree_traffic_refund_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_agree_traffic_refund is invalid. Received: " + tag);
        }
        return new ActivityAgreeTrafficRefundBindingImpl(component, view);
      }
      case 6: {
        if(!"layout/activity_app_setting_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_app_setting is invalid. Received: " + tag);
        }
        return new ActivityAppSettingBindingImpl(component, view);
      }
      // Case 7 needs "layout/activity_atm_0" in full. Because equals compares whole strings, a
      // root tagged "layout/activity_atm_auth_0" fails here and throws, even though it starts with
      // the same letters.
      case 7: {
        if(!"layout/activity_atm_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_atm is invalid. Received: " + tag);
        }
        return new ActivityAtmBindingImpl(component, view);
      }
      // This is the longer neighbour of case 7. Each name has its own tag, so a view inflated from
      // activity_atm_auth but passed with the resource id of activity_atm is rejected, not
      // silently bound with the wrong class.
      case 8: {
        if(!"layout/activity_atm_auth_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_atm_auth is invalid. Received: " + tag);
        }
        return new ActivityAtmAuthBindingImpl(component, view);
      }
      case 9: {
        if(!"layout/activity_atm_manual_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_atm_manual is invalid. Received: " + tag);
        }
        return new ActivityAtmManualBindingImpl(component, view);
      }
      case 10: {
        if(!"layout/activity_atm_map_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_atm_map is invalid. Received: " + tag);
        }
        return new ActivityAtmMapBindingImpl(component, view);
      }
      case 11: {
        if(!"layout/activity_auth_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
        }
        return new ActivityAuthBindingImpl(component, view);
      }
      case 12: {
        if(!"layout/activity_auto_charge_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_auto_charge is invalid. Received: " + tag);
        }
        return new ActivityAutoChargeBindingImpl(component, view);
      }
      case 13: {
        if(!"layout/activity_benefitlist_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_benefitlist is invalid. Received: " + tag);
        }
        return new ActivityBenefitlistBindingImpl(component, view);
      }
      case 14: {
        if(!"layout/activity_card_manage_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_card_manage is invalid. Received: " + tag);
        }
        return new ActivityCardManageBindingImpl(component, view);
      }
      case 15: {
        if(!"layout/activity_card_refund_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_card_refund is invalid. Received: " + tag);
        }
        return new ActivityCardRefundBindingImpl(component, view);
      }
      case 16: {
        if(!"layout/activity_card_web_danal_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_card_web_danal is invalid. Received: " + tag);
        }
        return new ActivityCardWebDanalBindingImpl(component, view);
      }
      case 17: {
        if(!"layout/activity_card_web_eximbay_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_card_web_eximbay is invalid. Received: " + tag);
        }
        return new ActivityCardWebEximbayBindingImpl(component, view);
      }
      case 18: {
        if(!"layout/activity_change_login_password_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_change_login_password is invalid. Received: " + tag);
        }
        return new ActivityChangeLoginPasswordBindingImpl(component, view);
      }
      // Several layouts begin with activity_charge (19 to 24). Each one needs its own tag, so a
      // mismatch between the resource id passed in and the layout actually inflated shows up as an
      // exception that names both.
      case 19: {
        if(!"layout/activity_charge_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_charge is invalid. Received: " + tag);
        }
        return new ActivityChargeBindingImpl(component, view);
      }
      case 20: {
        if(!"layout/activity_charge_account_transfer_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_charge_account_transfer is invalid. Received: " + tag);
        }
        return new ActivityChargeAccountTransferBindingImpl(component, view);
      }
      case 21: {
        if(!"layout/activity_charge_coupon_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_charge_coupon is invalid. Received: " + tag);
        }
        return new ActivityChargeCouponBindingImpl(component, view);
      }
      case 22: {
        if(!"layout/activity_charge_foreign_card_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_charge_foreign_card is invalid. Received: " + tag);
        }
        return new ActivityChargeForeignCardBindingImpl(component, view);
      }
      case 23: {
        if(!"layout/activity_charge_korea_card_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_charge_korea_card is invalid. Received: " + tag);
        }
        return new ActivityChargeKoreaCardBindingImpl(component, view);
      }
      case 24: {
        if(!"layout/activity_charge_virtual_account_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_charge_virtual_account is invalid. Received: " + tag);
        }
        return new ActivityChargeVirtualAccountBindingImpl(component, view);
      }
      case 25: {
        if(!"layout/activity_check_password_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_check_password is invalid. Received: " + tag);
        }
        return new ActivityCheckPasswordBindingImpl(component, view);
      }
      case 26: {
        if(!"layout/activity_coupon_box_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_coupon_box is invalid. Received: " + tag);
        }
        return new ActivityCouponBoxBindingImpl(component, view);
      }
      case 27: {
        if(!"layout/activity_danal_bank_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_danal_bank is invalid. Received: " + tag);
        }
        return new ActivityDanalBankBindingImpl(component, view);
      }
      case 28: {
        if(!"layout/activity_deposit_account_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_deposit_account is invalid. Received: " + tag);
        }
        return new ActivityDepositAccountBindingImpl(component, view);
      }
      case 29: {
        if(!"layout/activity_deposit_account_coupon_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_deposit_account_coupon is invalid. Received: " + tag);
        }
        return new ActivityDepositAccountCouponBindingImpl(component, view);
      }
      case 30: {
        if(!"layout/activity_developer_mode_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_developer_mode is invalid. Received: " + tag);
        }
        return new ActivityDeveloperModeBindingImpl(component, view);
      }
      case 31: {
        if(!"layout/activity_dummy_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_dummy is invalid. Received: " + tag);
        }
        return new ActivityDummyBindingImpl(component, view);
      }
      case 32: {
        if(!"layout/activity_find_id_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_find_id is invalid. Received: " + tag);
        }
        return new ActivityFindIdBindingImpl(component, view);
      }
      case 33: {
        if(!"layout/activity_find_id_email_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_find_id_email is invalid. Received: " + tag);
        }
        return new ActivityFindIdEmailBindingImpl(component, view);
      }
      case 34: {
        if(!"layout/activity_find_password_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_find_password is invalid. Received: " + tag);
        }
        return new ActivityFindPasswordBindingImpl(component, view);
      }
      case 35: {
        if(!"layout/activity_find_password_email_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_find_password_email is invalid. Received: " + tag);
        }
        return new ActivityFindPasswordEmailBindingImpl(component, view);
      }
      case 36: {
        if(!"layout/activity_foreign_payment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_foreign_payment is invalid. Received: " + tag);
        }
        return new ActivityForeignPaymentBindingImpl(component, view);
      }
      case 37: {
        if(!"layout/activity_hybrid_buy_card_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_hybrid_buy_card is invalid. Received: " + tag);
        }
        return new ActivityHybridBuyCardBindingImpl(component, view);
      }
      case 38: {
        if(!"layout/activity_hybrid_online_payment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_hybrid_online_payment is invalid. Received: " + tag);
        }
        return new ActivityHybridOnlinePaymentBindingImpl(component, view);
      }
      case 39: {
        if(!"layout/activity_hybrid_store_map_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_hybrid_store_map is invalid. Received: " + tag);
        }
        return new ActivityHybridStoreMapBindingImpl(component, view);
      }
      case 40: {
        if(!"layout/activity_hybrid_use_manual_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_hybrid_use_manual is invalid. Received: " + tag);
        }
        return new ActivityHybridUseManualBindingImpl(component, view);
      }
      case 41: {
        if(!"layout/activity_ic_card_change_name_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_ic_card_change_name is invalid. Received: " + tag);
        }
        return new ActivityIcCardChangeNameBindingImpl(component, view);
      }
      case 42: {
        if(!"layout/activity_interpretation_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_interpretation is invalid. Received: " + tag);
        }
        return new ActivityInterpretationBindingImpl(component, view);
      }
      // activity_join and activity_join_email are separate cases (43 and 44). The "_0" suffix sits
      // after the full name, so neither tag can match the other's string.
      case 43: {
        if(!"layout/activity_join_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_join is invalid. Received: " + tag);
        }
        return new ActivityJoinBindingImpl(component, view);
      }
      case 44: {
        if(!"layout/activity_join_email_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_join_email is invalid. Received: " + tag);
        }
        return new ActivityJoinEmailBindingImpl(component, view);
      }
      case 45: {
        if(!"layout/activity_link_mobile_passport_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_link_mobile_passport is invalid. Received: " + tag);
        }
        return new ActivityLinkMobilePassportBindingImpl(component, view);
      }
      case 46: {
        if(!"layout/activity_link_mobile_passport_complete_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_link_mobile_passport_complete is invalid. Received: " + tag);
        }
        return new ActivityLinkMobilePassportCompleteBindingImpl(component, view);
      }
      case 47: {
        if(!"layout/activity_liquid_store_map_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_liquid_store_map is invalid. Received: " + tag);
        }
        return new ActivityLiquidStoreMapBindingImpl(component, view);
      }
      case 48: {
        if(!"layout/activity_login_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        return new ActivityLoginBindingImpl(component, view);
      }
      case 49: {
        if(!"layout/activity_login_face_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_login_face is invalid. Received: " + tag);
        }
        return new ActivityLoginFaceBindingImpl(component, view);
      }
      // This is the last case in this method. (50 - 1) / 50 = 0 routes it here, and id 51 goes to
      // internalGetViewDataBinding1 instead.
      case 50: {
        if(!"layout/activity_login_passport_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_login_passport is invalid. Received: " + tag);
        }
        return new ActivityLoginPassportBindingImpl(component, view);
      }
      // Not reachable through getDataBinder, which sends only ids 1 to 50 here. A direct call with
      // any other id returns null without looking at the tag.
      default:
        return null;
    }
  }

  /**
   * Builds bindings for ids 51 to 100. There is no default label: ids without a case leave the
   * switch and reach the null return after it. Each case either returns or throws, so none falls
   * through into the next despite the missing breaks.
   */
  public final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The ids 51 to 100 follow the alphabetical order of the layout names, from activity_main to
    // activity_web_new; 82 and 98 have no binding class and no case. A new layout placed between
    // two existing names keeps that ordering only if the ids after it move too.
    switch(internalId) {
        // (51 - 1) / 50 = 1 is what brings activity_main into this method, even though its
        // neighbours in name order end up in method 0.
        case  51: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // Reached only when the tag differs from the expected string. Through getDataBinder the
          // tag is never null, so the message usually shows another layout's tag, which points to
          // the layout actually inflated.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  52: {
          if ("layout/activity_my_page_0".equals(tag)) {
            return new ActivityMyPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_page is invalid. Received: " + tag);
        }
        case  53: {
          if ("layout/activity_notice_all_0".equals(tag)) {
            return new ActivityNoticeAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice_all is invalid. Received: " + tag);
        }
        case  54: {
          if ("layout/activity_notice_detail_0".equals(tag)) {
            return new ActivityNoticeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice_detail is invalid. Received: " + tag);
        }
        case  55: {
          if ("layout/activity_passport_manage_0".equals(tag)) {
            return new ActivityPassportManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_passport_manage is invalid. Received: " + tag);
        }
        case  56: {
          if ("layout/activity_payment_0".equals(tag)) {
            return new ActivityPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
        }
        case  57: {
          if ("layout/activity_payment_code_0".equals(tag)) {
            return new ActivityPaymentCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_code is invalid. Received: " + tag);
        }
        case  58: {
          if ("layout/activity_payment_liquid_0".equals(tag)) {
            return new ActivityPaymentLiquidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_liquid is invalid. Received: " + tag);
        }
        case  59: {
          if ("layout/activity_payment_taxrefund_0".equals(tag)) {
            return new ActivityPaymentTaxrefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_taxrefund is invalid. Received: " + tag);
        }
        case  60: {
          if ("layout/activity_payment_unionpay_0".equals(tag)) {
            return new ActivityPaymentUnionpayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_unionpay is invalid. Received: " + tag);
        }
        case  61: {
          if ("layout/activity_present_0".equals(tag)) {
            return new ActivityPresentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_present is invalid. Received: " + tag);
        }
        // activity_present_old has its own case and class, separate from activity_present at 61.
        // Their tags differ by the "_old" part, so neither is accepted in place of the other.
        case  62: {
          if ("layout/activity_present_old_0".equals(tag)) {
            return new ActivityPresentOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_present_old is invalid. Received: " + tag);
        }
        case  63: {
          if ("layout/activity_privacy_info_modify_0".equals(tag)) {
            return new ActivityPrivacyInfoModifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_info_modify is invalid. Received: " + tag);
        }
        case  64: {
          if ("layout/activity_privacy_info_modify_detail_0".equals(tag)) {
            return new ActivityPrivacyInfoModifyDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_info_modify_detail is invalid. Received: " + tag);
        }
        case  65: {
          if ("layout/activity_pushdetail_0".equals(tag)) {
            return new ActivityPushdetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pushdetail is invalid. Received: " + tag);
        }
        case  66: {
          if ("layout/activity_pushlist_0".equals(tag)) {
            return new ActivityPushlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pushlist is invalid. Received: " + tag);
        }
        case  67: {
          if ("layout/activity_qr_preview_0".equals(tag)) {
            return new ActivityQrPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qr_preview is invalid. Received: " + tag);
        }
        case  68: {
          if ("layout/activity_qr_preview_card_0".equals(tag)) {
            return new ActivityQrPreviewCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qr_preview_card is invalid. Received: " + tag);
        }
        case  69: {
          if ("layout/activity_qr_preview_online_0".equals(tag)) {
            return new ActivityQrPreviewOnlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qr_preview_online is invalid. Received: " + tag);
        }
        case  70: {
          if ("layout/activity_re_regist_0".equals(tag)) {
            return new ActivityReRegistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_re_regist is invalid. Received: " + tag);
        }
        case  71: {
          if ("layout/activity_real_card_info_0".equals(tag)) {
            return new ActivityRealCardInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_real_card_info is invalid. Received: " + tag);
        }
        case  72: {
          if ("layout/activity_receipt_0".equals(tag)) {
            return new ActivityReceiptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_receipt is invalid. Received: " + tag);
        }
        case  73: {
          if ("layout/activity_receipt_for_payment_0".equals(tag)) {
            return new ActivityReceiptForPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_receipt_for_payment is invalid. Received: " + tag);
        }
        case  74: {
          if ("layout/activity_receipt_for_present_0".equals(tag)) {
            return new ActivityReceiptForPresentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_receipt_for_present is invalid. Received: " + tag);
        }
        case  75: {
          if ("layout/activity_receipt_for_taxrefund_0".equals(tag)) {
            return new ActivityReceiptForTaxrefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_receipt_for_taxrefund is invalid. Received: " + tag);
        }
        case  76: {
          if ("layout/activity_regist_password_0".equals(tag)) {
            return new ActivityRegistPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_regist_password is invalid. Received: " + tag);
        }
        case  77: {
          if ("layout/activity_regist_qr_0".equals(tag)) {
            return new ActivityRegistQrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_regist_qr is invalid. Received: " + tag);
        }
        case  78: {
          if ("layout/activity_simple_password_0".equals(tag)) {
            return new ActivitySimplePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_simple_password is invalid. Received: " + tag);
        }
        case  79: {
          if ("layout/activity_simple_remittance_0".equals(tag)) {
            return new ActivitySimpleRemittanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_simple_remittance is invalid. Received: " + tag);
        }
        case  80: {
          if ("layout/activity_simple_remittance_more_0".equals(tag)) {
            return new ActivitySimpleRemittanceMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_simple_remittance_more is invalid. Received: " + tag);
        }
        // This is the last case before the gap at 82. A tagged root of activity_sns_login goes
        // past this case and past 83 to the null return.
        case  81: {
          if ("layout/activity_simple_remittance_password_0".equals(tag)) {
            return new ActivitySimpleRemittancePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_simple_remittance_password is invalid. Received: " + tag);
        }
        // Id 83 is matched normally after the gap. Its number stays one above
        // activity_sns_login's, so the gap costs nothing in the routing arithmetic.
        case  83: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  84: {
          if ("layout/activity_store_barcode_0".equals(tag)) {
            return new ActivityStoreBarcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_barcode is invalid. Received: " + tag);
        }
        case  85: {
          if ("layout/activity_store_payment_0".equals(tag)) {
            return new ActivityStorePaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_payment is invalid. Received: " + tag);
        }
        case  86: {
          if ("layout/activity_test_mode_0".equals(tag)) {
            return new ActivityTestModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_mode is invalid. Received: " + tag);
        }
        case  87: {
          if ("layout/activity_trade_list_0".equals(tag)) {
            return new ActivityTradeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trade_list is invalid. Received: " + tag);
        }
        case  88: {
          if ("layout/activity_traffic_agree_0".equals(tag)) {
            return new ActivityTrafficAgreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_traffic_agree is invalid. Received: " + tag);
        }
        case  89: {
          if ("layout/activity_traffic_charge_0".equals(tag)) {
            return new ActivityTrafficChargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_traffic_charge is invalid. Received: " + tag);
        }
        case  90: {
          if ("layout/activity_traffic_charge_agree_0".equals(tag)) {
            return new ActivityTrafficChargeAgreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_traffic_charge_agree is invalid. Received: " + tag);
        }
        case  91: {
          if ("layout/activity_traffic_ic_charge_0".equals(tag)) {
            return new ActivityTrafficIcChargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_traffic_ic_charge is invalid. Received: " + tag);
        }
        case  92: {
          if ("layout/activity_traffic_ic_charge_agree_0".equals(tag)) {
            return new ActivityTrafficIcChargeAgreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_traffic_ic_charge_agree is invalid. Received: " + tag);
        }
        case  93: {
          if ("layout/activity_traffic_ic_refund_0".equals(tag)) {
            return new ActivityTrafficIcRefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_traffic_ic_refund is invalid. Received: " + tag);
        }
        case  94: {
          if ("layout/activity_traffic_metro_0".equals(tag)) {
            return new ActivityTrafficMetroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_traffic_metro is invalid. Received: " + tag);
        }
        case  95: {
          if ("layout/activity_traffic_refund_0".equals(tag)) {
            return new ActivityTrafficRefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_traffic_refund is invalid. Received: " + tag);
        }
        case  96: {
          if ("layout/activity_use_information_0".equals(tag)) {
            return new ActivityUseInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_use_information is invalid. Received: " + tag);
        }
        // This is the last case before the gap at 98; id 98 falls out of the switch to the null
        // return.
        case  97: {
          if ("layout/activity_use_terms_0".equals(tag)) {
            return new ActivityUseTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_use_terms is invalid. Received: " + tag);
        }
        // Id 99 is matched after the gap at 98, and id 100 below completes the range for this
        // method.
        case  99: {
          if ("layout/activity_web_banner_0".equals(tag)) {
            return new ActivityWebBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_banner is invalid. Received: " + tag);
        }
        // (100 - 1) / 50 = 1 keeps id 100 here; activity_web_one_button at 101 is handled by
        // internalGetViewDataBinding2.
        case  100: {
          if ("layout/activity_web_new_0".equals(tag)) {
            return new ActivityWebNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_new is invalid. Received: " + tag);
        }
    }
    // Ids outside 51 to 100, including 0 and negative values, and the ids without a case reach this
    // line. Because no exception is raised here, an unmapped id looks the same as "not handled by
    // this method".
    return null;
  }

  /**
   * Maps layout IDs in the range 101 to 150 to their generated binding implementations,
   * checking each tag and returning null for any other ID.
   */
  public final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Only twelve of the fifty ids in this range have cases: 101, 103 to 106, 135 to 137, and 143
    // to 146. Every other id in 101 to 150 leaves the switch without its tag being compared.
    switch(internalId) {
      // (101 - 1) / 50 = 2 places this first case here. If the tag does not match, the exception
      // names activity_web_one_button.
      case  101: {
        if ("layout/activity_web_one_button_0".equals(tag)) {
          return new ActivityWebOneButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_one_button is invalid. Received: " + tag);
      }
      // Case 103 follows case 101 directly, because id 102 has no case. The gap does not change
      // routing, which uses only the number.
      case  103: {
        if ("layout/activity_web_url_0".equals(tag)) {
          return new ActivityWebUrlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_url is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/activity_web_world_e_sim_0".equals(tag)) {
          return new ActivityWebWorldESimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_world_e_sim is invalid. Received: " + tag);
      }
      // This is the only case for a layout outside the activity, dialog, fragment and row
      // families. It is constructed the same way, from the component and the root view.
      case  105: {
        if ("layout/bottom_info_0".equals(tag)) {
          return new BottomInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_info is invalid. Received: " + tag);
      }
      // Id 106 is the first dialog with a case. The next case is 135, so a tagged root for any id
      // from 107 through 134 reaches the null return after the switch.
      case  106: {
        if ("layout/dialog_account_atm_0".equals(tag)) {
          return new DialogAccountAtmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_account_atm is invalid. Received: " + tag);
      }
      // Case 135 resumes after the long gap. Its tag check and construction follow the same
      // pattern as every other case.
      case  135: {
        if ("layout/dialog_kb_payment_cancel_0".equals(tag)) {
          return new DialogKbPaymentCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_kb_payment_cancel is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/dialog_krw_and_exchange_0".equals(tag)) {
          return new DialogKrwAndExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_krw_and_exchange is invalid. Received: " + tag);
      }
      // Id 137 is the end of the middle run. Ids 138 to 142 that follow have no case, and the next
      // case is 143.
      case  137: {
        if ("layout/dialog_language_0".equals(tag)) {
          return new DialogLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_language is invalid. Received: " + tag);
      }
      // Case 143 starts the last run in this method, which runs through 146.
      case  143: {
        if ("layout/dialog_mobile_taxrefund_export_0".equals(tag)) {
          return new DialogMobileTaxrefundExportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mobile_taxrefund_export is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/dialog_nation_code_0".equals(tag)) {
          return new DialogNationCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_nation_code is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/dialog_online_payment_menu_0".equals(tag)) {
          return new DialogOnlinePaymentMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_online_payment_menu is invalid. Received: " + tag);
      }
      // Id 146 is the last case here. Ids 147 to 150 fall out of the switch, and from 151 on
      // getDataBinder calls internalGetViewDataBinding3.
      case  146: {
        if ("layout/dialog_payment_0".equals(tag)) {
          return new DialogPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_payment is invalid. Received: " + tag);
      }
    }
    // Reached when internalId falls outside 101 to 150, or is one of the dialog ids in that range
    // that have no binding class (their layouts are inflated directly). Null here means "not
    // handled by this method", so callers must check for it. A known ID with a bad tag never gets
    // here; it throws instead.
    return null;
  }

  /**
   * Maps internal layout ids 151-200 to their binding implementations, validating the
   * view tag for each one. Returns null for ids outside that range.
   */
  public final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    // The parameter is named bindingComponent here instead of component, but it is passed on the
    // same way. Cases exist for 160 to 163 and 180 to 200, which is 25 of the 50 ids this method
    // is routed.
    switch(internalId) {
      // (160 - 1) / 50 = 3. The lower ids in this group, 151 to 159, have no case and reach the
      // null return.
      case 160: {
        if ("layout/dialog_real_card_link_0".equals(tag)) {
          return new DialogRealCardLinkBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_real_card_link is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/dialog_refund_0".equals(tag)) {
          return new DialogRefundBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_refund is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/dialog_regist_receipt_0".equals(tag)) {
          return new DialogRegistReceiptBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_regist_receipt is invalid. Received: " + tag);
      }
      // Id 163 is the last dialog case in any method. Ids 164 to 179 fall past it to the null
      // return.
      case 163: {
        if ("layout/dialog_scan_info_0".equals(tag)) {
          return new DialogScanInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_scan_info is invalid. Received: " + tag);
      }
      // Id 180 is the first fragment case. From here to 200 every id has a case, so a tagged root
      // either gets a binding or the exception.
      case 180: {
        if ("layout/fragment_auto_charge_bank_0".equals(tag)) {
          return new FragmentAutoChargeBankBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auto_charge_bank is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/fragment_auto_charge_coupon_0".equals(tag)) {
          return new FragmentAutoChargeCouponBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auto_charge_coupon is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/fragment_bcpay_0".equals(tag)) {
          return new FragmentBcpayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bcpay is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/fragment_empty_0".equals(tag)) {
          return new FragmentEmptyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_empty is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      // fragment_join_email steps 1 to 5 are five ids (185 to 189) and five classes. Each tag
      // carries its step number, so a step-2 root passed with step 1's resource id throws instead
      // of being bound as step 1.
      case 185: {
        if ("layout/fragment_join_email_step1_0".equals(tag)) {
          return new FragmentJoinEmailStep1BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_join_email_step1 is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/fragment_join_email_step2_0".equals(tag)) {
          return new FragmentJoinEmailStep2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_join_email_step2 is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/fragment_join_email_step3_0".equals(tag)) {
          return new FragmentJoinEmailStep3BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_join_email_step3 is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/fragment_join_email_step4_0".equals(tag)) {
          return new FragmentJoinEmailStep4BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_join_email_step4 is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/fragment_join_email_step5_0".equals(tag)) {
          return new FragmentJoinEmailStep5BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_join_email_step5 is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/fragment_liquidpay_0".equals(tag)) {
          return new FragmentLiquidpayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_liquidpay is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/fragment_lordpay_0".equals(tag)) {
          return new FragmentLordpayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lordpay is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/fragment_passport_0".equals(tag)) {
          return new FragmentPassportBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_passport is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/fragment_qr_payment_0".equals(tag)) {
          return new FragmentQrPaymentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qr_payment is invalid. Received: " + tag);
      }
      // fragment_step1 to fragment_step4 are a separate family from the join_email steps, with ids
      // 194 to 197 and tags that omit "join_email".
      case 194: {
        if ("layout/fragment_step1_0".equals(tag)) {
          return new FragmentStep1BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_step1 is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/fragment_step2_0".equals(tag)) {
          return new FragmentStep2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_step2 is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/fragment_step3_0".equals(tag)) {
          return new FragmentStep3BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_step3 is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/fragment_step4_0".equals(tag)) {
          return new FragmentStep4BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_step4 is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/fragment_taxrefund_0".equals(tag)) {
          return new FragmentTaxrefundBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_taxrefund is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/fragment_traffic_0".equals(tag)) {
          return new FragmentTrafficBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_traffic is invalid. Received: " + tag);
      }
      // (200 - 1) / 50 = 3 keeps this last case here; fragment_traffic_mobile at 201 is built by
      // internalGetViewDataBinding4.
      case 200: {
        if ("layout/fragment_traffic_ic_0".equals(tag)) {
          return new FragmentTrafficIcBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_traffic_ic is invalid. Received: " + tag);
      }
    }
    // Reached for ids below 151 or above 200, and for the dialog ids in the range that have no
    // binding class and no case. For those ids the tag is never examined, and the null return is
    // the only signal that this method does not handle them.
    return null;
  }

  /**
   * Builds the binding for internal ids 201 to 239 only. Each id is paired with exactly one layout
   * name and one binding class, so changing an id means changing its tag string, its message and
   * any table entry that maps to it together.
   */
  public final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Cases cover 201 to 203, 208 to 218, 221 to 235, and 237 to 239, in rising order even though
    // the last three names break the alphabetical run. Any id in 201 to 250 without a case leaves
    // the switch without its tag being compared.
    switch(internalId) {
      // (201 - 1) / 50 = 4 makes this the first case routed here.
      case  201: {
        if ("layout/fragment_traffic_mobile_0".equals(tag)) {
          return new FragmentTrafficMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_traffic_mobile is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/fragment_trippay_0".equals(tag)) {
          return new FragmentTrippayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trippay is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/fragment_unionpay_0".equals(tag)) {
          return new FragmentUnionpayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_unionpay is invalid. Received: " + tag);
      }
      // For example, a tagged root of fragment_use_infomation2 (id 205) gets null, while one of
      // fragment_use_infomation5 gets this binding; the two layouts differ in this respect despite
      // their shared name stem.
      case  208: {
        if ("layout/fragment_use_infomation5_0".equals(tag)) {
          return new FragmentUseInfomation5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_use_infomation5 is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/fragment_zeropay_0".equals(tag)) {
          return new FragmentZeropayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zeropay is invalid. Received: " + tag);
      }
      // Id 210 starts the row cases, which continue without a gap until 218.
      case  210: {
        if ("layout/row_account_manage_0".equals(tag)) {
          return new RowAccountManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_account_manage is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/row_bank_0".equals(tag)) {
          return new RowBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_bank is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/row_banner_0".equals(tag)) {
          return new RowBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_banner is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/row_benefit_0".equals(tag)) {
          return new RowBenefitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_benefit is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/row_benefit_list_0".equals(tag)) {
          return new RowBenefitListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_benefit_list is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/row_calendar_0".equals(tag)) {
          return new RowCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_calendar is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/row_card_reward_0".equals(tag)) {
          return new RowCardRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_card_reward is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/row_card_voucher_0".equals(tag)) {
          return new RowCardVoucherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_card_voucher is invalid. Received: " + tag);
      }
      // Case 218 is followed by 221. Ids 219 and 220 leave the switch without their tags being
      // looked at.
      case  218: {
        if ("layout/row_home_trade_list_0".equals(tag)) {
          return new RowHomeTradeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_home_trade_list is invalid. Received: " + tag);
      }
      // row_ic_card_plastic_list is built, while the two row_ic_card_manage_ layouts before it in
      // the table are not. Its tag check works like every other case.
      case  221: {
        if ("layout/row_ic_card_plastic_list_0".equals(tag)) {
          return new RowIcCardPlasticListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_ic_card_plastic_list is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/row_nation_code_0".equals(tag)) {
          return new RowNationCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_nation_code is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/row_notice_all_0".equals(tag)) {
          return new RowNoticeAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_notice_all is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/row_popup_0".equals(tag)) {
          return new RowPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_popup is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/row_push_0".equals(tag)) {
          return new RowPushBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_push is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/row_push_before_0".equals(tag)) {
          return new RowPushBeforeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_push_before is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/row_receiver_0".equals(tag)) {
          return new RowReceiverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_receiver is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/row_taxrefund_0".equals(tag)) {
          return new RowTaxrefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_taxrefund is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/row_terms_0".equals(tag)) {
          return new RowTermsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_terms is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/row_terms_my_0".equals(tag)) {
          return new RowTermsMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_terms_my is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/row_trade_list_0".equals(tag)) {
          return new RowTradeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_trade_list is invalid. Received: " + tag);
      }
      // Footer and header (232 and 233) are layouts separate from row_trade_list at 231, each with
      // its own id, tag and class, so a list that shows all three needs three matching roots.
      case  232: {
        if ("layout/row_trade_list_footer_0".equals(tag)) {
          return new RowTradeListFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_trade_list_footer is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/row_trade_list_header_0".equals(tag)) {
          return new RowTradeListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_trade_list_header is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/row_traffic_0".equals(tag)) {
          return new RowTrafficBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_traffic is invalid. Received: " + tag);
      }
      // This is the last row case. Id 236 that follows has no case, and the next case is 237.
      case  235: {
        if ("layout/row_traffic_ic_0".equals(tag)) {
          return new RowTrafficIcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_traffic_ic is invalid. Received: " + tag);
      }
      // (237 - 1) / 50 = 4. This case, the constant, the resource-table entry and the sKeys entry
      // must agree: dropping the case makes getDataBinder return null, and dropping the sKeys
      // entry makes getLayoutId return 0 for this layout.
      case  237: {
        if ("layout/activity_card_payment_0".equals(tag)) {
          return new ActivityCardPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_payment is invalid. Received: " + tag);
      }
      // Id 238 is matched like the row cases above. The fragment_trippay_barcode tag must carry
      // the full name, so fragment_trippay's tag at 202 does not match it.
      case  238: {
        if ("layout/fragment_trippay_barcode_0".equals(tag)) {
          return new FragmentTrippayBarcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trippay_barcode is invalid. Received: " + tag);
      }
      // This is the highest case. An id between 240 and 250 would also route to this method and
      // fall out of the switch to null.
      case  239: {
        if ("layout/fragment_trippay_qr_0".equals(tag)) {
          return new FragmentTrippayQrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trippay_qr is invalid. Received: " + tag);
      }
    }
    // An id outside 201 to 239, or one without a case (204 to 207, 219, 220 and 236 have no binding
    // class), returns null instead of throwing. A caller can tell "not in this range" apart from
    // "bad tag", which always throws.
    return null;
  }

  /**
   * Variant for layouts given as an array of root views. It never builds a binding: it either
   * throws or returns null. The checks run in order, so views[0] is read only when the array is
   * non-null and non-empty and the layout is in the table. For example, a known layout with an
   * untagged first view throws; the same layout with a tagged first view returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A known layout whose root view carries no tag cannot be bound.
    if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0
        && views[0].getTag() == null) {
      // The message matches the single-view getDataBinder, so both paths report an untagged root
      // of a known layout the same way.
      throw new RuntimeException("view must have a tag");
    }
    // Every case that does not throw ends here. Only views[0] is examined; any later roots in the
    // array are never read.
    return null;
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup. The first call runs that class's
   * static block.
   */
  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for a key it does not hold, so any id other than 0 to 3 gives
    // null instead of throwing.
    return InnerBrLookup.sKeys.get(id);
  }

  /** Maps layout tag keys to their layout resource ids. */
  public static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings the switch cases compare against, and values are the R.layout
     * ids that INTERNAL_LAYOUT_ID_LOOKUP uses as keys, so a tag can be carried from tag to
     * resource id to internal id. The map is filled on first use of this nested class, which is
     * the first getLayoutId call with a non-null tag. HashMap keeps one value per key, so a
     * repeated key would replace the earlier entry.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<>(236);

    static {
      // Each key is "layout/" + layout name + "_0". The string must match the one in the switch
      // case character for character; a typo here leaves getDataBinder working but makes
      // getLayoutId return 0 for that tag.
      sKeys.put("layout/activity_account_manage_0", R.layout.activity_account_manage);
      sKeys.put("layout/activity_agree_card_refund_0", R.layout.activity_agree_card_refund);
      sKeys.put("layout/activity_agree_charge_0", R.layout.activity_agree_charge);
      sKeys.put("layout/activity_agree_traffic_ic_refund_0", R.layout.activity_agree_traffic_ic_refund);
      sKeys.put("layout/activity_agree_traffic_refund_0", R.layout.activity_agree_traffic_refund);
      sKeys.put("layout/activity_app_setting_0", R.layout.activity_app_setting);
      sKeys.put("layout/activity_atm_0", R.layout.activity_atm);
      sKeys.put("layout/activity_atm_auth_0", R.layout.activity_atm_auth);
      sKeys.put("layout/activity_atm_manual_0", R.layout.activity_atm_manual);
      sKeys.put("layout/activity_atm_map_0", R.layout.activity_atm_map);
      sKeys.put("layout/activity_auth_0", R.layout.activity_auth);
      sKeys.put("layout/activity_auto_charge_0", R.layout.activity_auto_charge);
      sKeys.put("layout/activity_benefitlist_0", R.layout.activity_benefitlist);
      sKeys.put("layout/activity_card_manage_0", R.layout.activity_card_manage);
      sKeys.put("layout/activity_card_refund_0", R.layout.activity_card_refund);
      sKeys.put("layout/activity_card_web_danal_0", R.layout.activity_card_web_danal);
      sKeys.put("layout/activity_card_web_eximbay_0", R.layout.activity_card_web_eximbay);
      sKeys.put("layout/activity_change_login_password_0", R.layout.activity_change_login_password);
      sKeys.put("layout/activity_charge_0", R.layout.activity_charge);
      sKeys.put("layout/activity_charge_account_transfer_0", R.layout.activity_charge_account_transfer);
      sKeys.put("layout/activity_charge_coupon_0", R.layout.activity_charge_coupon);
      sKeys.put("layout/activity_charge_foreign_card_0", R.layout.activity_charge_foreign_card);
      sKeys.put("layout/activity_charge_korea_card_0", R.layout.activity_charge_korea_card);
      sKeys.put("layout/activity_charge_virtual_account_0", R.layout.activity_charge_virtual_account);
      sKeys.put("layout/activity_check_password_0", R.layout.activity_check_password);
      sKeys.put("layout/activity_coupon_box_0", R.layout.activity_coupon_box);
      sKeys.put("layout/activity_danal_bank_0", R.layout.activity_danal_bank);
      sKeys.put("layout/activity_deposit_account_0", R.layout.activity_deposit_account);
      sKeys.put("layout/activity_deposit_account_coupon_0", R.layout.activity_deposit_account_coupon);
      sKeys.put("layout/activity_developer_mode_0", R.layout.activity_developer_mode);
      sKeys.put("layout/activity_dummy_0", R.layout.activity_dummy);
      sKeys.put("layout/activity_find_id_0", R.layout.activity_find_id);
      sKeys.put("layout/activity_find_id_email_0", R.layout.activity_find_id_email);
      sKeys.put("layout/activity_find_password_0", R.layout.activity_find_password);
      sKeys.put("layout/activity_find_password_email_0", R.layout.activity_find_password_email);
      sKeys.put("layout/activity_foreign_payment_0", R.layout.activity_foreign_payment);
      sKeys.put("layout/activity_hybrid_buy_card_0", R.layout.activity_hybrid_buy_card);
      sKeys.put("layout/activity_hybrid_online_payment_0", R.layout.activity_hybrid_online_payment);
      sKeys.put("layout/activity_hybrid_store_map_0", R.layout.activity_hybrid_store_map);
      sKeys.put("layout/activity_hybrid_use_manual_0", R.layout.activity_hybrid_use_manual);
      sKeys.put("layout/activity_ic_card_change_name_0", R.layout.activity_ic_card_change_name);
      sKeys.put("layout/activity_interpretation_0", R.layout.activity_interpretation);
      sKeys.put("layout/activity_join_0", R.layout.activity_join);
      sKeys.put("layout/activity_join_email_0", R.layout.activity_join_email);
      sKeys.put("layout/activity_link_mobile_passport_0", R.layout.activity_link_mobile_passport);
      sKeys.put("layout/activity_link_mobile_passport_complete_0", R.layout.activity_link_mobile_passport_complete);
      sKeys.put("layout/activity_liquid_store_map_0", R.layout.activity_liquid_store_map);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_face_0", R.layout.activity_login_face);
      sKeys.put("layout/activity_login_passport_0", R.layout.activity_login_passport);
      // This is the first key whose layout's internal id routes to internalGetViewDataBinding1.
      // Order in this map has no effect on lookup.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_my_page_0", R.layout.activity_my_page);
      sKeys.put("layout/activity_notice_all_0", R.layout.activity_notice_all);
      sKeys.put("layout/activity_notice_detail_0", R.layout.activity_notice_detail);
      sKeys.put("layout/activity_passport_manage_0", R.layout.activity_passport_manage);
      sKeys.put("layout/activity_payment_0", R.layout.activity_payment);
      sKeys.put("layout/activity_payment_code_0", R.layout.activity_payment_code);
      sKeys.put("layout/activity_payment_liquid_0", R.layout.activity_payment_liquid);
      sKeys.put("layout/activity_payment_taxrefund_0", R.layout.activity_payment_taxrefund);
      sKeys.put("layout/activity_payment_unionpay_0", R.layout.activity_payment_unionpay);
      sKeys.put("layout/activity_present_0", R.layout.activity_present);
      sKeys.put("layout/activity_present_old_0", R.layout.activity_present_old);
      sKeys.put("layout/activity_privacy_info_modify_0", R.layout.activity_privacy_info_modify);
      sKeys.put("layout/activity_privacy_info_modify_detail_0", R.layout.activity_privacy_info_modify_detail);
      sKeys.put("layout/activity_pushdetail_0", R.layout.activity_pushdetail);
      sKeys.put("layout/activity_pushlist_0", R.layout.activity_pushlist);
      sKeys.put("layout/activity_qr_preview_0", R.layout.activity_qr_preview);
      sKeys.put("layout/activity_qr_preview_card_0", R.layout.activity_qr_preview_card);
      sKeys.put("layout/activity_qr_preview_online_0", R.layout.activity_qr_preview_online);
      sKeys.put("layout/activity_re_regist_0", R.layout.activity_re_regist);
      sKeys.put("layout/activity_real_card_info_0", R.layout.activity_real_card_info);
      sKeys.put("layout/activity_receipt_0", R.layout.activity_receipt);
      sKeys.put("layout/activity_receipt_for_payment_0", R.layout.activity_receipt_for_payment);
      sKeys.put("layout/activity_receipt_for_present_0", R.layout.activity_receipt_for_present);
      sKeys.put("layout/activity_receipt_for_taxrefund_0", R.layout.activity_receipt_for_taxrefund);
      sKeys.put("layout/activity_regist_password_0", R.layout.activity_regist_password);
      sKeys.put("layout/activity_regist_qr_0", R.layout.activity_regist_qr);
      sKeys.put("layout/activity_simple_password_0", R.layout.activity_simple_password);
      sKeys.put("layout/activity_simple_remittance_0", R.layout.activity_simple_remittance);
      sKeys.put("layout/activity_simple_remittance_more_0", R.layout.activity_simple_remittance_more);
      sKeys.put("layout/activity_simple_remittance_password_0", R.layout.activity_simple_remittance_password);
      // Present even though getDataBinder has no case for this layout. getLayoutId resolves the
      // tag, so the two methods do not agree on every layout.
      sKeys.put("layout/activity_sns_login_0", R.layout.activity_sns_login);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_store_barcode_0", R.layout.activity_store_barcode);
      sKeys.put("layout/activity_store_payment_0", R.layout.activity_store_payment);
      sKeys.put("layout/activity_test_mode_0", R.layout.activity_test_mode);
      sKeys.put("layout/activity_trade_list_0", R.layout.activity_trade_list);
      sKeys.put("layout/activity_traffic_agree_0", R.layout.activity_traffic_agree);
      sKeys.put("layout/activity_traffic_charge_0", R.layout.activity_traffic_charge);
      sKeys.put("layout/activity_traffic_charge_agree_0", R.layout.activity_traffic_charge_agree);
      sKeys.put("layout/activity_traffic_ic_charge_0", R.layout.activity_traffic_ic_charge);
      sKeys.put("layout/activity_traffic_ic_charge_agree_0", R.layout.activity_traffic_ic_charge_agree);
      sKeys.put("layout/activity_traffic_ic_refund_0", R.layout.activity_traffic_ic_refund);
      sKeys.put("layout/activity_traffic_metro_0", R.layout.activity_traffic_metro);
      sKeys.put("layout/activity_traffic_refund_0", R.layout.activity_traffic_refund);
      sKeys.put("layout/activity_use_information_0", R.layout.activity_use_information);
      sKeys.put("layout/activity_use_terms_0", R.layout.activity_use_terms);
      // Like activity_sns_login, this tag resolves to a resource id even though getDataBinder
      // returns null for the layout.
      sKeys.put("layout/activity_user_manual_0", R.layout.activity_user_manual);
      sKeys.put("layout/activity_web_banner_0", R.layout.activity_web_banner);
      sKeys.put("layout/activity_web_new_0", R.layout.activity_web_new);
      sKeys.put("layout/activity_web_one_button_0", R.layout.activity_web_one_button);
      // This tag also resolves here while its internal id, 102, has no case.
      sKeys.put("layout/activity_web_unionpay_0", R.layout.activity_web_unionpay);
      sKeys.put("layout/activity_web_url_0", R.layout.activity_web_url);
      sKeys.put("layout/activity_web_world_e_sim_0", R.layout.activity_web_world_e_sim);
      sKeys.put("layout/bottom_info_0", R.layout.bottom_info);
      // The dialog keys start here. Each dialog layout has a key whether or not it has a binding
      // class, so getLayoutId answers for tags that getDataBinder would answer with null.
      sKeys.put("layout/dialog_account_atm_0", R.layout.dialog_account_atm);
      sKeys.put("layout/dialog_account_present_receive_0", R.layout.dialog_account_present_receive);
      sKeys.put("layout/dialog_account_refund_ipkum_0", R.layout.dialog_account_refund_ipkum);
      sKeys.put("layout/dialog_account_simple_remittance_0", R.layout.dialog_account_simple_remittance);
      sKeys.put("layout/dialog_account_traffic_0", R.layout.dialog_account_traffic);
      sKeys.put("layout/dialog_aleady_ipkum_info_0", R.layout.dialog_aleady_ipkum_info);
      sKeys.put("layout/dialog_barcode_0", R.layout.dialog_barcode);
      sKeys.put("layout/dialog_bio_login_button_0", R.layout.dialog_bio_login_button);
      sKeys.put("layout/dialog_calendar_0", R.layout.dialog_calendar);
      sKeys.put("layout/dialog_change_mobile_card_password_0", R.layout.dialog_change_mobile_card_password);
      sKeys.put("layout/dialog_change_traffic_card_type_0", R.layout.dialog_change_traffic_card_type);
      sKeys.put("layout/dialog_change_won_0", R.layout.dialog_change_won);
      sKeys.put("layout/dialog_complete_mobile_traffic_refund_0", R.layout.dialog_complete_mobile_traffic_refund);
      sKeys.put("layout/dialog_complete_payment_0", R.layout.dialog_complete_payment);
      sKeys.put("layout/dialog_coupon_popup_0", R.layout.dialog_coupon_popup);
      sKeys.put("layout/dialog_cvc_0", R.layout.dialog_cvc);
      sKeys.put("layout/dialog_deposit_information_0", R.layout.dialog_deposit_information);
      sKeys.put("layout/dialog_deposit_information_new_0", R.layout.dialog_deposit_information_new);
      sKeys.put("layout/dialog_developer_mode_0", R.layout.dialog_developer_mode);
      sKeys.put("layout/dialog_event_fee_date_0", R.layout.dialog_event_fee_date);
      sKeys.put("layout/dialog_find_id_0", R.layout.dialog_find_id);
      sKeys.put("layout/dialog_find_password_0", R.layout.dialog_find_password);
      sKeys.put("layout/dialog_foreign_payment_info_0", R.layout.dialog_foreign_payment_info);
      sKeys.put("layout/dialog_ic_card_lock_0", R.layout.dialog_ic_card_lock);
      sKeys.put("layout/dialog_ic_card_manage_0", R.layout.dialog_ic_card_manage);
      sKeys.put("layout/dialog_ic_card_scan_0", R.layout.dialog_ic_card_scan);
      sKeys.put("layout/dialog_icon_popup_0", R.layout.dialog_icon_popup);
      sKeys.put("layout/dialog_icon_popup_two_button_0", R.layout.dialog_icon_popup_two_button);
      sKeys.put("layout/dialog_icon_popup_two_button_ver2_0", R.layout.dialog_icon_popup_two_button_ver2);
      sKeys.put("layout/dialog_kb_payment_cancel_0", R.layout.dialog_kb_payment_cancel);
      sKeys.put("layout/dialog_krw_and_exchange_0", R.layout.dialog_krw_and_exchange);
      sKeys.put("layout/dialog_language_0", R.layout.dialog_language);
      sKeys.put("layout/dialog_large_barcode_popup_0", R.layout.dialog_large_barcode_popup);
      sKeys.put("layout/dialog_large_qr_popup_0", R.layout.dialog_large_qr_popup);
      sKeys.put("layout/dialog_max_change_trippay_0", R.layout.dialog_max_change_trippay);
      sKeys.put("layout/dialog_mobile_card_password_0", R.layout.dialog_mobile_card_password);
      sKeys.put("layout/dialog_mobile_card_password_change_info_0", R.layout.dialog_mobile_card_password_change_info);
      sKeys.put("layout/dialog_mobile_taxrefund_export_0", R.layout.dialog_mobile_taxrefund_export);
      sKeys.put("layout/dialog_nation_code_0", R.layout.dialog_nation_code);
      sKeys.put("layout/dialog_online_payment_menu_0", R.layout.dialog_online_payment_menu);
      sKeys.put("layout/dialog_payment_0", R.layout.dialog_payment);
      sKeys.put("layout/dialog_payment_for_union_0", R.layout.dialog_payment_for_union);
      sKeys.put("layout/dialog_permission_0", R.layout.dialog_permission);
      sKeys.put("layout/dialog_popup_0", R.layout.dialog_popup);
      sKeys.put("layout/dialog_popup_multi_0", R.layout.dialog_popup_multi);
      sKeys.put("layout/dialog_popup_multi_ver_slide_0", R.layout.dialog_popup_multi_ver_slide);
      sKeys.put("layout/dialog_progressbar_0", R.layout.dialog_progressbar);
      sKeys.put("layout/dialog_qr_0", R.layout.dialog_qr);
      sKeys.put("layout/dialog_qr_use_place_0", R.layout.dialog_qr_use_place);
      sKeys.put("layout/dialog_query_coupon_0", R.layout.dialog_query_coupon);
      sKeys.put("layout/dialog_query_sort_0", R.layout.dialog_query_sort);
      sKeys.put("layout/dialog_query_time_0", R.layout.dialog_query_time);
      sKeys.put("layout/dialog_re_regist_0", R.layout.dialog_re_regist);
      sKeys.put("layout/dialog_real_card_info_0", R.layout.dialog_real_card_info);
      sKeys.put("layout/dialog_real_card_link_0", R.layout.dialog_real_card_link);
      sKeys.put("layout/dialog_refund_0", R.layout.dialog_refund);
      sKeys.put("layout/dialog_regist_receipt_0", R.layout.dialog_regist_receipt);
      sKeys.put("layout/dialog_scan_info_0", R.layout.dialog_scan_info);
      sKeys.put("layout/dialog_select_bank_0", R.layout.dialog_select_bank);
      sKeys.put("layout/dialog_select_change_trippay_0", R.layout.dialog_select_change_trippay);
      sKeys.put("layout/dialog_select_payment_and_area_0", R.layout.dialog_select_payment_and_area);
      sKeys.put("layout/dialog_select_payment_card_0", R.layout.dialog_select_payment_card);
      sKeys.put("layout/dialog_select_present_receiver_0", R.layout.dialog_select_present_receiver);
      sKeys.put("layout/dialog_send_present_0", R.layout.dialog_send_present);
      sKeys.put("layout/dialog_short_charge_traffic_balance_0", R.layout.dialog_short_charge_traffic_balance);
      sKeys.put("layout/dialog_tagginng_nfc_0", R.layout.dialog_tagginng_nfc);
      sKeys.put("layout/dialog_tagginng_nfc_failed_0", R.layout.dialog_tagginng_nfc_failed);
      sKeys.put("layout/dialog_tbox_sort_0", R.layout.dialog_tbox_sort);
      sKeys.put("layout/dialog_termination_service_0", R.layout.dialog_termination_service);
      sKeys.put("layout/dialog_traffic_payment_receipt_0", R.layout.dialog_traffic_payment_receipt);
      sKeys.put("layout/dialog_two_button_0", R.layout.dialog_two_button);
      sKeys.put("layout/dialog_use_coupon_0", R.layout.dialog_use_coupon);
      sKeys.put("layout/dialog_voucher_introduce_0", R.layout.dialog_voucher_introduce);
      sKeys.put("layout/dialog_zero_progresing_0", R.layout.dialog_zero_progresing);
      // The fragment keys start here. The two join_email families and the step families each list
      // one key per step.
      sKeys.put("layout/fragment_auto_charge_bank_0", R.layout.fragment_auto_charge_bank);
      sKeys.put("layout/fragment_auto_charge_coupon_0", R.layout.fragment_auto_charge_coupon);
      sKeys.put("layout/fragment_bcpay_0", R.layout.fragment_bcpay);
      sKeys.put("layout/fragment_empty_0", R.layout.fragment_empty);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_join_email_step1_0", R.layout.fragment_join_email_step1);
      sKeys.put("layout/fragment_join_email_step2_0", R.layout.fragment_join_email_step2);
      sKeys.put("layout/fragment_join_email_step3_0", R.layout.fragment_join_email_step3);
      sKeys.put("layout/fragment_join_email_step4_0", R.layout.fragment_join_email_step4);
      sKeys.put("layout/fragment_join_email_step5_0", R.layout.fragment_join_email_step5);
      sKeys.put("layout/fragment_liquidpay_0", R.layout.fragment_liquidpay);
      sKeys.put("layout/fragment_lordpay_0", R.layout.fragment_lordpay);
      sKeys.put("layout/fragment_passport_0", R.layout.fragment_passport);
      sKeys.put("layout/fragment_qr_payment_0", R.layout.fragment_qr_payment);
      sKeys.put("layout/fragment_step1_0", R.layout.fragment_step1);
      sKeys.put("layout/fragment_step2_0", R.layout.fragment_step2);
      sKeys.put("layout/fragment_step3_0", R.layout.fragment_step3);
      sKeys.put("layout/fragment_step4_0", R.layout.fragment_step4);
      sKeys.put("layout/fragment_taxrefund_0", R.layout.fragment_taxrefund);
      sKeys.put("layout/fragment_traffic_0", R.layout.fragment_traffic);
      sKeys.put("layout/fragment_traffic_ic_0", R.layout.fragment_traffic_ic);
      sKeys.put("layout/fragment_traffic_mobile_0", R.layout.fragment_traffic_mobile);
      sKeys.put("layout/fragment_trippay_0", R.layout.fragment_trippay);
      sKeys.put("layout/fragment_unionpay_0", R.layout.fragment_unionpay);
      // These four keys resolve to resource ids even though their internal ids 204 to 207 have no
      // case; only the fifth key below leads to a binding.
      sKeys.put("layout/fragment_use_infomation1_0", R.layout.fragment_use_infomation1);
      sKeys.put("layout/fragment_use_infomation2_0", R.layout.fragment_use_infomation2);
      sKeys.put("layout/fragment_use_infomation3_0", R.layout.fragment_use_infomation3);
      sKeys.put("layout/fragment_use_infomation4_0", R.layout.fragment_use_infomation4);
      sKeys.put("layout/fragment_use_infomation5_0", R.layout.fragment_use_infomation5);
      sKeys.put("layout/fragment_zeropay_0", R.layout.fragment_zeropay);
      // The row keys start here. The footer and header keys are separate from the row_trade_list
      // key.
      sKeys.put("layout/row_account_manage_0", R.layout.row_account_manage);
      sKeys.put("layout/row_bank_0", R.layout.row_bank);
      sKeys.put("layout/row_banner_0", R.layout.row_banner);
      sKeys.put("layout/row_benefit_0", R.layout.row_benefit);
      sKeys.put("layout/row_benefit_list_0", R.layout.row_benefit_list);
      sKeys.put("layout/row_calendar_0", R.layout.row_calendar);
      sKeys.put("layout/row_card_reward_0", R.layout.row_card_reward);
      sKeys.put("layout/row_card_voucher_0", R.layout.row_card_voucher);
      sKeys.put("layout/row_home_trade_list_0", R.layout.row_home_trade_list);
      // This key and the setting key below resolve here even though ids 219 and 220 have no case.
      sKeys.put("layout/row_ic_card_manage_card_0", R.layout.row_ic_card_manage_card);
      sKeys.put("layout/row_ic_card_manage_setting_0", R.layout.row_ic_card_manage_setting);
      sKeys.put("layout/row_ic_card_plastic_list_0", R.layout.row_ic_card_plastic_list);
      sKeys.put("layout/row_nation_code_0", R.layout.row_nation_code);
      sKeys.put("layout/row_notice_all_0", R.layout.row_notice_all);
      sKeys.put("layout/row_popup_0", R.layout.row_popup);
      sKeys.put("layout/row_push_0", R.layout.row_push);
      sKeys.put("layout/row_push_before_0", R.layout.row_push_before);
      sKeys.put("layout/row_receiver_0", R.layout.row_receiver);
      sKeys.put("layout/row_taxrefund_0", R.layout.row_taxrefund);
      sKeys.put("layout/row_terms_0", R.layout.row_terms);
      sKeys.put("layout/row_terms_my_0", R.layout.row_terms_my);
      sKeys.put("layout/row_trade_list_0", R.layout.row_trade_list);
      sKeys.put("layout/row_trade_list_footer_0", R.layout.row_trade_list_footer);
      sKeys.put("layout/row_trade_list_header_0", R.layout.row_trade_list_header);
      sKeys.put("layout/row_traffic_0", R.layout.row_traffic);
      sKeys.put("layout/row_traffic_ic_0", R.layout.row_traffic_ic);
      // toast_custom resolves to its resource id, but getDataBinder returns null for it.
      sKeys.put("layout/toast_custom_0", R.layout.toast_custom);
      // This key and the two after it complete the 239 entries, the same count as
      // INTERNAL_LAYOUT_ID_LOOKUP. Their position after toast_custom has no effect on HashMap
      // lookup.
      sKeys.put("layout/activity_card_payment_0", R.layout.activity_card_payment);
      sKeys.put("layout/fragment_trippay_barcode_0", R.layout.fragment_trippay_barcode);
      sKeys.put("layout/fragment_trippay_qr_0", R.layout.fragment_trippay_qr);
    }
  }

  /**
   * Maps binding variable ids to names: 0 is "_all", followed by "activity", "fragment" and
   * "viewModel" at 1 to 3. The starting capacity of 4 matches the four puts, and
   * convertBrIdToString reads the array after the static block fills it on first use.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);
    static {
      // Id 0 is stored under the name "_all" rather than a variable name, and convertBrIdToString
      // returns it like any other entry.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "fragment");
      // This is the highest id with a name. Asking for 4 or above returns null from
      // convertBrIdToString.
      sKeys.put(3, "viewModel");
    }
  }

}
