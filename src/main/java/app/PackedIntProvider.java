/*
 * Builds a MarkerReader as a dagger Factory. get() calls createMarkerReader(), which resolves the
 * ArraySerializer provider and passes the serializer to the static newMarkerReader(). That method
 * constructs a new MarkerReader around it. Two static counters shared by all instances are
 * rewritten along the way.
 */
package app;

import javax.inject.Provider;

public final class PackedIntProvider implements dagger.internal.Factory {
	// Counters that drive the opaque branch checks below.
	private static int branchSeed = 1;
	private static int branchState;
	private final Provider<ArraySerializer> serializerProvider;

	public PackedIntProvider(Provider<ArraySerializer> serializerProvider) {
		this.serializerProvider = serializerProvider;
	}

	@Override
	public Object get() {
		// On the first call, branchSeed becomes 93. createMarkerReader sets branchState to 94, and
		// newMarkerReader sets branchSeed to 11, which is odd. Then branchState becomes 16, which
		// is even, and next here is 133 % 128 = 5, which is odd, so the reader returns.
		int i = branchState + 93;
		branchSeed = i % 128;
		MarkerReader markerReader = createMarkerReader();
		int next = branchState + 117;
		branchSeed = next % 128;
		if (next % 2 != 0) {
			return markerReader;
		}
		int trap = 65 / 0;
		return markerReader;
	}

	public MarkerReader createMarkerReader() {
		int i = branchSeed + 1;
		branchState = i % 128;
		MarkerReader markerReader = newMarkerReader(serializerProvider.get());
		int next = branchSeed + 5;
		branchState = next % 128;
		if (next % 2 != 0) {
			((Object) null).hashCode();
		}
		return markerReader;
	}

	public static PackedIntProvider create(Provider<ArraySerializer> serializerProvider) {
		// From the initial counters, i is 33, which is odd, so the check below is skipped.
		PackedIntProvider rpi = new PackedIntProvider(serializerProvider);
		int i = branchState + 33;
		branchSeed = i % 128;
		if (i % 2 == 0) {
			int last = ((Object[]) null).length;
		}
		return rpi;
	}

	public static MarkerReader newMarkerReader(ArraySerializer arraySerializer) {
		MarkerReader markerReader = new MarkerReader(arraySerializer);
		int i = branchState + 45;
		branchSeed = i % 128;
		if (i % 2 != 0) {
			return markerReader;
		}
		((Object) null).hashCode();
		return markerReader;
	}

}
