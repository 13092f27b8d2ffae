/*
 * Builds InProgressBrileTorViewModel instances for the isGroupable.cancelAll contract: each cancel
 * call takes one from the injected Provider, restores it from the held Bundle when it is
 * ArgumentsAware, then calls release when it is Releasable, and returns it as the requested type.
 * Every call reuses the same Bundle.
 */
package com.calmevan.trainingprograms.digital.dagger

import android.os.Bundle
import common.ArgumentsAware
import common.InProgressBrileTorViewModel
import common.ViewModelProducer
import javax.inject.Provider
import o.isGroupable
import androidx.lifecycle.ViewModel

class WeekViewModelFactory(
  private val provider: Provider<InProgressBrileTorViewModel>,
  private val arguments: Bundle
) : isGroupable.cancelAll {
  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> cancel(modelClass: Class<T>): T {
    // Accepts InProgressBrileTorViewModel or any subtype. The unchecked cast to T below relies
    // on this check.
    if (!InProgressBrileTorViewModel::class.java.isAssignableFrom(modelClass)) {
      throw IllegalStateException(
        "Cannot process request for $modelClass, this factory only supports ${InProgressBrileTorViewModel::class}"
      )
    }
    // The !! throws NullPointerException if the Provider yields null; the also block runs before
    // the cast, so arguments are always restored ahead of release.
    return provider.get()!!.also {
      if (it is ArgumentsAware) {
        it.restoreFromArguments(arguments)
      }
      if (it is ViewModelProducer.Releasable) {
        it.release()
      }
    } as T
  }
}
