// Stand-in for a Firebase components piece named as the first-commit copy names it (plain).
package components;

import provider.ValueProvider;

public class LazyValue<T> implements ValueProvider<T> {
    private ValueProvider<T> provider;
    private T value;

    public LazyValue(ValueProvider<T> provider) {
        this.provider = provider;
    }

    @Override
    public synchronized T get() {
        if (provider != null) {
            value = provider.get();
            provider = null;
        }
        return value;
    }
}
