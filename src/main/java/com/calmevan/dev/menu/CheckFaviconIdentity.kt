package com.calmevan.dev.menu

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import o.FaviconSource
import o.ModalRegistry
import o.ModalSpec

/**
 * Suspends only if dispatch returns COROUTINE_SUSPENDED; any other returned value completes the
 * call immediately.
 */
internal suspend fun DevMenuFragment.checkFaviconIdentity() {
    val source = favicon
    val modal = ModalRegistry.EducationalModal as ModalSpec
    val identityHashCodeFavicon = System.identityHashCode(source)

    // The call on the favicon source goes through an indirect dispatcher keyed by the source's identity hash.
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        FaviconSource.dispatch(
            arrayOf(source, modal, continuation), -491207935, 491207935, identityHashCodeFavicon,
        )
    }
}
