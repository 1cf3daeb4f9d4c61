package app.stateflow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf
import com.example.autisticapp.data.entity.CategoryEntity
import com.example.autisticapp.ui.viewmodel.MainViewModel

/**
 * Suspending transform run for each upstream value; [kind] selects which one.
 */
@Suppress("UNCHECKED_CAST")
class CollectingLambda private constructor(
    val kind: Int,
    val receiver: Any
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (kind) {
            0 -> {
                // Emit the transformed value
                collector.emit((receiver as suspend (Any?) -> Any?).invoke(value))
            }
            // The value is an array whose first two entries are the latest upstream values.
            1 -> {
                // Emit the result of combining the two latest values
                val values = value as Array<Any?>
                collector.emit((receiver as suspend (Any?, Any?) -> Any?).invoke(values[0], values[1]))
            }
            else -> {
                // Forward the cards of the selected category, or an empty list when none is selected
                val category = value as CategoryEntity?
                val cards: Flow<Any?> = if (category != null) {
                    (receiver as MainViewModel).repository.getCardsByCategoryFlow(category.id)
                } else {
                    flowOf(emptyList<Any?>())
                }
                cards.collect(collector)
            }
        }
    }

    /**
     * Kind 2 is the category-to-cards transform.
     */
    constructor(viewModel: MainViewModel) : this(2, viewModel)
    /**
     * The transform comes first here and the kind second, the reverse of the primary constructor.
     */
    constructor(transform: Function<*>, kind: Int) : this(kind, transform)
}
