/*
 * Holds a ProvidedComponent in an atomic reference; the constructor casts the given Deferred to
 * DeferredProvider and registers a TaskDispatcher wrapping this binding with whenAvailable.
 */
package reference.binding;

import deferred.Deferred;
import provided.ProvidedComponent;
import provider.DeferredProvider;
import common.TaskDispatcher;

import java.util.concurrent.atomic.AtomicReference;

public class ReferenceBinding {
    public final AtomicReference<ProvidedComponent> value = new AtomicReference<>();

    public ReferenceBinding(Deferred<ProvidedComponent> packet) {
        ((DeferredProvider) packet).whenAvailable(new TaskDispatcher(this));
    }
}
