/*
 * Hosts the photo vault screen: a toolbar with an up button, a data-bound list driven by
 * PhotoViewModel, a floating action button, and an interstitial ad. The constructor sets up the
 * lazy view model and registers two activity-result launchers, one for permissions and one for an
 * activity result, each feeding a PhotoPickResultCallback. onCreate wires the toolbar and fab to
 * PhotoFragmentClickListener, binds the view model, and starts loading the ad. onPause shows that
 * ad whenever the interstitialAd field is non-null.
 */
package com.valtelio.presentation.vaults.photos;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelLazy;

import app.photos.fragment.BasePhotoFragment;
import app.photos.fragment.PhotoFragmentClickListener;
import app.photos.fragment.PhotoLoadCallback;
import app.photos.fragment.PhotoPickResultCallback;

import com.appl.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import app.binding.PhotosBinding;

import kotlin.Lazy;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import delegate.FragmentBindingDelegate;

public final class PhotoFragment extends BasePhotoFragment {
    // Property metadata handed to the binding delegate
    public static final KProperty[] bindingProperties = new KProperty[]{
            Reflection.property1(new PropertyReference1Impl(PhotoFragment.class, "binding", "getBinding()Lcom/valtelio/databinding/FragmentPrivatePhotoBinding;", 0))
    };

    public final FragmentBindingDelegate bindingDelegate = new FragmentBindingDelegate(R.layout.fragment_private_photo);
    /**
     * Requests several permissions at once with a String[] of names; its result goes to
     * PhotoPickResultCallback with selector 0.
     */
    public final ActivityResultLauncher<String[]> permissionLauncher;
    /**
     * Starts an activity from an Intent; its result goes to PhotoPickResultCallback with selector
     * 1.
     */
    public final ActivityResultLauncher<Intent> pickMediaLauncher;
    /**
     * Null until it is assigned outside this file; onPause shows it only when it is non-null.
     */
    public InterstitialAd interstitialAd;

    @Override
    public PhotosBinding getBinding() {
        return (PhotosBinding) bindingDelegate.getValue(this, bindingProperties[0]);
    }

    @Override
    public PhotoViewModel getViewModel() {
        return viewModelDelegate.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Toolbar toolbar = getBinding().toolbar;
        AppCompatActivity activity = (AppCompatActivity) requireActivity();
        activity.setSupportActionBar(toolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar actionBar2 = activity.getSupportActionBar();
        if (actionBar2 != null) {
            actionBar2.setDisplayShowHomeEnabled(true);
        }
        // The second argument picks the listener's behaviour: 1 is used here for toolbar
        // navigation, 0 for the fab.
        getBinding().toolbar.setNavigationOnClickListener(new PhotoFragmentClickListener(this, 1));

        // The first getViewModel call creates PhotoViewModel, which starts loading the media list
        // in its constructor.
        getBinding().setViewModel(getViewModel());

        getBinding().fab.setOnClickListener(new PhotoFragmentClickListener(this, 0));

        // Loads asynchronously, with the ad unit id taken from a string resource;
        // PhotoLoadCallback receives the outcome.
        InterstitialAd.load(requireContext(), getString(R.string.interstitial), new AdRequest.Builder().build(), new PhotoLoadCallback(this));
    }

    @Override
    public void onPause() {
        // Read into a local once, so the null check and the show call use the same reference.
        InterstitialAd ad = this.interstitialAd;
        if (ad != null) {
            // Shown before super.onPause, on every pause while the field holds an ad.
            ad.show(requireActivity());
        }
        super.onPause();
    }




    /**
     * The view model comes from the fragment's default (Hilt) factory, like the other Hilt
     * screens, so that it can receive constructor arguments.
     */
    public PhotoFragment() {
        // Falls back to the fragment's default view model factory
        this.viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PhotoViewModel.class),
                new ViewModelStoreLambda(new FragmentOwnerLambda(this)),
                () -> getDefaultViewModelProviderFactory());
        // Registered in the constructor because registerForActivityResult must be called before
        // the fragment is created, or it throws IllegalStateException.
        this.permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new PhotoPickResultCallback(this, 0));
        this.pickMediaLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PhotoPickResultCallback(this, 1));
    }

    /**
     * Created in the constructor; PhotoViewModel is built on the first getValue call.
     */
    public final Lazy<PhotoViewModel> viewModelDelegate;
}
