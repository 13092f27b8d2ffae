/*
 * Builds ReferenceDeserializer objects from a ValueResolver provider and a ValueSource provider.
 * get() delegates to createDeserializer(), which calls the static newDeserializer(). Each of these
 * methods and create() rewrites two static counters shared by all instances, and the parity of
 * each sum decides whether the method returns or throws.
 */
package app;

import javax.inject.Provider;

public final class ReferenceDeserializerFactory implements ObjectFactory {
    // State for the opaque branch checks below; their failing paths throw on purpose
    private static int mutationIndex = 1;
    private static int lastMutation;
    private final Provider<ValueSource> value;
    private final Provider<ValueResolver> resolver;

    @Override
    public Object get() {
        // From the initial mutationIndex of 1, step is 42, which is even, so the deserializer
        // returns straight from createDeserializer().
        int step = mutationIndex + 41;
        lastMutation = step % 128;
        boolean odd = step % 2 != 0;
        if (!odd) return this.createDeserializer();
        ReferenceDeserializer deserializer = this.createDeserializer();
        int quotient = 68 / 0;
        return deserializer;
    }

    public ReferenceDeserializerFactory(Provider<ValueResolver> resolverProvider, Provider<ValueSource> valueProvider) {
        this.resolver = resolverProvider;
        this.value = valueProvider;
    }

    public ReferenceDeserializer createDeserializer() {
      // With mutationIndex 1, step is 24 and both arms of the ternary make the same call.
      // newDeserializer sets lastMutation to 32, nextStep is 65, and that odd sum sets
      // mutationIndex to 65 and returns the deserializer.
      int step = mutationIndex + 23;
      lastMutation = step % 128;
      boolean even = step % 2 == 0;
      ReferenceDeserializer deserializer = even ? ReferenceDeserializerFactory.newDeserializer(this.resolver.get(), this.value.get()) : ReferenceDeserializerFactory.newDeserializer(this.resolver.get(), this.value.get());
      if (!even) {
        int length = ((Object[])null).length;
      }
      int nextStep = lastMutation + 33;
      mutationIndex = nextStep % 128;
      boolean nextEven = nextStep % 2 == 0;
      if (!nextEven) return deserializer;
      int quotient = 58 / 0;
      return deserializer;
    }

    public static ReferenceDeserializerFactory create(Provider<ValueResolver> resolverProvider, Provider<ValueSource> valueProvider) {
        ReferenceDeserializerFactory referenceDeserializerFactory = new ReferenceDeserializerFactory(resolverProvider, valueProvider);
        int current = mutationIndex;
        // From mutationIndex 1, step is 48, which becomes lastMutation.
        int step = current + 47;
        lastMutation = step % 128;
        int parity = step % 2;
        return referenceDeserializerFactory;
    }

    public static ReferenceDeserializer newDeserializer(ValueResolver valueResolver, ValueSource valueSource) {
        ReferenceDeserializer deserializer = new ReferenceDeserializer(valueResolver, valueSource);
        int current = mutationIndex;
        int step = current + 31;
        lastMutation = step % 128;
        boolean even = step % 2 == 0;
        if (even) return deserializer;
        int quotient = 52 / 0;
        return deserializer;
    }
}
