/*
 * Forwards Glide's setup calls to one CryptoFileGlideModule, created together with this class.
 * Options, components and the manifest-parsing choice all come from that module.
 */
package com.bumptech.glide;

import android.content.Context;

import com.valtelio.loader.glide.CryptoFileGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * What Glide's annotation processor makes for the app's @GlideModule: Glide finds this class by
 * name and lets CryptoFileGlideModule register its components.
 */
@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final CryptoFileGlideModule appGlideModule;

    /**
     * The context argument is not used here.
     */
    public GeneratedAppGlideModuleImpl(Context context) {
        appGlideModule = new CryptoFileGlideModule();
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    public Set<Class<?>> getExcludedModuleClasses() {
        // No library modules are excluded.
        return Collections.emptySet();
    }
}
