/*
 * Converts an RxJava Observable into a coroutine Flow through a Flowable, buffering unless another
 * strategy is passed.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.reactive.asFlow
import io.reactivex.BackpressureStrategy as WidgetPosition
import io.reactivex.Observable

fun <TValue : Any> Observable<TValue>.toFlow(mode: WidgetPosition = WidgetPosition.BUFFER): Flow<TValue> =
    toFlowable(mode).asFlow()
