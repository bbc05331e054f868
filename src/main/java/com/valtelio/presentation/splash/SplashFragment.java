/*
 * Binds the splash layout and provides a SplashViewModel that is created lazily and scoped to this
 * fragment's own ViewModelStore. The fragment adds no lifecycle logic of its own, so the splash
 * work starts only when getViewModel first resolves the lazy value.
 */
package com.valtelio.presentation.splash;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.ui.ViewModelActions;
import app.splash.SplashBaseFragment;

import com.appl.R;
import app.binding.BaseBinding;

import kotlin.Lazy;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import delegate.FragmentBindingDelegate;

public final class SplashFragment extends SplashBaseFragment {
	// Property metadata handed to the binding delegate
	public static final KProperty[] bindingProperties = new KProperty[]{
			Reflection.property1(new PropertyReference1Impl(SplashFragment.class, "binding", "getBinding()Lcom/valtelio/databinding/FragmentSplashBinding;", 0))
	};

	public final FragmentBindingDelegate bindingDelegate = new FragmentBindingDelegate(R.layout.fragment_splash);

	@Override
	public ViewDataBinding getBinding() {
		// The return type is ViewDataBinding, but the delegate's value must be a BaseBinding, or
		// the cast throws.
		return (BaseBinding) bindingDelegate.getValue(this, bindingProperties[0]);
	}

	@Override
	public ViewModelActions getViewModel() {
		return viewModelDelegate.getValue();
	}

	public final Lazy<SplashViewModel> viewModelDelegate;


	public SplashFragment() {
		// A null factory producer means the fragment's default factory builds SplashViewModel, and
		// its constructor launches the splash work at that moment.
		viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SplashViewModel.class), new ViewModelStoreLambda(new FragmentOwnerLambda(this)), null);
	}
}
