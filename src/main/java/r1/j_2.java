/*
 * Keeps one e0_2 per int id in a SparseArray. a creates it on the first request with
 * 9223372036854775806L and returns the same object afterwards. b clears them all, so later calls
 * build new ones.
 */
package r1;

import android.util.SparseArray;

import h1.e0_2;

public final class j_2 {
    private final SparseArray<e0_2> a;

    public j_2() {
        this.a = new SparseArray();
    }

    public e0_2 a(int id) {
        e0_2 trackOutput = this.a.get(id);
        if (trackOutput == null) {
            trackOutput = new e0_2(9223372036854775806L);
            this.a.put(id, trackOutput);
        }

        return trackOutput;
    }

    public void b() {
        this.a.clear();
    }
}
