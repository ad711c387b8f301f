package random.base

import platform.PlatformSupport
import java.io.Serializable

abstract class RandomSource {

    /** Returns a random integer. */
    abstract fun nextInt(): Int

    /**
     * Returns a random number within 0 (inclusive) and [until] (exclusive).
     *
     * @param until length of the range.
     */
    abstract fun nextInt(until: Int): Int

    /** Default instance, delegating to the platform's default random source. */
    companion object DefaultRandom : RandomSource(), Serializable {
        /**
         * Resolved once, when the companion is initialized; every call afterwards delegates to it.
         */
        private val DEFAULT_INSTANCE: RandomSource = PlatformSupport.defaultRandom()

        override fun nextInt(): Int = DEFAULT_INSTANCE.nextInt()

        override fun nextInt(until: Int): Int = DEFAULT_INSTANCE.nextInt(until)

        /** Serializes the default instance as a singleton marker. */
        @Suppress("unused")
        private fun writeReplace(): Any = SerializedDefaultRandom

        /**
         * Deserializing resolves to the companion object itself, so no second default instance is
         * ever created.
         */
        private object SerializedDefaultRandom : Serializable {
            /** Resolves the serialized marker back to the default instance. */
            @Suppress("unused")
            private fun readResolve(): Any = RandomSource
        }
    }
}
