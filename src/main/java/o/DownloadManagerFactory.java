/*
 * Builds a DownloadManager2 as a Dagger factory: get() delegates to create(), which reads a
 * Context, an i, a Cache and a listener object from the four injected providers and passes them to
 * createDownloadManager. There, PreloadModule.valueOf.cancelAll builds the value that
 * ArrayType.values converts into the manager. Each provider is read once per create() call. The
 * static counters sequence and lastSequence are shared across instances and static methods; each
 * step adds a constant, keeps the sum modulo 128 and branches on its parity, and both branches of
 * createDownloadManager build the manager with the same call.
 */
package o;

import android.content.Context;

import com.google.android.exoplayer2.upstream.cache.Cache;
import com.calmevan.preload.core.PreloadModule;

import javax.inject.Provider;

public final class DownloadManagerFactory implements dagger.internal.Factory {
  /**
   * Starts at 0 with lastSequence at 1; a first get() stores 0 + 77 = 77 in lastSequence, create()
   * then stores 77 + 7 = 84 here, and createDownloadManager stores 84 + 51 = 135, which is 7
   * modulo 128, in lastSequence and takes its second branch because 135 is odd.
   */
  private static int sequence;
  private static int lastSequence = 1;
  private final Provider<Context> contextProvider;
  private final Provider<i> databaseProvider;
  private final Provider<Cache> cacheProvider;
  /**
   * Supplies the fourth argument, which createDownloadManager receives as eventListener.
   */
  private final Provider<r$a.INotificationSideChannel> eventListenerProvider;

  @Override
  public Object get() {
    int n = sequence + 77;
    lastSequence = n % 128;
    n %= 2;
    DownloadManager2 downloadManager2 = this.create();
    try {
      n = sequence + 27;
    } catch (Exception exception) {
      throw exception;
    }
    lastSequence = n % 128;
    if ((n % 2 == 0 ? (char)'#' : '\b') != '#') return downloadManager2;
    try {
      int n2 = 25 / 0;
      return downloadManager2;
    } catch (Throwable throwable) {
      throw throwable;
    }
  }

  public DownloadManagerFactory(Provider<Context> provider, Provider<i> provider2, Provider<Cache> provider3, Provider<r$a.INotificationSideChannel> provider4) {
    this.contextProvider = provider;
    this.databaseProvider = provider2;
    this.cacheProvider = provider3;
    this.eventListenerProvider = provider4;
  }

  public DownloadManager2 create() {
    int n;
    try {
      n = lastSequence + 7;
      sequence = n % 128;
      n %= 2;
    } catch (Exception exception) {
      throw exception;
    }
    DownloadManager2 downloadManager2 = DownloadManagerFactory.createDownloadManager(this.contextProvider.get(), this.databaseProvider.get(), this.cacheProvider.get(), this.eventListenerProvider.get());
    // Continuing that trace, 7 + 3 = 10 is even, so the manager returns here, and get() then
    // computes 10 + 27 = 37, which is odd, so it returns the manager as well.
    n = lastSequence + 3;
    sequence = n % 128;
    if (!(n % 2 != 0)) return downloadManager2;
    int n2 = ((Object[])null).length;
    return downloadManager2;
  }

  public static DownloadManagerFactory create(Provider<Context> provider, Provider<i> provider2, Provider<Cache> provider3, Provider<r$a.INotificationSideChannel> provider4) {
    DownloadManagerFactory downloadManagerFactory = new DownloadManagerFactory(provider, provider2, provider3, provider4);
    int n = sequence + 81;
    lastSequence = n % 128;
    if (n % 2 != 0) return downloadManagerFactory;
    ((Object)null).hashCode();
    return downloadManagerFactory;
  }

  /**
   * Static path for callers that already hold all four dependencies; an even n selects the first
   * branch and an odd n the second.
   */
  public static DownloadManager2 createDownloadManager(Context context, i databaseProvider, Cache cache, r$a.INotificationSideChannel eventListener) {
    int n = sequence + 51;
    lastSequence = n % 128;
    DownloadManager2 downloadManager2;
    if (n % 2 == 0) {
      downloadManager2 = ArrayType.values(PreloadModule.valueOf.cancelAll(context, databaseProvider, cache, eventListener));
      try {
        int n2 = ((Object[])null).length;
      } catch (Throwable throwable) {
        throw throwable;
      }
    } else {
      downloadManager2 = ArrayType.values(PreloadModule.valueOf.cancelAll(context, databaseProvider, cache, eventListener));
    }
    return downloadManager2;
  }
}
