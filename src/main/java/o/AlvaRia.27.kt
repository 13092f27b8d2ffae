/*
 * Builds a Registration holding six singleton bindings for GroupId, Feature, Marker, Parser,
 * Version and Capability, each unnamed, in the root group and with an empty dependency list. Each
 * binding goes through the same steps. A Binding is made, and a key is derived from its type.
 * reflectSubtype turns the binding into a factory, and the factory is stored under that key. If
 * the registration is eager, the factory is also added to eagerFactories. GroupId returns the
 * caller's value through GroupIdProvider, and the other types use factory objects.
 */
package o

fun semanticVersion(groupId: GroupId): Registration {
	// build hands the block a registration to fill, and bindings are added in the order GroupId,
	// Feature, Marker, Parser, Version, Capability.
	val built = build { registration ->
		val binding1 = Binding(
			scope = Scope.Singleton,
			type = GroupId::class,
			name = null,
			creator = GroupIdProvider(groupId),
			dependencies = emptyList(),
			group = Providers.Companion.rootGroup()
		)
		// The key uses the binding's type with a null name and the root group, matching the name
		// and group given to the binding itself.
		val key1 = bindingKey(binding1.type, null, Providers.Companion.rootGroup())
		// reflectSubtype produces the factory that is both stored under key1 and, when eager,
		// queued.
		val factory1 = reflectSubtype(binding1)
		registration.attributeValues(key1, factory1)
		// The factory is always stored by key, and only an eager registration also lists it in
		// eagerFactories.
		if (registration.isEager()) {
			registration.eagerFactories().add(factory1)
		}
		Pair(registration, factory1)
		// Feature, Marker, Parser, Version and Capability repeat the same four steps, each with
		// its own factory object as creator.
		val binding2 = Binding(
			scope = Scope.Singleton,
			type = Feature::class,
			name = null,
			creator = FeatureFactory,
			dependencies = emptyList(),
			group = Providers.Companion.rootGroup()
		)
		val key2 = bindingKey(binding2.type, null, Providers.Companion.rootGroup())
		val factory2 = reflectSubtype(binding2)
		registration.attributeValues(key2, factory2)
		if (registration.isEager()) {
			registration.eagerFactories().add(factory2)
		}
		Pair(registration, factory2)
		val binding3 = Binding(
			scope = Scope.Singleton,
			type = Marker::class,
			name = null,
			creator = MarkerFactory,
			dependencies = emptyList(),
			group = Providers.Companion.rootGroup()
		)
		val key3 = bindingKey(binding3.type, null, Providers.Companion.rootGroup())
		val factory3 = reflectSubtype(binding3)
		registration.attributeValues(key3, factory3)
		if (registration.isEager()) {
			registration.eagerFactories().add(factory3)
		}
		Pair(registration, factory3)
		val binding4 = Binding(
			scope = Scope.Singleton,
			type = Parser::class,
			name = null,
			creator = ParserFactory,
			dependencies = emptyList(),
			group = Providers.Companion.rootGroup()
		)
		val key4 = bindingKey(binding4.type, null, Providers.Companion.rootGroup())
		val factory4 = reflectSubtype(binding4)
		registration.attributeValues(key4, factory4)
		if (registration.isEager()) {
			registration.eagerFactories().add(factory4)
		}
		Pair(registration, factory4)
		val binding5 = Binding(
			scope = Scope.Singleton,
			type = Version::class,
			name = null,
			creator = VersionFactory,
			dependencies = emptyList(),
			group = Providers.Companion.rootGroup()
		)
		val key5 = bindingKey(binding5.type, null, Providers.Companion.rootGroup())
		val factory5 = reflectSubtype(binding5)
		registration.attributeValues(key5, factory5)
		if (registration.isEager()) {
			registration.eagerFactories().add(factory5)
		}
		Pair(registration, factory5)
		val binding6 = Binding(
			scope = Scope.Singleton,
			type = Capability::class,
			name = null,
			creator = CapabilityFactory,
			dependencies = emptyList(),
			group = Providers.Companion.rootGroup()
		)
		val key6 = bindingKey(binding6.type, null, Providers.Companion.rootGroup())
		val factory6 = reflectSubtype(binding6)
		registration.attributeValues(key6, factory6)
		if (registration.isEager()) {
			registration.eagerFactories().add(factory6)
		}
		Pair(registration, factory6)
	}
	return built
}
