// Stand-in for the script runtime of Google Play services measurement (Firebase Analytics), as the copy in script/util/ScriptUtils names it (plain).
package interpreter;

public class SupplierWrapper<T> implements ValueSupplier<T> {
    public SupplierWrapper(ValueSupplier<T> delegate) {
    }
}
