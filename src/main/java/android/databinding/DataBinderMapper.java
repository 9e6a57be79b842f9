/*
 * Maps layout resource ids and layout tag strings to data binding classes, and binding variable
 * ids back to their names. getLayoutId turns a root view's tag into a layout id, and getDataBinder
 * turns that id plus the view into the matching binding object through its static bind method.
 * Unknown layouts yield 0 or null rather than an exception, so callers must check for those
 * results.
 */
package android.databinding;

import android.view.View;

import com.sellebex.spideriptv.fr.R;
import com.sellebex.spideriptv.fr.databinding.ChannelSimpleTemplateBinding;
import com.sellebex.spideriptv.fr.databinding.LeftMenuItemTemplateBinding;
import com.sellebex.spideriptv.fr.databinding.MainActivityEmbededNavBinding;
import com.sellebex.spideriptv.fr.databinding.RequestChannelsActivityBinding;
import com.sellebex.spideriptv.fr.databinding.StartActivityBinding;
import com.sellebex.spideriptv.fr.databinding.UpdateApkActivityBinding;
import com.sellebex.spideriptv.fr.databinding.VideoPlayerActivityBinding;
import com.sellebex.spideriptv.fr.databinding.WelcomeActivityBinding;

class DataBinderMapper {
  final static int TARGET_MIN_SDK = 15;

  public DataBinderMapper() {
  }

  /**
   * Returns null for any layout id not listed; each listed case passes the component straight
   * through to that binding class's bind method.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    switch(layoutId) {
        case R.layout.channel_simple_template: {
          return ChannelSimpleTemplateBinding.bind(view, bindingComponent);
        }
        case R.layout.left_menu_item_template: {
          return LeftMenuItemTemplateBinding.bind(view, bindingComponent);
        }
        case R.layout.main_activity_embeded_nav: {
          return MainActivityEmbededNavBinding.bind(view, bindingComponent);
        }
        case R.layout.request_channels_activity: {
          return RequestChannelsActivityBinding.bind(view, bindingComponent);
        }
        case R.layout.start_activity: {
          return StartActivityBinding.bind(view, bindingComponent);
        }
        case R.layout.update_apk_activity: {
          return UpdateApkActivityBinding.bind(view, bindingComponent);
        }
        case R.layout.video_player_activity: {
          return VideoPlayerActivityBinding.bind(view, bindingComponent);
        }
        case R.layout.welcome_activity: {
          return WelcomeActivityBinding.bind(view, bindingComponent);
        }
    }
    return null;
  }

  /**
   * Always returns null, so no layout here can be bound from several root views.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }

  int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    // The hash only narrows the choice; the equals check in each case confirms the exact tag, so a
    // different string with the same hash still falls through to 0.
    final int code = tag.hashCode();
    switch(code) {
      case -1679547138: {
        if(tag.equals("layout/main_activity_embeded_nav_0")) {
          return R.layout.main_activity_embeded_nav;
        }
        break;
      }
      case -1386236396: {
        if(tag.equals("layout/update_apk_activity_0")) {
          return R.layout.update_apk_activity;
        }
        break;
      }
      case -1744365758: {
        if(tag.equals("layout/start_activity_0")) {
          return R.layout.start_activity;
        }
        break;
      }
      case 1293255178: {
        if(tag.equals("layout/left_menu_item_template_0")) {
          return R.layout.left_menu_item_template;
        }
        break;
      }
      case 2099700482: {
        if(tag.equals("layout/welcome_activity_0")) {
          return R.layout.welcome_activity;
        }
        break;
      }
      case -1286988870: {
        if(tag.equals("layout/request_channels_activity_0")) {
          return R.layout.request_channels_activity;
        }
        break;
      }
      case -260302731: {
        if(tag.equals("layout/video_player_activity_0")) {
          return R.layout.video_player_activity;
        }
        break;
      }
      case -223433865: {
        if(tag.equals("layout/channel_simple_template_0")) {
          return R.layout.channel_simple_template;
        }
        break;
      }
    }
    return 0;
  }

  String convertBrIdToString(int id) {
    // Ids index sKeys directly, so 1 gives "viewModel" while 2 or -1 gives null.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    return InnerBrLookup.sKeys[id];
  }

  private static class InnerBrLookup {
    /**
     * Positions must match the ids declared in BR: _all at 0, viewModel at 1.
     */
    static String[] sKeys = new String[] {
        "_all"
        ,"viewModel"};
  }
}
