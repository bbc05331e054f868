// Stand-in for the script runtime of Google Play services measurement (Firebase Analytics), as the copy in script/util/ScriptUtils names it (plain).
package interpreter;

public class NumberValue extends Value {
    private final double value;

    public NumberValue(double value) {
        this.value = value;
    }

    @Override
    public Double asNumber() {
        return value;
    }
}
