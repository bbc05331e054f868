/*
 * Shows the packaged privacy policy page in a web view under a toolbar with an up button, and
 * hides the ad view. The view model is resolved lazily from this fragment's own ViewModelStore,
 * which ViewModelStoreLambda reaches through a FragmentOwnerLambda wrapping this fragment.
 * onCreate installs the toolbar as the activity's support action bar, sets its up and home flags,
 * attaches the navigation click handler, then loads the page.
 */
package com.valtelio.presentation.settings.privacypolicy;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.ui.ViewModelActions;
import app.settings.privacy.PrivacyPolicyBaseFragment;

import com.appl.R;
import app.binding.WebContentBinding;

import kotlin.Lazy;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import navigation.ClickHandler;

import delegate.FragmentBindingDelegate;


public final class PrivacyPolicyFragment extends PrivacyPolicyBaseFragment {
    // Property metadata handed to the binding delegate
    public static final KProperty[] bindingProperties = new KProperty[]{
            Reflection.property1(new PropertyReference1Impl(PrivacyPolicyFragment.class, "binding", "getBinding()Lcom/valtelio/databinding/FragmentPrivacyPolicyBinding;", 0))
    };

    /**
     * Built with the privacy policy layout id; getBinding reads the binding through it, keyed by
     * this fragment and the binding property metadata.
     */
    public final FragmentBindingDelegate bindingDelegate = new FragmentBindingDelegate(R.layout.fragment_privacy_policy);
    @Override
    public ViewModelActions getViewModel() {
        return viewModelDelegate.getValue();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toolbar toolbar = getBinding().toolbar;
        AppCompatActivity activity = (AppCompatActivity) requireActivity();
        // Must run before the getSupportActionBar calls below, or they would not return this
        // toolbar's action bar.
        activity.setSupportActionBar(toolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        // getSupportActionBar is nullable, so each flag is set only when an action bar is present.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar actionBar2 = activity.getSupportActionBar();
        if (actionBar2 != null) {
            actionBar2.setDisplayShowHomeEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new ClickHandler(this));
        getBinding().webview.loadUrl("file:///android_asset/privacy_policy.html");
        // GONE, so the ad view takes no space on this screen.
        getBinding().ad.setVisibility(View.GONE);
    }

    @Override
    public WebContentBinding getBinding() {
        // The delegate's value must be a WebContentBinding, or this cast throws
        // ClassCastException.
        return (WebContentBinding) bindingDelegate.getValue(this, bindingProperties[0]);
    }

    public final Lazy<PrivacyPolicyViewModel> viewModelDelegate;


    public PrivacyPolicyFragment() {
        // With a null factory producer, createViewModelLazy uses the fragment's default view model
        // factory; the PrivacyPolicyViewModel is created on the first getValue call.
        viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PrivacyPolicyViewModel.class), new ViewModelStoreLambda(new FragmentOwnerLambda(this)), null);
    }
}
