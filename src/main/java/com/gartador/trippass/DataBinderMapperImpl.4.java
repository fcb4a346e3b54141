package com.gartador.trippass;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.gartador.trippass.databinding.DialogPopupMultiVerSlideBindingImpl;
import com.gartador.trippass.databinding.DialogProgressbarBindingImpl;
import com.gartador.trippass.databinding.DialogQrBindingImpl;
import com.gartador.trippass.databinding.DialogQrUsePlaceBindingImpl;
import com.gartador.trippass.databinding.DialogQueryCouponBindingImpl;
import com.gartador.trippass.databinding.DialogQuerySortBindingImpl;
import com.gartador.trippass.databinding.DialogQueryTimeBindingImpl;
import com.gartador.trippass.databinding.DialogReRegistBindingImpl;
import com.gartador.trippass.databinding.DialogRealCardInfoBindingImpl;
import com.gartador.trippass.databinding.DialogRealCardLinkBindingImpl;
import com.gartador.trippass.databinding.DialogRefundBindingImpl;
import com.gartador.trippass.databinding.DialogRegistReceiptBindingImpl;
import com.gartador.trippass.databinding.DialogScanInfoBindingImpl;
import com.gartador.trippass.databinding.DialogSelectBankBindingImpl;
import com.gartador.trippass.databinding.DialogSelectChangeTrippayBindingImpl;
import com.gartador.trippass.databinding.DialogSelectPaymentAndAreaBindingImpl;
import com.gartador.trippass.databinding.DialogSelectPaymentCardBindingImpl;
import com.gartador.trippass.databinding.DialogSelectPresentReceiverBindingImpl;
import com.gartador.trippass.databinding.DialogSendPresentBindingImpl;
import com.gartador.trippass.databinding.DialogShortChargeTrafficBalanceBindingImpl;
import com.gartador.trippass.databinding.DialogTagginngNfcBindingImpl;
import com.gartador.trippass.databinding.DialogTagginngNfcFailedBindingImpl;
import com.gartador.trippass.databinding.DialogTboxSortBindingImpl;
import com.gartador.trippass.databinding.DialogTerminationServiceBindingImpl;
import com.gartador.trippass.databinding.DialogTrafficPaymentReceiptBindingImpl;
import com.gartador.trippass.databinding.DialogTwoButtonBindingImpl;
import com.gartador.trippass.databinding.DialogUseCouponBindingImpl;
import com.gartador.trippass.databinding.DialogVoucherIntroduceBindingImpl;
import com.gartador.trippass.databinding.DialogZeroProgresingBindingImpl;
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

