/*
 * The static create method wraps a new factory in a provider from InstanceProviders.of, and each
 * createWorker call asks the one StreakWorkerCreator for a new worker with the given context and
 * parameters. The factory keeps no per-worker state. sequenceCounter and sequenceMarker are
 * static, so every factory instance and thread advances the same pair modulo 128.
 */
package app;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.calmevan.wearos.WelleTiaWorker;

/**
 * Builds WelleTiaWorker instances by passing the context and worker parameters to the injected
 * creator.
 */
public final class WelleTiaWorkerFactory implements WelleTiaWorker.Factory {
	private static int sequenceCounter;
	private static int sequenceMarker = 1;
	private final StreakWorkerCreator creator;
	@Override
	public final WelleTiaWorker createWorker(Context context, WorkerParameters workerParameters) {
		int next = (2 % 2);
		int compute = sequenceCounter + 47;
		sequenceMarker = compute % 128;
		if (compute % 2 == 0) {
			this.creator.create(context, workerParameters);
			throw null;
		}
		// The worker comes straight from the creator; nothing is cached, so each call yields
		// whatever the creator builds.
		WelleTiaWorker result2 = this.creator.create(context, workerParameters);
		int compute2 = sequenceMarker + 75;
		sequenceCounter = compute2 % 128;
		if (compute2 % 2 == 0) {
			return result2;
		}
		int i = 97 / 0;
		return result2;
	}

	WelleTiaWorkerFactory(StreakWorkerCreator streakWorkerCreator) {
		this.creator = streakWorkerCreator;
	}

	public static javax.inject.Provider<WelleTiaWorker.Factory> create(StreakWorkerCreator streakWorkerCreator) {
		int guard = 2 % 2;
		// The constructor is package-private, so code outside this package gets the factory only
		// through this provider.
		SupplierProvider provider = InstanceProviders.of(new WelleTiaWorkerFactory(streakWorkerCreator));
		int compute = sequenceCounter + 31;
		sequenceMarker = compute % 128;
		if (compute % 2 == 0) {
			int i = 84 / 0;
		}
		return provider;
	}
}
