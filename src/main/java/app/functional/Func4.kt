package app.functional

/**
 * Represents a function with four parameters.
 */
interface Func4<in P1, in P2, in P3, in P4, out R> : Function<R> {
    /**
     * Extends Function<R>, so every FuncN shares one common supertype regardless of arity.
     */
    operator fun invoke(arg1: P1, arg2: P2, arg3: P3, arg4: P4): R
}
