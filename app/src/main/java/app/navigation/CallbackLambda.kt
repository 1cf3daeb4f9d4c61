package app.navigation

import androidx.compose.runtime.DisposableEffectScope
import androidx.navigation.NavController
import com.example.autisticapp.data.entity.CardEntity
import com.example.autisticapp.data.entity.CategoryEntity
import com.example.autisticapp.ui.viewmodel.EditCardViewModel
import com.example.autisticapp.ui.viewmodel.MainViewModel
import com.example.autisticapp.util.AudioRecorderHelper
import com.example.autisticapp.util.AuthState

/**
 * What target and argument hold depends on kind. Only kind 1 returns something other than Unit: the
 * dispose result.
 */
class CallbackLambda(val target: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? {
        when (kind) {
            // Opens the card editor; a missing id means a new card
            0 -> (target as NavController).navigate("edit_card/" + ((argument as Long?) ?: "new"))
            1 -> {
                val recorderHelper = target as AudioRecorderHelper
                // Stops recording and playback when the effect leaves composition.
                return (argument as DisposableEffectScope).onDispose {
                    recorderHelper.stopRecording(); recorderHelper.stopPlayback()
                }
            }
            2 -> (target as EditCardViewModel).selectedCard.value = argument as CardEntity
            3 -> (target as MainViewModel).selectCategory(argument as CategoryEntity)
            // Unlocks when the entered pin matches
            else -> {
                val authState = target as AuthState
                val pin = argument as String
                // This is a plain string comparison. A mismatch leaves isAuthenticated unchanged.
                if (pin == authState.pin) {
                    authState.isAuthenticated.value = true
                }
            }
        }
        return Unit
    }
}
