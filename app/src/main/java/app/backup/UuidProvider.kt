/*
 * Supplies zero-argument factories picked by variant: variant 0 returns a new random UUID string
 * on each call, and all other variants return null.
 */
package app.backup

import java.util.UUID

import kotlin.jvm.internal.Lambda

class UuidProvider(arity: Int, val variant: Int) : Lambda<Any?>(arity), () -> Any? {
    override fun invoke(): Any? = when (variant) {
        0 -> UUID.randomUUID().toString()
        1 -> null
        else -> null
    }

    companion object {
        val randomUuid: () -> Any? = UuidProvider(0, 0)
        val emptyFirst: () -> Any? = UuidProvider(0, 1)
        val emptySecond: () -> Any? = UuidProvider(0, 2)
    }
}
