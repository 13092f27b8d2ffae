/*
 * Suspending action that gets the fragment's mediaBrowserCallbackHandler and calls cancel on it
 * with ConfigKeys.EducationalModal.
 */
package com.calmevan.dev.menu

import kotlinx.coroutines.CoroutineScope
import common.ConfigKeys

internal class ClearCallbackAction(private val fragment: DevMenuFragment) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(coroutineScope: CoroutineScope) {
    val globalConfigManager = fragment.mediaBrowserCallbackHandler()
    globalConfigManager.cancel(ConfigKeys.EducationalModal)
  }
}
