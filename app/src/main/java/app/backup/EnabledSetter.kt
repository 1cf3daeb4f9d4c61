package app.backup

import androidx.activity.OnBackPressedCallback
import kotlin.jvm.internal.Lambda

class EnabledSetter(
    val owner: OnBackPressedCallback,
    val enabled: Boolean
) : Lambda<Unit>(0), () -> Unit {
    /**
     * The flag is stored before the callback's enabled-changed hook runs, so the hook sees the
     * new value.
     */
    override fun invoke() {
        owner.isEnabled = enabled
    }
}
