// Stand-in for the script runtime of Google Play services measurement (Firebase Analytics), as the copy in script/util/ScriptUtils names it (plain).
package interpreter;

import java.io.Serializable;

public class SerializableSupplierWrapper<T> implements ValueSupplier<T>, Serializable {
    public SerializableSupplierWrapper(ValueSupplier<T> delegate) {
    }
}
