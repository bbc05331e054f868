/*
 * A no-argument Kotlin function that returns the fragment passed to its constructor, so that
 * ViewModelStoreLambda can use it as the store owner.
 */
package com.valtelio.presentation.vaults.photos;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerLambda extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Fragment invoke() {
        return fragment;
    }

    public FragmentOwnerLambda(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
