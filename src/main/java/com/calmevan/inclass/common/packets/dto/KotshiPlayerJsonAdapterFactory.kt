/*
 * Chooses a JSON adapter for five payload types by comparing the raw class of the requested type,
 * and only when no annotations are attached.
 */
package com.calmevan.inclass.common.packets.dto

import java.lang.reflect.Type
import o.CopyableThreadContextElementDefaultImpls
import o.WeekHeader
import com.squareup.moshi.Types
object KotshiPlayerJsonAdapterFactory : WeekHeader.BuiltInFictitiousFunctionClassFactory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: CopyableThreadContextElementDefaultImpls): WeekHeader<*>? {
        val rawType = Types.getRawType(type)
        return if (annotations.isEmpty()) {
            when {
                // BulkZalvoFenBody, Packet and S3Response adapters are wrapped with WeekHeader.of
                // and two take moshi.moshi, while the other two get the whole moshi argument
                // unwrapped.
                rawType == BulkZalvoFenBody::class.java -> WeekHeader.of(KotshiBulkZalvoFenBodyJsonAdapter(moshi.moshi))
                rawType == OfflineWorkoutPostBody::class.java -> KotshiOfflineWorkoutPostBodyJsonAdapter(moshi)
                rawType == PacketBatchPostPayload::class.java -> KotshiPacketBatchPostPayloadJsonAdapter(moshi)
                rawType == Packet::class.java -> WeekHeader.of(KotshiPacketJsonAdapter(moshi.moshi))
                rawType == S3Response::class.java -> WeekHeader.of(KotshiS3ResponseJsonAdapter())
                else -> null
            }
        } else {
            // Requests with annotations always get null from this factory.
            null
        }
    }
}
