package com.gartador.trippass;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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
import com.gartador.trippass.databinding.ActivitySnsLoginBindingImpl;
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
import com.gartador.trippass.databinding.ActivityUserManualBindingImpl;
import com.gartador.trippass.databinding.ActivityWebBannerBindingImpl;
import com.gartador.trippass.databinding.ActivityWebNewBindingImpl;

/**
 * Maps a layout's internal id and its root view's tag to the binding class for that layout. This
 * class only shows ids 51 through 100. Each of those ids belongs to exactly one activity layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Returns a new binding for internal ids 51 through 100, or null for any other id. Null means
   * the id is outside this range, not that the view is bad, so a caller has to look elsewhere
   * before treating null as a failure. A known id whose view tag does not match never gets null;
   * it throws instead. The component and view are passed to the binding constructor unchanged, and
   * every call builds a new instance, so nothing is cached here.
   */
  public final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The ids 51 to 100 run without gaps and follow the alphabetical order of the layout names,
    // from activity_main to activity_web_new. A new layout placed between two existing names keeps
    // that ordering only if the ids after it move too.
    switch(internalId) {
        // Every case has the same two checks. The id picks the layout, and then the tag must equal
        // that layout's exact "layout/<name>_0" string. The string literal is the receiver of
        // equals, so a null tag, or a tag that is not a String, simply fails the match instead of
        // throwing NullPointerException.
        case  51: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // If the id and the tag disagree, this fails loudly instead of building the wrong
          // binding class. The received tag is put in the message, and a null tag shows up as
          // "null".
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  52: {
          // The match is exact, so "layout/activity_receipt_0" never accepts the tags of the three
          // receipt_for_* layouts in cases 73 to 75, even though they share a prefix.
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
        // activity_present_old gets its own id and binding class apart from activity_present in
        // case 61. Its tag has to name the _old layout to match.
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
        case  81: {
          if ("layout/activity_simple_remittance_password_0".equals(tag)) {
            return new ActivitySimpleRemittancePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_simple_remittance_password is invalid. Received: " + tag);
        }
        case  82: {
          if ("layout/activity_sns_login_0".equals(tag)) {
            return new ActivitySnsLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sns_login is invalid. Received: " + tag);
        }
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
        // Cases 88 to 95 are the traffic layouts. Alphabetical order is why
        // activity_traffic_charge (89) comes before activity_traffic_charge_agree (90), and why
        // activity_traffic_ic_charge (91) comes before activity_traffic_ic_charge_agree (92).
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
        case  97: {
          if ("layout/activity_use_terms_0".equals(tag)) {
            return new ActivityUseTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_use_terms is invalid. Received: " + tag);
        }
        case  98: {
          if ("layout/activity_user_manual_0".equals(tag)) {
            return new ActivityUserManualBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_manual is invalid. Received: " + tag);
        }
        case  99: {
          if ("layout/activity_web_banner_0".equals(tag)) {
            return new ActivityWebBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_banner is invalid. Received: " + tag);
        }
        // Id 100 is the highest this method handles. Any id above it falls through to the null
        // return below.
        case  100: {
          if ("layout/activity_web_new_0".equals(tag)) {
            return new ActivityWebNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_new is invalid. Received: " + tag);
        }
    }
    // Ids outside 51 to 100, including 0 and negative values, reach this line. Because no
    // exception is raised here, an unmapped id looks the same as "not handled by this method".
    return null;
  }

}
