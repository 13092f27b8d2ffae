package com.calmevan.featured.core.dto

import java.lang.reflect.Type
import o.CopyableThreadContextElementDefaultImpls
import o.WeekHeader

internal object FeaturedJsonAdapterFactory : WeekHeader.BuiltInFictitiousFunctionClassFactory {

    private val delegate = KotshiFeaturedJsonAdapterFactory

    /**
     * Forwards every request unchanged to the Kotshi-generated delegate, passing any null result
     * straight through.
     */
    override fun create(
        type: Type,
        annotations: MutableSet<out Annotation>,
        moshi: CopyableThreadContextElementDefaultImpls
    ): WeekHeader<*>? = delegate.create(
        type,
        annotations,
        moshi
    )
}
