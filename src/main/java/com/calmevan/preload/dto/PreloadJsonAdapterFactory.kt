/*
 * Forwards every create call to KotshiPreloadJsonAdapterFactory and returns whatever adapter or
 * null it gives. The object's own counters only feed a parity check around that delegation.
 */
package com.calmevan.preload.dto

import o.CopyableThreadContextElementDefaultImpls
import o.WeekHeader
import java.lang.reflect.Type

object PreloadJsonAdapterFactory : WeekHeader.BuiltInFictitiousFunctionClassFactory {
    // Obfuscation counters
    private var primaryCounter = 1
    private var secondaryCounter = 0
    private val kotshiFactory = KotshiPreloadJsonAdapterFactory

    init {
        // primaryCounter is never reassigned in this object, so i is 88 and init does not throw.
        val i = primaryCounter + 87
        secondaryCounter = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun create(
        type: Type,
        annotations: Set<Annotation>,
        moshi: CopyableThreadContextElementDefaultImpls
    ): WeekHeader<*>? {
        val i = 2 % 2
        // With primaryCounter fixed at 1, i1 is always 46 and i2 always 0, so only the plain
        // delegation below runs.
        val i1 = primaryCounter + 45
        secondaryCounter = i1 % 128
        val i2 = i1 % 2
        val factory = kotshiFactory
        if (i2 != 0) {
            factory.create(type, annotations, moshi)
            throw NullPointerException()
        }
        return factory.create(type, annotations, moshi)
    }
}
