package util.reflect;

/**
 * 파라미터 개수가 가변적인 함수
 *
 * @param <R> 반환 타입
 *
 */
public interface FunctionN<R> {
    
    /**
     * Takes any number of arguments, zero included, and returns R.
     */
    R invoke(Object... v);
}
