package app.stateflow

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.DisposableHandle

// ═══════════════════════════════════════════════════════════════════════════
// Clears a pending emission from the buffer of its flow when disposed
// ═══════════════════════════════════════════════════════════════════════════
class SlotDisposable(
    val slots: BufferedSharedFlow,
    val index: Long,
    val item: Any?,
    val continuation: CancellableContinuation<Unit>
) : DisposableHandle {

    override fun dispose() {
        synchronized(slots) {
            // An index below the flow's next index has already been consumed, so nothing is
            // cleared.
            if (index < slots.nextIndex()) return  // Already taken from the buffer
            val slotsArray = slots.buffer!!
            // The mask is valid only for a power-of-two buffer size. With size 8, index 13 maps to
            // cell 5.
            val actualIndex = (index and (slotsArray.size.toLong() - 1)).toInt()
            if (slotsArray[actualIndex] !== this) return  // Cell no longer holds this emission
            StateFlowKt.slotArraySet(slotsArray, index, StateFlowKt.EMPTY)
            // Clearing a cell may leave empty cells at the head, which are trimmed here.
            slots.trimHead()
        }
    }
}
