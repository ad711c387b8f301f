package app.values

import app.reflect.PropertyRef

// File: ValueGetter.kt
interface ValueGetter<in T, out V> {
    /**
     * Reads the value for property on thisRef; T is only consumed and V only produced.
     */
    fun getValue(thisRef: T, property: PropertyRef<*>): V
}
