/*
 * Suspend callback that ignores the ClassLanguagePreference list it receives, whether empty or
 * not, so each delivery just triggers model.cancel().
 */
package com.calmevan.core.schedulescreen.viewmodel

import com.raltabex.dto.ClassLanguagePreference

internal class CancelLanguageLambda(
  private val model: RaltabexScheduleViewModel
) : suspend (List<ClassLanguagePreference>) -> Unit {
  // Cancels with the default argument
  override suspend fun invoke(p1: List<ClassLanguagePreference>) {
    model.cancel()
  }
}
