package patternlock.binding;

import android.content.Context;

import com.andrognito.patternlockview.PatternLockView;

import ha.f_2;
import ha.k_2;

import java.util.List;

import qa.l_2;

/**
 * Contract for checking a drawn pattern; the result reaches the caller only through the callback,
 * never a return value.
 */
public interface PatternViewModel  {

  // 그린 패턴과 그 MD5 값을 받아 결과 상태 또는 오류를 콜백으로 전달
  void verifyPattern(
      Context context,
      List<? extends PatternLockView.c_2> pattern,
      String patternMd5,
      l_2<? super f_2<? extends PatternLockState, ? extends Exception>, k_2> verifyState
  );

}
