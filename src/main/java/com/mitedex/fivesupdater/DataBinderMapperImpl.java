/*
 * Maps the app's data-binding layouts to their generated binding classes for the data-binding
 * runtime. Three tables work together. INTERNAL_LAYOUT_ID_LOOKUP turns a resource layout id into a
 * small local code that getDataBinder switches on. InnerLayoutIdLookup turns a view tag back into
 * the resource layout id for getLayoutId. InnerBrLookup turns the numeric ids in BR back into
 * property names. getDataBinder checks that the root view's tag names the same layout before
 * building the binding, and layouts missing from the table yield null rather than an error.
 */
package com.mitedex.fivesupdater;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitedex.fivesupdater.databinding.AboutFragmentBindingImpl;
import com.mitedex.fivesupdater.databinding.ActivityMainBindingImpl;
import com.mitedex.fivesupdater.databinding.DeviceItemBindingImpl;
import com.mitedex.fivesupdater.databinding.FragmentDiscoveryBindingImpl;
import com.mitedex.fivesupdater.databinding.FragmentHowToPairBindingImpl;
import com.mitedex.fivesupdater.databinding.FragmentProgressBindingImpl;
import com.mitedex.fivesupdater.databinding.FragmentStepOneBindingImpl;
import com.mitedex.fivesupdater.databinding.FragmentStepTwoBindingImpl;
import com.mitedex.fivesupdater.databinding.FragmentStepTwoOfOneBindingImpl;
import com.mitedex.fivesupdater.databinding.FragmentSupportMenuBindingImpl;
import com.mitedex.fivesupdater.databinding.FragmentUpdateBindingImpl;
import com.mitedex.fivesupdater.databinding.FragmentUpdateCompleteBindingImpl;
import com.mitedex.fivesupdater.databinding.MainHelpMenuFragmentBindingImpl;
import com.mitedex.fivesupdater.databinding.RowDeviceListBindingImpl;
import com.mitedex.fivesupdater.databinding.TitleItemBindingImpl;
import com.mitedex.fivesupdater.databinding.ToolbarBindingImpl;
import com.mitedex.fivesupdater.databinding.UrlScreenFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 stays free
   * to mean an unknown layout; each of the 17 codes must be unique and have its own case in
   * getDataBinder.
   */
  private static final int LAYOUT_ABOUTFRAGMENT = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_DEVICEITEM = 3;

  private static final int LAYOUT_FRAGMENTDISCOVERY = 4;

  private static final int LAYOUT_FRAGMENTHOWTOPAIR = 5;

  private static final int LAYOUT_FRAGMENTPROGRESS = 6;

  private static final int LAYOUT_FRAGMENTSTEPONE = 7;

  private static final int LAYOUT_FRAGMENTSTEPTWO = 8;

  private static final int LAYOUT_FRAGMENTSTEPTWOOFONE = 9;

  private static final int LAYOUT_FRAGMENTSUPPORTMENU = 10;

  private static final int LAYOUT_FRAGMENTUPDATE = 11;

  private static final int LAYOUT_FRAGMENTUPDATECOMPLETE = 12;

  private static final int LAYOUT_MAINHELPMENUFRAGMENT = 13;

  private static final int LAYOUT_ROWDEVICELIST = 14;

  private static final int LAYOUT_TITLEITEM = 15;

  private static final int LAYOUT_TOOLBAR = 16;

  private static final int LAYOUT_URLSCREENFRAGMENT = 17;

  /**
   * Sized for the 17 entries put in the static block below; it is filled once when the class loads
   * and is only read after that.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitedex.fivesupdater.R.layout.about_fragment, LAYOUT_ABOUTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitedex.fivesupdater.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitedex.fivesupdater.R.layout.device_item, LAYOUT_DEVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitedex.fivesupdater.R.layout.fragment_discovery, LAYOUT_FRAGMENTDISCOVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitedex.fivesupdater.R.layout.fragment_how_to_pair, LAYOUT_FRAGMENTHOWTOPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitedex.fivesupdater.R.layout.fragment_progress, LAYOUT_FRAGMENTPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitedex.fivesupdater.R.layout.fragment_step_one, LAYOUT_FRAGMENTSTEPONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitedex.fivesupdater.R.layout.fragment_step_two, LAYOUT_FRAGMENTSTEPTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitedex.fivesupdater.R.layout.fragment_step_two_of_one, LAYOUT_FRAGMENTSTEPTWOOFONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitedex.fivesupdater.R.layout.fragment_support_menu, LAYOUT_FRAGMENTSUPPORTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitedex.fivesupdater.R.layout.fragment_update, LAYOUT_FRAGMENTUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitedex.fivesupdater.R.layout.fragment_update_complete, LAYOUT_FRAGMENTUPDATECOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitedex.fivesupdater.R.layout.main_help_menu_fragment, LAYOUT_MAINHELPMENUFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitedex.fivesupdater.R.layout.row_device_list, LAYOUT_ROWDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitedex.fivesupdater.R.layout.title_item, LAYOUT_TITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitedex.fivesupdater.R.layout.toolbar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitedex.fivesupdater.R.layout.url_screen_fragment, LAYOUT_URLSCREENFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that was never put in the table gives 0 here, so the method skips to return null
    // without looking at the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Checked before the switch, so a known layout whose root view has no tag fails with a
      // RuntimeException whichever case would have matched.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case requires the tag to be exactly "layout/<name>_0" for that same layout; a view
      // passed with the wrong layout id fails with an IllegalArgumentException quoting the tag.
      // Example: R.layout.toolbar maps to 16, reaches LAYOUT_TOOLBAR, and a root tag of
      // "layout/toolbar_0" yields a new ToolbarBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_ABOUTFRAGMENT: {
          if ("layout/about_fragment_0".equals(tag)) {
            return new AboutFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for about_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEITEM: {
          if ("layout/device_item_0".equals(tag)) {
            return new DeviceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCOVERY: {
          if ("layout/fragment_discovery_0".equals(tag)) {
            return new FragmentDiscoveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discovery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOWTOPAIR: {
          if ("layout/fragment_how_to_pair_0".equals(tag)) {
            return new FragmentHowToPairBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_how_to_pair is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROGRESS: {
          if ("layout/fragment_progress_0".equals(tag)) {
            return new FragmentProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTEPONE: {
          if ("layout/fragment_step_one_0".equals(tag)) {
            return new FragmentStepOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_step_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTEPTWO: {
          if ("layout/fragment_step_two_0".equals(tag)) {
            return new FragmentStepTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_step_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTEPTWOOFONE: {
          if ("layout/fragment_step_two_of_one_0".equals(tag)) {
            return new FragmentStepTwoOfOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_step_two_of_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPPORTMENU: {
          if ("layout/fragment_support_menu_0".equals(tag)) {
            return new FragmentSupportMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_support_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPDATE: {
          if ("layout/fragment_update_0".equals(tag)) {
            return new FragmentUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPDATECOMPLETE: {
          if ("layout/fragment_update_complete_0".equals(tag)) {
            return new FragmentUpdateCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINHELPMENUFRAGMENT: {
          if ("layout/main_help_menu_fragment_0".equals(tag)) {
            return new MainHelpMenuFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_help_menu_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDEVICELIST: {
          if ("layout/row_device_list_0".equals(tag)) {
            return new RowDeviceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_device_list is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEITEM: {
          if ("layout/title_item_0".equals(tag)) {
            return new TitleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBAR: {
          if ("layout/toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_URLSCREENFRAGMENT: {
          if ("layout/url_screen_fragment_0".equals(tag)) {
            return new UrlScreenFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for url_screen_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since the table holds
    // only codes 1 to 17 and every one of their cases either returns or throws.
    return null;
  }

  /**
   * Overload for a binding whose views arrive as an array; a null or empty array returns null
   * before any lookup is made.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a missing tag on it throws for any layout in the
      // table.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so once the tag check passes the method returns null for all 17
      // layouts as well as for unknown ones.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: "layout/toolbar_0" gives R.layout.toolbar, which
   * passed back into getDataBinder reaches case LAYOUT_TOOLBAR.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0; the null branch just answers before the map lookup.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup loads that class and runs its static block, so the map
    // is built on the first call; the Integer is null for a missing tag and is unboxed only after
    // that check.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for an id from BR; for example 4 gives "message", and an id not in
   * the table gives null because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The list holds this one entry, the base-adapter mapper from the androidx data-binding
    // library, created anew on each call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class, loaded on the first call to convertBrIdToString; its keys must equal the BR
   * constants of the same name, 0 through 6.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Names match the BR field names, so convertBrIdToString(BR.device) gives "device".
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "device");
      sKeys.put(3, "isInProgress");
      sKeys.put(4, "message");
      sKeys.put(5, "progress");
      sKeys.put(6, "staticData");
    }
  }

  /**
   * Holder class, loaded on the first call to getLayoutId; each tag here must be the same string
   * getDataBinder compares for that layout, or a tag resolved by getLayoutId would then be
   * rejected by getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      sKeys.put("layout/about_fragment_0", com.mitedex.fivesupdater.R.layout.about_fragment);
      sKeys.put("layout/activity_main_0", com.mitedex.fivesupdater.R.layout.activity_main);
      sKeys.put("layout/device_item_0", com.mitedex.fivesupdater.R.layout.device_item);
      sKeys.put("layout/fragment_discovery_0", com.mitedex.fivesupdater.R.layout.fragment_discovery);
      sKeys.put("layout/fragment_how_to_pair_0", com.mitedex.fivesupdater.R.layout.fragment_how_to_pair);
      sKeys.put("layout/fragment_progress_0", com.mitedex.fivesupdater.R.layout.fragment_progress);
      sKeys.put("layout/fragment_step_one_0", com.mitedex.fivesupdater.R.layout.fragment_step_one);
      sKeys.put("layout/fragment_step_two_0", com.mitedex.fivesupdater.R.layout.fragment_step_two);
      sKeys.put("layout/fragment_step_two_of_one_0", com.mitedex.fivesupdater.R.layout.fragment_step_two_of_one);
      sKeys.put("layout/fragment_support_menu_0", com.mitedex.fivesupdater.R.layout.fragment_support_menu);
      sKeys.put("layout/fragment_update_0", com.mitedex.fivesupdater.R.layout.fragment_update);
      sKeys.put("layout/fragment_update_complete_0", com.mitedex.fivesupdater.R.layout.fragment_update_complete);
      sKeys.put("layout/main_help_menu_fragment_0", com.mitedex.fivesupdater.R.layout.main_help_menu_fragment);
      sKeys.put("layout/row_device_list_0", com.mitedex.fivesupdater.R.layout.row_device_list);
      sKeys.put("layout/title_item_0", com.mitedex.fivesupdater.R.layout.title_item);
      sKeys.put("layout/toolbar_0", com.mitedex.fivesupdater.R.layout.toolbar);
      sKeys.put("layout/url_screen_fragment_0", com.mitedex.fivesupdater.R.layout.url_screen_fragment);
    }
  }
}
