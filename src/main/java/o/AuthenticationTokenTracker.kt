/*
 * Builds an EventReporter from a module pulled from the injected provider, and holds two small
 * navigation-state holders. get() delegates to reporter(), which asks the provider for a module on
 * every call and passes it to the static createReporter, so each call constructs a new
 * EventReporter. FeaturedModuleTracker keeps one nullable analytics-properties value that callers
 * set, read and clear. CurrentAuthenticationTokenBroadcastReceiver keeps three navigation sources
 * in state flows, hands out read-only views, and changes values only through its setters.
 */
package o

import com.calmevan.navigation.common.NavigationSource
import com.raltabex.analytics.core.inclass.FeaturedModuleProperties
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject
import shared.AnalyticsTracker as SimpleModule
import dagger.internal.Factory

/**
 * Supplies an [EventReporter] built from the module that the provider hands out.
 */
public class AuthenticationTokenTracker(
	private val moduleProvider: Provider<SimpleModule>,
) : Factory<Any> {
	public override fun get(): EventReporter = reporter()

	public fun reporter(): EventReporter = createReporter(moduleProvider.get())

	public companion object {
		@JvmStatic
		public fun create(moduleProvider: Provider<SimpleModule>): AuthenticationTokenTracker =
			AuthenticationTokenTracker(moduleProvider)

		@JvmStatic
		public fun createReporter(authenticationModule: SimpleModule): EventReporter =
			EventReporter(authenticationModule)
	}

	/**
	 * Keeps the featured-module analytics properties built from the latest navigation source.
	 */
	public class FeaturedModuleTracker @Inject constructor() {
		private var properties: FeaturedModuleProperties? = null

		public fun getProperties(): FeaturedModuleProperties? = properties

		public fun setProperties(
			source: NavigationSource?,
			id: Int?,
		) {
			// A missing source leaves the current properties untouched.
			if (source != null) {
				// Each non-null source replaces the whole value with fresh properties, so an id
				// from an earlier call is not kept, and a null id is stored as is.
				properties =
					FeaturedModuleProperties(
						source.valueOf(),
						id,
					)
			}
		}

		public fun clearProperties() {
			properties = null
		}
	}

	public class CurrentAuthenticationTokenBroadcastReceiver @Inject constructor() {
		/**
		 * Starts empty, unlike the two flows below, so collectors of getCurrent see null until
		 * setCurrent is called.
		 */
		private val _current: MutableStateFlow<NavigationSource?> = MutableStateFlow(value = null)

		private val current: StateFlow<NavigationSource?> = _current.asStateFlow()

		/**
		 * Non-nullable, so setWorkouts cannot clear it; it starts at WorkoutsNavigation and keeps
		 * some source after every update.
		 */
		private val _workouts: MutableStateFlow<NavigationSource> =
			MutableStateFlow(value = NavigationSource.WorkoutsNavigation)

		private val workouts: StateFlow<NavigationSource> = _workouts.asStateFlow()

		private val _bottom: MutableStateFlow<NavigationSource?> =
			MutableStateFlow(value = NavigationSource.BottomNavigation)

		private val bottom: StateFlow<NavigationSource?> = _bottom.asStateFlow()

		public fun getCurrent(): StateFlow<NavigationSource?> {
			return current
		}

		public fun getWorkouts(): StateFlow<NavigationSource> {
			return workouts
		}

		public fun getBottom(): StateFlow<NavigationSource?> = bottom

		public fun setCurrent(source: NavigationSource?) {
			_current.value = source
		}

		public fun setWorkouts(source: NavigationSource) {
			_workouts.value = source
		}

		/**
		 * Passing null clears the bottom source, which starts at BottomNavigation.
		 */
		public fun setBottom(source: NavigationSource?) {
			_bottom.value = source
		}
	}
}
