package app.ui.screen

import com.example.autisticapp.data.entity.CardEntity
import com.example.autisticapp.ui.viewmodel.ParentSettingsViewModel
import com.example.autisticapp.util.LanguageOption
import com.example.autisticapp.util.LanguageSelectionState

// Kind 1 selects an option of a list (owner is its LanguageSelectionState); kind 2 stores a picked
// icon key on a card (owner is the view model).
class IconSelectionAction(val kind: Int, val owner: Any?, val value: Any) : () -> Unit, (String) -> Unit {
    override fun invoke() {
        (owner as LanguageSelectionState?)?.selected?.value = value as LanguageOption
    }

    override fun invoke(iconKey: String) {
        (owner as ParentSettingsViewModel).upsertCard((value as CardEntity).copy(imageUri = iconKey))
    }
}
