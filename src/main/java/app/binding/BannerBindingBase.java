/*
 * Abstract base for the banner layout binding; its constructor forwards the binding component,
 * root and local field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.valtelio.widget.admob.BannerView;

public abstract class BannerBindingBase extends ViewDataBinding {
  public static final int layoutId = 0;

  public BannerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      BannerView adView, FragmentContainerView homeNavigationFragment) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
