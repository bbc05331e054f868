/*
 * An accessibility action dismisses a view without a swipe. If the behavior allows it, the view is
 * moved one width sideways, made transparent and reported as dismissed to the behavior's listener.
 */
package swipe;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.lang.reflect.Field;
import java.util.Objects;

public class SwipeDismissCallback implements AccessibilityViewCommand {
    public final SwipeDismissBehavior behavior;

    public SwipeDismissCallback(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        // Returning false when the view cannot be dismissed tells the accessibility framework that
        // the action was not handled.
        if (behavior.canSwipeDismissView(view)) {
            boolean isRtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            int col = swipeDirectionOf(behavior);

            // the view slides out to the left when the swipe direction points that way for the current layout direction
            boolean towardsLeftEndToStart = false;
            boolean towardsLeftStartToEnd = col == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END && isRtl;
            if (col == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START && !isRtl) {
                towardsLeftEndToStart = true;
            }

            int width = view.getWidth();
            // Take a view 300 pixels wide. End-to-start in a left-to-right layout, or start-to-end
            // in a right-to-left one, gives -300. Every other direction, "any" included, gives
            // +300 and slides the view right.
            int offset = towardsLeftStartToEnd || towardsLeftEndToStart ? -width : width;

            ViewCompat.offsetLeftAndRight(view, offset);
            view.setAlpha(0.0f);

            Objects.requireNonNull(behavior);
            if (behavior.getListener() != null) {
                behavior.getListener().onDismiss(view);
            }
            return true;
        }
        return false;
    }

    // SwipeDismissBehavior keeps its swipe direction in a package-private field.
    private static int swipeDirectionOf(SwipeDismissBehavior behavior) {
        try {
            Field field = SwipeDismissBehavior.class.getDeclaredField("swipeDirection");
            field.setAccessible(true);
            return field.getInt(behavior);
        } catch (ReflectiveOperationException e) {
            // If the field cannot be read, "any" is used, which leads to a rightward slide.
            return SwipeDismissBehavior.SWIPE_DIRECTION_ANY;
        }
    }
}
