// Stand-in for a script-interpreter piece named as the first-commit copy (script/util/ScriptUtils) names it (plain).
package interpreter;

import java.io.Serializable;

public class SerializableSupplierWrapper<T> implements ValueSupplier<T>, Serializable {
    public SerializableSupplierWrapper(ValueSupplier<T> delegate) {
    }
}
