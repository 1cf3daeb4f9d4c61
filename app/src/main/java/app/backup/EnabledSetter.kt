package app.backup

import androidx.activity.OnBackPressedCallback
import kotlin.jvm.internal.Lambda

class EnabledSetter(
    val callback: OnBackPressedCallback,
    val enabled: Boolean
) : Lambda<Unit>(0), () -> Unit {
    /**
     * Sets the callback's enabled flag; the dispatcher calls an enabled callback on back.
     */
    override fun invoke() {
        callback.isEnabled = enabled
    }
}
