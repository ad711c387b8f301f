/*
 * Zero-argument callable returning R, invoked as f().
 */
package app.functional

interface Func0<out R> : Function<R> {
    operator fun invoke(): R
}
