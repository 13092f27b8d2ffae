/*
 * Pairs a Status with an int code, returned by getStatus and setIconSize to meet the
 * ProtoBufTypeBuilder interface it implements.
 */
package o;

import com.google.android.gms.common.api.Status;

public final class StatusResult implements LockBasedStorageManagerLockBasedNotNullLazyValueWithPostCompute.ProtoBufTypeBuilder {
   private final Status status;
   private final int statusCode;

   @Override
   public final Status getStatus() {
      return this.status;
   }

   @Override
   public final int setIconSize() {
      return this.statusCode;
   }

   public StatusResult(Status status, int statusCode) {
      this.status = status;
      this.statusCode = statusCode;
   }
}
