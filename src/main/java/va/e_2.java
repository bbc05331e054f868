package va;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

/**
 * Joins f_2 with the one-argument l_2 and exposes a nested a_2 through i().
 */
public interface e_2<T, V> extends KProperty<V>, Function1<T, V> {
    
    a_2<T, V> i();
    
    interface a_2<T, V> extends KProperty.Getter<V>, Function1<T, V> {
    }
}
