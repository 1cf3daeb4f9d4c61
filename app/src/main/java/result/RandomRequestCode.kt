package result

import kotlin.random.Random

/**
 * The bound plus the offset cover exactly 65536..Int.MAX_VALUE: a draw of 0 gives 65536 and
 * 2147418111 gives 2147483647, so codes never fit in 16 bits.
 */
internal object RandomRequestCode : () -> Int {
    // Random request code from 65536 up to Int.MAX_VALUE inclusive.
    public override fun invoke(): Int =
        Random.nextInt(2147418112) + 65536
}
