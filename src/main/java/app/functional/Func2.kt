package app.functional

/**
 * Represents a function with two parameters.
 */
interface Func2<in P1, in P2, out R> : Function<R> {
    /**
     * Declared as an operator, so an instance is called directly as f(a, b).
     */
    operator fun invoke(arg1: P1, arg2: P2): R
}
