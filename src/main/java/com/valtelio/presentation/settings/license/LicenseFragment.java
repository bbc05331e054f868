/*
 * Shows the packaged licenses page in a web view under a toolbar with an up button, and hides the
 * ad view. The view model is created lazily and scoped to this fragment's own ViewModelStore,
 * which ViewModelStoreLambda reaches through a FragmentOwnerLambda wrapping this fragment.
 * onCreate sets the toolbar as the activity's support action bar before configuring it, then loads
 * the page.
 */
package com.valtelio.presentation.settings.license;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.ui.ViewModelActions;
import app.settings.license.LicenseBaseFragment;

import com.appl.R;
import app.binding.BaseWebViewBinding;

import kotlin.Lazy;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import navigation.ClickHandler;

import delegate.FragmentBindingDelegate;


public final class LicenseFragment extends LicenseBaseFragment {
	// Property metadata handed to the binding delegate
	public static final KProperty[] bindingProperties = new KProperty[]{
			Reflection.property1(new PropertyReference1Impl(LicenseFragment.class, "binding", "getBinding()Lcom/valtelio/databinding/FragmentLicenseBinding;", 0))
	};

	/**
	 * Built with the license layout id; getBinding reads the binding through it, passing this
	 * fragment and the binding property metadata.
	 */
	public final FragmentBindingDelegate bindingDelegate = new FragmentBindingDelegate(R.layout.fragment_license);
	@Override
	public ViewModelActions getViewModel() {
		return viewModelDelegate.getValue();
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Toolbar toolbar = getBinding().toolbar;
		AppCompatActivity activity = (AppCompatActivity) requireActivity();
		// Installed first so that the getSupportActionBar calls below return this toolbar's action
		// bar.
		activity.setSupportActionBar(toolbar);
		ActionBar actionBar = activity.getSupportActionBar();
		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(true);
		}
		ActionBar actionBar2 = activity.getSupportActionBar();
		if (actionBar2 != null) {
			actionBar2.setDisplayShowHomeEnabled(true);
		}
		toolbar.setNavigationOnClickListener(new ClickHandler(this));
		getBinding().webView.loadUrl("file:///android_asset/licenses.html");
		// GONE, so the ad view takes no space on this screen.
		getBinding().adView.setVisibility(View.GONE);
	}

	@Override
	public BaseWebViewBinding getBinding() {
		return (BaseWebViewBinding) bindingDelegate.getValue(this, bindingProperties[0]);
	}

	public final Lazy<LicenseViewModel> viewModelDelegate;


	public LicenseFragment() {
		// A null factory producer makes createViewModelLazy fall back to the fragment's default
		// view model factory, and nothing is built until getViewModel first calls getValue.
		viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LicenseViewModel.class), new ViewModelStoreLambda(new FragmentOwnerLambda(this)), null);
	}
}
