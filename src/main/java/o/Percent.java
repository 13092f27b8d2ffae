/*
 * An immutable rating that holds a percentage from 0 to 100, or -1 meaning unset, and can be
 * written to and read back from a Bundle.
 */
package o;

import android.os.Bundle;

public final class Percent extends cancelNoCallbacks {
   private static final String KEY_PERCENT = MediaBrowserCompatMediaBrowserImplBase3.getCertificatePinner(1);
   public static final accessgetSnapshotp.accessgetALLcp<Percent> CREATOR = bundle -> Percent.fromBundle4(bundle);
   private final float percent;

   public Percent() {
      this.percent = -1.0F;
   }

   public Percent(float percent) {
      // Both bounds are inclusive: 0 and 100 pass the check, 100.5 does not.
      CountingMemoryCacheEntry.ProtoBufTypeBuilder(percent >= 0.0F && percent <= 100.0F, "percent must be in the range of [0, 100]");
      this.percent = percent;
   }

   @Override
   public int hashCode() {
      return _deprecated_onlyIfCached.ProtoBufTypeBuilder(this.percent);
   }

   @Override
   public boolean equals(Object obj) {
      if (!(obj instanceof Percent)) {
         return false;
      } else {
         Percent other = (Percent)obj;
         // Exact float comparison, so two unset instances are equal.
         return this.percent == other.percent;
      }
   }

   public float getPercent() {
      return this.percent;
   }

   @Override
   public boolean findIgnoreUnknownProperties() {
      // True unless built by the no-argument constructor, since the range check rules out -1
      // otherwise.
      return this.percent != -1.0F;
   }

   @Override
   public Bundle toBundle() {
      Bundle bundle = new Bundle();
      // Type marker 1 under the inherited key setIconSize; fromBundle4 checks it before reading
      // the value.
      bundle.putInt(setIconSize, 1);
      bundle.putFloat(KEY_PERCENT, this.percent);
      return bundle;
   }

   private static Percent fromBundle4(Bundle bundle) {
      CountingMemoryCacheEntry.setIconSize(bundle.getInt(setIconSize, -1) == 1);
      float percent = bundle.getFloat(KEY_PERCENT, -1.0F);
      // A missing value reads as -1 and gives the unset instance; a bundle from new Percent(42.5F)
      // gives back a Percent equal to it.
      return percent == -1.0F ? new Percent() : new Percent(percent);
   }
}
