// Stand-in for a Firebase heartbeat piece named as the first-commit copy names it (plain; no network).
package components;

import android.content.Context;

import app.heartbeat.HeartbeatStorage;

import provider.ValueProvider;

public final class ContextInstanceProvider implements ValueProvider<HeartbeatStorage> {
    private final Context context;

    public ContextInstanceProvider(Context context) {
        this.context = context;
    }

    @Override
    public HeartbeatStorage get() {
        return new HeartbeatStorage(context);
    }
}
