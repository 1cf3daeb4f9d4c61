package app.viewmodel

import com.example.autisticapp.ui.viewmodel.EditCardViewModel
import kotlinx.coroutines.CoroutineScope

// Launched by CategoryCleanupCoroutine in the view model's scope: loads the card to edit, or a new
// one in the default (first) category
class LoadCardCoroutine(
    private val viewModel: EditCardViewModel,
    private val cardId: Long?,
    private val defaultCategoryId: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.load(cardId, defaultCategoryId)
}
