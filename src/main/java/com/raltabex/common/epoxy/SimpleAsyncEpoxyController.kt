/*
 * Callers pass a finished model list to setModels, which stores it and requests a build while a
 * flag is raised. requestModelBuild rejects any call made outside that window. buildModels adds
 * the stored list when Epoxy runs the build. By default, building and diffing both use Epoxy's
 * async background handler.
 */
package com.raltabex.common.epoxy

import android.os.Handler
import com.airbnb.epoxy.IllegalEpoxyUsage
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyAsyncUtil
import com.airbnb.epoxy.EpoxyModel

/**
 * Epoxy controller whose models are supplied through [setModels] instead of being built
 * in [buildModels].
 */
open class SimpleAsyncEpoxyController(
  modelBuildingHandler: Handler = EpoxyAsyncUtil.getAsyncBackgroundHandler(),
  diffingHandler: Handler = EpoxyAsyncUtil.getAsyncBackgroundHandler()
) : EpoxyController(modelBuildingHandler, diffingHandler) {

  private var currentModels: List<EpoxyModel<*>> = emptyList()
  private var insideSetModels: Boolean = false

  fun setModels(models: List<EpoxyModel<*>>) {
    currentModels = models
    insideSetModels = true
    // The flag is true only for the length of this call. The build itself may run later on the
    // model-building handler, so buildModels checks isBuildingModels instead of this flag.
    requestModelBuild()
    insideSetModels = false
  }

  override fun requestModelBuild() {
    if (!insideSetModels) {
      throw IllegalEpoxyUsage("You cannot call `requestModelBuild` directly. Call `setModels` instead.")
    }
    super.requestModelBuild()
  }

  override fun buildModels() {
    if (!isBuildingModels()) {
      throw IllegalEpoxyUsage("You cannot call `buildModels` directly. Call `setModels` instead.")
    }
    // currentModels is read at build time. If setModels runs twice before a queued build, only the
    // newer list is added.
    add(currentModels)
  }
}
