package channels

import continuation.Waiter

/**
 * Holds a single Waiter; toString shows the wrapped waiter for debugging.
 */
private class WaiterEB(@JvmField val waiter: Waiter) {
    override fun toString(): String = "WaiterEB($waiter)"
}
