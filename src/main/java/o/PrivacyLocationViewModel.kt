/*
 * Drives a location privacy prompt by combining the repository's entries and current index into a
 * header flow. On start it saves a key and watches permission results, and it reports an analytics
 * event. Saving an item also fetches a key at call time.
 */
package o

import common.BaseViewModel
import shared.AnalyticsTracker
import androidx.lifecycle.viewModelScope
import com.calmevan.locationprivacy.locationprompt.PrivacyLocationViewModelParameter
import com.calmevan.navigation.common.NavigationSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class PrivacyLocationViewModel @Injectable constructor(
  private val permissionState: PermissionState,
  private val repository: PromptRepository,
  private val analytics: AnalyticsTracker,
  private val keyProvider: KeyProvider,
) : BaseViewModel<PrivacyLocationViewModelParameter>(), PrivacyPromptActions {

  // Header for the entry at the current index, with its 1-based position and the entry count.
  public val headers: Flow<PromptHeader> =
    combine(repository.entriesFlow(), repository.indexFlow()) { entries, index ->
      if (entries.isEmpty()) {
        // An empty entry list gives blank text, no items, and zero for both count and position.
        PromptHeader("", "", emptyList(), 0, 0)
      } else {
        PromptHeader(
          entries[index].title(),
          entries[index].description(),
          entries[index].items(),
          entries.size,
          index + 1,
        )
      }
    }

  override fun start() {
    viewModelScope.launch {
      val name = keyProvider.key()
      repository.saveKey(name)
      repository
        .permissionResultFlow()
        .onEach { result ->
          if (result == null || !(PermissionChecks.isGranted(result) || PermissionChecks.isPending(result))) {
            return@onEach
          }
          permissionState.request()
          // The callback is optional, so a missing one is not invoked.
          parameter().onPermissionGranted()?.invoke()
        }
        .collect()
    }
    // This runs right after the launch, without waiting for the key to be saved.
    trackAnalytics()
  }

  fun saveItem(item: PromptItem) {
    viewModelScope.launch {
      val name = keyProvider.key()
      repository.saveItem(item, name)
    }
  }

  fun refresh() {
    repository.refresh()
  }

  private fun trackAnalytics() {
    analytics.trackEvent(AnalyticsEvent(NavigationSource.Onboarding, PromptMode.PERSONALIZATION))
  }
}
