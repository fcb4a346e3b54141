/*
 * Turns an inflated command-name layout into a typed reference: both inflate overloads inflate the
 * layout and hand its root to bind, which finds the text view by id and throws if it is absent.
 * The binding only holds references and never sets text itself.
 */
package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordavel.channel.plugin.android.R;

/**
 * View binding of layout ch_view_chat_command_name: the command name shown in the chat input.
 */
public final class ChViewChatCommandNameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView chTextChatCommandName;

  private ChViewChatCommandNameBinding(@NonNull FrameLayout rootView,
      @NonNull TextView chTextChatCommandName) {
    this.rootView = rootView;
    this.chTextChatCommandName = chTextChatCommandName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChViewChatCommandNameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChViewChatCommandNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root; attaching, when asked,
    // happens next through addView, so the root is attached once.
    View root = inflater.inflate(R.layout.ch_view_chat_command_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChViewChatCommandNameBinding bind(@NonNull View rootView) {
    // findChildViewById searches the root's subtree for the id.
    TextView chTextChatCommandName = ViewBindings.findChildViewById(rootView, R.id.ch_text_chat_command_name);
    // A view inflated from a different layout lacks this id and ends here, with the exception
    // naming the missing resource.
    if (chTextChatCommandName == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.ch_text_chat_command_name));
    }
    // bind assumes the root is a FrameLayout; any other root type throws ClassCastException.
    return new ChViewChatCommandNameBinding((FrameLayout) rootView, chTextChatCommandName);
  }
}
