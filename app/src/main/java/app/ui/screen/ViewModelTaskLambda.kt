/*
 * Suspend helpers that save a card then continue, or upsert a card through the repository's DAO.
 */
package app.ui.screen

import com.example.autisticapp.data.entity.CardEntity
import com.example.autisticapp.ui.viewmodel.EditCardViewModel
import com.example.autisticapp.ui.viewmodel.ParentSettingsViewModel

internal suspend fun EditCardViewModel.saveCardThen(onSaved: () -> Unit) {
    // onSaved runs only when saveCard returns true.
    if (saveCard()) {
        onSaved()
    }
}

internal suspend fun ParentSettingsViewModel.upsertCardTask(card: CardEntity) {
    repository.cardDao.upsertCard(card)
}
