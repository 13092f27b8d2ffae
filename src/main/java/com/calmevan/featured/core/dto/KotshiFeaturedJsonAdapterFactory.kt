/*
 * Moshi factory that returns the matching adapter for FeatureModule, its Collection, Greeting,
 * Ride and Unknown subtypes, and FeaturedModules. It matches on raw class and only when no
 * qualifier annotations are present. For anything else it returns null, so Moshi goes on to other
 * factories. Counters in the object are mixed at initialisation and on each call, and their parity
 * decides whether the lookup runs at all.
 */
package com.calmevan.featured.core.dto

import java.lang.reflect.Type
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import o.CopyableThreadContextElementDefaultImpls

/**
 * The JsonAdapter.Factory implementation.
 */
public object KotshiFeaturedJsonAdapterFactory : JsonAdapter.Factory {
    // Counters mixed on every call; their parity selects the branch taken.
    private var callSeed = 0
    private var callCounter = 1

    /**
     * Runs once, on first access to the object. With `callSeed` at 0, `initCheck` is 107, which is
     * odd, so the throw is not reached and `callCounter` becomes 107.
     */
    init {
        val initCheck = callSeed + 107
        callCounter = initCheck % 128
        if (initCheck % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        val entryCheck = callCounter + 117
        callSeed = entryCheck % 128
        // After initialisation the first call computes 107+117 = 224, which is even, so the class
        // lookup below runs. On the odd path the raw type and annotation check are computed and
        // discarded, and the method returns null.
        if (entryCheck % 2 != 0) {
            Types.getRawType(type)
            annotations.isEmpty()
        } else {
            val rawType: Class<*> = Types.getRawType(type)
            // Types with qualifier annotations are left to other factories.
            if (annotations.isEmpty()) {
                return if (rawType == FeatureModule::class.java) {
                    KotshiFeatureModuleJsonAdapter(moshi)
                } else if (rawType == FeatureModule.Collection::class.java) {
                    KotshiFeatureModule_CollectionJsonAdapter(CopyableThreadContextElementDefaultImpls.of(moshi))
                } else if (rawType == FeatureModule.Greeting::class.java) {
                    KotshiFeatureModule_GreetingJsonAdapter(CopyableThreadContextElementDefaultImpls.of(moshi))
                } else if (rawType == FeatureModule.Ride::class.java) {
                    KotshiFeatureModule_RideJsonAdapter(CopyableThreadContextElementDefaultImpls.of(moshi))
                } else if (rawType == FeatureModule.Unknown::class.java) {
                    KotshiFeatureModule_UnknownJsonAdapter()
                } else if (rawType == FeaturedModules::class.java) {
                    val adapter = KotshiFeaturedModulesJsonAdapter(CopyableThreadContextElementDefaultImpls.of(moshi))
                    callCounter = (callSeed + 29) % 128
                    adapter
                } else null
            }
        }
        // Reached on the odd path and whenever annotations are present, and in both cases the
        // method returns null.
        callCounter = (callSeed + 55) % 128
        return null
    }
}
