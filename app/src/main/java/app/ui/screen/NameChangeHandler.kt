/*
 * Handles a dialog's save of a name and an optional value, then closes the dialog. Kind 0 launches
 * AddCategoryCoroutine in the view model's scope, and any other kind passes both to a save
 * callback.
 */
package app.ui.screen

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.example.autisticapp.ui.viewmodel.ParentSettingsViewModel
import app.viewmodel.AddCategoryCoroutine
import kotlinx.coroutines.launch

class NameChangeHandler(
  val target: Any,
  val showDialog: MutableState<Boolean>,
  val kind: Int,
) : (String, String?) -> Unit {
  override fun invoke(name: String, value: String?) {
    when (kind) {
      // Saves through the view model in its coroutine scope.
      0 -> {
        val vm = target as ParentSettingsViewModel
        vm.viewModelScope.launch(block = AddCategoryCoroutine(vm, name, value))
        // The dialog closes right after the launch, without waiting for the coroutine to finish.
        showDialog.value = false
      }
      else -> {
        val onSave = target as (String, String?) -> Unit
        onSave.invoke(name, value)
        showDialog.value = false
      }
    }
  }
}
