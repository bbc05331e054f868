package com.valtelio.loader.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.AppGlideModule;

import glideloader.CipherInputStreamLoaderFactory;

import javax.crypto.CipherInputStream;

/**
 * Glide module that lets CipherInputStream models be loaded as images through the custom loader
 * factory.
 */
public final class CryptoFileGlideModule extends AppGlideModule {
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // Puts the CipherInputStream loader in front of the existing ones, then drops cached loaders.
        registry.prepend(CipherInputStream.class, CipherInputStream.class, new CipherInputStreamLoaderFactory());
    }
}
