/*
 * Serves two dialog actions, chosen by constructor: moving a card to a category, or checking an
 * entered PIN against AuthState. Each constructor fixes mode and what primary, secondary and
 * mainState hold, and invoke casts them back according to mode.
 */
package app.ui.screen

import androidx.compose.runtime.MutableState
import com.example.autisticapp.data.entity.CardEntity
import com.example.autisticapp.data.entity.CategoryEntity
import com.example.autisticapp.util.AuthState

class PinOrCardAction : () -> Unit {
  val callback: (Any?) -> Unit
  val primary: Any
  val mainState: MutableState<Any?>
  val secondary: Any
  val mode: Int
  /**
   * Only the PIN constructor sets this, and the card path never reads it.
   */
  var authState: AuthState? = null

  constructor(
    onResult: (Any?) -> Unit,
    entity: CardEntity,
    category: CategoryEntity,
    resultState: MutableState<Any?>,
  ) {
    this.callback = onResult
    this.primary = entity
    this.mainState = resultState
    this.secondary = category
    this.mode = 0
  }

  constructor(
    onResult: (Any?) -> Unit,
    lang: String,
    pinState: MutableState<Any?>,
    errorState: MutableState<Any?>,
    authState: AuthState,
  ) {
    this.authState = authState
    this.callback = onResult
    this.primary = lang
    this.mainState = pinState
    this.secondary = errorState
    this.mode = 1
  }

  override fun invoke() {
    when (mode) {
      // Moves the card to the chosen category and closes the dialog.
      0 -> {
        // copy keeps every other field of the card and replaces only categoryId.
        callback.invoke((primary as CardEntity).copy(categoryId = (secondary as CategoryEntity).id))
        mainState.value = false
      }
      // Checks the entered PIN, or shows an error in the current language.
      else -> {
        val lang = primary as String
        // On a match the callback gets the entered PIN. On a mismatch the PIN state is left as it
        // is and the error state gets the message.
        if ((mainState.value as String?) == authState!!.pin) callback.invoke(mainState.value as String)
        else (secondary as MutableState<Any?>).value = if (lang == "el") "Λάθος PIN" else "Incorrect PIN"
      }
    }
  }
}
