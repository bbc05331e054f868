/*
 * Supplies threads for the heartbeat executor through one shared instance, each thread named
 * heartbeat-information-executor.
 */
package app.heartbeat;

import java.util.concurrent.ThreadFactory;

public final class HeartbeatThreadFactory implements ThreadFactory {
    public static final HeartbeatThreadFactory INSTANCE = new HeartbeatThreadFactory();
    @Override public final Thread newThread(Runnable runnable) {
        // Reading the field makes sure HeartbeatInfoImpl is initialized
        int loadFlag = HeartbeatInfoImpl.LOAD_FLAG;
        // Every thread gets the same name, so a name alone does not tell them apart.
        return new Thread(runnable, "heartbeat-information-executor");
    }
}
