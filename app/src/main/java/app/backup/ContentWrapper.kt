package app.backup

import androidx.compose.runtime.Composer

import back.ContentSurface

import kotlin.jvm.internal.Lambda

class ContentWrapper(
    val flag: Boolean,
    val content: () -> Unit,
    val changedBits: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Bit 0 is always set on the forwarded flags. The changed argument passed to invoke is not
        // used.
        ContentSurface.show(
            flag,
            content,
            composer,
            changedBits or 1
        )
    }
}
