/*
 * Final static facade in which each method forwards its arguments unchanged, in the same order, to
 * the same-named static method of MathCore. It adds no checks or logic, so results, tie handling
 * and edge cases are whatever MathCore defines.
 */
package math;

/**
 * Declaring statics with the same names hides MathCore's versions, so calls through MathUtil reach
 * these forwarding wrappers.
 */
public final class MathUtil extends MathCore {

    public static float maxFloat(final float a, final float b) {
        return MathCore.maxFloat(a, b);
    }

    public static int maxInt(final int a, final int b) {
        return MathCore.maxInt(a, b);
    }

    public static long maxLong(final long a, final long b) {
        return MathCore.maxLong(a, b);
    }

    public static int minInt(final int a, final int b) {
        return MathCore.minInt(a, b);
    }

    public static long minLong(final long a, final long b) {
        return MathCore.minLong(a, b);
    }

    /**
     * Arguments go through as value, min, max, with no check that min does not exceed max.
     */
    public static int clampInt(final int value, final int min, final int max) {
        return MathCore.clampInt(value, min, max);
    }

    public static long clampLong(final long value, final long min, final long max) {
        return MathCore.clampLong(value, min, max);
    }

    public static IntPair pairOf(final int a, final int b) {
        return MathCore.pairOf(a, b);
    }

    public static IntRange rangeOf(final int a, final int b) {
        return MathCore.rangeOf(a, b);
    }
}
