/*
 * Factory for SamplePeriodHolder: get delegates to createHolder, which asks each of four providers
 * for a value and passes them, in constructor order, to newHolder, where the holder is built. The
 * static create makes the factory. Each method also updates the static sequence and state counters
 * modulo 128, shared by all instances.
 */
package o;

import javax.inject.Provider;

public final class SamplePeriodFactory implements dagger.internal.Factory {
   private final Provider<AppsFlyer> appsFlyer;
   private final Provider<ElementStore> elementStore;
   private final Provider<TypeDefaults> typeDefaults;
   private final Provider<Validator> validator;
   private static int sequence = 0;
   private static int state = 1;

   /**
    * Providers are stored by position: type defaults, validator, element store, then the fourth
    * provider.
    */
   public SamplePeriodFactory(Provider<TypeDefaults> provider, Provider<Validator> provider2, Provider<ElementStore> provider3, Provider<AppsFlyer> provider4) {
      this.typeDefaults = provider;
      this.validator = provider2;
      this.elementStore = provider3;
      this.appsFlyer = provider4;
   }

   /**
    * Exposes createHolder through the untyped Factory get.
    */
   @Override
   public Object get() {
      int i = 2 % 2;
      int i2 = sequence;
      int i3 = i2 + 35;
      state = i3 % 128;
      int i4 = i3 % 2;
      SamplePeriodHolder samplePeriodHolderCreateHolder = this.createHolder();
      int i5 = state;
      int i6 = i5 + 45;
      sequence = i6 % 128;
      int i7 = i6 % 2;
      return samplePeriodHolderCreateHolder;
   }

   public SamplePeriodHolder createHolder() {
      int i = 2 % 2;
      int i2 = sequence;
      int i3 = i2 + 85;
      state = i3 % 128;
      int i4 = i3 % 2;
      // All four providers are called on each invocation, left to right in argument order, so no
      // value is cached between holders.
      SamplePeriodHolder samplePeriodHolder = newHolder(this.typeDefaults.get(), this.validator.get(), this.elementStore.get(), this.appsFlyer.get());
      int i5 = state;
      int i6 = i5 + 87;
      sequence = i6 % 128;
      int i7 = i6 % 2;
      return samplePeriodHolder;
   }

   /**
    * Wraps the four providers in a new factory with the same argument order as the constructor.
    */
   public static SamplePeriodFactory create(Provider<TypeDefaults> provider, Provider<Validator> provider2, Provider<ElementStore> provider3, Provider<AppsFlyer> provider4) {
      int i = 2 % 2;
      SamplePeriodFactory samplePeriodFactory = new SamplePeriodFactory(provider, provider2, provider3, provider4);
      int i2 = sequence;
      int i3 = i2 + 93;
      state = i3 % 128;
      int i4 = i3 % 2;
      return samplePeriodFactory;
   }

   /**
    * Builds the holder straight from the supplied values, without going through any provider.
    */
   public static SamplePeriodHolder newHolder(TypeDefaults typeDefaults, Validator validator, ElementStore elementStore, AppsFlyer appsFlyer) {
      int i = 2 % 2;
      SamplePeriodHolder samplePeriodHolder = new SamplePeriodHolder(typeDefaults, validator, elementStore, appsFlyer);
      int i2 = state;
      int i3 = i2 + 3;
      sequence = i3 % 128;
      if (i3 % 2 != 0) {
         ((Object) null).hashCode();
         throw null;
      }
      return samplePeriodHolder;
   }
}
