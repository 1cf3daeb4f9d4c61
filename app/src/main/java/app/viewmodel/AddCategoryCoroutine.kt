package app.viewmodel

import com.example.autisticapp.data.entity.CategoryEntity
import com.example.autisticapp.ui.viewmodel.ParentSettingsViewModel
import kotlinx.coroutines.CoroutineScope

// Saves a new category with the given name and icon key, placed after the existing ones.
class AddCategoryCoroutine(
    val vm: ParentSettingsViewModel,
    val name: String,
    val icon: String?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.repository.categoryDao.upsertCategory(
            CategoryEntity(name = name, imageUri = icon, orderIndex = vm.categories.value.size)
        )
    }
}
