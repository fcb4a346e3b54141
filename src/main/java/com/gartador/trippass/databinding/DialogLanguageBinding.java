/*
 * Gives typed access to the dialog_language layout: a title text, a close image and, for each of
 * eight language entries, a LinearLayout row paired with an ImageView. Every inflate and bind
 * overload passes this layout's resource id to ViewDataBinding. The library creates the concrete
 * subclass, which fills all eighteen final fields through the constructor. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * forms that take one.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;

public abstract class DialogLanguageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChineseSimple;

  @NonNull
  public final ImageView ivChineseTraditional;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEnglish;

  @NonNull
  public final ImageView ivJapanese;

  @NonNull
  public final ImageView ivKorean;

  @NonNull
  public final ImageView ivMongo;

  @NonNull
  public final ImageView ivThailand;

  @NonNull
  public final ImageView ivVietnam;

  /**
   * Each linear field is the row layout for one entry and pairs with the iv field of the same
   * suffix, for example linearKorean with ivKorean.
   */
  @NonNull
  public final LinearLayout linearChineseSimple;

  @NonNull
  public final LinearLayout linearChineseTraditional;

  @NonNull
  public final LinearLayout linearEnglish;

  @NonNull
  public final LinearLayout linearJapanese;

  @NonNull
  public final LinearLayout linearKorean;

  @NonNull
  public final LinearLayout linearMongo;

  @NonNull
  public final LinearLayout linearThailand;

  @NonNull
  public final LinearLayout linearVietnam;

  @NonNull
  public final TextView tvTitle;

  /**
   * There are eighteen view parameters in alphabetical field order: nine ImageViews, eight
   * LinearLayouts, then the title. The subclass must pass them in exactly this order. Neighbouring
   * parameters share a type, so a swap would still compile and bind the wrong view.
   */
  public DialogLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChineseSimple, ImageView ivChineseTraditional, ImageView ivClose,
      ImageView ivEnglish, ImageView ivJapanese, ImageView ivKorean, ImageView ivMongo,
      ImageView ivThailand, ImageView ivVietnam, LinearLayout linearChineseSimple,
      LinearLayout linearChineseTraditional, LinearLayout linearEnglish,
      LinearLayout linearJapanese, LinearLayout linearKorean, LinearLayout linearMongo,
      LinearLayout linearThailand, LinearLayout linearVietnam, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChineseSimple = ivChineseSimple;
    this.ivChineseTraditional = ivChineseTraditional;
    this.ivClose = ivClose;
    this.ivEnglish = ivEnglish;
    this.ivJapanese = ivJapanese;
    this.ivKorean = ivKorean;
    this.ivMongo = ivMongo;
    this.ivThailand = ivThailand;
    this.ivVietnam = ivVietnam;
    this.linearChineseSimple = linearChineseSimple;
    this.linearChineseTraditional = linearChineseTraditional;
    this.linearEnglish = linearEnglish;
    this.linearJapanese = linearJapanese;
    this.linearKorean = linearKorean;
    this.linearMongo = linearMongo;
    this.linearThailand = linearThailand;
    this.linearVietnam = linearVietnam;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLanguageBinding>inflateInternal(inflater, R.layout.dialog_language, null, false, component);
  }

  @NonNull
  public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers never need the deprecated overload. With attachToRoot
    // true, the inflated root is also added to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLanguageBinding>inflateInternal(inflater, R.layout.dialog_language, root, attachToRoot, component);
  }

  public static DialogLanguageBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from dialog_language, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library resolves this layout id to this binding type.
    return (DialogLanguageBinding)bind(component, view, R.layout.dialog_language);
  }
}
