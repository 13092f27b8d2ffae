/*
 * A coroutine context element keyed by its own companion object, so it can be found in a context
 * by that key, and exposing a stored continuation interceptor.
 */
package o

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

class CoroutineInterceptorElement : CoroutineContext.Element {

    override val key: CoroutineContext.Key<CoroutineInterceptorElement> = CoroutineInterceptorElement

    companion object Key : CoroutineContext.Key<CoroutineInterceptorElement>

   /**
    * Starts as null, so the getter below returns null until this field is assigned.
    */
   private var interceptor: ContinuationInterceptor? = null

        fun getContinuationInterceptor(): ContinuationInterceptor? {
            return interceptor
        }

}
