package com.selnotor.live;

/**
 * Binding variable ids of the app and the modules it uses. 0 (_all) refers to every variable.
 */
public class BR {
  public static final int _all = 0;

  public static final int dlg = 1;

  public static final int playIntro = 2;

  public static final int searching = 3;
}
