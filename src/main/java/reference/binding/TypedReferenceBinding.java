/*
 * Holds a TypedComponent in an atomic reference; the constructor registers a TaskDispatcher
 * wrapping this object through whenAvailable, and a Deferred that is not a DeferredProvider throws
 * ClassCastException.
 */
package reference.binding;

import deferred.Deferred;
import provider.DeferredProvider;
import typed.TypedComponent;
import common.TaskDispatcher;

import java.util.concurrent.atomic.AtomicReference;

public class TypedReferenceBinding {
    public final AtomicReference<TypedComponent> value = new AtomicReference<>();

    public TypedReferenceBinding(Deferred<TypedComponent> packet) {
        ((DeferredProvider) packet).whenAvailable(new TaskDispatcher(this));
    }
}
