package app.functional

/**
 * Represents a function with five parameters.
 */
interface Func5<in P1, in P2, in P3, in P4, in P5, out R> : Function<R> {
    /**
     * Five arguments in a fixed order; implementations receive them positionally.
     */
    operator fun invoke(arg1: P1, arg2: P2, arg3: P3, arg4: P4, arg5: P5): R
}
