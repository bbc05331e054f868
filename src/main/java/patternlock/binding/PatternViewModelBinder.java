package patternlock.binding;

import com.andrognito.patternlockview.PatternLockView;

import i3.f_2;

import java.util.List;

public final class PatternViewModelBinder {

  public static void bindViewModel(
      PatternLockView view, PatternViewModel viewModel) {
    f_2.f(view, "<this>");
    f_2.f(viewModel, "viewModel");
    // Registers one listener on the view; only completion triggers verification, the progress,
    // start and clear events do nothing.
    view.H.add(new l2.a_2() {
      @Override
      public void b(List<? extends PatternLockView.c_2> pattern) {
        f_2.f(pattern, "pattern");
        // The pattern's MD5 is computed here from the view and pattern, so implementations receive
        // both the raw cells and the hash.
        viewModel.verifyPattern(
            view.getContext(),
            pattern,
            m2.a_2.a(view, (List) pattern),
            new SuspendVerifyCallback(view)
        );
      }

      @Override
      public void c(List<? extends PatternLockView.c_2> _progressPattern) {
        f_2.f(_progressPattern, "progressPattern");
      }

      @Override
      public void a() {
      }

      @Override
      public void d() {
      }
    });
  }
}
