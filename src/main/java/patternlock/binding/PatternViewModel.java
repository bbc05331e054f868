package patternlock.binding;

import android.content.Context;

import com.andrognito.patternlockview.PatternLockView;

import kotlin.Pair;
import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Contract for checking a drawn pattern; the result reaches the caller only through the callback,
 * never a return value.
 */
public interface PatternViewModel  {

  // 그린 패턴과 그 MD5 값을 받아 결과 상태 또는 오류를 콜백으로 전달
  void verifyPattern(
      Context context,
      List<? extends PatternLockView.Dot> pattern,
      String patternMd5,
      Function1<? super Pair<? extends PatternLockState, ? extends Exception>, Unit> verifyState
  );

}
