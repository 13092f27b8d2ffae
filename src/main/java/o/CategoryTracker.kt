/*
 * Sends analytics events for browse page loads, empty library states and deep link navigation. The
 * first two methods launch coroutines on the injected scope and background dispatcher, taking the
 * first value of each repository flow before tracking. The deep link method tracks at once, gated
 * by a flag that resetDeepLinkTracking sets again.
 */
package o

import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.BrowseCategory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class CategoryTracker @InjectConstructor constructor(
	private val tracker: AnalyticsTracker,
	private val labelFormatter: CategoryLabelFormatter,
	private val categories: CategoryRepository,
	private val scope: AnalyticsScope,
	private val dispatcher: DispatcherProvider,
	private val filters: ArchivedFilterRepository,
) {
	// Only the first deep link navigation after a reset is tracked.
	private var shouldTrackDeepLink = true

	fun trackCategoryPageLoad(
		title: String?,
		source: NavigationSource,
	) {
		// Returns at once; the event is tracked later in the background.
		scope.launch(dispatcher.background()) {
			val labels = categories.selectedCategories().first()
			tracker.trackEvent(
				CategoryPageLoadEvent(
					source.analyticsName(),
					labelFormatter.format(labels),
					PageContext.Browse.value(),
					title,
				),
			)
		}
	}

	fun trackViewedLibraryEmptyState(query: String) {
		scope.launch(dispatcher.background()) {
			val labels = categories.selectedCategories().first()
			val filter = filters.filterSelection().first().filter()
			val labelText = labelFormatter.format(labels)
			val settings = categories.userSettings().first().dataOrNull()
			tracker.trackEvent(
				ViewedLibraryEmptyStateEvent(
					filter,
					"Classes",
					labelText,
					settings?.blockExplicit,
					query,
				),
			)
		}
	}

	fun trackDeepLinkNavigated(filter: BrowseFilterSelection) {
		if (!shouldTrackDeepLink) {
			return
		}

		// A category with no analytics value is reported as "All".
		tracker.trackEvent(
			DeepLinkNavigatedEvent(
				BrowseCategory.toAnalyticsValue(filter.category()) ?: "All",
				filter.label(),
			),
		)

		// Cleared only after tracking, so later calls skip until resetDeepLinkTracking runs.
		shouldTrackDeepLink = false
	}

	fun resetDeepLinkTracking() {
		shouldTrackDeepLink = true
	}
}
