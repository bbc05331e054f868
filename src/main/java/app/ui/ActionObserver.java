package app.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Observer that hands every non-null value to the given function.
 */
public final class ActionObserver implements Observer<Object> {
    private final Function1 action;

    public ActionObserver(Function1 action) {
        this.action = action;
    }

    @Override
    public void onChanged(Object value) {
        // Null emissions are dropped, so action never receives null.
        if (value != null)
            action.invoke(value);
    }
}
