package com.taltatia;

/**
 * The binding-resource ids that data binding's generator would write. The layouts declare no
 * variables, so only _all exists.
 */
public class BR {
  public static final int _all = 0;
}
