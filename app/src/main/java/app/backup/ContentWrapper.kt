package app.backup

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class ContentWrapper(
    val enabled: Boolean,
    val onBack: () -> Unit,
    val changedBits: Int
) {
    @Composable
    fun invoke(composer: Composer, changed: Int) {
        // The changed argument passed to invoke is not used.
        BackHandler(
            enabled,
            onBack
        )
    }
}
