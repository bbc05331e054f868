/*
 * Builds the heartbeat info object for the dependency container: one shared factory reads a
 * Context and the set of HeartbeatConsumer entries from the container and passes both to
 * HeartbeatInfoImpl.
 */
package app.heartbeat;

import android.content.Context;

import components.DependencyContainer;
import components.InstanceFactory;
import components.RestrictedContainer;

public final class HeartbeatComponentFactory implements InstanceFactory {
    public static final HeartbeatComponentFactory INSTANCE = new HeartbeatComponentFactory();
    @Override
    public final Object create(DependencyContainer container) {
        // The container must be a RestrictedContainer, or the casts throw ClassCastException.
        return new HeartbeatInfoImpl(((RestrictedContainer)container).get(Context.class), ((RestrictedContainer)container).setOf(HeartbeatConsumer.class));
    }
}
