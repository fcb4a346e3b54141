package com.gartador.trippass;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.gartador.trippass.databinding.FragmentTrafficMobileBindingImpl;
import com.gartador.trippass.databinding.FragmentTrippayBindingImpl;
import com.gartador.trippass.databinding.FragmentUnionpayBindingImpl;
import com.gartador.trippass.databinding.FragmentUseInfomation1BindingImpl;
import com.gartador.trippass.databinding.FragmentUseInfomation2BindingImpl;
import com.gartador.trippass.databinding.FragmentUseInfomation3BindingImpl;
import com.gartador.trippass.databinding.FragmentUseInfomation4BindingImpl;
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
import com.gartador.trippass.databinding.RowIcCardManageCardBindingImpl;
import com.gartador.trippass.databinding.RowIcCardManageSettingBindingImpl;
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
import com.gartador.trippass.databinding.ToastCustomBindingImpl;
import java.util.HashMap;

/**
 * Maps layout ids to their generated binding implementations, checks layout tags,
 * and resolves binding ids to keys.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for an absent key, and getDataBinder counts only values above 0
   * as known layouts. Internal ids stored here must therefore be positive, or their layouts are
   * treated as unknown. The 236 is an initial capacity, matching the highest internal id handled
   * below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(236);

  /**
   * Builds the binding for internal ids 201 to 236 only. Each id is paired with exactly one layout
   * name and one binding class, so changing an id means changing its tag string, its message and
   * any table entry that maps to it together.
   */
  public final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  201: {
        // The tag must match the whole string exactly, including the "layout/" prefix and the "_0"
        // suffix. A null tag never equals the literal, so it falls through to the exception with
        // "Received: null".
        if ("layout/fragment_traffic_mobile_0".equals(tag)) {
          return new FragmentTrafficMobileBindingImpl(component, view);
        }
        // A wrong tag for a known id is an error rather than a null result. That keeps a view
        // inflated from a different layout from being bound as this one.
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
      case  204: {
        if ("layout/fragment_use_infomation1_0".equals(tag)) {
          return new FragmentUseInfomation1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_use_infomation1 is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/fragment_use_infomation2_0".equals(tag)) {
          return new FragmentUseInfomation2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_use_infomation2 is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/fragment_use_infomation3_0".equals(tag)) {
          return new FragmentUseInfomation3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_use_infomation3 is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/fragment_use_infomation4_0".equals(tag)) {
          return new FragmentUseInfomation4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_use_infomation4 is invalid. Received: " + tag);
      }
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
      case  218: {
        if ("layout/row_home_trade_list_0".equals(tag)) {
          return new RowHomeTradeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_home_trade_list is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/row_ic_card_manage_card_0".equals(tag)) {
          return new RowIcCardManageCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_ic_card_manage_card is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/row_ic_card_manage_setting_0".equals(tag)) {
          return new RowIcCardManageSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_ic_card_manage_setting is invalid. Received: " + tag);
      }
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
      case  235: {
        if ("layout/row_traffic_ic_0".equals(tag)) {
          return new RowTrafficIcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_traffic_ic is invalid. Received: " + tag);
      }
      // This is the highest id handled, the same number as the initial capacities of the layout
      // lookup tables.
      case  236: {
        if ("layout/toast_custom_0".equals(tag)) {
          return new ToastCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toast_custom is invalid. Received: " + tag);
      }
    }
    // An id outside 201 to 236 returns null instead of throwing. A caller can tell "not in this
    // range" apart from "bad tag", which always throws.
    return null;
  }

  /**
   * Looks only at the first view of the array; later views are never checked. The method never
   * builds a binding itself: it either throws or returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A known layout whose root view carries no tag cannot be bound.
    if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0
        && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Reached when views is null or empty, when the layout id maps to 0 or is absent, or when the
    // first view has a tag. The caller gets null in each of these cases.
    return null;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for an id without an entry. Any id other than 0 to 3 therefore
    // yields null rather than an exception.
    return InnerBrLookup.sKeys.get(id);
  }

  public static class InnerLayoutIdLookup {
    /**
     * 236 is only a starting capacity; the map still grows if more keys are put in.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(236);
  }

  public static class InnerBrLookup {
    /**
     * The capacity of 4 matches the four consecutive ids 0 to 3 put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);
    static {
      // Id 0 is the "_all" key, so real binding names start at id 1. Reassigning these numbers
      // changes what convertBrIdToString returns for every id that already uses them.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "fragment");
      sKeys.put(3, "viewModel");
    }
  }

}
