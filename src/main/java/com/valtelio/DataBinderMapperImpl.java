/*
 * Maps layout resources to data-binding classes so that the data-binding runtime can build a
 * binding object for an inflated view. A layout resource id is first turned into a small local
 * constant through a static lookup table. That constant picks a switch branch, which checks the
 * root view's tag before it constructs the matching binding class. getLayoutId goes the other way,
 * turning a tag string back into a resource id, and convertBrIdToString names the bindable
 * property ids. Layouts missing from the table give null here, and collectDependencies hands the
 * runtime one more mapper, from the base adapters library, to consult.
 */
package com.valtelio;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import util.MessageFormatter;

import java.util.ArrayList;
import java.util.List;

import app.binding.BannerBinding;
import app.binding.PermissionBinding;
import app.binding.LockBinding;
import app.binding.TextBinding;
import app.binding.StatusBinding;
import app.binding.ImageBinding;
import app.binding.CreateNewPatternBinding;
import app.binding.ChangePatternBinding;
import app.binding.IconNameBinding;
import app.binding.HomeBinding;
import app.binding.AdPatternBinding;
import app.binding.WebViewBinding;
import app.binding.PermitBinding;
import app.binding.OpenOwnerAppBinding;
import app.binding.PrivacyPolicyBinding;
import app.binding.PhotoListBinding;
import app.binding.SettingsContentBinding;
import app.binding.EmptyLayoutBinding;
import app.binding.ToolbarListBinding;
import app.binding.UnlockButtonBinding;

