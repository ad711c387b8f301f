package app.functional

/**
 * Represents a function with three parameters.
 */
interface Func3<in P1, in P2, in P3, out R> : Function<R> {
    /**
     * Parameters are in and the result out, matching Kotlin's own function types.
     */
    operator fun invoke(arg1: P1, arg2: P2, arg3: P3): R
}
