/*
 * Attaches a listener to a PatternLockView so that each completed pattern is passed to the view
 * model's verifyPattern, together with the view's context and the pattern's MD5 digest from
 * PatternLockUtils. The result comes back through a SuspendVerifyCallback bound to the same view.
 * Progress, start and clear events are ignored.
 */
package patternlock.binding;

import com.andrognito.patternlockview.PatternLockView;
import com.andrognito.patternlockview.listener.PatternLockViewListener;
import com.andrognito.patternlockview.utils.PatternLockUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PatternViewModelBinder {

  public static void bindViewModel(
      PatternLockView view, PatternViewModel viewModel) {
    Intrinsics.checkNotNullParameter(view, "<this>");
    Intrinsics.checkNotNullParameter(viewModel, "viewModel");
    view.addPatternLockListener(new PatternLockViewListener() {
      @Override
      public void onComplete(List<PatternLockView.Dot> pattern) {
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        // A new callback is created for every completed pattern, so each result acts on the view
        // that produced it.
        viewModel.verifyPattern(
            view.getContext(),
            pattern,
            PatternLockUtils.patternToMD5(view, pattern),
            new SuspendVerifyCallback(view)
        );
      }

      @Override
      public void onProgress(List<PatternLockView.Dot> _progressPattern) {
        Intrinsics.checkNotNullParameter(_progressPattern, "progressPattern");
      }

      @Override
      public void onStarted() {
      }

      @Override
      public void onCleared() {
      }
    });
  }
}
