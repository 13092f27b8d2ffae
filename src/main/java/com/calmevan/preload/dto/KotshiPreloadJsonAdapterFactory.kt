/*
 * Picks a JSON adapter for a requested type. With no annotations, the failed-preload type gets a
 * generated adapter wrapped by WeekHeader.of and built from moshi.moshi, and PreloadInfo gets
 * KotshiPreloadInfoJsonAdapter. Any other type gets null, and so does any annotated request. Each
 * call also rewrites the two private counters, which persist as object state between calls.
 */
package com.calmevan.preload.dto

import o.CopyableThreadContextElementDefaultImpls
import o.FailedPreloadInfo as PreloadPayload
import o.FailedPreloadInfoJsonAdapter as PreloadPayloadJsonAdapter
import o.WeekHeader
import java.lang.reflect.Type
import com.squareup.moshi.Types

object KotshiPreloadJsonAdapterFactory : WeekHeader.BuiltInFictitiousFunctionClassFactory {
    // Obfuscation counters
    private var primaryCounter = 1
    private var secondaryCounter = 0

    init {
        // Runs once, on first use; with primaryCounter at 1, i is 104, which is even, so no
        // exception is thrown.
        val i = primaryCounter + 103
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
        val rawType: Class<*> = Types.getRawType(type)
        var adapter: WeekHeader<*>? = null
        // Only unannotated requests are matched; an annotated one falls through to the null return
        // below.
        if (annotations.isEmpty()) {
            if (rawType == PreloadPayload::class.java) {
                adapter = WeekHeader.of(PreloadPayloadJsonAdapter(moshi.moshi))
            } else if (rawType == PreloadInfo::class.java) {
                adapter = KotshiPreloadInfoJsonAdapter(moshi)
                val i1 = primaryCounter + 11
                secondaryCounter = i1 % 128
                val i2 = i1 % 2
            }
            // Example: on a first call with primaryCounter still 1, i1 is 90 and secondaryCounter
            // becomes 90.
            val i1 = primaryCounter + 89
            secondaryCounter = i1 % 128
            if (i1 % 2 != 0) {
                val i2 = 75 / 0
            }
            return adapter
        }
        // This path writes primaryCounter from secondaryCounter, so later unannotated calls start
        // from a different value.
        val i1 = secondaryCounter + 87
        primaryCounter = i1 % 128
        if (i1 % 2 == 0) {
            val i2 = 41 / 0
        }
        return null
    }
}
