package callbacks;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Shared activity-result callbacks.
 */
public final class ResultCallbacks {
    /**
     * The usage-access settings screen reports nothing back; its result is ignored.
     */
    public static final ActivityResultCallback<ActivityResult> PERMIT_RESULT_CALLBACK = result -> {
    };
}
