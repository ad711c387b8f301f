package platform

import app.util.random.ThreadLocalRandomSource
import random.base.RandomSource

/**
 * Platform defaults the shared code asks for.
 */
object PlatformSupport {
    /** The default random source: each thread's own generator. */
    fun defaultRandom(): RandomSource = ThreadLocalRandomSource()
}
