/*
 * Acts on each flow value according to kind: kind 0 stores it in a shared Ref then throws
 * AbortFlowException, kind 1 picks the first category when none is selected, and other kinds log
 * the voice gender and call speakPhrase.
 */
package app.stateflow

import android.util.Log
import com.example.autisticapp.data.entity.CategoryEntity
import com.example.autisticapp.ui.viewmodel.MainViewModel
import com.example.autisticapp.ui.viewmodel.PhraseViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

// Flow collector whose behaviour is selected by kind
class ValueCollector(
    val target: Any,
    val kind: Int,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Keep the value and stop the upstream flow
                (target as Ref.ObjectRef<Any?>).element = value
                // The Ref keeps only the value emitted before this throw.
                throw AbortFlowException(this)
            }
            1 -> {
                val categories = value as List<*>
                val viewModel = target as MainViewModel
                // Selection happens only while nothing is selected, so later lists keep the
                // current choice.
                if (categories.isNotEmpty() && viewModel.selectedCategory.value == null) {
                    viewModel.selectCategory(categories.first() as CategoryEntity)
                }
            }
            else -> {
                val gender = value as String?
                Log.d("PhraseViewModel", "Voice gender changed to: $gender")
                (target as PhraseViewModel).speakPhrase()
            }
        }
    }
}
