/*
 * Builds and wires the application's object graph by hand. AppComponentImpl is the root and
 * creates service components and retained components. Retained components create activity
 * components, and activity components create fragment components. ViewModel components are created
 * on demand through a builder handed to the view-model factory; each one maps ViewModel class
 * names to providers that construct fresh instances along with their dependencies. Every nested
 * component keeps references to its parents, and the application context module at the root is
 * their shared state. Builders must receive their one required argument before build is called.
 */
package app.di;

import android.app.Activity;
import android.app.Application;
import android.app.Service;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.modules.ApplicationContextModule;


import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import immutable.collect.ImmutableMap;
import immutable.collect.ImmutableSet;
import immutable.collect.RegularImmutableMap;

import com.valtelio.MyApplication;
import com.valtelio.presentation.HomeNavigateActivity;
import com.valtelio.presentation.apps.AppListFragment;
import com.valtelio.presentation.home.HomeFragment;
import com.valtelio.presentation.home.HomeViewModel;
import com.valtelio.presentation.overlay.OverlayActivity;
import com.valtelio.presentation.overlay.OverlayViewModel;
import com.valtelio.presentation.pattern.change.ChangePatternFragment;
import com.valtelio.presentation.pattern.change.ChangePatternViewModel;
import com.valtelio.presentation.pattern.create.CreateNewPatternFragment;
import com.valtelio.presentation.pattern.create.CreateNewPatternViewModel;
import com.valtelio.presentation.pattern.open.OpenOwnerAppFragment;
import com.valtelio.presentation.pattern.open.OpenOwnerAppViewModel;
import com.valtelio.presentation.settings.SettingsFragment;
import com.valtelio.presentation.settings.SettingsViewModel;
import com.valtelio.presentation.settings.license.LicenseFragment;
import com.valtelio.presentation.settings.license.LicenseViewModel;
import com.valtelio.presentation.settings.privacypolicy.PrivacyPolicyFragment;
import com.valtelio.presentation.settings.privacypolicy.PrivacyPolicyViewModel;
import com.valtelio.presentation.splash.SplashFragment;
import com.valtelio.presentation.splash.SplashViewModel;
import com.valtelio.presentation.vaults.photos.PhotoFragment;
import com.valtelio.presentation.vaults.photos.PhotoViewModel;
import com.valtelio.service.AppLockerService;
import com.valtelio.service.CryptoService;

import common.PasswordRepository;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.internal.Preconditions;

import app.notification.NotificationFactory;

import datasource.CryptoModule;
import datasource.PreferenceModule;

import immutable.collect.CollectPreconditions;

import immutable.collect.Hashing;

import javax.inject.Provider;

import locker.LockerModule;

import repository.RepositoryModule;

import dagger.hilt.android.ActivityRetainedLifecycle;

import dagger.internal.DoubleCheck;

import dagger.hilt.android.internal.Contexts;

import app.ralvanor.FileEncryptUseCase;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import java.util.Arrays;
import java.util.Map;
import java.util.Objects;

/**
 * Root component. The supplier in BaseApplication creates it, and it is passed to every child
 * builder and component as their route to the application context module.
 */
public final class AppComponentImpl extends AppComponent {

    /**
     * Always equals this; it is the reference the builder methods below hand to child builders.
     */
    public final AppComponentImpl component;

    /**
     * Source of every application Context handed out in this file, read through
     * ApplicationContextModule_ProvideContextFactory.provideContext by services, the photo
     * ViewModel and the view-model factory.
     */
    public final ApplicationContextModule appModule;

    /**
     * The access argument is a marker type only. Every caller in this code passes null, and the
     * constructor does not read it.
     */
    public AppComponentImpl(ApplicationContextModule appModuleParam, AppComponentAccess access) {
        this.component = this;
        this.appModule = appModuleParam;
    }

