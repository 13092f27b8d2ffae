/*
 * Builds a ReferringProperty as a dagger Factory. get() calls createReferring(), which resolves
 * the producer, selector, deserializer and serializer providers in that order and passes them to
 * the static newReferring(). That method constructs a fresh ReferringProperty from the four
 * values. create() only constructs the factory.
 */
package app;

import javax.inject.Provider;

public final class ObjectIdReferenceProvider implements dagger.internal.Factory {
	// Counters that drive the opaque branch checks below.
	private static int branchSeed = 1;
	/**
	 * No method here ever writes branchState, so it stays 0 and every sum built from it is a
	 * constant. For example, i is always 97 in get() and in create().
	 */
	private static int branchState;
	private final Provider<Producer<CreatorProperty>> producerProvider;

	private final Provider<Selector> selectorProvider;

	private final Provider<Deserializer> deserializerProvider;

	private final Provider<CollectionSerializer> serializerProvider;

	public ObjectIdReferenceProvider(Provider<Producer<CreatorProperty>> producerProvider, Provider<Selector> selectorProvider, Provider<Deserializer> deserializerProvider, Provider<CollectionSerializer> serializerProvider) {
		this.producerProvider = producerProvider;
		this.selectorProvider = selectorProvider;
		this.deserializerProvider = deserializerProvider;
		this.serializerProvider = serializerProvider;
	}

	@Override
	public Object get() {
		// Since i is always 97, the odd branch is always taken, and get() returns what
		// createReferring built.
		int i = branchState + 97;
		branchSeed = i % 128;
		ReferringProperty referringProperty;
		if (i % 2 != 0) {
			referringProperty = createReferring();
		} else {
			referringProperty = createReferring();
			int last = ((Object[]) null).length;
		}
		int next = branchState + 73;
		branchSeed = next % 128;
		return referringProperty;
	}

	public ReferringProperty createReferring() {
		int i = branchState + 61;
		branchSeed = i % 128;
		// Each call resolves all four providers once, left to right.
		ReferringProperty referringProperty = newReferring(producerProvider.get(), selectorProvider.get(), deserializerProvider.get(), serializerProvider.get());
		int next = branchState + 43;
		branchSeed = next % 128;
		return referringProperty;
	}


	public static ObjectIdReferenceProvider create(Provider<Producer<CreatorProperty>> producerProvider, Provider<Selector> selectorProvider, Provider<Deserializer> deserializerProvider, Provider<CollectionSerializer> serializerProvider) {
		ObjectIdReferenceProvider objectIdReferenceProvider = new ObjectIdReferenceProvider(producerProvider, selectorProvider, deserializerProvider, serializerProvider);
		int i = branchState + 97;
		branchSeed = i % 128;
		if (i % 2 != 0) {
			return objectIdReferenceProvider;
		}
		int last = ((Object[]) null).length;
		return objectIdReferenceProvider;
	}

	public static ReferringProperty newReferring(Producer<CreatorProperty> creatorPropertyProducer, Selector selector, Deserializer deserializer, CollectionSerializer collectionSerializer) {
		// A new object is built on every call, so two get() calls never return the same instance.
		ReferringProperty referringProperty = new ReferringProperty(creatorPropertyProducer, selector, deserializer, collectionSerializer);
		int i = branchState + 73;
		branchSeed = i % 128;
		return referringProperty;
	}
}
