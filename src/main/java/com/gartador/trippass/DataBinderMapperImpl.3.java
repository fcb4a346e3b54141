package com.gartador.trippass;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.gartador.trippass.databinding.ActivityWebOneButtonBindingImpl;
import com.gartador.trippass.databinding.ActivityWebUnionpayBindingImpl;
import com.gartador.trippass.databinding.ActivityWebUrlBindingImpl;
import com.gartador.trippass.databinding.ActivityWebWorldESimBindingImpl;
import com.gartador.trippass.databinding.BottomInfoBindingImpl;
import com.gartador.trippass.databinding.DialogAccountAtmBindingImpl;
import com.gartador.trippass.databinding.DialogAccountPresentReceiveBindingImpl;
import com.gartador.trippass.databinding.DialogAccountRefundIpkumBindingImpl;
import com.gartador.trippass.databinding.DialogAccountSimpleRemittanceBindingImpl;
import com.gartador.trippass.databinding.DialogAccountTrafficBindingImpl;
import com.gartador.trippass.databinding.DialogAleadyIpkumInfoBindingImpl;
import com.gartador.trippass.databinding.DialogBarcodeBindingImpl;
import com.gartador.trippass.databinding.DialogBioLoginButtonBindingImpl;
import com.gartador.trippass.databinding.DialogCalendarBindingImpl;
import com.gartador.trippass.databinding.DialogChangeMobileCardPasswordBindingImpl;
import com.gartador.trippass.databinding.DialogChangeTrafficCardTypeBindingImpl;
import com.gartador.trippass.databinding.DialogChangeWonBindingImpl;
import com.gartador.trippass.databinding.DialogCompleteMobileTrafficRefundBindingImpl;
import com.gartador.trippass.databinding.DialogCompletePaymentBindingImpl;
import com.gartador.trippass.databinding.DialogCouponPopupBindingImpl;
import com.gartador.trippass.databinding.DialogCvcBindingImpl;
import com.gartador.trippass.databinding.DialogDepositInformationBindingImpl;
import com.gartador.trippass.databinding.DialogDepositInformationNewBindingImpl;
import com.gartador.trippass.databinding.DialogDeveloperModeBindingImpl;
import com.gartador.trippass.databinding.DialogEventFeeDateBindingImpl;
import com.gartador.trippass.databinding.DialogFindIdBindingImpl;
import com.gartador.trippass.databinding.DialogFindPasswordBindingImpl;
import com.gartador.trippass.databinding.DialogForeignPaymentInfoBindingImpl;
import com.gartador.trippass.databinding.DialogIcCardLockBindingImpl;
import com.gartador.trippass.databinding.DialogIcCardManageBindingImpl;
import com.gartador.trippass.databinding.DialogIcCardScanBindingImpl;
import com.gartador.trippass.databinding.DialogIconPopupBindingImpl;
import com.gartador.trippass.databinding.DialogIconPopupTwoButtonBindingImpl;
import com.gartador.trippass.databinding.DialogIconPopupTwoButtonVer2BindingImpl;
import com.gartador.trippass.databinding.DialogKbPaymentCancelBindingImpl;
import com.gartador.trippass.databinding.DialogKrwAndExchangeBindingImpl;
import com.gartador.trippass.databinding.DialogLanguageBindingImpl;
import com.gartador.trippass.databinding.DialogLargeBarcodePopupBindingImpl;
import com.gartador.trippass.databinding.DialogLargeQrPopupBindingImpl;
import com.gartador.trippass.databinding.DialogMaxChangeTrippayBindingImpl;
import com.gartador.trippass.databinding.DialogMobileCardPasswordBindingImpl;
import com.gartador.trippass.databinding.DialogMobileCardPasswordChangeInfoBindingImpl;
import com.gartador.trippass.databinding.DialogMobileTaxrefundExportBindingImpl;
import com.gartador.trippass.databinding.DialogNationCodeBindingImpl;
import com.gartador.trippass.databinding.DialogOnlinePaymentMenuBindingImpl;
import com.gartador.trippass.databinding.DialogPaymentBindingImpl;
import com.gartador.trippass.databinding.DialogPaymentForUnionBindingImpl;
import com.gartador.trippass.databinding.DialogPermissionBindingImpl;
import com.gartador.trippass.databinding.DialogPopupBindingImpl;
import com.gartador.trippass.databinding.DialogPopupMultiBindingImpl;

