package app.ui;

import app.coroutine.AbstractElement;
import app.coroutine.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class LoggingExceptionHandler extends AbstractElement implements CoroutineExceptionHandler {
    public LoggingExceptionHandler(CoroutineExceptionHandler.a_2 key) {
        super(key);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        // Uncaught coroutine failures are only printed; nothing is rethrown.
        exception.printStackTrace();
    }
}
