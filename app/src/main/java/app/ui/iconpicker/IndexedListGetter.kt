package app.ui.iconpicker

import kotlin.jvm.internal.Lambda

// Reads the item at the given index of [items] and yields null.
class IndexedListGetter(@JvmField val items: List<*>, @JvmField val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    override operator fun invoke(index: Any?): Any? {
        // Every kind reads the same element; an index outside items throws
        // IndexOutOfBoundsException.
        val i = ((index as Number).toInt())
        when (kind) {
            0 -> items[i]
            2 -> items[i]
            1 -> items[i]

            else -> items[i]
        }
        return null
    }

}