/**
 * Data binding mapper that turns an internal layout ID plus the tag found on the inflated root
 * view into a concrete ViewDataBinding. In this method the ID selects the expected layout and the
 * tag confirms it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps layout IDs in the range 101 to 150 to their generated binding implementations,
   * checking each tag and returning null for any other ID.
   */
  public final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case is a braced block that ends in return or throw, so no case can fall through into
    // the next. A case added here needs the same shape, or a tag mismatch would run on into the
    // following layout's check.
    switch(internalId) {
      // The ID, the tag literal, the binding class and the layout name in the message belong
      // together. If a layout's tag or class changes without the others, that layout reaches the
      // exception on every inflation instead of being bound.
      case  101: {
        // The string literal is the receiver of equals, so a null tag gives false instead of a
        // NullPointerException and ends at the throw below with "Received: null". The match is
        // exact and case-sensitive: the "layout/" prefix, the layout name and the "_0" suffix must
        // all agree. A tag with any other suffix for the same layout is rejected, not mapped.
        if ("layout/activity_web_one_button_0".equals(tag)) {
          return new ActivityWebOneButtonBindingImpl(component, view);
        }
        // A known ID paired with a tag for some other layout throws rather than returning null. A
        // view whose root tag disagrees with the ID it was looked up by therefore fails here,
        // before a binding class is built over a view tree it was not generated for.
        throw new IllegalArgumentException("The tag for activity_web_one_button is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/activity_web_unionpay_0".equals(tag)) {
          return new ActivityWebUnionpayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_unionpay is invalid. Received: " + tag);
      }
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
      case  105: {
        if ("layout/bottom_info_0".equals(tag)) {
          return new BottomInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_info is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/dialog_account_atm_0".equals(tag)) {
          return new DialogAccountAtmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_account_atm is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/dialog_account_present_receive_0".equals(tag)) {
          return new DialogAccountPresentReceiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_account_present_receive is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/dialog_account_refund_ipkum_0".equals(tag)) {
          return new DialogAccountRefundIpkumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_account_refund_ipkum is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/dialog_account_simple_remittance_0".equals(tag)) {
          return new DialogAccountSimpleRemittanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_account_simple_remittance is invalid. Received: " + tag);
      }
      // dialog_deposit_information and dialog_deposit_information_new (next case) have separate
      // IDs, tags and classes. Because equals compares the whole tag, neither tag satisfies the
      // other's case.
      case  110: {
        if ("layout/dialog_account_traffic_0".equals(tag)) {
          return new DialogAccountTrafficBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_account_traffic is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/dialog_aleady_ipkum_info_0".equals(tag)) {
          return new DialogAleadyIpkumInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_aleady_ipkum_info is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/dialog_barcode_0".equals(tag)) {
          return new DialogBarcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_barcode is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/dialog_bio_login_button_0".equals(tag)) {
          return new DialogBioLoginButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bio_login_button is invalid. Received: " + tag);
      }
      // dialog_payment (146) and dialog_payment_for_union (147) are distinct layouts. Each case
      // builds only its own binding class, even though the names overlap.
      case  114: {
        if ("layout/dialog_calendar_0".equals(tag)) {
          return new DialogCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_calendar is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/dialog_change_mobile_card_password_0".equals(tag)) {
          return new DialogChangeMobileCardPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_mobile_card_password is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/dialog_change_traffic_card_type_0".equals(tag)) {
          return new DialogChangeTrafficCardTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_traffic_card_type is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/dialog_change_won_0".equals(tag)) {
          return new DialogChangeWonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_won is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/dialog_complete_mobile_traffic_refund_0".equals(tag)) {
          return new DialogCompleteMobileTrafficRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_complete_mobile_traffic_refund is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/dialog_complete_payment_0".equals(tag)) {
          return new DialogCompletePaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_complete_payment is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/dialog_coupon_popup_0".equals(tag)) {
          return new DialogCouponPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_coupon_popup is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/dialog_cvc_0".equals(tag)) {
          return new DialogCvcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cvc is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/dialog_deposit_information_0".equals(tag)) {
          return new DialogDepositInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_deposit_information is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/dialog_deposit_information_new_0".equals(tag)) {
          return new DialogDepositInformationNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_deposit_information_new is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/dialog_developer_mode_0".equals(tag)) {
          return new DialogDeveloperModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_developer_mode is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/dialog_event_fee_date_0".equals(tag)) {
          return new DialogEventFeeDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_event_fee_date is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/dialog_find_id_0".equals(tag)) {
          return new DialogFindIdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_find_id is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/dialog_find_password_0".equals(tag)) {
          return new DialogFindPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_find_password is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/dialog_foreign_payment_info_0".equals(tag)) {
          return new DialogForeignPaymentInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_foreign_payment_info is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/dialog_ic_card_lock_0".equals(tag)) {
          return new DialogIcCardLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ic_card_lock is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/dialog_ic_card_manage_0".equals(tag)) {
          return new DialogIcCardManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ic_card_manage is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/dialog_ic_card_scan_0".equals(tag)) {
          return new DialogIcCardScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ic_card_scan is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/dialog_icon_popup_0".equals(tag)) {
          return new DialogIconPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_icon_popup is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/dialog_icon_popup_two_button_0".equals(tag)) {
          return new DialogIconPopupTwoButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_icon_popup_two_button is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/dialog_icon_popup_two_button_ver2_0".equals(tag)) {
          return new DialogIconPopupTwoButtonVer2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_icon_popup_two_button_ver2 is invalid. Received: " + tag);
      }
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
      case  137: {
        if ("layout/dialog_language_0".equals(tag)) {
          return new DialogLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_language is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/dialog_large_barcode_popup_0".equals(tag)) {
          return new DialogLargeBarcodePopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_large_barcode_popup is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/dialog_large_qr_popup_0".equals(tag)) {
          return new DialogLargeQrPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_large_qr_popup is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/dialog_max_change_trippay_0".equals(tag)) {
          return new DialogMaxChangeTrippayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_max_change_trippay is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/dialog_mobile_card_password_0".equals(tag)) {
          return new DialogMobileCardPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mobile_card_password is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/dialog_mobile_card_password_change_info_0".equals(tag)) {
          return new DialogMobileCardPasswordChangeInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mobile_card_password_change_info is invalid. Received: " + tag);
      }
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
      case  146: {
        if ("layout/dialog_payment_0".equals(tag)) {
          return new DialogPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_payment is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/dialog_payment_for_union_0".equals(tag)) {
          return new DialogPaymentForUnionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_payment_for_union is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/dialog_permission_0".equals(tag)) {
          return new DialogPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/dialog_popup_0".equals(tag)) {
          return new DialogPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_popup is invalid. Received: " + tag);
      }
      // Last ID of this method's range. IDs above 150 drop out of the switch and return null
      // below.
      case  150: {
        if ("layout/dialog_popup_multi_0".equals(tag)) {
          return new DialogPopupMultiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_popup_multi is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId falls outside 101 to 150, because every ID in that range has
    // its own case that either returns or throws. Null here means "not handled by this method", so
    // callers must check for it. A known ID with a bad tag never gets here; it throws instead.
    return null;
  }

}
