package app.functional

/**
 * Represents a function with six parameters.
 */
interface Func6<in P1, in P2, in P3, in P4, in P5, in P6, out R> : Function<R> {
    /**
     * Six-parameter invoke; all parameter types are contravariant like the lower arities.
     */
    operator fun invoke(arg1: P1, arg2: P2, arg3: P3, arg4: P4, arg5: P5, arg6: P6): R
}
