// Stand-in for the script runtime of Google Play services measurement (Firebase Analytics), as the copy in script/util/ScriptUtils names it (plain).
package interpreter;

public class Value {
    public static final Value NONE = new Value();
    public static final Value EMPTY = new Value();

    public Double asNumber() {
        return Double.NaN;
    }

    public String asString() {
        return "";
    }

    public Boolean asBoolean() {
        return Boolean.FALSE;
    }
}
