// Stand-in for a Firebase Crashlytics piece named as the first-commit copy names it (plain; no network).
package nativecomponent;

import java.util.concurrent.atomic.AtomicReference;

public final class NativeComponentProxy {
    public final AtomicReference<NativeComponent> component = new AtomicReference<>();
}
