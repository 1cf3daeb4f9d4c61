package callbacks

import com.example.autisticapp.data.entity.CardEntity
import com.example.autisticapp.data.entity.CategoryEntity
import com.example.autisticapp.ui.viewmodel.ParentSettingsViewModel

// Deletes an entity through the view model: kind 3 a category (with its cards), any other kind a card.
class ViewModelCallback(val kind: Int, val viewModel: ParentSettingsViewModel, val entity: Any) : () -> Unit {
    override fun invoke() {
        if (kind == 3) viewModel.deleteCategory(entity as CategoryEntity)
        else viewModel.deleteCard(entity as CardEntity)
    }
}
