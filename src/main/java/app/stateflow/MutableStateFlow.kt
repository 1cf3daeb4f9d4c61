package app.stateflow

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine

// ═══════════════════════════════════════════════════════════════════════════
// MUTABLE STATE FLOW
// ═══════════════════════════════════════════════════════════════════════════
class MutableStateFlow(initialValue: Any?) : AbstractSharedFlow<SlotImpl>(), FlowValueSource,
        SharedFlowSlotOwner, ValueHolder{

    /**
     * Holds NONE instead of null, so null stays free to mean "no expected value" in compareAndSet.
     */
    @Volatile
    private var _state: Any? = initialValue

    /**
     * Worked example: 0 → 1 when a setter starts delivering, and a concurrent setter bumps 1 → 3.
     * The first setter sees 3 ≠ 1 and delivers again, then ends at 4.
     */
    @JvmField
    var version: Int = 0  // Odd while an update is being delivered to the collectors
    companion object {
        @JvmField
        val stateUpdater = AtomicReferenceFieldUpdater.newUpdater(
            MutableStateFlow::class.java, Any::class.java, "_state"
        )
    }
    override val value: Any?
        get() {
            val v = _state
            return if (v === NONE) null else v
        }


    // ===== Slot allocation =====

    override fun createSlot(): SlotImpl = SlotImpl()

    override fun createSlotArray(): Array<SlotImpl?> = arrayOfNulls(2)

    /**
     * Always succeeds because setValue neither suspends nor rejects a value.
     */
    override fun tryEmit(value: Any?): Boolean {
        setValue(value)
        return true
    }

    /**
     * For these capacity and overflow values this flow already behaves as requested, so it is
     * returned unchanged.
     */
    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: Int): SharedFlowSlotOwner  =
            if ((capacity in 0..1 || capacity == -2) && onBufferOverflow == 2) {
                this
            } else {
            // Otherwise fall back to the generic fusion
            StateFlowKt.fuse(this, context, capacity, onBufferOverflow)
        }


    // ===== StateFlow implementation =====

    override suspend fun emit(value: Any?) {
        setValue(value)
    }

    fun setValue(value: Any?) {
        // A null expect skips the comparison, so this always stores the value.
        compareAndSet(null, value ?: NONE)
    }

    @Suppress("UNCHECKED_CAST")
    fun compareAndSet(expect: Any?, update: Any?): Boolean {
        var curSequence = 0
        var curSlots: Array<SlotImpl?>? = null
        synchronized(this) {
            val oldState = stateUpdater.get(this)
            if (expect != null && oldState != expect)return false  // Unsuccessful.
            // Equality uses equals, so storing an equal value wakes no collector.
            if (oldState == update) return true // Unchanged.
            stateUpdater.set(this, update)
            curSequence = version
            // The running delivery loop will see the changed version and deliver again. Adding 2
            // keeps the version odd.
            if ((curSequence and 1) != 0) { // Value update is already in progress,
                version = curSequence + 2 // Ask it to loop (increment by 2)
                return true
            }
            curSequence += 1 // Makes sequence odd
            version = curSequence
            curSlots = slots
        }
        // Loop until all changes are processed
        while (true) {
            val slotsArray = curSlots
            if (slotsArray != null) {
                for (slot in slotsArray) {
                    if (slot != null) {
                        val updater = SlotImpl.stateUpdater
                        while (true) {
                            // Each slot moves free → skip, pending → skip, idle → pending, or
                            // suspended continuation → idle plus resume.
                            val state = updater.get(slot) ?: break  // Slot is free
                            if (state === StateFlowKt.PENDING) break  // Already pending
                            if (state === StateFlowKt.IDLE) {
                                if (updater.compareAndSet(slot, state, StateFlowKt.PENDING)) break
                                continue
                            }
                            // A collector is suspended on this slot: mark it idle and resume it
                            if (updater.compareAndSet(slot, state, StateFlowKt.IDLE)) {
                                (state as CancellableContinuation<Unit>).resume(Unit)
                                break
                            }
                        }
                    }
                }
            }
            // Resumes run outside the lock, so a setter may have arrived meanwhile. Finish only if
            // the version is unchanged; otherwise reload the slots and deliver again.
            synchronized(this) {
                if (version == curSequence) {
                    version = curSequence + 1 // Make even, all changes are processed
                    return true
                }
                curSlots = slots
                curSequence = version
            }
        }
    }

    @OptIn(InternalCoroutinesApi::class)
    override suspend fun collect(collector: FlowCollector<Any?>): Nothing {
        val slot = allocateSlot()
        try {
            val job = coroutineContext[Job]
            var new: Any?
            var oldState: Any? = null  // Initial state, haven't seen any value yet

            while (true) {
                // Read current state
                val currentState = stateUpdater.get(this)
                // Checked before each emit, so a cancelled collector emits nothing further.
                if (job != null && !job.isActive) throw job.getCancellationException()
                new = if (currentState === NONE) null else currentState

                // Only emit if value changed
                // or if this is the first emission (oldState == null)
                if (oldState == null || oldState != currentState) {
                    collector.emit(new)  // May suspend while processing
                    oldState = currentState  // Track what we emitted
                }

                // A value set meanwhile left the slot pending; otherwise wait for the next update
                val slotState = SlotImpl.stateUpdater.getAndSet(slot, StateFlowKt.IDLE)!!
                if (slotState === StateFlowKt.PENDING) continue
                suspendCancellableCoroutine<Unit> { cont ->
                    while (!SlotImpl.stateUpdater.compareAndSet(slot, StateFlowKt.IDLE, cont)) {
                        // A setter changed the slot to pending between the getAndSet and this CAS,
                        // so resume immediately rather than miss that update.
                        if (SlotImpl.stateUpdater.get(slot) !== StateFlowKt.IDLE) {
                            cont.resume(Unit)
                            break
                        }
                    }
                }
            }
        } finally {
            // Runs on cancellation and on exceptions from the collector too, so the slot is always
            // returned.
            freeSlot(slot)
        }
    }
}
