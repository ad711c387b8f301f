package app.util.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import random.base.a_2

public class ThreadLocalRandomSource : a_2() {

    /**
     * Each calling thread gets its own generator, never a shared instance.
     */
    public override fun f(): Random = ThreadLocalRandom.current()

}
