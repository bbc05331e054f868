/*
 * Receives the (state, error) pair that a PatternViewModel reports and acts on the pattern view.
 * If there is an error, a reset is launched in the lifecycle scope of the nearest lifecycle owner
 * found up the view tree. If the error is null, the drawn pattern is cleared. Only the error half
 * of the pair is examined; the state is ignored.
 */
package patternlock.binding;

import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.andrognito.patternlockview.PatternLockView;
import com.appl.R;

import kotlinx.coroutines.Dispatchers;

import kotlin.Pair;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles a verification result: when it carries an error the view is reset inside a coroutine,
 * otherwise clearing the pattern is posted to the view's own thread.
 */
public final class SuspendVerifyCallback extends Lambda implements Function1 {
  public final PatternLockView view;

  public SuspendVerifyCallback(PatternLockView view) {
    super(1);
    this.view = view;
  }

  @Override
  public Object invoke(Object obj) {
    final Pair<? extends PatternLockState, ? extends Exception> it =
        (Pair<? extends PatternLockState, ? extends Exception>) obj;
    Intrinsics.checkNotNullParameter(it, "it");
    if (it.getSecond() != null) {
      // walk up the view tree to the nearest lifecycle owner
      View current = view;
      LifecycleOwner owner = (LifecycleOwner) current.getTag(R.id.view_tree_lifecycle_owner);
      if (owner == null) {
        while (true) {
          ViewParent parent = current.getParent();
          // Stops at the first view tagged with an owner, or when the parent is not a View, as at
          // the window root.
          if (owner != null || !(parent instanceof View)) {
            break;
          }
          current = (View) parent;
          owner = (LifecycleOwner) current.getTag(R.id.view_tree_lifecycle_owner);
        }
      }
      // If no view up the tree has an owner, the error is dropped and the view is left as it is.
      if (owner != null) {
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(owner);
        if (scope != null) {
          Dispatchers dispatchers = Dispatchers.INSTANCE;
          // The main dispatcher makes the reset touch the view on the UI thread, and the lifecycle
          // scope cancels the coroutine when the owner is destroyed.
          BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT,
              (s, continuation) -> new PatternLockResetSuspend(view).reset(continuation));
        }
      }
    } else {
      view.post(view::clearPattern);
    }
    return Unit.INSTANCE;
  }
}
