/*
 * Holds the state of one class screen as read-only flows, each backed by a private mutable flow
 * that only this store's setters write. The state, ready, membership and detail flows keep their
 * latest value, so new collectors get it at once. Refresh and source are one-shot events instead:
 * they are not kept for later collectors.
 */
package o

import com.calmevan.analytics.digital.model.ClassSourceProperties
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull

class ClassStateStore @InjectConstructor constructor() {

  /**
   * Collectors see Loading until the first setState call.
   */
  private val stateFlow = MutableStateFlow<Resource<ClassDetail, ClassError>>(Resource.Loading)
  val state: StateFlow<Resource<ClassDetail, ClassError>> = stateFlow.asStateFlow()

  private val readyFlow = MutableStateFlow(false)
  val ready: StateFlow<Boolean> = readyFlow.asStateFlow()

  /**
   * Before any setMembership call, collectors get Cached(true).
   */
  private val membershipFlow = MutableStateFlow<PurchaseStatus>(PurchaseStatus.Cached(true))
  val membership: StateFlow<PurchaseStatus> = membershipFlow.asStateFlow()

  // State of class detail
  private val detailFlow = MutableStateFlow<ClassDetail?>(null)
  /**
   * Emits nothing until the first setDetail, because the null start value is filtered out; setting
   * an equal detail again is not re-emitted.
   */
  val detail: Flow<ClassDetail> = detailFlow.asStateFlow().filterNotNull()

  /**
   * With no replay, a collector that subscribes after an emit misses it; the one-slot buffer with
   * DROP_OLDEST lets tryEmit always succeed, keeping only the newest pending event for a slow
   * collector.
   */
  private val refreshFlow = MutableSharedFlow<Unit>(replay = 0, extraBufferCapacity = 1, BufferOverflow.DROP_OLDEST)
  val refreshes: SharedFlow<Unit> = refreshFlow.asSharedFlow()

  private val sourceFlow = MutableSharedFlow<ClassSourceProperties?>(replay = 0, extraBufferCapacity = 1, BufferOverflow.DROP_OLDEST)
  val sources: SharedFlow<ClassSourceProperties?> = sourceFlow.asSharedFlow()

  fun setState(state: Resource<ClassDetail, ClassError>) {
    stateFlow.value = state
  }

  fun setReady(value: Boolean) {
    readyFlow.value = value
  }

  fun setMembership(status: PurchaseStatus) {
    membershipFlow.value = status
  }

  fun setDetail(detail: ClassDetail) {
    detailFlow.value = detail
  }

  fun emitRefresh() {
    // tryEmit never suspends; with no active subscriber the event is simply lost.
    refreshFlow.tryEmit(Unit)
  }

  fun emitSource(source: ClassSourceProperties?) {
    sourceFlow.tryEmit(source)
  }
}
