/*
 * Builds and shows a list of launcher apps other than this one. onCreate starts a background
 * coroutine that opens the loading destination, reads launcher activities from the package
 * manager, turns them into AppInfo entries and hands them to the view model's start. It also
 * observes the view model's result through TaskDispatcher, makes the toolbar the activity's action
 * bar and opens the overlay request destination when overlays are not allowed. It then loads an
 * interstitial ad with FragmentCallback. onPause shows interstitialAd whenever that field is
 * non-null.
 */
package com.valtelio.presentation.apps

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.binding.ToolbarBindingBase
import app.model.AppInfo
import com.appl.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import delegate.viewBinding
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigation.BaseAppListFragment
import navigation.ClickHandler
import navigation.FragmentCallback
import navigation.ListViewModel
import navigation.ServiceInjector
import navigation.ViewModelFactory
import common.TaskDispatcher

class AppListFragment : BaseAppListFragment<ListViewModel, ToolbarBindingBase>() {

    @Inject
    lateinit var viewModelFactory: ServiceInjector

    var interstitialAd: InterstitialAd? = null

    private val listViewModel: ListViewModel by viewModels {
        ViewModelFactory(
            viewModelFactory,
            "test"
        )
    }

    override fun getViewModel(): ListViewModel = listViewModel

    private val appListBinding: ToolbarBindingBase by viewBinding(R.layout.fragment_app_list)

    override fun getBinding(): ToolbarBindingBase = appListBinding

    /**
     * Returns true only when drawing overlays is denied. Below API 23 (M) there is no such
     * permission check, so the inner value is true and the method returns false.
     */
    fun needsOverlayPermission(): Boolean {
        val context = requireContext()
        return !(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Settings.canDrawOverlays(context)
        } else {
            true
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)

        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // When the coroutine is not on the main looper, navigation is launched separately on the
        // main dispatcher. The package query below then runs without waiting for that navigation.
        lifecycleScope.launch(Dispatchers.IO) {
            // Navigation has to run on the main thread
            if (Looper.myLooper() == Looper.getMainLooper()) {
                findNavController().navigate(R.id.loading)
            } else {
                lifecycleScope.launch(Dispatchers.Main) {
                    findNavController().navigate(R.id.loading)
                }
            }

            val mainIntent = Intent(Intent.ACTION_MAIN, null)
            mainIntent.addCategory(Intent.CATEGORY_LAUNCHER)
            val pkgs = requireActivity().packageManager.queryIntentActivities(mainIntent, 0)
            val listOfApplicationInt: MutableList<AppInfo> = mutableListOf()
            for (i in pkgs) {
                // Skips this app's own package. Each remaining launcher activity adds its own
                // entry, so an app with two launcher activities appears twice.
                if (i.activityInfo.packageName != requireActivity().packageName) {
                    val appInfo = AppInfo()
                    appInfo.label = i.loadLabel(requireActivity().packageManager).toString()
                    appInfo.appId = i.activityInfo.packageName
                    appInfo.icon = i.loadIcon(requireActivity().packageManager)

                    listOfApplicationInt.add(appInfo)
                }
            }
            // Runs only after every label and icon is loaded. If no other launcher app exists, an
            // empty list is passed.
            viewModel.start(listOfApplicationInt)
        }

        viewModel.result.observe(this, TaskDispatcher(this))

        val toolbar = binding.toolbar

        (requireActivity() as AppCompatActivity).setSupportActionBar(toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayShowHomeEnabled(true)
        toolbar.setNavigationOnClickListener(ClickHandler(this))

        // This check runs synchronously in onCreate, so it can navigate while the app list is
        // still being built in the background.
        if(needsOverlayPermission()) findNavController().navigate(R.id.overlay_request)

        InterstitialAd.load(requireContext(), getString(R.string.interstitial), AdRequest.Builder().build(), FragmentCallback(this))

    }

    /**
     * The ad is shown before super.onPause on every pause while the field holds an ad.
     */
    override fun onPause() {
        interstitialAd?.show(requireActivity())
        super.onPause()
    }
}
