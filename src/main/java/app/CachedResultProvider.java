/*
 * Produces a CachedResult. get calls buildResult, which resolves a MessageSource at once, wraps
 * the cache-store and clock providers with ProviderUtils.toLazy, and passes all three to
 * createResult. createResult hands them to the training-programs module companion's dispatch and
 * unwraps the answer with ResultExtractor. sequenceCounter and sequenceMarker are static, so every
 * instance and thread shares one pair, and each method steps them forward modulo 128.
 */
package app;

import com.calmevan.trainingprograms.digital.dagger.TrainingProgramsInjectorsModule;

public final class CachedResultProvider implements SupplierProvider {
	private static int sequenceCounter = 1;
	private static int sequenceMarker;
	private javax.inject.Provider<CacheStore> cacheStoreProvider;
	private javax.inject.Provider<ClockSource> clockProvider;
	private javax.inject.Provider<MessageSource> messageSourceProvider;
	@Override
	public Object get() {
		int guard = 2 % 2;
		int next = sequenceMarker + 97;
		sequenceCounter = next % 128;
		int remainder = next % 2;
		CachedResult buildResult = buildResult();
		int next2 = sequenceCounter + 115;
		sequenceMarker = next2 % 128;
		int remainder2 = next2 % 2;
		return buildResult;
	}

	public CachedResult buildResult() {
		int guard = 2 % 2;
		int next = sequenceCounter + 21;
		sequenceMarker = next % 128;
		int remainder = next % 2;
		// Only the message source is fetched here; the cache store and clock go in as Lazy
		// wrappers rather than resolved objects.
		CachedResult result = createResult(this.messageSourceProvider.get(), ProviderUtils.toLazy(this.cacheStoreProvider), ProviderUtils.toLazy(this.clockProvider));
		int next2 = sequenceMarker + 103;
		sequenceCounter = next2 % 128;
		int remainder2 = next2 % 2;
		return result;
	}

	public static CachedResult createResult(MessageSource messageSource, dagger.Lazy<CacheStore> lazy, dagger.Lazy<ClockSource> lazy2) {
		try {
			int guard = 2 % 2;
			int next = sequenceCounter + 19;
			sequenceMarker = next % 128;
			if (next % 2 != 0) {
				TrainingProgramsInjectorsModule.Companion companion = TrainingProgramsInjectorsModule.Companion;
				CachedResult cachedResult = ResultExtractor.extract((CachedResult) ((TrainingProgramsInjectorsModule.Companion) null).dispatch(new Object[]{companion, messageSource, lazy, lazy2}, 1984795879, -1984795879, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, companion)).intValue()));
				Object obj = null;
				obj.hashCode();
				throw null;
			}
			// The module companion builds the result; its identity hash is passed as the last argument.
			TrainingProgramsInjectorsModule.Companion companion2 = TrainingProgramsInjectorsModule.Companion;
			CachedResult result = ResultExtractor.extract((CachedResult) ((TrainingProgramsInjectorsModule.Companion) null).dispatch(new Object[]{companion2, messageSource, lazy, lazy2}, 1984795879, -1984795879, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, companion2)).intValue()));
			int compute = sequenceCounter + 43;
			sequenceMarker = compute % 128;
			int remainder = compute % 2;
			return result;
		} catch (Throwable th) {
			// sneakyThrow never returns, so this throw only gives the catch block an exit; callers
			// receive the original throwable, checked or not, including reflection failures such
			// as ClassNotFoundException.
			throw sneakyThrow(th);
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> java.lang.RuntimeException sneakyThrow(Throwable th) throws T {
		// The cast to the type variable is erased, so it performs no check and the throwable
		// propagates exactly as caught.
		throw (T) th;
    }
}
