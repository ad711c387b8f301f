/*
 * Static wrappers over Math's max and min for int, long and float, clamping built from them, and
 * factories for IntPair and IntRange. The class keeps no state.
 */
package math;

/**
 * Small integer and float helpers behind MathUtil.
 */
public class MathCore {

    public static float maxFloat(final float a, final float b) {
        return Math.max(a, b);
    }

    public static int maxInt(final int a, final int b) {
        return Math.max(a, b);
    }

    public static long maxLong(final long a, final long b) {
        return Math.max(a, b);
    }

    public static int minInt(final int a, final int b) {
        return Math.min(a, b);
    }

    public static long minLong(final long a, final long b) {
        return Math.min(a, b);
    }

    /**
     * Applies min after max, so when min exceeds max the result is min: clampInt(5, 10, 3) gives
     * max(10, min(5, 3)) = 10.
     */
    public static int clampInt(final int value, final int min, final int max) {
        return Math.max(min, Math.min(value, max));
    }

    public static long clampLong(final long value, final long min, final long max) {
        return Math.max(min, Math.min(value, max));
    }

    public static IntPair pairOf(final int a, final int b) {
        return new IntPair(a, b);
    }

    public static IntRange rangeOf(final int a, final int b) {
        return new IntRange(a, b);
    }
}
