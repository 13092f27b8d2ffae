/*
 * A Dagger factory that produces a getAncestor from six dependencies, one of which is an Android
 * Context. The constructor only stores the six providers, so nothing is resolved until get() is
 * called. get() delegates to createAncestor(), which pulls one value from each provider and passes
 * them to the static create() overload that calls the getAncestor constructor. The other create()
 * overload takes the providers themselves and builds the factory. The static seedA and seedB
 * counters are updated by every method and shared by all instances.
 */
package o;

import android.content.Context;
import dagger.internal.Factory;

public final class RecentSearchDataStoreModule implements Factory {
	@Override
	public Object get() {
		int i = 2 % 2;
		int i2 = seedA + 3;
		seedB = i2 % 128;
		int i3 = i2 % 2;
		getAncestor createAncestor = createAncestor();
		int i5 = seedB + 29;
		seedA = i5 % 128;
		if (i5 % 2 != 0) {
			((Object) null).hashCode();
			throw null;
		}
		return createAncestor;
	}

	/**
	 * Each of these six providers is queried exactly once per createAncestor() call, so each
	 * getAncestor gets values current at that time.
	 */
	private final javax.inject.Provider<noNewExchangesOnConnection> connectionProvider;
	private final javax.inject.Provider<KotshiPolarisTagJsonAdapter> adapterProvider;
	private final javax.inject.Provider<appendTypeProjections> projectionsProvider;
	private final javax.inject.Provider<computeClassNames> namesProvider;
	private final javax.inject.Provider<Context> contextProvider;
	private final javax.inject.Provider<getDesc> descProvider;

	public RecentSearchDataStoreModule(final javax.inject.Provider<noNewExchangesOnConnection> connection, final javax.inject.Provider<KotshiPolarisTagJsonAdapter> adapter, final javax.inject.Provider<appendTypeProjections> projections, final javax.inject.Provider<computeClassNames> names, final javax.inject.Provider<Context> context, final javax.inject.Provider<getDesc> desc) {
		connectionProvider = connection;
		adapterProvider = adapter;
		projectionsProvider = projections;
		namesProvider = names;
		contextProvider = context;
		descProvider = desc;
	}

	public getAncestor createAncestor() {
		int i = (2) % 2;
		int i2 = seedB + 43;
		seedA = i2 % 128;
		int i4 = i2 % 2;
		// The providers are called in the same order as getAncestor's constructor parameters.
		// Since two or more arguments could share a type, the order must stay aligned with that
		// constructor.
		getAncestor create = create(this.connectionProvider.get(), this.adapterProvider.get(), this.projectionsProvider.get(), this.namesProvider.get(), this.contextProvider.get(), this.descProvider.get());
		int i3 = seedA + 121;
		seedB = i3 % 128;
		int i7 = i3 % 2;
		return create;
	}

	/**
	 * Overloaded with the create() below: this version takes providers and returns the factory,
	 * while the other takes resolved values and returns a getAncestor.
	 */
	public static RecentSearchDataStoreModule create(final javax.inject.Provider<noNewExchangesOnConnection> connection, final javax.inject.Provider<KotshiPolarisTagJsonAdapter> adapter, final javax.inject.Provider<appendTypeProjections> projections, final javax.inject.Provider<computeClassNames> names, final javax.inject.Provider<Context> context, final javax.inject.Provider<getDesc> desc) {
		int i = 2 % 2;
		RecentSearchDataStoreModule recentSearchDataStoreModule  = new RecentSearchDataStoreModule(connection, adapter, projections, names, context, desc);
		int i2 = seedB + 49;
		seedA = i2 % 128;
		if (i2 % 2 != 0) {
			int i5 = 94 / 0;
		}
		return recentSearchDataStoreModule;
	}

	/**
	 * Usable without a factory when the caller already holds all six dependencies.
	 */
	public static getAncestor create(final noNewExchangesOnConnection connection, final KotshiPolarisTagJsonAdapter adapter, final appendTypeProjections projections, final computeClassNames names, final Context context, final getDesc desc) {
		int i = 2 % 2;
		getAncestor ancestor = new getAncestor(connection, adapter, projections, names, context, desc);
		int i3 = seedA + 15;
		seedB = i3 % 128;
		if (i3 % 2 == 0) {
			int i4 = 32 / 0;
		}
		return ancestor;
	}

	// Counters driving the opaque branch conditions
	private static int seedA = 0;
	private static int seedB = 1;
}
