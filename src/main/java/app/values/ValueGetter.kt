/*
 * Produces a V for a property read on a T receiver.
 */
package app.values

import kotlin.reflect.KProperty

// File: ValueGetter.kt
interface ValueGetter<in T, out V> {
    fun getValue(thisRef: T, property: KProperty<*>): V
}
