/*
 * Dagger factory that builds a Session from a Transport and Settings. The static create method
 * wraps two providers in a factory. get goes through createSession, which pulls a fresh transport
 * and settings from the providers on each call and passes them to newSession, which constructs the
 * Session directly. The static sIndex and sCounter are shared by all instances, and create writes
 * sCounter while the other methods write sIndex.
 */
package o;

public final class TransportSessionProvider implements dagger.internal.Factory {
   private final javax.inject.Provider<Transport> transportProvider;
   private final javax.inject.Provider<Settings> settingsProvider;
   // Counters advanced on every call; callers never read them.
   private static int sIndex = 0;
   private static int sCounter = 1;

   /**
    * Stores the providers without calling them; they are resolved only when a session is created.
    */
   public TransportSessionProvider(javax.inject.Provider<Transport> transportProvider, javax.inject.Provider<Settings> settingsProvider) {
      this.transportProvider = transportProvider;
      this.settingsProvider = settingsProvider;
   }

   /**
    * Each call builds a new Session, with no caching between calls.
    */
   public Session createSession() {
      int zero = 2 % 2;
      int step = sCounter + 37;
      sIndex = step % 128;
      int parity = step % 2;
      Session session = newSession(this.transportProvider.get(), this.settingsProvider.get());
      int nextStep = sCounter + 75;
      sIndex = nextStep % 128;
      int nextParity = nextStep % 2;
      return session;
   }

   @Override
   public Object get() {
      int zero = 2 % 2;
      int step = sCounter + 13;
      sIndex = step % 128;
      Session session;
      if (step % 2 != 0) {
         session = this.createSession();
         int trap = 89 / 0;
      } else {
         session = this.createSession();
      }

      int nextStep = sCounter + 63;
      sIndex = nextStep % 128;
      int parity = nextStep % 2;
      return session;
   }

   /**
    * Static entry point that constructs the factory and also advances the shared sCounter from
    * sIndex.
    */
   public static TransportSessionProvider create(javax.inject.Provider<Transport> transportProvider, javax.inject.Provider<Settings> settingsProvider) {
      int zero = 2 % 2;
      TransportSessionProvider provider = new TransportSessionProvider(transportProvider, settingsProvider);
      int step = sIndex + 29;
      sCounter = step % 128;
      if (step % 2 == 0) {
         int trap = 27 / 0;
      }
      return provider;
   }

   /**
    * Static so a Session can be built from ready-made values without a factory instance or
    * providers.
    */
   public static Session newSession(Transport transport, Settings settings) {
      int zero = 2 % 2;
      Session session = new Session(transport, settings);
      int step = sCounter + 51;
      sIndex = step % 128;
      int parity = step % 2;
      return session;
   }
}
