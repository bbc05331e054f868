// Stand-in for Guava's ObjectArrays.checkElementNotNull (com.google.common.collect).
package arrays;

public final class ArrayElements {
    private ArrayElements() {
    }

    public static Object checkNotNull(Object element, int index) {
        if (element == null) {
            throw new NullPointerException("at index " + index);
        }
        return element;
    }
}
