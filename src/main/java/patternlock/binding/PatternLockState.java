package patternlock.binding;

/**
 * Each creation or change flow moves through its states via next(); any state without an override
 * goes back to INIT_CREATE_PATTERN.
 */
public enum PatternLockState {

  INIT_CREATE_PATTERN {
    @Override
    public PatternLockState next() {
      return CREATE_FIRST_COMPLETED;
    }
  },
  /**
   * 제스처의 첫번째 패턴 생성
   */
  CREATE_FIRST_COMPLETED {
    @Override
    public PatternLockState next() {
      return CREATE_SECOND_COMPLETED;
    }
  },
  /**
   * 두번째 생성 패턴 대조
   */
  CREATE_SECOND_COMPLETED,
  CHANGE_PATTERN_CONFIRM {
    @Override
    public PatternLockState next() {
      return CHANGE_PATTERN_NEW;
    }
  },
  /**
   * 패턴 변경 모드 시작 (첫번째 패턴 생성)
   */
  CHANGE_PATTERN_NEW {
    @Override
    public PatternLockState next() {
      return CHANGE_PATTERN_REDRAW;
    }
  },
  /**
   * 변경 패턴(새로) 2nd 및 확인
   */
  CHANGE_PATTERN_REDRAW {
    @Override
    public PatternLockState next() {
      return FINISH;
    }
  },
  FINISH;

  /**
   * Default used by CREATE_SECOND_COMPLETED and FINISH.
   */
  public PatternLockState next() {
    return INIT_CREATE_PATTERN;
  }
}
