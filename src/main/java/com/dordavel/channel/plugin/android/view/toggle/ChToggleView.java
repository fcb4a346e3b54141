/*
 * A switch whose label is looked up by a text key in the current language and refreshed while the
 * view is attached, and whose colors are resolved through theme-aware color specs. Construction
 * reads the key and themed text and track colors from XML attributes. It then routes the platform
 * checked-change callback to one listener field, which also reports whether the change counts as a
 * user action. setChecked with a flag marks a single change as programmatic, and attach and detach
 * bind and unbind the language subscription.
 */
package com.dordavel.channel.plugin.android.view.toggle;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.google.errorprone.annotations.DoNotCall;
import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.bind.Binder;
import com.dordavel.channel.plugin.android.open.option.Language;
import com.dordavel.channel.plugin.android.selector.SettingsSelector;
import com.dordavel.channel.plugin.android.util.Initializer;
import com.dordavel.channel.plugin.android.util.ResUtils;

import io.channel.plugin.android.model.color.ColorSpec;
import io.channel.plugin.android.view.base.ChannelThemedView;

public final class ChToggleView extends SwitchCompat implements ChannelThemedView {

  public interface OnCheckedValueChangedListener {
    void onCheckValueChanged(ChToggleView view, boolean isChecked, boolean isInUserAction);
  }

  /**
   * Read by the internal checked-change callback; stays true except inside setChecked(boolean,
   * boolean), which restores it to true right after the change.
   */
  private boolean isInUserAction = true;

  @Nullable private OnCheckedValueChangedListener listener;
  @Nullable private String textKey;
  @Nullable private Binder binder;

  public ChToggleView(Context context) {
    super(context);
    init(null);
  }

  public ChToggleView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs);
  }

  public ChToggleView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(attrs);
  }

  public void setOnCheckedValueChangedListener(@Nullable OnCheckedValueChangedListener listener) {
    this.listener = listener;
  }

  @Initializer
  private void init(@Nullable AttributeSet attrs) {
    if (attrs != null) {
      // The TypedArray is recycled in finally so it is released even if reading the key throws.
      TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ChToggleView);
      try {
        textKey = a.getString(R.styleable.ChToggleView_ch_toggle_textKey);
      } finally {
        a.recycle();
      }

      final ColorStateList textColor = getThemedStateColorList(this, attrs, android.R.attr.textColor);
      if (textColor != null) {
        setTextColor(textColor);
      }

      final ColorStateList trackTint = getThemedStateColorList(this, attrs, androidx.appcompat.R.attr.trackTint);
      if (trackTint != null) {
        setTrackTintList(trackTint);
      }

      if (isInEditMode()) {
        setTextOn("");
        setTextOff("");
      }
    }

    // Registered on super so the overridden setter below, which only replaces the listener field,
    // cannot remove this bridge; the field is read on every change, so swapping listeners later
    // takes effect.
    super.setOnCheckedChangeListener((view, isChecked) -> {
      if (listener != null) {
        listener.onCheckValueChanged(this, isChecked, isInUserAction);
      }
    });
  }

  private void setTextKey(Language language, @Nullable String textKey) {
    if (textKey != null) {
      setText(ResUtils.getString(getContext(), language, textKey));
    } else {
      setText(null);
    }
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();

    if (!isInEditMode()) {
      // The callback re-sets the label whenever the language changes; the returned binder is kept
      // so detach can unbind it.
      binder = SettingsSelector.bindLanguage(language -> setTextKey(language, textKey));
    }
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();

    if (binder != null) {
      binder.unbind();
      // Cleared so a later detach without a new attach does not unbind again.
      binder = null;
    }
  }

  public void setBackgroundColor(ColorSpec colorSpec) {
    super.setBackgroundColor(getThemedColor(this, colorSpec));
  }

  public void setChecked(boolean checked, boolean isInUserAction) {
    this.isInUserAction = isInUserAction;
    // The checked-change callback runs inside this call only when the state actually changes, so
    // the listener sees the temporary flag; setting the current value again fires nothing.
    setChecked(checked);
    this.isInUserAction = true;
  }

  @Override
  public void setOnCheckedChangeListener(@Nullable CompoundButton.OnCheckedChangeListener listener) {
    if (listener == null) {
      this.listener = null;
    } else {
      // Adapts a platform listener by dropping the user-action flag; because both setters share
      // one field, this replaces any listener set through setOnCheckedValueChangedListener.
      this.listener = (view, isChecked, isInUserAction) -> listener.onCheckedChanged(view, isChecked);
    }
  }

  public void setTextColor(ColorSpec colorSpec) {
    super.setTextColor(getThemedColor(this, colorSpec));
  }

  @Deprecated
  @DoNotCall
  @Override
  public void setBackgroundColor(int color) {
    super.setBackgroundColor(color);
  }

  @Deprecated
  @DoNotCall
  @Override
  public void setTextColor(int color) {
    super.setTextColor(color);
  }
}
