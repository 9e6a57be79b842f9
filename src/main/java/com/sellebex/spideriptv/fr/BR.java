package com.sellebex.spideriptv.fr;

/**
 * A generated class to hold constants for each data binding expression id.
 */
public class BR {
  /**
   * The data binding expression id paired to a NULL value.
   */
  public static final int _all = 0;
  /**
   * The data binding expression id for viewModel.
   */
  public static final int viewModel = 1;
}
