package events;

import androidx.databinding.ObservableField;

/**
 * Observable holder of the last changed item: setting current alone tells no one; refresh()
 * tells the observers.
 */
public class EventStream<T> extends ObservableField<T> {
    private T current;

    public T getCurrent() {
        return current;
    }

    public void setCurrent(T value) {
        current = value;
    }

    public void refresh() {
        notifyChange();
    }

    /**
     * Observers reading get() see current, never a value stored through the inherited set().
     */
    @Override
    public T get() {
        return current;
    }
}
