package com.gartador.trippass;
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

import java.util.ArrayList;
import java.util.List;

/**
 * Maps layout resource ids to binding classes for this app module. Each layout gets a 1-based
 * internal id, and the switch cases below must use the same numbers as INTERNAL_LAYOUT_ID_LOOKUP.
 * If a layout is inserted in the middle, later ids shift and can move into a different lookup
 * method.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids and values are the 1-based internal ids. A missing key reads back
   * as 0, so 0 is reserved to mean "not one of ours". The 236 is only the starting capacity;
   * SparseIntArray grows past it. With 236 internal ids, lookup methods 0 to 4 are enough (236
   * falls in method 4).
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(236);

  /**
   * Only the base adapters mapper is listed, so only that library's layouts resolve besides this
   * module's. Any other module with bound layouts has to be added here too.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns null when the layout id is not in the table, so null means this mapper does not handle
   * the layout. A known layout whose view has a missing or mismatched tag throws instead of
   * returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key. The check below relies on that to reject
    // foreign layout ids.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Internal ids start at 1, so any positive value is a layout this mapper owns.
    if(localizedLayoutId > 0) {
      // The root view's tag carries the layout marker string, for example
      // "layout/activity_login_0". Without it the inflated view cannot be matched against the
      // expected layout.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag on a known layout is treated as a hard error, not as "not handled".
        throw new RuntimeException("view must have a tag");
      }
      // Bindings are split into groups of 50 per lookup method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example: internal id 50 gives (50 - 1) / 50 = 0 and goes here. Id 51 gives 50 / 50
      // = 1 and goes to the next method. Id 236 gives 235 / 50 = 4.
      if(methodIndex == 0) return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
      if(methodIndex == 1) return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      if(methodIndex == 2) return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
      if(methodIndex == 3) return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
      // No branch covers methodIndex 5 or higher, so ids above 250 fall through to the null
      // return.
      if(methodIndex == 4) return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout id. Returns 0 for a null tag and for an unknown
   * tag, matching the "0 means not ours" rule used with the lookup table.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The boxed result is null when the tag is absent, and it is checked before unboxing.
    // Returning tmpVal directly would throw NullPointerException on a miss.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles internal ids 1 to 50; any other id hits the default case and returns null. Each case
   * accepts only the exact tag string of its own layout. A different tag means the table and the
   * view disagree, so it throws IllegalArgumentException rather than building the wrong binding
   * class.
   */
  public final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Case numbers follow the order of the layouts in the lookup table. Reordering cases without
      // updating the table would pair views with the wrong binding class.
      case 1: {
        // Comparing with the literal on the left handles any tag object, including a non-String
        // one, without a cast. A mismatch then reaches the exception below.
        if(!"layout/activity_account_manage_0".equals(tag)) {
          // The message includes the received tag so a mismatch between layout and binding can be
          // traced.
          throw new IllegalArgumentException("The tag for activity_account_manage is invalid. Received: " + tag);
        }
        // Only reached after the tag has been confirmed to belong to this layout.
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
      case 7: {
        if(!"layout/activity_atm_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_atm is invalid. Received: " + tag);
        }
        return new ActivityAtmBindingImpl(component, view);
      }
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
      // Id 50 is the last one in this method. The next layout's id, 51, is dispatched to
      // internalGetViewDataBinding1, not here.
      case 50: {
        if(!"layout/activity_login_passport_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_login_passport is invalid. Received: " + tag);
        }
        return new ActivityLoginPassportBindingImpl(component, view);
      }
      // Ids outside 1 to 50 end up here. That can only happen if this method is called directly,
      // because getDataBinder routes only this range to it.
      default:
        // Null here reaches the caller as "no binding", the same result as an unknown layout id.
        return null;
    }
  }
}
