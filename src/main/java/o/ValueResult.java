package o;

import java.util.Arrays;

public final class ValueResult<V> {
   private final V value;
   private final Throwable error;

   public ValueResult(V value) {
      this.value = value;
      this.error = null;
   }

   public ValueResult(Throwable error) {
      this.error = error;
      this.value = null;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ValueResult)) {
         return false;
      } else {
         ValueResult otherResult = (ValueResult)other;
         // Values are compared only when this value is non-null. Two results holding null values
         // fall through to the error comparison.
         if (this.getValue() != null && this.getValue().equals(otherResult.getValue())) {
            return true;
         } else {
            // Errors match by toString(), so two distinct throwables with the same type and
            // message count as equal. If either error is null, the results are unequal.
            return this.getError() != null && otherResult.getError() != null ? this.getError().toString().equals(otherResult.getError().toString()) : false;
         }
      }
   }

   @Override
   public int hashCode() {
      return Arrays.hashCode(new Object[]{this.getValue(), this.getError()});
   }

   public V getValue() {
      return this.value;
   }

   public Throwable getError() {
      return this.error;
   }
}
