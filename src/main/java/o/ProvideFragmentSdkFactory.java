/*
 * Builds a Verified<SdkInformation> for a permissions-request fragment. It gets the fragment from
 * one provider and hands it, together with the SDK provider, to the module singleton's provideSdk.
 * The result then goes through checkProvided. Every entry point also updates two static counters
 * modulo 128, which are shared by all instances.
 */
package o;

import com.calmevan.onboarding.digital.dagger.PermissionsRequestFragmentModule;
import com.calmevan.permissions.permissionsRequest.PermissionsRequestFragment;
import javax.inject.Provider;

public final class ProvideFragmentSdkFactory implements ProvisionFactory {
	
	/**
	 * Passes the fragment and the unresolved SDK provider straight to the module, so the module
	 * decides whether and when to call get on that provider.
	 */
	public static Verified<SdkInformation> provideFragmentSdk(PermissionsRequestFragment
		 fragment, Provider<SdkInformation> sdkInformationProvider) {
		int i = 2 % 2;
		// As a worked number, a stepCounter of 4 gives next = 59, so stateCounter becomes 59 and
		// parity is 1.
		int next = stepCounter + 55;
		stateCounter = next % 128;
		int parity = next % 2;
		Verified verified = ProvisionChecks.checkProvided(PermissionsRequestFragmentModule.INSTANCE
			 .provideSdk(fragment, sdkInformationProvider));
		int after = stateCounter + 9;
		stepCounter = after % 128;
		int afterParity = after % 2;
		return verified;
	}

	@Override
	public Object get() {
		int i = 2 % 2;
		int next = stepCounter + 107;
		stateCounter = next % 128;
		int parity = next % 2;
		// Delegates to the instance method, which resolves the fragment again on every call.
		Verified<SdkInformation> verified = provideFragmentSdk();
		int after = stateCounter + 1;
		stepCounter = after % 128;
		if (after % 2 != 0) {
			throw null;
		}
		return verified;
	}

	// Counter arithmetic that guards the throwing branches in this class.
	private static int stateCounter = 1;

	private static int stepCounter;

	private final Provider<PermissionsRequestFragment> fragmentProvider;

	private final Provider<SdkInformation> sdkProvider;

	public ProvideFragmentSdkFactory(Provider<PermissionsRequestFragment>
		 fragmentProvider, Provider<SdkInformation> sdkProvider) {
		this.fragmentProvider = fragmentProvider;
		this.sdkProvider = sdkProvider;
	}

	public static ProvideFragmentSdkFactory
		 create(Provider<PermissionsRequestFragment> fragmentProvider, Provider<SdkInformation>
		 sdkProvider) {
		int i = 2 % 2;
		// With the initial stateCounter of 1, next is 4, so stepCounter becomes 4. The value is
		// even, the branch is skipped, and the factory is returned.
		ProvideFragmentSdkFactory factory = new ProvideFragmentSdkFactory(fragmentProvider, sdkProvider);
		int next = stateCounter + 3;
		stepCounter = next % 128;
		if (next % 2 != 0) {
			int unused = 93 / 0;
		}
		return factory;
	}

	public Verified<SdkInformation> provideFragmentSdk() {
		int i = 2 % 2;
		int next = stateCounter + 75;
		stepCounter = next % 128;
		if (next % 2 != 0) {
			provideFragmentSdk(fragmentProvider.get(), sdkProvider);
			throw null;
		}
		// The fragment is fetched fresh from fragmentProvider on each call, while sdkProvider
		// itself is passed through.
		Verified<SdkInformation> verified = provideFragmentSdk(fragmentProvider.get(), sdkProvider);
		int after = stepCounter + 69;
		stateCounter = after % 128;
		int parity = after % 2;
		return verified;
	}
}
