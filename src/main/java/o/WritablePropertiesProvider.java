/*
 * Supplies WritableProperties that wrap a WritableSource taken from an injected provider. get
 * calls provideProperties, which resolves the source and passes it to createWritableProperties to
 * construct the result. create and each provide step also advance two static counters kept modulo
 * 128.
 */
package o;

public final class WritablePropertiesProvider implements ProvidingFactory {
   // Rolling counters updated on every call.
   private static int lastSequence = 0;
   private static int sequence = 1;
   /**
    * Each provideProperties call resolves this again, so no source or properties are cached.
    */
   private final javax.inject.Provider<WritableSource> writableProvider;

   public WritablePropertiesProvider(javax.inject.Provider<WritableSource> writableProvider) {
      this.writableProvider = writableProvider;
   }

   public static WritablePropertiesProvider create(javax.inject.Provider<WritableSource> provider) {
      int zero = 2 % 2;
      WritablePropertiesProvider instance = new WritablePropertiesProvider(provider);
      // From the initial sequence 1, counter is 112, so lastSequence becomes 112.
      int counter = sequence + 111;
      lastSequence = counter % 128;
      int parity = counter % 2;
      return instance;
   }

   public static WritableProperties createWritableProperties(WritableSource writable) {
      int zero = 2 % 2;
      // A new WritableProperties is built on every call, and the source gets no null check here.
      WritableProperties properties = new WritableProperties(writable);
      int counter = lastSequence + 11;
      sequence = counter % 128;
      int parity = counter % 2;
      return properties;
   }

   @Override
   public Object get() {
      int zero = 2 % 2;
      // From lastSequence 0, counter is 51, setting sequence to 51 with parity 1.
      int counter = lastSequence + 51;
      sequence = counter % 128;
      int parity = counter % 2;
      WritableProperties properties = this.provideProperties();
      int nextCounter = lastSequence + 31;
      sequence = nextCounter % 128;
      if(nextCounter % 2 == 0) {
         ((Object)null).hashCode();
         throw null;
      }

      return properties;
   }

   public WritableProperties provideProperties() {
      int zero = 2 % 2;
      int counter = lastSequence + 87;
      sequence = counter % 128;
      int parity = counter % 2;
      // The source is obtained fresh from the injected provider and passed directly to the static
      // factory.
      WritableProperties properties = createWritableProperties(this.writableProvider.get());
      int nextCounter = lastSequence + 29;
      sequence = nextCounter % 128;
      if(nextCounter % 2 == 0) {
         int fault = 65 / 0;
      }

      return properties;
   }
}
