/*
 * Builds a BitmapHolder on request: get() forwards to createHolder(), which resolves a
 * BitmapSerializer from the injected provider and hands it to the static newHolder().
 */
package app;

import javax.inject.Provider;

public final class BitmapHolderProvider implements Factory {
	private final Provider<BitmapSerializer> serializerProvider;

	public BitmapHolderProvider(Provider<BitmapSerializer> serializerProvider) {
		this.serializerProvider = serializerProvider;
	}

	@Override
	public Object get() {
		return createHolder();
	}

	public BitmapHolder createHolder() {
		// The serializer is fetched on every call, so each holder gets whatever the provider
		// returns at that moment.
		return newHolder(serializerProvider.get());
	}

	public static BitmapHolderProvider create(Provider<BitmapSerializer> serializerProvider) {
		return new BitmapHolderProvider(serializerProvider);
	}

	public static BitmapHolder newHolder(BitmapSerializer serializer) {
		return new BitmapHolder(serializer);
	}
}
