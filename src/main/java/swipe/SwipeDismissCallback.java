package swipe;

import accessibility.ViewCommand;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.Objects;
import java.util.WeakHashMap;

import viewhelpers.ViewHelper;
import viewhelpers.ViewState;

/**
 * Accessibility action that completes a swipe dismiss at once, moving the view a full width
 * sideways and hiding it.
 */
public class SwipeDismissCallback implements ViewCommand {
    public final SwipeDismissBehavior behavior;

    public SwipeDismissCallback(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public boolean dismissView(View view, ViewCommand.Arguments arguments) {
        boolean canSwipe = behavior.canSwipeDismissView(view);
        if (canSwipe) {
            WeakHashMap<View, ViewState> map = ViewHelper.VIEW_STATES;
            // Layout direction 1 is right to left.
            boolean isRtl = view.getLayoutDirection() == 1;
            int col = behavior.swipeDirection;

            // the view slides out to the left when the swipe direction points that way for the current layout direction
            boolean towardsLeftEndToStart = false;
            boolean towardsLeftStartToEnd = col == 0 && isRtl;
            if (col == 1 && !isRtl) {
                towardsLeftEndToStart = true;
            }

            int width = view.getWidth();
            // For example, a 300 px wide view moves by -300 when it goes left and by +300
            // otherwise.
            int offset = towardsLeftStartToEnd || towardsLeftEndToStart ? -width : width;

            ViewHelper.offsetHorizontally(view, offset);
            view.setAlpha(0.0f);

            Objects.requireNonNull(behavior);
            return true;
        }
        // Returning false tells the caller the action was not handled because the behavior refuses
        // to dismiss this view.
        return false;
    }
}
