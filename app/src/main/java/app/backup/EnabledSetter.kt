package app.backup

import kotlin.jvm.internal.Lambda

class EnabledSetter(
    val owner: FlowCollector,
    val enabled: Boolean
) : Lambda<Unit>(0), () -> Unit {
    /**
     * The flag is stored before the callback runs, so the callback sees the new value. A null
     * callback is skipped.
     */
    override fun invoke() {
        owner.enabled = enabled
        val callback = owner.onEnabledChanged
        if (callback != null) {
            @Suppress("UNCHECKED_CAST")
            (callback as () -> Any?).invoke()
        }
    }
}