/**
 * Pairs an internal layout id with the tag the view must carry, and builds a new binding object
 * over the given view and component for each accepted pair.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps internal layout ids 151-200 to their binding implementations, validating the
   * view tag for each one. Returns null for ids outside that range.
   */
  public final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    // Each case is one layout: its number picks the binding class and its string is the only tag
    // accepted for it. The number and the string must change together. Renumbering a case without
    // its string, or the reverse, either builds the wrong binding class over the view or throws
    // for a view that was fine.
    switch(internalId) {
      // The ids run without gaps from 151 to 200, fifty cases in all, one per binding class
      // imported above. An id in this range with no case of its own falls through to the null
      // return instead of throwing.
      case 151: {
        // The literal is the receiver of equals, so a null tag compares false instead of throwing
        // NullPointerException. A view with no tag therefore reaches the IllegalArgumentException
        // below with "Received: null". The match is exact and case sensitive, so a tag with any
        // other prefix or a suffix other than _0 is rejected too.
        if ("layout/dialog_popup_multi_ver_slide_0".equals(tag)) {
          // The view is passed through as handed in; this method inflates nothing and checks only
          // the tag, not the view's type or children.
          return new DialogPopupMultiVerSlideBindingImpl(bindingComponent, view);
        }
        // A known id with a wrong tag throws rather than returning null, so a mismatched view
        // stays distinct from an id this method does not cover. The message names the layout
        // without the "layout/" prefix and "_0" suffix: tag "layout/dialog_qr_0" is reported as
        // dialog_qr.
        throw new IllegalArgumentException("The tag for dialog_popup_multi_ver_slide is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/dialog_progressbar_0".equals(tag)) {
          return new DialogProgressbarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_progressbar is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/dialog_qr_0".equals(tag)) {
          return new DialogQrBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_qr is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/dialog_qr_use_place_0".equals(tag)) {
          return new DialogQrUsePlaceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_qr_use_place is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/dialog_query_coupon_0".equals(tag)) {
          return new DialogQueryCouponBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_query_coupon is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/dialog_query_sort_0".equals(tag)) {
          return new DialogQuerySortBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_query_sort is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/dialog_query_time_0".equals(tag)) {
          return new DialogQueryTimeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_query_time is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/dialog_re_regist_0".equals(tag)) {
          return new DialogReRegistBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_re_regist is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/dialog_real_card_info_0".equals(tag)) {
          return new DialogRealCardInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_real_card_info is invalid. Received: " + tag);
      }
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
      case 163: {
        if ("layout/dialog_scan_info_0".equals(tag)) {
          return new DialogScanInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_scan_info is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/dialog_select_bank_0".equals(tag)) {
          return new DialogSelectBankBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_bank is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/dialog_select_change_trippay_0".equals(tag)) {
          return new DialogSelectChangeTrippayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_change_trippay is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/dialog_select_payment_and_area_0".equals(tag)) {
          return new DialogSelectPaymentAndAreaBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_payment_and_area is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/dialog_select_payment_card_0".equals(tag)) {
          return new DialogSelectPaymentCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_payment_card is invalid. Received: " + tag);
      }
      case 168: {
        // The names here are matched letter for letter. The tag, the binding class name and the
        // message must keep the same spelling, and changing it in only one place makes this case
        // throw. The same holds for dialog_zero_progresing.
        if ("layout/dialog_select_present_receiver_0".equals(tag)) {
          return new DialogSelectPresentReceiverBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_present_receiver is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/dialog_send_present_0".equals(tag)) {
          return new DialogSendPresentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_send_present is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/dialog_short_charge_traffic_balance_0".equals(tag)) {
          return new DialogShortChargeTrafficBalanceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_short_charge_traffic_balance is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/dialog_tagginng_nfc_0".equals(tag)) {
          return new DialogTagginngNfcBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tagginng_nfc is invalid. Received: " + tag);
      }
      // fragment_step1 to fragment_step4 stop at four while the join_email steps go to five. Each
      // is its own case, so there is no step5 tag accepted here.
      case 172: {
        if ("layout/dialog_tagginng_nfc_failed_0".equals(tag)) {
          return new DialogTagginngNfcFailedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tagginng_nfc_failed is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/dialog_tbox_sort_0".equals(tag)) {
          return new DialogTboxSortBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tbox_sort is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/dialog_termination_service_0".equals(tag)) {
          return new DialogTerminationServiceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_termination_service is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/dialog_traffic_payment_receipt_0".equals(tag)) {
          return new DialogTrafficPaymentReceiptBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_traffic_payment_receipt is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/dialog_two_button_0".equals(tag)) {
          return new DialogTwoButtonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_two_button is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/dialog_use_coupon_0".equals(tag)) {
          return new DialogUseCouponBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_use_coupon is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/dialog_voucher_introduce_0".equals(tag)) {
          return new DialogVoucherIntroduceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_voucher_introduce is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/dialog_zero_progresing_0".equals(tag)) {
          return new DialogZeroProgresingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_zero_progresing is invalid. Received: " + tag);
      }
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
      case 200: {
        if ("layout/fragment_traffic_ic_0".equals(tag)) {
          return new FragmentTrafficIcBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_traffic_ic is invalid. Received: " + tag);
      }
    }
    // Reached only for ids below 151 or above 200, because every case inside the range either
    // returns a binding or throws. For those ids the tag is never examined, and the null return is
    // the only signal that this method does not handle them.
    return null;
  }

}
