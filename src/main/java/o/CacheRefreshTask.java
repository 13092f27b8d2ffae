/*
 * Runnable that hands its stored cache update to the owning device store and then refreshes that
 * store's cache.
 */
package o;

final class CacheRefreshTask implements Runnable {
   final CacheUpdate cache;
   final DeviceStore owner;

   CacheRefreshTask(DeviceStore owner, CacheUpdate cache) {
      this.owner = owner;
      this.cache = cache;
   }

   @Override
   public final void run() {
      DeviceStore device = this.owner;
      // The whole update goes through the static access call first; refreshCache afterwards
      // receives only its certificatePinner field.
      DeviceStore.access$5300(device, this.cache);
      device.refreshCache(this.cache.certificatePinner);
   }
}
