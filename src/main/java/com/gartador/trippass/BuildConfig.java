package com.gartador.trippass;

/** The build's constants: this is the release build. */
public final class BuildConfig {
  public static final boolean DEBUG = false;
}
