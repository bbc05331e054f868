package va;

/**
 * 파라미터 개수가 가변적인 함수
 *
 * @param <R> 반환 타입
 *
 */
public interface a_2<R> {
    
    /**
     * Takes any number of arguments, zero included, and returns R.
     */
    R a(Object... v);
}
