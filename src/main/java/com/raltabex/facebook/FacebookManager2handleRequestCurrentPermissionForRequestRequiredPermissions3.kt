/*
 * Retry callback that returns the captured retry subject, converted by toFlowable with the LATEST
 * setting and cast to MethodValueCreator. The generic invoke casts its argument and delegates to
 * the typed one. The two share companion counters: cancelCounter only ever holds odd values and
 * cancelAllCounter only even ones.
 */
package com.raltabex.facebook

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

import o.MethodValueCreator
import o.getRequiredMarkerFromCorrespondingAccessor
import o.pushBack
import o.withFactory

internal class `FacebookManager2$handleRequestCurrentPermissionForRequestRequiredPermissions$3`(
    @JvmField internal val `$$retrySubject`: getRequiredMarkerFromCorrespondingAccessor<Any>
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        // Parity counters; an odd/even result may lead to a deliberate fault.
        val first = cancelAllCounter + 79
        cancelCounter = first.rem(128)
        // With cancelAllCounter at 0, first is 79 and faulty is false. Because cancelAllCounter
        // stays even, faulty is false on every call.
        val faulty = first.rem(2) == 0
        @Suppress("UNCHECKED_CAST")
        val creator = invoke(obj as pushBack<Throwable>)
        if (faulty) {
            (null as Any?)!!.hashCode()
        }
        return creator
    }

    fun invoke(back: pushBack<Throwable>): MethodValueCreator<*> {
        val first = cancelCounter + 37
        cancelAllCounter = first.rem(128)
        val creator: MethodValueCreator<*>
        // cancelCounter is odd (79 on the first call), so first is even (116) and the else branch
        // builds the result.
        if (first.rem(2) != 0) {
            creator = `$$retrySubject`.toFlowable(withFactory.LATEST) as MethodValueCreator<*>
            val length = (null as Array<Any?>?)!!.size
        } else {
            // The as cast throws ClassCastException if toFlowable yields something that is not a
            // MethodValueCreator.
            creator = `$$retrySubject`.toFlowable(withFactory.LATEST) as MethodValueCreator<*>
        }
        val second = cancelAllCounter + 61
        cancelCounter = second.rem(128)
        // cancelAllCounter is even, so second is odd and the creator returns here. For example,
        // 116 + 61 = 177, and cancelCounter becomes 49.
        if (second.rem(2) != 0) {
            return creator
        }
        val length = (null as Array<Any?>?)!!.size
        return creator
    }

    companion object {
        private var cancelCounter: Int = 1
        private var cancelAllCounter: Int = 0
    }
}
