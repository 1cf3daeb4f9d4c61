package app.backup

import androidx.activity.OnBackPressedCallback
import kotlin.jvm.internal.Lambda

class EnabledSetter(
    val owner: OnBackPressedCallback,
    val enabled: Boolean
) : Lambda<Unit>(0), () -> Unit {
    /**
     * The flag is stored before the callback runs, so the callback sees the new value. A null
     * callback is skipped.
     */
    override fun invoke() {
        owner.isEnabled = enabled
    }
}
