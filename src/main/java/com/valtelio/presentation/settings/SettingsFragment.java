/*
 * Builds the settings screen in onCreate. It binds SettingsViewModel, fills contentList with one
 * item_setting row per SettingsItems.ITEMS entry and installs the binding's toolbar as the support
 * action bar with an up arrow. It then starts loading a native ad. The ad path runs a builder
 * call, attaches a native listener and a general listener, builds a loader (or wraps an empty
 * service when building throws), and loads a converted request. Each RemoteException on that path
 * is logged and onCreate carries on, and the host activity must be an AppCompatActivity.
 */
package com.valtelio.presentation.settings;

import adloading.NativeAdLoader;

import ads.AdApiBroker;
import ads.AdClientRegistry;
import ads.AdListenerAdapter;
import ads.AdLoaderBuilderCall;
import ads.AdLoaderBuilderRemote;
import ads.AdRequestBuilder;
import ads.AdRequestConverter;
import ads.AdRequestData;
import ads.AdapterFactory;
import ads.EmptyAdLoaderService;
import ads.FallbackAdLoader;
import ads.NativeAdListenerAdapter;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.binding.SettingsBinding;
import app.binding.StatusBindingBase;

import com.google.android.gms.common.internal.Preconditions;

import delegate.FragmentBindingDelegate;

import app.list.MultiClickListener;

import kotlin.Lazy;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import navigation.ClickHandler;

import app.settings.BaseHiltFragment;
import app.settings.ProgressVisibilityCallback;
import app.settings.SettingsItems;
import app.settings.StatusState;

import ui.Dimensions;


import util.AdLog;

public final class SettingsFragment extends BaseHiltFragment {

    /**
     * KProperty passed to the binding delegate's getValue; index 0 is its only entry.
     */
    public static final KProperty[] bindingProperties = {
            new PropertyReference1Impl(SettingsFragment.class, "binding",
                    "getBinding()Lcom/valtelio/databinding/FragmentSettingsBinding;", 0)
    };

