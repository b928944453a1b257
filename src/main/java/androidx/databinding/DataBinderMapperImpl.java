/*
 * Maps layout ids and root tags to bindings for the one data-binding layout; each lookup answers
 * only for item_profile_icon and returns null or 0 for anything else.
 */
package androidx.databinding;

import android.view.View;

import com.lanridor.earthhero.R;
import com.lanridor.earthhero.databinding.ItemProfileIconBindingImpl;

/**
 * The mapper DataBindingUtil creates by this name (the data-binding compiler writes it in builds
 * that run it; this one does not): it creates the binding of the app's one data-binding layout,
 * item_profile_icon, whose root carries the tag "layout/item_profile_icon_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A view is bound only when both the layout id and its root tag match; the matching id with
    // any other tag gets null.
    if (layoutId == R.layout.item_profile_icon && "layout/item_profile_icon_0".equals(view.getTag())) {
      return new ItemProfileIconBindingImpl(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return "layout/item_profile_icon_0".equals(tag) ? R.layout.item_profile_icon : 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    // BR id 1 maps to profileIcon; every other id has no name here.
    return id == 1 ? "profileIcon" : null;
  }
}
