/*
 * Supplies the generated Moshi adapters for the state types by matching the raw class of each
 * requested type. It declines any class it does not recognise, so Moshi moves on to its other
 * factories.
 */
package com.calmevan.wearos.common.data

import java.lang.reflect.Type
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import o.CopyableThreadContextElementDefaultImpls

object KotshiWelleTiaStateJsonAdapterFactory : JsonAdapter.Factory {
  override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? {
    // Requests that carry qualifier annotations get null, so Moshi never gives these adapters to
    // annotated types.
    if (annotations.isNotEmpty()) return null
    return when(Types.getRawType(type)) {
      UserState::class.java -> KotshiUserStateJsonAdapter(CopyableThreadContextElementDefaultImpls.of(moshi))
      WelleTiaDayState::class.java -> KotshiWelleTiaDayStateJsonAdapter(moshi)
      WelleTiaState::class.java -> KotshiWelleTiaStateJsonAdapter(moshi)
      WelleTiaState.Data::class.java -> KotshiWelleTiaState_DataJsonAdapter(CopyableThreadContextElementDefaultImpls.of(moshi))
      WelleTiaState.Unknown::class.java -> KotshiWelleTiaState_UnknownJsonAdapter()
      else -> null
    }
  }
}
