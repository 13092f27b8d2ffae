/*
 * Represents an empty optional as one shared instance that holds no value and returns the caller's
 * default from or.
 */
package o;

final class AbsentValue<T> extends OptionalValue<T> {
   private static final long serialVersionUID = 0L;
   static final AbsentValue<Object> INSTANCE = new AbsentValue<>();

   private AbsentValue() {
   }

   /**
    * The default must not be null; checkNotNull hands it back, so the caller receives its own
    * default.
    */
   @Override
   public T or(T defaultValue) {
      return ArgumentChecks.checkNotNull(defaultValue, "use Optional.orNull() instead of Optional.or(null)");
   }

   @Override
   public boolean isPresent() {
      return false;
   }

   @Override
   public boolean equals(Object other) {
      boolean same;
      if (other == this) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }

   @Override
   public int hashCode() {
      return 2040732332;
   }

   @Override
   public String toString() {
      return "Optional.absent()";
   }

   @SuppressWarnings("unchecked")
   static <T> OptionalValue<T> get() {
      return (OptionalValue<T>) INSTANCE;
   }

   private Object readResolve() {
      return INSTANCE;
   }
}
