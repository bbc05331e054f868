/*
 * A no-argument function that runs the owner producer on each call and returns that owner's
 * ViewModelStore; if the producer returns something that is not a ViewModelStoreOwner, the cast
 * throws ClassCastException.
 */
package com.valtelio.presentation.settings.license;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreLambda extends Lambda implements Function0 {
	public final Function0 ownerProducer;

	@Override
	public ViewModelStore invoke() {
		return ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
	}

	public ViewModelStoreLambda(Function0 ownerProducer) {
		super(0);
		this.ownerProducer = ownerProducer;
	}
}
