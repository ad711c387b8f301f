/*
 * Wraps a coroutine Waiter and names it in toString; the file-level suppression lets this file
 * reference that non-public type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package channels

import kotlinx.coroutines.Waiter

private class WaiterEB(@JvmField val waiter: Waiter) {
    override fun toString(): String = "WaiterEB($waiter)"
}
