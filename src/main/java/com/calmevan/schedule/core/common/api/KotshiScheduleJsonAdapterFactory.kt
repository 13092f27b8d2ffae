/*
 * Reduces the requested Type to its raw class and checks it against LiveSchedule. A new adapter is
 * built on each matching call from the moshi value of the passed-in object.
 */
package com.calmevan.schedule.core.common.api

import java.lang.reflect.Type
import o.CopyableThreadContextElementDefaultImpls
import o.WeekHeader
import com.squareup.moshi.Types
/**
 * Adapter factory that serves [LiveSchedule]; requests with annotations or for other types get null.
 */
public object KotshiScheduleJsonAdapterFactory : WeekHeader.BuiltInFictitiousFunctionClassFactory {
  public override fun create(
    type: Type,
    annotations: Set<Annotation>,
    moshi: CopyableThreadContextElementDefaultImpls
  ): WeekHeader<*>? {
    val clazz: Class<*> = Types.getRawType(type)

    // A request with any qualifier annotation is declined before the type check.
    if (annotations.isNotEmpty()) return null

    return when {
      clazz == LiveSchedule::class.java -> WeekHeader.of(KotshiLiveScheduleJsonAdapter(moshi.moshi))
      else -> null
    }
  }
}
