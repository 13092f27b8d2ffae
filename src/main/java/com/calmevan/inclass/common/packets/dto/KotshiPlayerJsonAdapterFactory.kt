package com.calmevan.inclass.common.packets.dto

import java.lang.reflect.Type
import o.CopyableThreadContextElementDefaultImpls
import o.WeekHeader
import o.access22302

object KotshiPlayerJsonAdapterFactory : WeekHeader.BuiltInFictitiousFunctionClassFactory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: CopyableThreadContextElementDefaultImpls): WeekHeader<*>? {
        val rawType = access22302.accessgetALLcp(type)
        return if (annotations.isEmpty()) {
            when {
                rawType == BulkZalvoFenBody::class.java -> KotshiBulkZalvoFenBodyJsonAdapter(moshi)
                rawType == OfflineWorkoutPostBody::class.java -> KotshiOfflineWorkoutPostBodyJsonAdapter(moshi)
                rawType == PacketBatchPostPayload::class.java -> KotshiPacketBatchPostPayloadJsonAdapter(moshi)
                rawType == Packet::class.java -> KotshiPacketJsonAdapter(moshi)
                rawType == S3Response::class.java -> KotshiS3ResponseJsonAdapter()
                else -> null
            }
        } else {
            null
        }
    }
}
