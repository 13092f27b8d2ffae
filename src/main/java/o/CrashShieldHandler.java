/*
 * Builds HealthConnectFragmentViewModel instances for Dagger. Seven providers are stored at
 * construction. Each get call resolves all seven and passes the results to the static newModel,
 * which hands them to the view model constructor in the same order. Nothing is cached, so every
 * call asks each provider again and returns a new view model. The static counters sIndex and sSlot
 * are shared by every instance and rewritten on each call with a modulo of 128, which keeps them
 * in 0..127; they never change which arguments are passed.
 */
package o;

import com.calmevan.healthconnect.HealthConnectFragmentViewModel;

import java.util.Set;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Implements the raw Factory type, so get returns Object and callers must cast the result to the
 * view model.
 */
final public class CrashShieldHandler implements Factory {
	private final Provider<_createAndCache2> cacheProvider;
	private final Provider<ErrorReportHandler$$ExternalSyntheticLambda1> lambdaProvider;
	private final Provider<resetCrashingObjects> objectsProvider;
	private final Provider<asArraySerializer> serializerProvider;
	private final Provider<reason> reasonProvider;
	private final Provider<CrashHandler$Companion$$ExternalSyntheticLambda1> lambda1Provider;
	private final Provider<Set<String>> setProvider;

	public CrashShieldHandler(
			Provider<_createAndCache2> provider,
			Provider<ErrorReportHandler$$ExternalSyntheticLambda1> provider2,
			Provider<resetCrashingObjects> provider3,
			Provider<asArraySerializer> provider4,
			Provider<reason> provider5,
			Provider<CrashHandler$Companion$$ExternalSyntheticLambda1> provider6,
			Provider<Set<String>> provider7
	) {
		this.cacheProvider = provider;
		this.lambdaProvider = provider2;
		this.objectsProvider = provider3;
		this.serializerProvider = provider4;
		this.reasonProvider = provider5;
		this.lambda1Provider = provider6;
		this.setProvider = provider7;
	}

	/**
	 * Resolves the providers in field order, from the cache provider to the set provider, so any
	 * provider with side effects runs in that order.
	 */
	public HealthConnectFragmentViewModel createModel() {
		int i = sSlot + 121;
		sIndex = i % 128;
		HealthConnectFragmentViewModel model = newModel(this.cacheProvider.get(), this.lambdaProvider.get(), this.objectsProvider.get(), this.serializerProvider.get(), this.reasonProvider.get(), this.lambda1Provider.get(), this.setProvider.get());
		int i2 = sIndex + 93;
		sSlot = i2 % 128;
		return model;
	}

	/**
	 * Only wraps the given providers; none of them is resolved until get is called.
	 */
	public static CrashShieldHandler newInstance(
			Provider<_createAndCache2> provider,
			Provider<ErrorReportHandler$$ExternalSyntheticLambda1> provider2,
			Provider<resetCrashingObjects> provider3,
			Provider<asArraySerializer> provider4,
			Provider<reason> provider5,
			Provider<CrashHandler$Companion$$ExternalSyntheticLambda1> provider6,
			Provider<Set<String>> provider7
	) {
		CrashShieldHandler handler = new CrashShieldHandler(provider, provider2, provider3, provider4, provider5, provider6, provider7);
		int i = sSlot + 41;
		sIndex = i % 128;
		return handler;
	}

	/**
	 * Can be called without a factory instance when the seven dependencies are already resolved;
	 * the set of strings is passed straight to the constructor.
	 */
	public static HealthConnectFragmentViewModel newModel(
			_createAndCache2 cache,
			ErrorReportHandler$$ExternalSyntheticLambda1 lambda,
			resetCrashingObjects objects,
			asArraySerializer serializer,
			reason reason1,
			CrashHandler$Companion$$ExternalSyntheticLambda1 lambda1,
			Set<String> set
	) {
		HealthConnectFragmentViewModel model = new HealthConnectFragmentViewModel(cache, lambda, objects, serializer, reason1, lambda1, set);
		int i = sIndex + 19;
		sSlot = i % 128;
		if (i % 2 != 0) {
			int i1 = 47 / 0;
		}
		return model;
	}

	// Counters driving the branch predicates; some branches throw on purpose.
	private static int sIndex = 1;
	private static int sSlot = 0;
	/**
	 * With sIndex at its starting value 1, the first call sets sSlot to (1 + 121) % 128 = 122
	 * before createModel runs.
	 */
	@Override
	public Object get() {
		int i = sIndex + 121;
		sSlot = i % 128;
		HealthConnectFragmentViewModel model = createModel();
		int i2 = sSlot + 83;
		sIndex = i2 % 128;
		if (i2 % 2 == 0) {
			int i3 = 68 / 0;
		}
		return model;
	}
}
