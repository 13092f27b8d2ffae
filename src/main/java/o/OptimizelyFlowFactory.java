/*
 * Dagger factory that produces a SubscriptionFlow. It fetches the Application and PackageManager
 * from their providers on every call, hands them to the module's createSubscriptionFlow, and
 * passes the result through ProvisionChecks.requireProvided. Every method also updates two static
 * counters that are shared by all instances and kept in 0–127 by the modulo. get() goes through
 * createFlow, which goes through the static provideFlow.
 */
package o;

import android.app.Application;
import android.content.pm.PackageManager;

import com.calmevan.toggles.digital.OptimizelyModule;

import javax.inject.Provider;

public final class OptimizelyFlowFactory implements dagger.internal.Factory {
	/**
	 * Example: starting from 1, get() first sets secondaryCounter to (1 + 33) % 128 = 34.
	 */
	private static int primaryCounter = 1;
	private static int secondaryCounter;
	private final OptimizelyModule module;
	/**
	 * Providers are queried on every createFlow call, not once at construction.
	 */
	private final Provider<Application> applicationProvider;
	private final Provider<PackageManager> packageManagerProvider;

	@Override
	public Object get() {
		int i = 2 % 2;
		int i2 = primaryCounter + 33;
		secondaryCounter = i2 % 128;
		int i3 = i2 % 2;
		SubscriptionFlow createFlow = createFlow();
		int i4 = secondaryCounter + 101;
		primaryCounter = i4 % 128;
		if (i4 % 2 == 0) {
			((Object) null).hashCode();
			throw null;
		}
		return createFlow;
	}

	public OptimizelyFlowFactory(OptimizelyModule optimizelyModule, Provider<Application> provider, Provider<PackageManager> provider2) {
		this.module = optimizelyModule;
		this.applicationProvider = provider;
		this.packageManagerProvider = provider2;
	}

	public SubscriptionFlow createFlow() {
		int i = 2 % 2;
		int i2 = secondaryCounter + 31;
		primaryCounter = i2 % 128;
		SubscriptionFlow flow;
		if (i2 % 2 == 0) {
			flow = provideFlow(this.module, this.applicationProvider.get(), this.packageManagerProvider.get());
			int i3 = 80 / 0;
		} else {
			flow = provideFlow(this.module, this.applicationProvider.get(), this.packageManagerProvider.get());
		}
		int i4 = primaryCounter + 59;
		secondaryCounter = i4 % 128;
		if (i4 % 2 != 0) {
			int i5 = 20 / 0;
		}
		return flow;
	}

	/**
	 * Each call builds a new factory; no instance is cached or shared.
	 */
	public static OptimizelyFlowFactory create(OptimizelyModule optimizelyModule, Provider<Application> provider, Provider<PackageManager> provider2) {
		int i = 2 % 2;
		OptimizelyFlowFactory optimizelyFlowFactory = new OptimizelyFlowFactory(optimizelyModule, provider, provider2);
		int i2 = secondaryCounter + 111;
		primaryCounter = i2 % 128;
		int i3 = i2 % 2;
		return optimizelyFlowFactory;
	}

	/**
	 * Static, so the flow can be built from the module without a factory instance.
	 */
	public static SubscriptionFlow provideFlow(OptimizelyModule optimizelyModule, Application application, PackageManager packageManager) {
		int i = 2 % 2;
		int i2 = primaryCounter + 113;
		secondaryCounter = i2 % 128;
		int i3 = i2 % 2;
		SubscriptionFlow subscriptionFlow = ProvisionChecks.requireProvided(optimizelyModule.createSubscriptionFlow(application, packageManager));
		if (i3 != 0) {
			((Object) null).hashCode();
			throw null;
		}
		return subscriptionFlow;
	}
}
