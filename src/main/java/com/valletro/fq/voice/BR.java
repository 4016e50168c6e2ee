/*
 * Maps four binding property names to the fixed integer ids 0 to 3.
 */
package com.valletro.fq.voice;

public class BR {
  public static final int _all = 0;
  public static final int dlg = 1;
  public static final int playIntro = 2;
  public static final int searching = 3;
}