/**
 * Holds no instance state, since every lookup goes through the static table, so all instances
 * behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, which
   * lets 0 mean "layout not handled here" in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYHOMENAVIGATION = 1;

  private static final int LAYOUT_ACTIVITYOVERLAY = 2;

  private static final int LAYOUT_FRAGMENTAPPLIST = 3;

  private static final int LAYOUT_FRAGMENTCHANGEPATTERN = 4;

  private static final int LAYOUT_FRAGMENTCREATENEWPATTERN = 5;

  private static final int LAYOUT_FRAGMENTHOME = 6;

  private static final int LAYOUT_FRAGMENTLICENSE = 7;

  private static final int LAYOUT_FRAGMENTOVERLAYREQUEST = 8;

  private static final int LAYOUT_FRAGMENTPATTERNOPEN = 9;

  private static final int LAYOUT_FRAGMENTPRIVACYPOLICY = 10;

  private static final int LAYOUT_FRAGMENTPRIVATEPHOTO = 11;

  private static final int LAYOUT_FRAGMENTSETTINGS = 12;

  private static final int LAYOUT_FRAGMENTSPLASH = 13;

  private static final int LAYOUT_FRAGMENTUSAGEACCESS = 14;

  private static final int LAYOUT_ITEMAPPLICATION = 15;

  private static final int LAYOUT_ITEMRECYCLEVIEWHEADER = 16;

  private static final int LAYOUT_ITEMSETTING = 17;

  private static final int LAYOUT_ITEMVAULTIMAGE = 18;

  private static final int LAYOUT_VIEWCATEGORY = 19;

  private static final int LAYOUT_VIEWPATTERNOVERLAY = 20;

  /**
   * Keys are layout resource ids and values are the local constants above. The initial capacity of
   * 20 matches the twenty entries put in the static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Each layout must appear here, as a case in getDataBinder's switch, and in getLayoutId, all
    // with the same tag string. A layout left out here makes getDataBinder return null even when
    // its switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.appl.R.layout.activity_home_navigation, LAYOUT_ACTIVITYHOMENAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.appl.R.layout.activity_overlay, LAYOUT_ACTIVITYOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.appl.R.layout.fragment_app_list, LAYOUT_FRAGMENTAPPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.appl.R.layout.fragment_change_pattern, LAYOUT_FRAGMENTCHANGEPATTERN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.appl.R.layout.fragment_create_new_pattern, LAYOUT_FRAGMENTCREATENEWPATTERN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.appl.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.appl.R.layout.fragment_license, LAYOUT_FRAGMENTLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.appl.R.layout.fragment_overlay_request, LAYOUT_FRAGMENTOVERLAYREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.appl.R.layout.fragment_pattern_open, LAYOUT_FRAGMENTPATTERNOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.appl.R.layout.fragment_privacy_policy, LAYOUT_FRAGMENTPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.appl.R.layout.fragment_private_photo, LAYOUT_FRAGMENTPRIVATEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.appl.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.appl.R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.appl.R.layout.fragment_usage_access, LAYOUT_FRAGMENTUSAGEACCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.appl.R.layout.item_application, LAYOUT_ITEMAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.appl.R.layout.item_recycleview_header, LAYOUT_ITEMRECYCLEVIEWHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.appl.R.layout.item_setting, LAYOUT_ITEMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.appl.R.layout.item_vault_image, LAYOUT_ITEMVAULTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.appl.R.layout.view_category, LAYOUT_VIEWCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.appl.R.layout.view_pattern_overlay, LAYOUT_VIEWPATTERNOVERLAY);
  }

  /**
   * Returns a new one-element list on every call. It holds the base adapters library's mapper, so
   * that library's layouts can be resolved alongside these.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns layoutId into a local constant, then requires the root view to carry the exact tag for
   * that layout before it builds the binding. For example, fragment_home gives 6, the tag must
   * equal layout/fragment_home_0, and a HomeBinding is returned. An unknown layoutId gives null, a
   * missing tag throws RuntimeException, and a wrong tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
    // A layout absent from the table gives 0, which skips the whole block and falls through to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to belong here, so views from other mappers'
      // layouts are never checked for a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares with String.equals, so a tag that is not a String fails the match and
      // reaches that case's throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHOMENAVIGATION: {
          if ("layout/activity_home_navigation_0".equals(tag)) {
            return new BannerBinding(mapper, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for activity_home_navigation is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYOVERLAY: {
          if ("layout/activity_overlay_0".equals(tag)) {
            return new UnlockButtonBinding(mapper, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for activity_overlay is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTAPPLIST: {
          if ("layout/fragment_app_list_0".equals(tag)) {
            return new ToolbarListBinding(mapper, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_app_list is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCHANGEPATTERN: {
          if ("layout/fragment_change_pattern_0".equals(tag)) {
            return new ChangePatternBinding(mapper, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_change_pattern is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCREATENEWPATTERN: {
          if ("layout/fragment_create_new_pattern_0".equals(tag)) {
            return new CreateNewPatternBinding(mapper, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_create_new_pattern is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new HomeBinding(mapper, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_home is invalid. Received: ", tag));
        }
        // fragment_license and fragment_privacy_policy use two different web view binding classes,
        // WebViewBinding and PrivacyPolicyBinding; keep them paired with their tags when editing.
        case  LAYOUT_FRAGMENTLICENSE: {
          if ("layout/fragment_license_0".equals(tag)) {
            return new WebViewBinding(mapper, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_license is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTOVERLAYREQUEST: {
          if ("layout/fragment_overlay_request_0".equals(tag)) {
            return new PermitBinding(mapper, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_overlay_request is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPATTERNOPEN: {
          if ("layout/fragment_pattern_open_0".equals(tag)) {
            return new OpenOwnerAppBinding(mapper, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_pattern_open is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPRIVACYPOLICY: {
          if ("layout/fragment_privacy_policy_0".equals(tag)) {
            return new PrivacyPolicyBinding(mapper, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_privacy_policy is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPRIVATEPHOTO: {
          if ("layout/fragment_private_photo_0".equals(tag)) {
            return new PhotoListBinding(mapper, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_private_photo is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new SettingsContentBinding(mapper, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_settings is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new EmptyLayoutBinding(mapper, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_splash is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTUSAGEACCESS: {
          if ("layout/fragment_usage_access_0".equals(tag)) {
            return new PermissionBinding(mapper, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_usage_access is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMAPPLICATION: {
          if ("layout/item_application_0".equals(tag)) {
            return new LockBinding(mapper, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for item_application is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMRECYCLEVIEWHEADER: {
          if ("layout/item_recycleview_header_0".equals(tag)) {
            return new TextBinding(mapper, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for item_recycleview_header is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSETTING: {
          if ("layout/item_setting_0".equals(tag)) {
            return new StatusBinding(mapper, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for item_setting is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMVAULTIMAGE: {
          if ("layout/item_vault_image_0".equals(tag)) {
            return new ImageBinding(mapper, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for item_vault_image is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWCATEGORY: {
          if ("layout/view_category_0".equals(tag)) {
            return new IconNameBinding(mapper, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for view_category is invalid. Received: ", tag));
        }
        // This binding's constructor takes an array of root views, so the single view is wrapped
        // in a one-element array. The array overload below handles the multi-root case for the
        // same layout.
        case  LAYOUT_VIEWPATTERNOVERLAY: {
          if ("layout/view_pattern_overlay_0".equals(tag)) {
            return new AdPatternBinding(mapper, new View[]{view});
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for view_pattern_overlay is invalid. Received: ", tag));
        }
      }
    }
    // Reached when layoutId is not in the lookup table. Each case above either returns a binding
    // or throws.
    return null;
  }

  /**
   * This multi-root overload handles only view_pattern_overlay, and the tag of the first view
   * decides for the whole array. A null or empty array, or any other layout, returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutId) {
    // Guards the views[0] access below; without it an empty array would throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // A layout that is in the table but has no case here, such as fragment_home, leaves the
      // switch and returns null instead of throwing.
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWPATTERNOVERLAY: {
          if ("layout/view_pattern_overlay_0".equals(tag)) {
            // The whole array is passed on, so every root view reaches the binding.
            return new AdPatternBinding(mapper, views);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for view_pattern_overlay is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: a tag string maps to its layout resource id, and
   * null or an unknown tag returns 0. For example, layout/item_setting_0 returns
   * R.layout.item_setting.
   */
  @Override
  public int getLayoutId(String tag) {
    // A switch on a null String throws NullPointerException, so null is answered before the
    // switch.
    if (tag == null) {
      return 0;
    }
    switch(tag) {
      case "layout/activity_home_navigation_0": return com.appl.R.layout.activity_home_navigation;
      case "layout/activity_overlay_0": return com.appl.R.layout.activity_overlay;
      case "layout/fragment_app_list_0": return com.appl.R.layout.fragment_app_list;
      case "layout/fragment_change_pattern_0": return com.appl.R.layout.fragment_change_pattern;
      case "layout/fragment_create_new_pattern_0": return com.appl.R.layout.fragment_create_new_pattern;
      case "layout/fragment_home_0": return com.appl.R.layout.fragment_home;
      case "layout/fragment_license_0": return com.appl.R.layout.fragment_license;
      case "layout/fragment_overlay_request_0": return com.appl.R.layout.fragment_overlay_request;
      case "layout/fragment_pattern_open_0": return com.appl.R.layout.fragment_pattern_open;
      case "layout/fragment_privacy_policy_0": return com.appl.R.layout.fragment_privacy_policy;
      case "layout/fragment_private_photo_0": return com.appl.R.layout.fragment_private_photo;
      case "layout/fragment_settings_0": return com.appl.R.layout.fragment_settings;
      case "layout/fragment_splash_0": return com.appl.R.layout.fragment_splash;
      case "layout/fragment_usage_access_0": return com.appl.R.layout.fragment_usage_access;
      case "layout/item_application_0": return com.appl.R.layout.item_application;
      case "layout/item_recycleview_header_0": return com.appl.R.layout.item_recycleview_header;
      case "layout/item_setting_0": return com.appl.R.layout.item_setting;
      case "layout/item_vault_image_0": return com.appl.R.layout.item_vault_image;
      case "layout/view_category_0": return com.appl.R.layout.view_category;
      case "layout/view_pattern_overlay_0": return com.appl.R.layout.view_pattern_overlay;
    }
    return 0;
  }

  /**
   * Translates a bindable-property id into its name. Ids 0 to 3 have names and any other id
   * returns null. Id 0, _all, is the data-binding id used to report that every property changed.
   */
  @Override
  public String convertBrIdToString(int localId) {
    switch(localId) {
      case 0: return "_all";
      case 1: return "item";
      case 2: return "text";
      case 3: return "viewModel";
    }
    return null;
  }
}
