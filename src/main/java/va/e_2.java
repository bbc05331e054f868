package va;

import kotlin.jvm.functions.Function1;

/**
 * Joins f_2 with the one-argument l_2 and exposes a nested a_2 through i().
 */
public interface e_2<T, V> extends f_2<V>, Function1<T, V> {
    
    a_2<T, V> i();
    
    interface a_2<T, V> extends d_2, Function1<T, V> {
    }
}
