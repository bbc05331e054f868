package patternlock.binding;

import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.q_2;

import com.andrognito.patternlockview.PatternLockView;
import com.appl.R;

import db.k_2;

import ha.f_2;

import qa.l_2;

import util.collections.h_2;

import ya.i0_2;

/**
 * Handles a verification result: when it carries an error the view is reset inside a coroutine,
 * otherwise the view's j() is called straight away.
 */
public final class SuspendVerifyCallback extends h_2 implements l_2 {
  public final PatternLockView view;

  public SuspendVerifyCallback(PatternLockView view) {
    super(1);
    this.view = view;
  }

  @Override
  public Object j(Object obj) {
    final f_2<? extends PatternLockState, ? extends Exception> it =
        (f_2<? extends PatternLockState, ? extends Exception>) obj;
    i3.f_2.f(it, "it");
    if (it.s != null) {
      // walk up the view tree to the nearest lifecycle owner
      View current = view;
      // The owner tag may sit on any ancestor, so the loop climbs parents until one is found or
      // the parent is no longer a View.
      q_2 owner = (q_2) current.getTag(R.id.view_tree_lifecycle_owner);
      if (owner == null) {
        while (true) {
          ViewParent parent = current.getParent();
          if (owner != null || !(parent instanceof View)) {
            break;
          }
          current = (View) parent;
          owner = (q_2) current.getTag(R.id.view_tree_lifecycle_owner);
        }
      }
      // With no lifecycle owner or scope the error is dropped and the view is left unchanged.
      if (owner != null) {
        androidx.lifecycle.l_2 scope = e.d_2.f(owner);
        if (scope != null) {
          i0_2 dispatchers = i0_2.a;
          e.b_2.f(scope, k_2.a, null,
              new PatternLockResetSuspend(view, null), 2, null);
        }
      }
    } else {
      view.j();
    }
    return ha.k_2.a;
  }
}
