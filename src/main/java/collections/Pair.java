/*
 * An immutable-looking two-slot holder whose fields are public and reassignable; equality and
 * hashing depend on both slots, so changing a field while the pair sits in a hash set or map
 * strands it under its old hash.
 */
package collections;

public class Pair<F, S> {
    public F first;
    public S second;

    public Pair(F first, S second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Null-safe comparison: two nulls count as equal, and a null never equals a non-null.
     */
    private boolean objectsEqual(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    /**
     * The check is against raw Pair, so pairs with different type arguments but equal elements
     * compare equal.
     */
    public boolean equals(Object o) {
        if (!(o instanceof Pair)) {
            return false;
        }
        Pair pair = (Pair) o;
        if (objectsEqual(pair.first, this.first) && objectsEqual(pair.second, this.second)) {
            return true;
        }
        return false;
    }

    /**
     * Null elements hash as 0 and the two hashes are XORed, e.g. 5 and 3 give 6.
     */
    public int hashCode() {
        int i = 0;
        int hashCode = this.first == null ? 0 : this.first.hashCode();
        if (this.second != null) {
            i = this.second.hashCode();
        }
        return hashCode ^ i;
    }

    public String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }
}
