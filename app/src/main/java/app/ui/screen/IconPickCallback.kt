/*
 * Stores a picker result in shared state: mode 0 takes a nullable Uri and marks the icon custom,
 * and any other mode takes a String and clears that flag.
 */
package app.ui.screen

import android.net.Uri
import androidx.compose.runtime.MutableState

class IconPickCallback(
  val selectedIcon: MutableState<Any?>,
  val isCustomState: MutableState<Boolean>,
  val mode: Int,
) : (Any?) -> Unit {

  override fun invoke(value: Any?) {
    when (mode) {
      // A picked image; ignored when the picker was cancelled.
      0 -> {
        val uri = value as Uri?
        if (uri != null) {
          selectedIcon.value = uri
          isCustomState.value = true
        }
      }
      else -> {
        selectedIcon.value = value as String
        isCustomState.value = false
      }
    }
  }
}
