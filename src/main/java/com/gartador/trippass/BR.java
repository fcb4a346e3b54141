/*
 * Binding classes use these ids to select a variable; _all (0) stands for every property at once.
 */
package com.gartador.trippass;

/** Ids of the variables the binding classes bind, as DataBinderMapperImpl.InnerBrLookup names them. */
public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int fragment = 2;

  public static final int viewModel = 3;
}
