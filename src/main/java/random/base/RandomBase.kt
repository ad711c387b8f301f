/*
 * Answers both nextInt overloads by forwarding to the subclass's java.util.Random.
 */
package random.base

import java.util.Random

abstract class RandomBase : RandomSource() {

    abstract val random: Random

    override fun nextInt(): Int = random.nextInt()

    override fun nextInt(bound: Int): Int = random.nextInt(bound)

}
