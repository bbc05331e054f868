package com.valtelio.loader.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

import glideloader.CipherInputStreamLoaderFactory;

import glidemodule.AppGlideModule;

import java.util.List;

import javax.crypto.CipherInputStream;

import model.ModelLoaderRegistry;
import model.MultiModelLoaderFactory;

/**
 * Glide module that lets CipherInputStream models be loaded as images through the custom loader
 * factory.
 */
public final class CryptoFileGlideModule extends AppGlideModule {
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        CipherInputStreamLoaderFactory loaderFactory = new CipherInputStreamLoaderFactory();
        // Both locks are taken so no other registration or lookup sees the entry list
        // half-changed.
        ModelLoaderRegistry modelLoaderRegistry = registry.modelLoaderRegistry;
        // Puts the CipherInputStream loader in front of the existing ones, then drops cached loaders.
        synchronized (modelLoaderRegistry) {
            MultiModelLoaderFactory multiModelLoaderFactory = modelLoaderRegistry.multiModelLoaderFactory;
            synchronized (multiModelLoaderFactory) {
                MultiModelLoaderFactory.Entry<?, ?> entry = new MultiModelLoaderFactory.Entry<>(CipherInputStream.class, CipherInputStream.class, loaderFactory);
                List<MultiModelLoaderFactory.Entry<?, ?>> list = multiModelLoaderFactory.entries;
                // Index 0 gives this loader priority over any later entry for the same model
                // class.
                list.add(0, entry);
            }
            // Loaders resolved before this call would otherwise keep being reused without the new
            // entry.
            modelLoaderRegistry.cache.cachedModelLoaders.clear();
        }
    }
}
