// Stand-in for a Google Mobile Ads SDK internal under the name the first commit uses (plain; no network, no fill).
package wrapper;

public final class ValueWrapper<T> {
    public final T value;

    public ValueWrapper(T value) {
        this.value = value;
    }
}
