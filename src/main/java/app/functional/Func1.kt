package app.functional

/**
 * Represents a function with one parameter.
 */
fun interface Func1<in P1, out R> : Function<R> {
    /**
     * P1 is contravariant, so a Func1<Any, R> is accepted where Func1<String, R> is expected.
     */
    operator fun invoke(arg1: P1): R
}
