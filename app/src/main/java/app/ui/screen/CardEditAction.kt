package app.ui.screen

import com.example.autisticapp.data.entity.CardEntity

// Passes an edited copy of the card on: clear its image, or turn text-to-speech on or off
internal class CardEditAction(
    private val onChange: (CardEntity) -> Unit,
    private val entity: CardEntity,
    private val kind: Int
) : () -> Unit {

    /**
     * Kind 0 clears the image, 1 turns text-to-speech on, and any other value turns it off.
     */
    override fun invoke() {
        when (kind) {
            0 -> onChange(entity.copy(imageUri = null))
            1 -> onChange(entity.copy(useTts = true))
            else -> onChange(entity.copy(useTts = false))
        }
    }

}
