package o;

public final class FrequencyFactory {
   /**
    * Returns a new Frequency on every call; nothing is cached here.
    */
   public static final Frequency create() {
      return new Frequency();
   }
}
