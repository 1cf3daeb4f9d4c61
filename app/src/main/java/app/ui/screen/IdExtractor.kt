package app.ui.screen

import com.example.autisticapp.data.entity.CardEntity
import com.example.autisticapp.data.entity.CategoryEntity

// Several small callbacks in one class; [variant] selects which one runs
internal class IdExtractor(private val variant: Int) : Function1<Any?, Any?> {
    /**
     * Unknown variants fall back to the card id. An item of the wrong type throws
     * ClassCastException.
     */
    override fun invoke(item: Any?): Any? {
        return when (variant) {
            // Ignores its text argument
            0 -> Unit
            1 -> (item as CardEntity).id
            2 -> (item as CategoryEntity).id
            else -> (item as CardEntity).id
        }
    }

}
