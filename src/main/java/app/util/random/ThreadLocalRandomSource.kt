/*
 * Gives RandomBase the calling thread's ThreadLocalRandom, fetched on each access and never
 * cached.
 */
package app.util.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import random.base.RandomBase

public class ThreadLocalRandomSource : RandomBase() {

    public override val random: Random get() = ThreadLocalRandom.current()

}
