/*
 * Turns an inflated overlay-item layout into typed references: both inflate overloads inflate the
 * layout and pass its root to bind, which looks up the description view, then the name view, and
 * throws if either is absent. The binding only holds the references; it never sets their text.
 */
package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordavel.channel.plugin.android.R;

/**
 * View binding of layout ch_view_command_overlay_item: one command in the command overlay, its
 * name above its description.
 */
public final class ChViewCommandOverlayItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chTextCommandOverlayItemDescription;

  @NonNull
  public final TextView chTextCommandOverlayItemName;

  private ChViewCommandOverlayItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chTextCommandOverlayItemDescription,
      @NonNull TextView chTextCommandOverlayItemName) {
    this.rootView = rootView;
    this.chTextCommandOverlayItemDescription = chTextCommandOverlayItemDescription;
    this.chTextCommandOverlayItemName = chTextCommandOverlayItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChViewCommandOverlayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChViewCommandOverlayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply; with false here and addView below, the
    // root is attached at most once.
    View root = inflater.inflate(R.layout.ch_view_command_overlay_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChViewCommandOverlayItemBinding bind(@NonNull View rootView) {
    // id always holds the lookup in progress, so the single throw at the end names whichever view
    // was missing first.
    int id = R.id.ch_text_command_overlay_item_description;
    TextView chTextCommandOverlayItemDescription = ViewBindings.findChildViewById(rootView, id);
    // When the description is missing, the name view is never looked up.
    if (chTextCommandOverlayItemDescription != null) {
      id = R.id.ch_text_command_overlay_item_name;
      TextView chTextCommandOverlayItemName = ViewBindings.findChildViewById(rootView, id);
      if (chTextCommandOverlayItemName != null) {
        // bind assumes the root is a LinearLayout; any other root type throws ClassCastException.
        return new ChViewCommandOverlayItemBinding((LinearLayout) rootView,
            chTextCommandOverlayItemDescription, chTextCommandOverlayItemName);
      }
    }
    throw new NullPointerException("Missing required view with ID: "
        + rootView.getResources().getResourceName(id));
  }
}