    /**
     * Creates SettingsViewModel on the first getValue in this fragment's own ViewModelStore; null
     * leaves the factory choice to createViewModelLazy.
     */
    public final Lazy viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SettingsViewModel.class), new ViewModelStoreSupplier(new FragmentSupplier(this)), null);

    public final FragmentBindingDelegate bindingDelegate =
            new FragmentBindingDelegate(com.appl.R.layout.fragment_settings);


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Opts the fragment into options-menu callbacks from the host activity.
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
        // Gives the layout's binding expressions the lazily created SettingsViewModel.
        getBinding().setViewModel(getViewModel());

        ViewGroup contentLayout = getBinding().contentList;
        // Drops any children the inflated layout already holds, so only generated rows remain;
        // unlike removeAllViews this variant requests no layout pass.
        contentLayout.removeAllViewsInLayout();

        int index = 0;
        for (StatusState item : SettingsItems.ITEMS) {
            // One row per SettingsItems.ITEMS entry, each bound to its StatusState and given its own
            // click listener.
            StatusBindingBase newBinding = DataBindingUtil.inflate(getLayoutInflater(),
                    com.appl.R.layout.item_setting, null, false, null);
            // Hands the entry's StatusState to the row's binding expressions.
            newBinding.setStatus(item);
            contentLayout.addView(newBinding.getRoot());

            // The listener gets both the fragment and this entry, so a click can act on that
            // specific item.
            newBinding.getRoot().setOnClickListener(new MultiClickListener(this, item));


            // divider between items, none after the last one
            if (index < SettingsItems.ITEMS.length - 1) {
                // The divider is full width and 1 dp tall with margins of 50 dp left and 10 dp
                // above and below; with four ITEMS, dividers follow indices 0, 1 and 2, giving
                // seven children.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        Dimensions.dpToPx(0x1));
                layoutParams.setMargins(Dimensions.dpToPx(50),
                        Dimensions.dpToPx(10),
                        0,
                        Dimensions.dpToPx(10));

                // Built with the list's context so it shares that context's theme.
                View view = new View(contentLayout.getContext());
                view.setBackgroundResource(com.appl.R.color.grey);
                view.setLayoutParams(layoutParams);

                contentLayout.addView(view, layoutParams);
            }
            index++;

        }
        // The cast fails unless the host is an AppCompatActivity; the toolbar then becomes that
        // activity's support action bar.
        Toolbar toolbar = getBinding().toolbar;
        ((AppCompatActivity) this.requireActivity()).setSupportActionBar(toolbar);

        ActionBar actionBar = ((AppCompatActivity) this.requireActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // The action bar is fetched again before each flag, and each null check skips only that
        // flag.
        actionBar = ((AppCompatActivity) this.requireActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);
        }

        // Taps on the toolbar's navigation icon go to ClickHandler with this fragment.
        toolbar.setNavigationOnClickListener(new ClickHandler(this));

        // load a native ad for the settings screen
        NativeAdLoadedHandler nativeAdHandler = new NativeAdLoadedHandler(this);
        // nativeAdHandler gets loaded native ads through NativeAdListenerAdapter, and
        // settingsAdListener gets general ad events through AdListenerAdapter.
        ProgressVisibilityCallback settingsAdListener = new ProgressVisibilityCallback(this);

        Context context = this.requireContext();
        // The ad unit id comes from the native_ads string resource.
        String adUnitId = this.requireContext().getString(com.appl.R.string.native_ads);
        // Throws NullPointerException with this message on a null context, though requireContext
        // has already thrown if none is attached.
        Preconditions.checkNotNull(context, "context cannot be null");
        AdApiBroker adapter = AdClientRegistry.instance.apiBroker;
        AdapterFactory nativeAdOptions = new AdapterFactory();
        // The call combines the shared broker, context, unit id and an AdapterFactory, and
        // execute(context, false) yields the builder; the cast needs an AdLoaderBuilderRemote
        // result.
        AdLoaderBuilderRemote adListener = (AdLoaderBuilderRemote) (new AdLoaderBuilderCall(adapter, context, adUnitId, nativeAdOptions)).execute(context, false);


        try {
            // A failure is only logged, and the loader is still built without this listener.
            adListener.addNativeAdListener(new NativeAdListenerAdapter(nativeAdHandler));
        } catch (RemoteException e) {
            AdLog.warn("Failed to add google native ad listener", e);
        }

        try {
            adListener.setAdListener(new AdListenerAdapter(settingsAdListener));
        } catch (RemoteException e) {
            AdLog.warn("Failed to set AdListener.", e);
        }

        NativeAdLoader builtLoader;
        try {
            // If build throws, the catch wraps an EmptyAdLoaderService instead, so adLoader is
            // never null below.
            builtLoader = new NativeAdLoader(context, adListener.build(), AdRequestConverter.INSTANCE);
        } catch (RemoteException e) {
            AdLog.error("Failed to build AdLoader.", e);
            builtLoader = new NativeAdLoader(context, new FallbackAdLoader(new EmptyAdLoaderService()), AdRequestConverter.INSTANCE);
        }

        NativeAdLoader adLoader = builtLoader;
        AdRequestBuilder requestBuilder = new AdRequestBuilder();
        // Adds this literal string to the request's test device list.
        requestBuilder.testDevices.add("YOUR_TEST_DEVICE_ID");
        AdRequestData request = new AdRequestData(requestBuilder);

        try {
            // The request is converted with the loader's own context and converter before the
            // remote loadAd call; a RemoteException is logged and onCreate returns normally.
            adLoader.loader.loadAd(adLoader.requestConverter.convert(adLoader.context, request));
        } catch (RemoteException e) {
            AdLog.error("Failed to load ad.", e);
        }
    }

    @Override
    public SettingsBinding getBinding() {
        // Reads the fragment_settings binding through the delegate, keyed by bindingProperties[0].
        return (SettingsBinding) bindingDelegate.getValue(this, bindingProperties[0]);
    }

    @Override
    public SettingsViewModel getViewModel() {
        // The first call creates or fetches the view model from this fragment's store, and later
        // calls return that same instance.
        return (SettingsViewModel) viewModelLazy.getValue();

    }
}
