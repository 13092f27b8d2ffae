/*
 * Lets an async Epoxy controller rebuild its models only through setData, which stores the data in
 * a state flow and opens a gate flag around the build request. The overridden build-request
 * methods throw unless that flag is true. The parameterless buildModels passes the stored data to
 * the typed abstract buildModels, but only while the base class reports that a build is running.
 */
package com.raltabex.common.epoxy

import com.airbnb.epoxy.AsyncEpoxyController
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A custom [AsyncEpoxyController] that ensures `buildModels` is called only via `setData`.
 */
abstract class TypedAsyncEpoxyController<T : Any?>(
    useDiffing: Boolean = true,
    useAsyncDiffing: Boolean = true,
) : AsyncEpoxyController(useDiffing, useAsyncDiffing) {

    /**
     * Null before the first setData call, or when a nullable T is given null.
     */
    val currentData: T? get() = currentDataFlow.value
    private var currentDataFlow: MutableStateFlow<T?> = MutableStateFlow(null)
    private var allowModelBuildRequests = MutableStateFlow<Boolean?>(null)

    protected abstract fun buildModels(data: T)

    fun setData(data: T) {
        currentDataFlow.value = data
        // The gate is open only while this call runs, so build requests made at any other time
        // throw.
        allowModelBuildRequests.value = true
        requestModelBuild()
        allowModelBuildRequests.value = false
    }

    override fun requestModelBuild() {
        if (allowModelBuildRequests.value == true) {
            super.requestModelBuild()
        } else {
            throw IllegalStateException(
                "You cannot call `requestModelBuild` directly. Call `setData` instead to " +
                        "trigger a model refresh with new data."
            )
        }
    }

    override fun moveModel(from: Int, to: Int) {
        // Opens the same gate, so any build request made inside the base move call passes the
        // check.
        allowModelBuildRequests.value = true
        super.moveModel(from, to)
        allowModelBuildRequests.value = false
    }

    override fun requestDelayedModelBuild(delayMs: Int) {
        if (allowModelBuildRequests.value == true) {
            super.requestDelayedModelBuild(delayMs)
        } else {
            throw IllegalStateException(
                "You cannot call `requestModelBuild` directly. Call `setData` instead to " +
                        "trigger a model refresh with new data."
            )
        }
    }

    override fun buildModels() {
        // The base class sets isBuildingModels while a build is running, so calling this method
        // directly outside a build throws.
        if (isBuildingModels) {
            // The unchecked cast hands over the value from the most recent setData call.
            buildModels(currentDataFlow.value as T)
        } else {
            throw IllegalStateException(
                "You cannot call `buildModels` directly. Call `setData` instead to trigger a " +
                        "model refresh with new data."
            )
        }
    }
}
