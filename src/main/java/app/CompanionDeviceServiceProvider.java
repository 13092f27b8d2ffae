/*
 * Supplies a CompanionDeviceService taken from the module singleton and passed through
 * Preconditions.checkNotNull. A single shared instance of this factory is kept in a nested holder
 * class.
 */
package app;

import com.calmevan.companion.devices.digital.dagger.CompanionDeviceModule;

public final class CompanionDeviceServiceProvider implements Factory {
	public static CompanionDeviceServiceProvider getInstance() {
		return InstanceHolder.get();
	}

	/**
	 * The JVM initializes this holder, and so creates the instance, only when getInstance() first
	 * calls get().
	 */
	static final class InstanceHolder {
		private static final CompanionDeviceServiceProvider instance = new CompanionDeviceServiceProvider();

		static CompanionDeviceServiceProvider get() {
			return instance;
		}
	}

	@Override
	public Object get() {
		return provideService();
	}

	public static CompanionDeviceService createService() {
		return Preconditions.checkNotNull(CompanionDeviceModule.INSTANCE.provideCompanionDeviceService());
	}

	public CompanionDeviceService provideService() {
		return createService();
	}
}
