/*
 * Creates PolymorphicProperties from an Instantiator and a Deserializer, each pulled from its own
 * provider. get() and createProperties() resolve both providers and build a new instance on every
 * call. create wraps the two providers in a factory, and newProperties builds directly from values
 * already in hand.
 */
package app;

import javax.inject.Provider;

public final class PolymorphicFactory implements InjectionFactory {
   private final Provider<Instantiator> instantiatorProvider;
   private final Provider<Deserializer> deserializerProvider;

   public PolymorphicFactory(Provider<Instantiator> instantiatorProvider, Provider<Deserializer> deserializerProvider) {
      this.instantiatorProvider = instantiatorProvider;
      this.deserializerProvider = deserializerProvider;
   }

   public PolymorphicProperties createProperties() {
      // The instantiator provider is resolved before the deserializer provider, because Java
      // evaluates arguments left to right.
      return newProperties(this.instantiatorProvider.get(), this.deserializerProvider.get());
   }

   public static PolymorphicFactory create(Provider<Instantiator> instantiatorProvider, Provider<Deserializer> deserializerProvider) {
      return new PolymorphicFactory(instantiatorProvider, deserializerProvider);
   }

   public static PolymorphicProperties newProperties(Instantiator instantiator, Deserializer deserializer) {
      return new PolymorphicProperties(instantiator, deserializer);
   }

   @Override
   public Object get() {
      return this.createProperties();
   }
}
