package app.stateflow

import kotlinx.coroutines.CancellationException

/**
 * Thrown by a collector to stop its upstream flow once it has what it needs; owner is that collector.
 */
class AbortFlowException(val owner: Any) : CancellationException("Flow was aborted, no more elements needed")
