/*
 * Gives Moshi an adapter for exactly three response classes, compared by identity. Every other
 * type gets null, which lets Moshi fall through to other factories.
 */
package com.calmevan.inclass.instructed.player.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import o.MoshiAdapters
import support.StringDecoder
import java.lang.reflect.Type

object KotshiRadioJsonAdapterFactory : JsonAdapter.Factory {
    init {
        StringDecoder.initialize(7800072412532969915L)
    }

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        val rawType = MoshiAdapters.withoutAnnotations(annotations, "annotations", moshi, "moshi", type)
        // Any qualifier annotation on the request makes this factory decline, even for one of the
        // three classes.
        if (annotations.isNotEmpty()) return null
        when {
            rawType === RadioAudioLevelMixesResponse::class.java -> return KotshiRadioAudioLevelMixesResponseJsonAdapter(moshi)
            rawType === RadioAudioLevelResponse::class.java -> return KotshiRadioAudioLevelResponseJsonAdapter()
            rawType === RadioAudioMixParentResponse::class.java -> return KotshiRadioAudioMixParentResponseJsonAdapter(moshi)
        }
        return null
    }
}
