// Stand-in for a script-interpreter piece named as the first-commit copy (script/util/ScriptUtils) names it (plain).
package interpreter;

public class SupplierWrapper<T> implements ValueSupplier<T> {
    public SupplierWrapper(ValueSupplier<T> delegate) {
    }
}
