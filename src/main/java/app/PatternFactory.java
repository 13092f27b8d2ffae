/*
 * Makes NullAccessPattern objects from three injected dependencies: a TypeMatcher, an
 * ArraySerializerSource and a SimpleModule. get() calls create(), which resolves all three
 * providers immediately and passes them to the static build(), where the NullAccessPattern
 * constructor is called. of() builds the factory itself without resolving anything.
 */
package app;

import javax.inject.Provider;

import o.SimpleModule;

public final class PatternFactory implements dagger.internal.Factory {
   // Counters driving the opaque branch checks below
   private static int counter = 1;
   private static int otherCounter;
   /**
    * The constructor's first parameter is named provider but is stored here as the matcher source.
    */
   private final Provider<TypeMatcher> matcherProvider;
   private final Provider<ArraySerializerSource> serializerProvider;
   private final Provider<SimpleModule> moduleProvider;

   public PatternFactory(Provider<TypeMatcher> provider, Provider<ArraySerializerSource> serializerProvider, Provider<SimpleModule> moduleProvider) {
      this.matcherProvider = provider;
      this.serializerProvider = serializerProvider;
      this.moduleProvider = moduleProvider;
   }

   @Override
   public Object get() {
      // With otherCounter at its starting 0, the first call sets counter to 5.
      int step = otherCounter + 5;
      counter = step % 128;
      NullAccessPattern pattern = this.create();
      step = counter + 11;
      otherCounter = step % 128;
      return pattern;
   }

   public NullAccessPattern create() {
      int step = counter + 125;
      otherCounter = step % 128;
      // Providers are resolved left to right, matcher then serializer then module, and the values
      // go to build in that same order to match its parameters.
      NullAccessPattern pattern = build(this.matcherProvider.get(), this.serializerProvider.get(), this.moduleProvider.get());
      step = otherCounter + 121;
      counter = step % 128;
      return pattern;
   }

   public static PatternFactory of(Provider<TypeMatcher> matcher, Provider<ArraySerializerSource> serializerProvider, Provider<SimpleModule> moduleProvider) {
      PatternFactory factory = new PatternFactory(matcher, serializerProvider, moduleProvider);
      int step = otherCounter + 33;
      counter = step % 128;
      if (step % 2 == 0) {
         int length = ((Object[]) null).length;
      }

      return factory;
   }

   public static NullAccessPattern build(TypeMatcher matcher, ArraySerializerSource serializer, SimpleModule module) {
      NullAccessPattern pattern = new NullAccessPattern(matcher, serializer, module);
      int step = otherCounter + 111;
      counter = step % 128;
      if (step % 2 == 0) {
         int quotient = 45 / 0;
      }

      return pattern;
   }
}