    @Override
    public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
        // Each call returns a new builder, so each service gets its own ServiceComponentImpl once
        // the builder has been given that service.
        return new ServiceComponentBuilder(component, null);
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call returns a new builder, and its build creates a separate
        // ActivityRetainedComponentImpl with its own lifecycle provider.
        return new ActivityRetainedComponentBuilder(component, null);
    }

    @Override
    public void injectApplication(MyApplication application) {
    }

    /**
     * Collects the Activity for one activity component. activity must be called before build, or
     * checkBuilderRequirement throws because the field is still null.
     */
    public static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {

        /**
         * Parents handed over unchanged to the component that build creates.
         */
        public final AppComponentImpl appComponent;

        public final ActivityRetainedComponentImpl activityRetainedComponent;

        /**
         * Stays null until activity is called, and build reads it.
         */
        public Activity activity;

        public ActivityComponentBuilder(AppComponentImpl appComponentParam,
                ActivityRetainedComponentImpl activityRetainedComponentParam,
                ActivityComponentBuilderAccess access) {
            this.appComponent = appComponentParam;
            this.activityRetainedComponent = activityRetainedComponentParam;
        }

        @Override
        public ActivityComponentBuilder activity(Activity activityParam) {
            // checkNotNull rejects an explicit null here, at the setter, instead of leaving it for
            // build to find.
            this.activity = Preconditions.checkNotNull(activityParam);
            return this;
        }

        @Override
        public dagger.hilt.android.components.ActivityComponent build() {
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            // The new component shares this builder's root and retained component, so fragments
            // and ViewModels built from it reach the same parents.
            return new ActivityComponentImpl(appComponent, activityRetainedComponent, activity);
        }
    }

    /**
     * Same pattern one level down. The builder carries all three parent components and needs
     * fragment to be set before build.
     */
    public static final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {

        public final AppComponentImpl appComponent;

        public final ActivityRetainedComponentImpl activityRetainedComponent;

        public final ActivityComponentImpl activityComponent;

        /**
         * Stays null until fragment is called, and build fails while it is null.
         */
        public Fragment fragment;

        public FragmentComponentBuilder(AppComponentImpl appComponentParam,
                ActivityRetainedComponentImpl activityRetainedComponentParam,
                ActivityComponentImpl activityComponentParam,
                FragmentComponentBuilderAccess access) {
            this.appComponent = appComponentParam;
            this.activityRetainedComponent = activityRetainedComponentParam;
            this.activityComponent = activityComponentParam;
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragmentParam) {
            this.fragment = Preconditions.checkNotNull(fragmentParam);
            return this;
        }

        @Override
        public dagger.hilt.android.components.FragmentComponent build() {
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            // The fragment component keeps the activity component so it can ask it for the
            // view-model factory.
            return new FragmentComponentImpl(appComponent, activityRetainedComponent, activityComponent, fragment);
        }
    }

    /**
     * Handed to the view-model factory by hiltViewModelFactory. It takes the SavedStateHandle of a
     * ViewModel being created and builds a ViewModelComponentImpl whose map supplies that
     * ViewModel's provider.
     */
    public static final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {

        public final AppComponentImpl appComponent;

        public final ActivityRetainedComponentImpl activityRetainedComponent;

        /**
         * Required field; build throws while it is still null.
         */
        public SavedStateHandle savedStateHandle;

        public ViewModelComponentBuilder(AppComponentImpl appComponentParam,
                ActivityRetainedComponentImpl activityRetainedComponentParam,
                ViewModelComponentBuilderAccess access) {
            this.appComponent = appComponentParam;
            this.activityRetainedComponent = activityRetainedComponentParam;
        }

        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public dagger.hilt.android.components.ViewModelComponent build() {
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            // The handle goes to the new component's constructor, and null is passed for the
            // marker access argument.
            return new ViewModelComponentImpl(appComponent, activityRetainedComponent, savedStateHandle, null);
        }
    }

    /**
     * Needs service before build. build passes the root and the service to ServiceComponentImpl,
     * whose inject methods receive the service instance as their parameter.
     */
    public static final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {

        public final AppComponentImpl appComponent;

        /**
         * Stays null until service is called, and build checks it.
         */
        public Service service;

        public ServiceComponentBuilder(AppComponentImpl appComponentParam, ServiceComponentBuilderAccess access) {
            this.appComponent = appComponentParam;
        }

        @Override
        public ServiceComponentBuilder service(Service serviceParam) {
            this.service = Preconditions.checkNotNull(serviceParam);
            return this;
        }

        @Override
        public dagger.hilt.android.components.ServiceComponent build() {
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceComponentImpl(appComponent, service);
        }
    }

    /**
     * Per-fragment component. Of its inject methods only injectAppListFragment assigns anything,
     * and it takes its view-model factory from the parent activity component.
     */
    public static final class FragmentComponentImpl extends FragmentComponent {

        /**
         * Parent used only to obtain the view-model factory.
         */
        public final ActivityComponentImpl activityComponent;

        /**
         * Refers to this object and is what AppListInjector receives.
         */
        public final FragmentComponentImpl fragmentComponent;

        public FragmentComponentImpl(AppComponentImpl appComponentParam,
                ActivityRetainedComponentImpl activityRetainedComponentParam,
                ActivityComponentImpl activityComponentParam,
                Fragment fragmentParam) {
            this.fragmentComponent = this;
            this.activityComponent = activityComponentParam;
        }

        /**
         * The fragment passed in is left unchanged; the same holds for every inject method here
         * except injectAppListFragment.
         */
        @Override
        public void injectPrivacyPolicyFragment(PrivacyPolicyFragment privacyPolicyFragment) {
        }

        @Override
        public void injectSplashFragment(SplashFragment splashFragment) {
        }

        @Override
        public void injectLicenseFragment(LicenseFragment licenseFragment) {
        }

        @Override
        public void injectAppListFragment(AppListFragment appListFragment) {
            // Each call stores a new AppListInjector holding this fragment component in the
            // fragment's viewModelFactory field, replacing any earlier value.
            appListFragment.viewModelFactory = new AppListInjector(fragmentComponent);
        }

        @Override
        public void injectPhotoFragment(PhotoFragment photoFragment) {
        }

        @Override
        public void injectHomeFragment(HomeFragment homeFragment) {
        }

        @Override
        public void injectCreateNewPatternFragment(CreateNewPatternFragment createNewPatternFragment) {
        }

        @Override
        public void injectOpenOwnerAppFragment(OpenOwnerAppFragment openOwnerAppFragment) {
        }

        @Override
        public void injectSettingsFragment(SettingsFragment settingsFragment) {
        }

        @Override
        public void injectChangePatternFragment(ChangePatternFragment changePatternFragment) {
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Delegates to the activity component, so every call builds a new factory with a fresh
            // key set and a fresh ViewModelComponentBuilder tied to the same retained component.
            return activityComponent.hiltViewModelFactory();
        }
    }

    /**
     * Parent of every activity component built through activityComponentBuilder and of the
     * ViewModel components created via those activities. It holds the retained lifecycle provider.
     */
    public static final class ActivityRetainedComponentImpl extends ActivityRetainedComponent {

        public final AppComponentImpl appComponent;

        /**
         * Refers to this object and is passed to child builders.
         */
        public final ActivityRetainedComponentImpl activityRetainedComponent;

        /**
         * Raw Provider type, so getActivityRetainedLifecycle must cast each result. The stored
         * object is the DoubleCheck wrapper, not the ActivityRetainedProvider beneath it.
         */
        public Provider provider;

        public ActivityRetainedComponentImpl(AppComponentImpl appComponentParam,
                ActivityRetainedComponentAccess access) {
            this.activityRetainedComponent = this;
            this.appComponent = appComponentParam;
            // On its own, each get on this provider returns a new lifecycle from
            // ActivityRetainedComponentManager_Lifecycle_Factory.newInstance.
            Provider lifecycleProvider = new ActivityRetainedProvider<>(appComponentParam, this, 0);
            // The lifecycle provider is wrapped so that only one lifecycle is created.
            this.provider = DoubleCheck.provider(lifecycleProvider);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // Returns the same lifecycle on every call for this retained component. Each retained
            // component has its own DoubleCheck, so lifecycles are not shared between retained
            // components.
            return (ActivityRetainedLifecycle) provider.get();
        }

        @Override
        public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
            // Passes null as the marker. Every activity component built from the returned builder
            // shares this retained component and therefore its lifecycle.
            return new ActivityComponentBuilder(appComponent, activityRetainedComponent, null);
        }

        /**
         * get performs an unchecked cast, so callers must request ActivityRetainedLifecycle, as
         * getActivityRetainedLifecycle does.
         */
        public static final class ActivityRetainedProvider<T> implements Provider<T> {

            @Override
            @SuppressWarnings("unchecked")
            public T get() {
                return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            }

            public ActivityRetainedProvider(AppComponentImpl appComponentParam,
                    ActivityRetainedComponentImpl activityRetainedComponentParam,
                    int idParam) {
            }
        }
    }

    /**
     * One is created per build of a ViewModelComponentBuilder. Its constructor creates ten
     * providers, one per ViewModel class, each tagged with the id that the switch in get uses to
     * choose a constructor.
     */
    public static final class ViewModelComponentImpl extends ViewModelComponent {

        public final AppComponentImpl appComponent;

        public final ActivityRetainedComponentImpl activityRetainedComponent;

        /**
         * Refers to this object. It is passed to each provider so that case 6 can reach the root's
         * application context.
         */
        public final ViewModelComponentImpl viewModelComponent;

        public Provider<ChangePatternViewModel> changePatternViewModelProvider;

        public Provider<CreateNewPatternViewModel> createNewPatternViewModelProvider;

        public Provider<HomeViewModel> homeViewModelProvider;

        public Provider<LicenseViewModel> licenseViewModelProvider;

        public Provider<OpenOwnerAppViewModel> openOwnerAppViewModelProvider;

        public Provider<OverlayViewModel> overlayViewModelProvider;

        public Provider<PhotoViewModel> photoViewModelProvider;

        public Provider<PrivacyPolicyViewModel> privacyPolicyViewModelProvider;

        public Provider<SettingsViewModel> settingsViewModelProvider;

        public Provider<SplashViewModel> splashViewModelProvider;

        public ViewModelComponentImpl(AppComponentImpl appComponentParam,
                ActivityRetainedComponentImpl activityRetainedComponentParam,
                SavedStateHandle savedStateHandleParam,
                ViewModelComponentAccess access) {
            this.viewModelComponent = this;
            this.appComponent = appComponentParam;
            this.activityRetainedComponent = activityRetainedComponentParam;
            // The last argument is the id read by ViewModelProvider.get and must match the case
            // that builds this field's type. For example, id 2 reaches case 2 and returns a
            // HomeViewModel; a mismatch would produce the wrong class behind the unchecked cast.
            this.changePatternViewModelProvider = new ViewModelProvider<ChangePatternViewModel>(appComponent, activityRetainedComponent, viewModelComponent, 0);
            this.createNewPatternViewModelProvider = new ViewModelProvider<CreateNewPatternViewModel>(appComponent, activityRetainedComponent, viewModelComponent, 1);
            this.homeViewModelProvider = new ViewModelProvider<HomeViewModel>(appComponent, activityRetainedComponent, viewModelComponent, 2);
            this.licenseViewModelProvider = new ViewModelProvider<LicenseViewModel>(appComponent, activityRetainedComponent, viewModelComponent, 3);
            this.openOwnerAppViewModelProvider = new ViewModelProvider<OpenOwnerAppViewModel>(appComponent, activityRetainedComponent, viewModelComponent, 4);
            this.overlayViewModelProvider = new ViewModelProvider<OverlayViewModel>(appComponent, activityRetainedComponent, viewModelComponent, 5);
            this.photoViewModelProvider = new ViewModelProvider<PhotoViewModel>(appComponent, activityRetainedComponent, viewModelComponent, 6);
            this.privacyPolicyViewModelProvider = new ViewModelProvider<PrivacyPolicyViewModel>(appComponent, activityRetainedComponent, viewModelComponent, 7);
            this.settingsViewModelProvider = new ViewModelProvider<SettingsViewModel>(appComponent, activityRetainedComponent, viewModelComponent, 8);
            this.splashViewModelProvider = new ViewModelProvider<SplashViewModel>(appComponent, activityRetainedComponent, viewModelComponent, 9);
        }

        /**
         * Builds a new immutable map on every call, from each fully qualified ViewModel class name
         * to its provider. The keys are the same ten strings that hiltViewModelFactory places in
         * its key set.
         */
        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            // The constant 10 always passes this check; it equals the number of put calls below
            // and presizes the builder.
            CollectPreconditions.checkNonnegative(10, "expectedSize");
            ImmutableMap.Builder builder = new ImmutableMap.Builder<>(10);
            // Each put appends a key and then its value to alternatingKeysAndValues, so keys sit
            // at even slots with their provider in the odd slot right after.
            builder.put("com.valtelio.presentation.pattern.change.ChangePatternViewModel", changePatternViewModelProvider);
            builder.put("com.valtelio.presentation.pattern.create.CreateNewPatternViewModel", createNewPatternViewModelProvider);
            builder.put("com.valtelio.presentation.home.HomeViewModel", homeViewModelProvider);
            builder.put("com.valtelio.presentation.settings.license.LicenseViewModel", licenseViewModelProvider);
            builder.put("com.valtelio.presentation.pattern.open.OpenOwnerAppViewModel", openOwnerAppViewModelProvider);
            builder.put("com.valtelio.presentation.overlay.OverlayViewModel", overlayViewModelProvider);
            builder.put("com.valtelio.presentation.vaults.photos.PhotoViewModel", photoViewModelProvider);
            builder.put("com.valtelio.presentation.settings.privacypolicy.PrivacyPolicyViewModel", privacyPolicyViewModelProvider);
            builder.put("com.valtelio.presentation.settings.SettingsViewModel", settingsViewModelProvider);
            builder.put("com.valtelio.presentation.splash.SplashViewModel", splashViewModelProvider);
            // From here the builder's array is turned into a RegularImmutableMap directly. With
            // ten puts, size is 10 and the hashed branch runs.
            int size = builder.size;
            Object[] alternatingKeysAndValues = builder.alternatingKeysAndValues;
            RegularImmutableMap map;
            // With no entries, the shared empty map is used.
            if (size == 0) {
                map = (RegularImmutableMap) RegularImmutableMap.EMPTY;
            } else {
                Object hashTable = null;
                // A single entry needs no hash table: only that pair is null-checked and the map
                // gets a null table.
                if (size == 1) {
                    CollectPreconditions.checkEntryNotNull(alternatingKeysAndValues[0], alternatingKeysAndValues[1]);
                    map = new RegularImmutableMap<>(null, alternatingKeysAndValues, 1);
                } else {
                    // Ensures size does not exceed the number of key/value pairs the array holds;
                    // for example, 10 entries need at least 20 slots.
                    com.google.common.base.Preconditions.checkPositionIndex(size, alternatingKeysAndValues.length >> 1);
                    // The code below treats tableSize as a power of two, because mask = tableSize
                    // - 1 only acts as a modulo in that case.
                    int tableSize = ImmutableSet.chooseTableSize(size);
                    if (size == 1) {
                        CollectPreconditions.checkEntryNotNull(alternatingKeysAndValues[0], alternatingKeysAndValues[1]);
                    } else {
                        // Open-addressing table of key indexes; its element width depends on the table size.
                        int mask = tableSize - 1;
                        // In the byte table, -1 marks an empty bucket. Reading it back through &
                        // 0xff gives 255, the value tested below, so stored key slots must stay
                        // below 255.
                        if (tableSize <= 128) {
                            byte[] byteTable = new byte[tableSize];
                            hashTable = byteTable;
                            Arrays.fill(byteTable, (byte) -1);
                            int entryIndex = 0;
                            while (entryIndex < size) {
                                // The table stores the key's slot, not the entry number. Entry 3
                                // has its key at index 6, and since key slots are even, keyIndex ^
                                // 1 = 7 gives its value.
                                int keyIndex = entryIndex * 2 + 0;
                                Object key = alternatingKeysAndValues[keyIndex];
                                Object value = alternatingKeysAndValues[keyIndex ^ 1];
                                // A null key or value fails here, before any hashing.
                                CollectPreconditions.checkEntryNotNull(key, value);
                                // Smearing spreads the hash bits, because the mask then keeps only
                                // the low ones.
                                int bucket = Hashing.smear(key.hashCode());
                                while (true) {
                                    // Linear probing with wrap-around. In a 16-bucket table the
                                    // mask is 15, so a smeared hash of 37 starts at bucket 5. If
                                    // that bucket is taken, bucket++ and & 15 try 6, and after 15
                                    // the probe wraps to 0.
                                    bucket &= mask;
                                    int previousKeyIndex = byteTable[bucket] & 0xff;
                                    // An empty bucket records the key slot and moves on to the
                                    // next entry. The inner loop ends only by filling a bucket or
                                    // by throwing.
                                    if (previousKeyIndex == 255) {
                                        byteTable[bucket] = (byte) keyIndex;
                                        entryIndex++;
                                        break;
                                    }
                                    // An occupied bucket holding an equal key means the same class
                                    // name was put twice, and it is rejected rather than
                                    // overwritten.
                                    if (alternatingKeysAndValues[previousKeyIndex].equals(key)) {
                                        throw RegularImmutableMap.duplicateKeyError(key, value, alternatingKeysAndValues, previousKeyIndex);
                                    }
                                    bucket++;
                                }
                            }
                        } else if (tableSize <= 32768) {
                            short[] shortTable = new short[tableSize];
                            hashTable = shortTable;
                            Arrays.fill(shortTable, (short) -1);
                            int entryIndex = 0;
                            // Same insertion loop as the byte case; only the stored key slot is a
                            // short.
                            while (entryIndex < size) {
                                int keyIndex = entryIndex * 2 + 0;
                                Object key = alternatingKeysAndValues[keyIndex];
                                Object value = alternatingKeysAndValues[keyIndex ^ 1];
                                CollectPreconditions.checkEntryNotNull(key, value);
                                int bucket = Hashing.smear(key.hashCode());
                                while (true) {
                                    bucket &= mask;
                                    int previousKeyIndex = shortTable[bucket] & 0xffff;
                                    if (previousKeyIndex == 65535) {
                                        shortTable[bucket] = (short) keyIndex;
                                        entryIndex++;
                                        break;
                                    }
                                    if (alternatingKeysAndValues[previousKeyIndex].equals(key)) {
                                        throw RegularImmutableMap.duplicateKeyError(key, value, alternatingKeysAndValues, previousKeyIndex);
                                    }
                                    bucket++;
                                }
                            }
                        } else {
                            // Larger tables store plain ints, so -1 is compared directly with no
                            // masking.
                            int[] intTable = new int[tableSize];
                            hashTable = intTable;
                            Arrays.fill(intTable, -1);
                            int entryIndex = 0;
                            while (entryIndex < size) {
                                int keyIndex = entryIndex * 2 + 0;
                                Object key = alternatingKeysAndValues[keyIndex];
                                Object value = alternatingKeysAndValues[keyIndex ^ 1];
                                CollectPreconditions.checkEntryNotNull(key, value);
                                int bucket = Hashing.smear(key.hashCode());
                                while (true) {
                                    bucket &= mask;
                                    int previousKeyIndex = intTable[bucket];
                                    if (previousKeyIndex == -1) {
                                        intTable[bucket] = keyIndex;
                                        entryIndex++;
                                        break;
                                    }
                                    if (alternatingKeysAndValues[previousKeyIndex].equals(key)) {
                                        throw RegularImmutableMap.duplicateKeyError(key, value, alternatingKeysAndValues, previousKeyIndex);
                                    }
                                    bucket++;
                                }
                            }
                        }
                    }
                    // The map keeps the probe table together with the shared key/value array.
                    map = new RegularImmutableMap<>(hashTable, alternatingKeysAndValues, size);
                }
            }
            return map;
        }

        /**
         * Creates a new ViewModel on every get and caches nothing, so repeated calls return
         * distinct instances, unlike the DoubleCheck-wrapped lifecycle provider.
         */
        public static final class ViewModelProvider<T> implements Provider<T> {

            public final ViewModelComponentImpl viewModelComponent;

            /**
             * Fixed at construction, and selects the case in get.
             */
            public final int id;

            @Override
            @SuppressWarnings("unchecked")
            public T get() {
                // The unchecked cast relies on the field holding this provider being declared with
                // the type the case returns.
                switch (id) {
                    case 0:
                        // Each case builds its dependencies fresh, so no two ViewModels share a
                        // PasswordRepository instance.
                        return (T) new ChangePatternViewModel(new PasswordRepository(13));
                    case 1:
                        return (T) new CreateNewPatternViewModel(new PasswordRepository(13));
                    case 2:
                        return (T) new HomeViewModel();
                    case 3:
                        return (T) new LicenseViewModel();
                    case 4:
                        return (T) new OpenOwnerAppViewModel(new PasswordRepository(13));
                    case 5:
                        return (T) new OverlayViewModel();
                    case 6:
                        // The photo ViewModel receives two separate PasswordRepository objects:
                        // one inside the FileEncryptUseCase, which is built with the application
                        // context, and one passed to it directly.
                        return (T) new PhotoViewModel(new FileEncryptUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(viewModelComponent.appComponent.appModule), new PasswordRepository(13)), new PasswordRepository(13));
                    case 7:
                        return (T) new PrivacyPolicyViewModel();
                    case 8:
                        return (T) new SettingsViewModel();
                    case 9:
                        return (T) new SplashViewModel(new PasswordRepository(13));
                    default:
                        // Ids outside 0 to 9 have no case, and the AssertionError carries the id.
                        throw new AssertionError(id);
                }
            }

            public ViewModelProvider(AppComponentImpl appComponentParam,
                    ActivityRetainedComponentImpl activityRetainedComponentParam,
                    ViewModelComponentImpl viewModelComponentParam,
                    int idParam) {
                this.viewModelComponent = viewModelComponentParam;
                this.id = idParam;
            }
        }
    }

    /**
     * Per-service component. Each call to an inject method assigns new dependency objects to the
     * service's fields.
     */
    public static final class ServiceComponentImpl extends ServiceComponent {

        /**
         * The only parent kept; it supplies the application context.
         */
        public final AppComponentImpl appComponent;

        public ServiceComponentImpl(AppComponentImpl appComponentParam, Service serviceParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public void injectAppLockerService(AppLockerService appLockerService) {
            // Every field gets a new object, so nothing is shared with other services or with
            // ViewModels. The objects that need a context read the application context from the
            // root module.
            appLockerService.repositoryModule = new RepositoryModule();
            appLockerService.preferenceModule = new PreferenceModule();
            appLockerService.cryptoModule = new CryptoModule();
            appLockerService.passwordRepository = new PasswordRepository(13);
            appLockerService.notificationFactory = new NotificationFactory(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appModule));
            // LockerModule ignores both constructor arguments.
            appLockerService.databaseLockerSourceFactory = new LockerModule(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appModule), 1);
        }

        @Override
        public void injectCryptoService(CryptoService cryptoService) {
            // CryptoService receives only a notification factory, built from the application
            // context.
            cryptoService.notificationFactory = new NotificationFactory(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appModule));
        }
    }

    /**
     * Per-activity component. It supplies the view-model factory for its activity and its
     * fragments and builds fragment components that share its parents.
     */
    public static final class ActivityComponentImpl extends ActivityComponent {

        /**
         * Parents that are passed on to the builders this component creates.
         */
        public final AppComponentImpl appComponent;

        public final ActivityRetainedComponentImpl activityRetainedComponent;

        public final ActivityComponentImpl activityComponent;

        public ActivityComponentImpl(AppComponentImpl appComponentParam,
                ActivityRetainedComponentImpl activityRetainedComponentParam,
                Activity activityParam) {
            this.activityComponent = this;
            this.appComponent = appComponentParam;
            this.activityRetainedComponent = activityRetainedComponentParam;
        }

        public DefaultViewModelFactories.InternalFactoryFactory hiltViewModelFactory() {
            // Resolves the Application from the application context. requireNonNull turns a null
            // result into a NullPointerException with the given message.
            Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appModule));
            Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
            // The ten keys are split into six written directly and four copied from otherKeys.
            // Together they must equal the class names used as keys in getHiltViewModelMap.
            String[] otherKeys = {"com.valtelio.presentation.vaults.photos.PhotoViewModel",
                    "com.valtelio.presentation.settings.privacypolicy.PrivacyPolicyViewModel",
                    "com.valtelio.presentation.settings.SettingsViewModel",
                    "com.valtelio.presentation.splash.SplashViewModel"};
            com.google.common.base.Preconditions.checkArgument(true, "the total number of elements must fit in an int");
            Object[] elements = new Object[10];
            elements[0] = "com.valtelio.presentation.pattern.change.ChangePatternViewModel";
            elements[1] = "com.valtelio.presentation.pattern.create.CreateNewPatternViewModel";
            elements[2] = "com.valtelio.presentation.home.HomeViewModel";
            elements[3] = "com.valtelio.presentation.settings.license.LicenseViewModel";
            elements[4] = "com.valtelio.presentation.pattern.open.OpenOwnerAppViewModel";
            elements[5] = "com.valtelio.presentation.overlay.OverlayViewModel";
            // Copies the four remaining names into slots 6 to 9, which fills all ten.
            System.arraycopy(otherKeys, 0, elements, 6, 4);
            // Builds the immutable key set from all ten array elements.
            ImmutableSet<String> keySet = ImmutableSet.construct(10, elements);
            // A new builder on every call. The factory can set a SavedStateHandle on it and build
            // a ViewModelComponentImpl under this activity's retained component.
            ViewModelComponentBuilder viewModelComponentBuilder = new ViewModelComponentBuilder(appComponent, activityRetainedComponent, null);
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, keySet, viewModelComponentBuilder);
        }

        @Override
        public void injectHomeNavigateActivity(HomeNavigateActivity homeNavigateActivity) {
        }

        @Override
        public void injectOverlayActivity(OverlayActivity activity) {
        }

        @Override
        public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
            // Each call returns a new builder. Passing this component lets the fragment component
            // reach hiltViewModelFactory.
            return new FragmentComponentBuilder(appComponent, activityRetainedComponent, activityComponent, null);
        }
    }

    /**
     * Creates retained components for the root. build needs no prior setter call, so it can be
     * called straight away.
     */
    public static final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {

        public final AppComponentImpl appComponent;

        public ActivityRetainedComponentBuilder(AppComponentImpl appComponentParam,
                ActivityRetainedComponentBuilderAccess access) {
            this.appComponent = appComponentParam;
        }

        @Override
        public dagger.hilt.android.components.ActivityRetainedComponent build() {
            return new ActivityRetainedComponentImpl(appComponent, null);
        }
    }

    /**
     * Marker classes used only as constructor parameter types; every call site in this code passes
     * null for them.
     */
    static final class AppComponentAccess {}
    static final class ActivityRetainedComponentAccess {}
    static final class ActivityRetainedComponentBuilderAccess {}
    static final class ActivityComponentBuilderAccess {}
    static final class FragmentComponentBuilderAccess {}
    static final class ViewModelComponentBuilderAccess {}
    static final class ViewModelComponentAccess {}
    static final class ServiceComponentBuilderAccess {}
}
