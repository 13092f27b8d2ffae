/*
 * Supplies AnimationDuration objects for injection: get delegates to createDuration, which asks
 * the injected javax.inject Provider for a DurationInput and passes it to the static
 * createDuration, where it is wrapped in a new AnimationDuration. The static of method builds a
 * factory around a Provider. Each method also updates the class-wide static counters seedA and
 * seedB, which all instances share.
 */
package o;

public final class AnimationDurationFactory implements ObjectProvider {
   /**
    * Counters shared by all instances; each update stores a sum reduced modulo 128, so stored
    * values stay within 0 to 127.
    */
   private static int seedA = 1;
   private static int seedB = 0;
   private final javax.inject.Provider<DurationInput> provider;

   @Override
   public Object get() {
      int zero = 2 % 2;
      int step = seedA + 99;
      seedB = step % 128;
      AnimationDuration duration;
      if(step % 2 != 0) {
         duration = this.createDuration();
         int fail = 81 / 0;
      } else {
         duration = this.createDuration();
      }
      step = seedA + 121;
      seedB = step % 128;
      int parity = step % 2;
      return duration;
   }

   public AnimationDurationFactory(javax.inject.Provider<DurationInput> provider) {
      this.provider = provider;
   }

   public AnimationDuration createDuration() {
      int zero = 2 % 2;
      int step = seedA + 109;
      seedB = step % 128;
      if(step % 2 != 0) {
         createDuration(this.provider.get());
         throw null;
      }
      // The provider is queried on every call rather than once at construction.
      AnimationDuration duration = createDuration(this.provider.get());
      step = seedA + 85;
      seedB = step % 128;
      if(step % 2 != 0) {
         throw null;
      }
      return duration;
   }

   public static AnimationDurationFactory of(javax.inject.Provider<DurationInput> provider) {
      int zero = 2 % 2;
      AnimationDurationFactory durationProvider = new AnimationDurationFactory(provider);
      int step = seedB + 81;
      seedA = step % 128;
      int parity = step % 2;
      return durationProvider;
   }

   public static AnimationDuration createDuration(DurationInput input) {
      int zero = 2 % 2;
      AnimationDuration duration = new AnimationDuration(input);
      int step = seedA + 85;
      seedB = step % 128;
      if(step % 2 != 0) {
         int fail = 95 / 0;
      }
      return duration;
   }
}
