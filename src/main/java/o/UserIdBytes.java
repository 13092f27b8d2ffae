package o;

import java.util.Arrays;

final class UserIdBytes extends SurveyOption
{
   private final byte[] bytes;

   // The base class gets only the first 25 bytes; the full array is kept here.
   UserIdBytes(final byte[] bytes) {
      super(Arrays.copyOfRange(bytes, 0, 25));
      // Kept without a copy; getBytes returns this same caller-owned array.
      this.bytes = bytes;
   }

   @Override
   final byte[] getBytes() {
      return this.bytes;
   }
}
