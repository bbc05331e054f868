package app.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Forwards touches that land outside the dialog's content to the dialog; touches inside are left
 * to the view.
 */
public class OutsideTouchListener implements View.OnTouchListener {

    public final Dialog mDialog;
    public final int mLeft;
    public final int mTop;
    public final int mTouchSlop;

    public OutsideTouchListener(Dialog dialog, Rect outsideRect) {
        mDialog = dialog;
        // Only left and top of outsideRect are kept; they shift the content bounds into the touch
        // coordinates.
        mLeft = outsideRect.left;
        mTop = outsideRect.top;
        mTouchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {

        // Bounds are recomputed on every touch, so content layout changes are picked up. Example:
        // mLeft 16, content left 0, width 300 gives x from 16 to 316.
        final View content = view.findViewById(android.R.id.content);
        final int start = mLeft + content.getLeft();
        final int end = start + content.getWidth();
        final int top = mTop + content.getTop();
        final int bottom = top + content.getHeight();
        final RectF contentRect = new RectF(start, top, end, bottom);

        // We don't capture touches inside contentRect
        if (contentRect.contains(event.getX(), event.getY())) {
            return false;
        }

        // Outside touches are forwarded to the dialog as a copy
        final MotionEvent copy = MotionEvent.obtain(event);

        // An UP touch is turned into an OUTSIDE event
        if (event.getAction() == MotionEvent.ACTION_UP) {
            copy.setAction(MotionEvent.ACTION_OUTSIDE);
        }

        // Below API 28 a DOWN event just beyond the touch slop is sent instead
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            copy.setAction(MotionEvent.ACTION_DOWN);
            // This overrides the UP to OUTSIDE change above. Example: slop 24 places the event at
            // (-25, -25).
            copy.setLocation(-mTouchSlop - 1, -mTouchSlop - 1);
        }

        // Keeps click handling for accessibility, since this listener consumes touches.
        view.performClick();

        return mDialog.onTouchEvent(copy);
    }
}
