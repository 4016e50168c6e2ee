/*
 * Data-binding variable ids, each name mapped to a distinct int; _all is 0.
 */
package com.selnotor.live.stub;

public class BR {
  public static final int _all = 0;

  public static final int dlg = 1;

  public static final int playIntro = 2;

  public static final int searching = 3;
}
