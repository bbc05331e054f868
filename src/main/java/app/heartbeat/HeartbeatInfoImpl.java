/*
 * Decides which heartbeats are due. getHeartbeatCode asks storage whether the given tag is due and
 * whether the shared "fire-global" tag is due, both at the same instant, and folds the two answers
 * into one code from 1 to 4. Storage is reached through storageProvider on each call rather than
 * held directly.
 */
package app.heartbeat;

import android.content.Context;

import components.ContextInstanceProvider;
import components.LazyValue;

import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import provider.ValueProvider;

public class HeartbeatInfoImpl implements HeartbeatInfo {

    /**
     * Set once to 0 in the static block and never changed.
     */
    public static final int LOAD_FLAG;

    public ValueProvider<HeartbeatStorage> storageProvider;

    static {
        LOAD_FLAG = 0;
    }

    public HeartbeatInfoImpl(Context context, Set<HeartbeatConsumer> set) {
        // Wraps the context in a provider so storage is obtained through get calls made later in
        // getHeartbeatCode.
        LazyValue lazyStorage = new LazyValue<>(new ContextInstanceProvider(context));
        // The executor is created but not kept
        new ThreadPoolExecutor(
                /* corePoolSize= */ 0,
                /* maximumPoolSize= */ 1,
                /* keepAliveTime= */ 30L,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(),
                HeartbeatThreadFactory.INSTANCE);
        storageProvider = lazyStorage;
    }

    // 4: SDK and global, 3: global only, 2: SDK only, 1: none
    @Override
    public int getHeartbeatCode(String str) {
        // One timestamp serves both checks, so they are judged against the same moment.
        long timestamp = System.currentTimeMillis();
        // The per-tag check runs before and outside the lock that the global check takes.
        boolean shouldLogSdkHeartbeat = storageProvider.get().shouldSendHeartbeat(str, timestamp);
        HeartbeatStorage storage = storageProvider.get();
        boolean shouldLogGlobalHeartbeat;
        // The global check holds the storage object's monitor, so code locking on the same storage
        // object cannot interleave with it.
        synchronized (storage) {
            shouldLogGlobalHeartbeat = storage.shouldSendHeartbeat("fire-global", timestamp);
        }
        if (shouldLogSdkHeartbeat && shouldLogGlobalHeartbeat) {
            return 4;
        } else if (shouldLogGlobalHeartbeat) {
            return 3;
        } else if (shouldLogSdkHeartbeat) {
            return 2;
        } else {
            return 1;
        }
    }
}
