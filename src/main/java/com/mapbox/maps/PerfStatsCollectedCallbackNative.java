/*
 * Callback whose run is implemented in native code and which keeps the native object's pointer in
 * peer. The constructor registers a PerfStatsCollectedCallbackPeerCleaner with CleanerService so
 * the pointer can later be passed to cleanNativePeer.
 */
package com.mapbox.maps;

import androidx.annotation.NonNull;

import com.mapbox.bindgen.CleanerService;

final class PerfStatsCollectedCallbackNative implements PerfStatsCollectedCallback {
  private PerfStatsCollectedCallbackNative(long nativePtr) {
    this.peer = nativePtr;
    CleanerService.register(this, new PerfStatsCollectedCallbackPeerCleaner(nativePtr));
  }

  private long peer;

  @Override
  public native void run(@NonNull PerfStatsCollected perfStatsCollected);

  protected static native void cleanNativePeer(long peer);

  /**
   * Static and holding only the raw pointer, so the cleaner keeps no reference to the callback it
   * cleans up after.
   */
  static class PerfStatsCollectedCallbackPeerCleaner implements Runnable {
    private long peer;

    public PerfStatsCollectedCallbackPeerCleaner(long peer) {
      this.peer = peer;
    }

    @Override
    public void run() {
      PerfStatsCollectedCallbackNative.cleanNativePeer(peer);
    }
  }
}
