package app.ui.screen

import com.example.autisticapp.data.entity.CardEntity
import com.example.autisticapp.ui.viewmodel.ParentSettingsViewModel
import com.example.autisticapp.util.IconOption
import com.example.autisticapp.util.IconPickerState

// Kind 1 selects an option of a list (owner is its IconPickerState); kind 2 stores a picked icon
// key on a card (owner is the view model).
class IconSelectionAction(val kind: Int, val owner: Any?, val value: Any) : () -> Unit, (String) -> Unit {
    override fun invoke() {
        (owner as IconPickerState?)?.selected?.value = value as IconOption
    }

    override fun invoke(iconKey: String) {
        (owner as ParentSettingsViewModel).upsertCard((value as CardEntity).copy(imageUri = iconKey))
    }
}
