/*
 * Wraps one r_2 object, field a, behind the f_2 interface. The calls pass straight through to it.
 * a(input) calls a.d with a shared static l0_2 and reports whether the result is 0, b forwards the
 * output, and c calls a.a(0L, 0L). d and e classify the object returned by a.f() by its runtime
 * type. f builds a new wrapper around a new object of the same concrete type, reusing the stored
 * b, c, d and e.
 */
package r1;

import g3.t_2;

import h1.e0_2;

import j2.l0_2;
import j2.r_2;
import j2.s_2;

import p3.j0_2;

public final class a_2 implements f_2 {

    /**
     * Package-private rather than private, so other classes in r1 can reach the wrapped object.
     */
    final r_2 a;
    private final e1.r_2 b;
    private final e0_2 c;
    private final t_2.a_2 d;
    private final boolean e;
    /**
     * One l0_2 is shared by every instance and passed to every a.d call.
     */
    private static final l0_2 f = new l0_2();

    a_2(
            r_2 extractor,
            e1.r_2 loaderFactory,
            e0_2 timestampAdjuster,
            t_2.a_2 dataSourceFactory,
            boolean enableOutputTracking) {
        this.a = extractor;
        this.b = loaderFactory;
        this.c = timestampAdjuster;
        this.d = dataSourceFactory;
        this.e = enableOutputTracking;
    }

    /** Returns true when the wrapped extractor reports a result of 0 for the input. */
    @Override
    public boolean a(s_2 input) {
        return a.d(input, f) == 0;
    }

    @Override
    public void b(j2.t_2 output) {
        a.b(output);
    }

    @Override
    public void c() {
        a.a(0L, 0L);
    }

    @Override
    public boolean d() {
        // f requires this to be false, so j0_2 and d3.h_2 are never recreated.
        r_2 currentExtractor = a.f();
        return currentExtractor instanceof j0_2 || currentExtractor instanceof d3.h_2;
    }

    @Override
    public boolean e() {
        r_2 currentExtractor = a.f();
        return currentExtractor instanceof p3.h_2
                || currentExtractor instanceof p3.b_2
                || currentExtractor instanceof p3.e_2
                || currentExtractor instanceof c3.f_2;
    }

    /**
     * Creates a new instance wrapping a fresh extractor of the same type as the current one.
     */
    @Override
    public f_2 f() {
        // Recreation is gated on d() being false and on a.f() returning a itself, both checked
        // through h1.a_2.
        h1.a_2.g(!d());
        h1.a_2.h(
                a.f() == a,
                "Can't recreate wrapped extractors. Outer type: " + a.getClass());
        r_2 extractor;
        // k_2 is rebuilt from b.d plus c, d and e; the four types below use no-argument
        // constructors, so any other type reaches the IllegalStateException.
        if (a instanceof k_2) {
            extractor =
                    new k_2(
                            b.d, c, d, e);
        } else if (a instanceof p3.h_2) {
            extractor = new p3.h_2();
        } else if (a instanceof p3.b_2) {
            extractor = new p3.b_2();
        } else if (a instanceof p3.e_2) {
            extractor = new p3.e_2();
        } else if (a instanceof c3.f_2) {
            extractor = new c3.f_2();
        } else {
            throw new IllegalStateException(
                    "Unexpected extractor type for recreation: " + a.getClass().getSimpleName());
        }
        // The new wrapper shares b, c, d and e with this one; only the wrapped object is new.
        return new a_2(
                extractor, b, c, d, e);
    }
}
