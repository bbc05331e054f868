// Stand-in for a script-interpreter piece named as the first-commit copy (script/util/ScriptUtils) names it (plain).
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
