/*
 * Binds this module's layouts in two steps: a layout resource id is first turned into a small
 * local id, then the root view's tag, such as "layout/activity_main_0", is matched in a switch
 * before the binding is constructed. getLayoutId reverses the tag lookup, and convertBrIdToString
 * maps variable ids to names. Both use nested holder classes whose tables fill on first use. A new
 * layout needs a constant, a lookup entry, a switch case and a tag entry together.
 */
package com.selnotor.live;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selnotor.live.databinding.ActivityMainBindingImpl;
import com.selnotor.live.databinding.ActivitySplashBindingImpl;
import com.selnotor.live.databinding.DialogLoginProtocolBindingImpl;
import com.selnotor.live.databinding.DialogPrivacyPollcyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the app module's layout resource ids to their binding classes. Layouts of the other
 * modules are left to the mappers returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * reads 0 as "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYSPLASH = 2;

  private static final int LAYOUT_DIALOGLOGINPROTOCOL = 3;

  private static final int LAYOUT_DIALOGPRIVACYPOLLCY = 4;

  /**
   * Holds four entries, one for each layout of this module; a layout of another module is absent
   * and reads as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    // Keys are the R.layout resource ids; values are the local ids the switch below tests.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login_protocol, LAYOUT_DIALOGLOGINPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy_pollcy, LAYOUT_DIALOGPRIVACYPOLLCY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout of another module gives 0 here, skips the switch and returns null, so a different
    // mapper can answer.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // Without a tag the layout variant can't be chosen, so this fails at once rather than
        // building a wrong binding.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // "_0" is the only variant tag accepted; any other tag, e.g. "layout/activity_main_1",
          // reaches the throw below.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGINPROTOCOL: {
          if ("layout/dialog_login_protocol_0".equals(tag)) {
            return new DialogLoginProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACYPOLLCY: {
          if ("layout/dialog_privacy_pollcy_0".equals(tag)) {
            return new DialogPrivacyPollcyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy_pollcy is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Multi-root variant; only the first view's tag is examined and no binding is built.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Both a null array and an empty one give null before the lookup is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only a missing tag on views[0] throws; a tagged view still falls through to null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root tag string to its layout resource id; 0 for a null or unknown tag.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup here is what first loads its map, per Java's lazy class
    // initialisation.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids an unboxing NullPointerException for unknown tags.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 3, e.g. 7, give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valletro.fq.core.DataBinderMapperImpl());
    result.add(new com.selnotor.live.mine.DataBinderMapperImpl());
    result.add(new com.selnotor.live.stub.DataBinderMapperImpl());
    result.add(new com.valletro.fq.voice.DataBinderMapperImpl());
    return result;
  }

  /**
   * Like InnerLayoutIdLookup, this table loads only when convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // These pairs mirror the constants in com.selnotor.live.BR and must change with them.
      sKeys.put(0, "_all");
      sKeys.put(1, "dlg");
      sKeys.put(2, "playIntro");
      sKeys.put(3, "searching");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      // The inverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by root tag instead of resource id.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/dialog_login_protocol_0", R.layout.dialog_login_protocol);
      sKeys.put("layout/dialog_privacy_pollcy_0", R.layout.dialog_privacy_pollcy);
    }
  }
}
