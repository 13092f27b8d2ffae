/*
 * Creates PagesFallbackWorker instances by combining a context and WorkerParameters from the
 * caller with a PagesRepository taken from an injected provider. The static create wraps a
 * provider in a factory, get fetches a repository and delegates to the static three-argument
 * create, and that create calls the worker constructor. The static counter and seed fields are
 * shared by every instance and are rewritten on each call.
 */
package app;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.calmevan.featured.digital.pagesfallback.PagesFallbackWorker;
import common.PagesRepository;

public final class PagesFallbackWorkerFactory
{
  // Rolling counters whose parity guards the deliberate throws below.
  private static int counter = 1;
  private static int seed;
  private final javax.inject.Provider<PagesRepository> provider;
  
  public PagesFallbackWorkerFactory(javax.inject.Provider<PagesRepository> provider)
  {
    this.provider = provider;
  }
  
  public static PagesFallbackWorkerFactory create(javax.inject.Provider<PagesRepository> provider)
  {
    int i = 2 % 2;
    PagesFallbackWorkerFactory factory = new PagesFallbackWorkerFactory(provider);
    seed = (counter + 101) % 128;
    if (seed % 2 != 0)
    {
      throw null;
    }
    return factory;
  }
  
  /**
   * An overload of create that takes a repository already resolved, so a worker can be built
   * without the provider.
   */
  public static PagesFallbackWorker create(Context context, WorkerParameters workerParameters, PagesRepository dependency)
  {
    int i = 2 % 2;
    PagesFallbackWorker worker = new PagesFallbackWorker(context, workerParameters, dependency);
    seed = (counter + 97) % 128;
    int k = seed % 2;
    return worker;
  }
  
  public PagesFallbackWorker get(Context context, WorkerParameters workerParameters)
  {
    int i = 2 % 2;
    counter = (seed + 81) % 128;
    int j = counter % 2;
    // The repository is fetched from the provider on every call rather than cached, so each worker
    // gets the provider's current value.
    PagesFallbackWorker worker = create(context, workerParameters, this.provider.get());
    counter = (seed + 97) % 128;
    if (counter % 2 == 0) {
      throw null;
    }
    return worker;
  }
}
