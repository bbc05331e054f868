/*
 * Mutable two-value holder with null-safe value equality, an XOR hash of both parts, and a
 * "Pair{first second}" string form.
 */
package app.util;

import text.StringBuilderUtils;

public class Pair<F, S> {
    public F first;
    public S second;

    public Pair(F f, S s) {
        this.first = f;
        this.second = s;
    }

    @Override
    public boolean equals(Object obj) {
        // Type parameters are erased, so any two Pairs with equal parts are equal whatever their
        // declared types.
        if (!(obj instanceof Pair)) {
            return false;
        }
        Pair pair = (Pair) obj;
        Object otherFirst = pair.first;
        F f = this.first;
        if (otherFirst == f || (otherFirst != null && otherFirst.equals(f))) {
            Object otherSecond = pair.second;
            S s = this.second;
            if (otherSecond == s || (otherSecond != null && otherSecond.equals(s))) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int i = 0;
        int hashCode = this.first == null ? 0 : this.first.hashCode();
        if (this.second != null) {
            i = this.second.hashCode();
        }
        // XOR gives swapped pairs the same hash, and a pair of two equal values hashes to 0, e.g.
        // ("a", "a"). Because the fields are public, changing one after the pair is stored as a
        // hash key leaves it filed under the old hash.
        return hashCode ^ i;
    }

    @Override
    public String toString() {
        return StringBuilderUtils.startBuilder("Pair{").append(this.first).append(" ").append(this.second).append("}").toString();
    }
}
