package util.reflect;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

/**
 * A property of one receiver, also a function of that receiver; getGetter() returns its getter.
 */
public interface KProperty1<T, V> extends KProperty<V>, Function1<T, V> {
    
    Getter<T, V> getGetter();
    
    /**
     * The getter is itself a function of the receiver, so it can be invoked directly.
     */
    interface Getter<T, V> extends KProperty.Getter<V>, Function1<T, V> {
    }
}
