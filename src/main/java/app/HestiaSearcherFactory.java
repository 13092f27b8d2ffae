/*
 * Builds a HestiaSearcher from eight collaborators: a devices manager, an activity, a launcher, a
 * permissions coordinator, a scan scheduler, a device registry, a device matcher and a search
 * tracker. Each one arrives as a provider, and the providers are stored at construction without
 * being called. On each get(), createSearcher() resolves all eight and passes them to the static
 * newSearcher(), which calls the HestiaSearcher constructor. Nothing is cached between calls.
 */
package app;

import o.ActivityLauncher;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.companion.devices.digital.hestia.HestiaSearcher;
import com.calmevan.evvotra.core.EvvoTraManager;
import com.calmevan.permissions.PermissionsCoordinator;

import javax.inject.Provider;

public final class HestiaSearcherFactory implements Factory {
	private final Provider<EvvoTraManager> devicesManagerProvider;
	private final Provider<FragmentActivity> activityProvider;
	private final Provider<ActivityLauncher> launcherProvider;
	private final Provider<PermissionsCoordinator> coordinatorProvider;
	private final Provider<ScanScheduler> fastProvider;
	private final Provider<DeviceRegistry> nodeProvider;
	private final Provider<DeviceMatcher> poolProvider;
	private final Provider<SearchTracker> nameProvider;

	/**
	 * Only stores the providers; none is resolved until createSearcher() runs.
	 */
	public HestiaSearcherFactory(Provider<EvvoTraManager> devicesManagerProvider, Provider<FragmentActivity> activityProvider, Provider<ActivityLauncher> launcherProvider, Provider<PermissionsCoordinator> coordinatorProvider, Provider<ScanScheduler> fastProvider, Provider<DeviceRegistry> nodeProvider, Provider<DeviceMatcher> poolProvider, Provider<SearchTracker> nameProvider) {
		this.devicesManagerProvider = devicesManagerProvider;
		this.activityProvider = activityProvider;
		this.launcherProvider = launcherProvider;
		this.coordinatorProvider = coordinatorProvider;
		this.fastProvider = fastProvider;
		this.nodeProvider = nodeProvider;
		this.poolProvider = poolProvider;
		this.nameProvider = nameProvider;
	}

	@Override
	public Object get() {
		return createSearcher();
	}

	public HestiaSearcher createSearcher() {
		// Every provider is called once per request, in field order, so each call builds a fresh
		// searcher. Arguments are positional, so this order must stay in step with newSearcher's
		// parameters.
		return newSearcher(devicesManagerProvider.get(), activityProvider.get(), launcherProvider.get(), coordinatorProvider.get(), fastProvider.get(), nodeProvider.get(), poolProvider.get(), nameProvider.get());
	}

	public static HestiaSearcherFactory create(Provider<EvvoTraManager> devicesManagerProvider, Provider<FragmentActivity> activityProvider, Provider<ActivityLauncher> launcherProvider, Provider<PermissionsCoordinator> coordinatorProvider, Provider<ScanScheduler> fastProvider, Provider<DeviceRegistry> nodeProvider, Provider<DeviceMatcher> poolProvider, Provider<SearchTracker> nameProvider) {
		return new HestiaSearcherFactory(devicesManagerProvider, activityProvider, launcherProvider, coordinatorProvider, fastProvider, nodeProvider, poolProvider, nameProvider);
	}

	/**
	 * Takes already-resolved objects and passes them to the constructor in the order received,
	 * with no null check.
	 */
	public static HestiaSearcher newSearcher(EvvoTraManager devicesManager, FragmentActivity activity, ActivityLauncher launcher, PermissionsCoordinator coordinator, ScanScheduler fast, DeviceRegistry node, DeviceMatcher pool, SearchTracker name) {
		return new HestiaSearcher(devicesManager, activity, launcher, coordinator, fast, node, pool, name);
	}
}
