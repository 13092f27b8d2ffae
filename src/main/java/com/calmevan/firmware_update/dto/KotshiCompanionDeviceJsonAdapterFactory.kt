/*
 * Gives the registry a JSON codec for each firmware DTO class, and null for annotated or unlisted
 * types so that other factories can handle them.
 */
package com.calmevan.firmware_update.dto

import com.squareup.moshi.JsonAdapter as JsonCodec
import com.squareup.moshi.Moshi as JsonCodecRegistry
import com.squareup.moshi.Types as TypeUtils
import java.lang.reflect.Type
import o.CopyableThreadContextElementDefaultImpls

internal object KotshiCompanionDeviceJsonAdapterFactory : JsonCodec.Factory {
  override fun create(type: Type, annotations: Set<Annotation>, moshi: JsonCodecRegistry): JsonCodec<*>? {
    // Generic parameters are dropped, so matching goes by class alone.
    val rawType = TypeUtils.getRawType(type)
    // Annotated types are left to other factories.
    if (annotations.isNotEmpty()) return null
    // Matching is by exact class equality, so subclasses of these types fall through to null.
    return when (rawType) {
      DecodedFirmwareInfoPayload::class.java -> KotshiDecodedFirmwareInfoPayloadJsonAdapter(moshi)
      FirmwareInfoResponse::class.java -> KotshiFirmwareInfoResponseJsonAdapter()
      FirmwarePackage::class.java -> KotshiFirmwarePackageJsonAdapter(CopyableThreadContextElementDefaultImpls.of(moshi))
      SignedFirmwareUrlResponse::class.java -> KotshiSignedFirmwareUrlResponseJsonAdapter()
      UnsignedFirmwareUrlRequest::class.java -> KotshiUnsignedFirmwareUrlRequestJsonAdapter()
      else -> null
    }
  }
}
