/*
 * Immutable pair of a Google Play services Status and a message string. getStatus fulfils
 * StylePack, and getMessage returns the text exactly as it was passed in.
 */
package o;

import com.google.android.gms.common.api.Status;

public final class MessageStatusResult implements StylePack {
   private final Status status;
   private final String message;

   public final String getMessage() {
      return this.message;
   }

   @Override
   public final Status getStatus() {
      return this.status;
   }

   public MessageStatusResult(Status status, String message) {
      this.status = status;
      this.message = message;
   }
}
