/*
 * Dagger factory that builds a ContentInclusion around the ContentFilter supplied by an injected
 * provider. get delegates to create, which asks the provider for a filter and passes it to the
 * static newInclusion. createProvider is the static route to a new factory. Each method sets the
 * static seed from counter plus a constant modulo 128.
 */
package o;

import javax.inject.Provider;

public final class ContentFilterProvider implements dagger.internal.Factory {
  // Branch state shared by the parity checks below.
  private static int counter;

  /**
   * Stays in 0..127 because each write takes a modulo 128; counter is never written in this class,
   * so it keeps its default of zero.
   */
  private static int seed = 1;

  private final Provider<ContentFilter> filterProvider;

  @Override
  public Object get() {
    // Example: with counter at 0, step is 35, so seed becomes 35.
    int step = counter + 35;
    seed = step % 128;
    int parity = step % 2;
    ContentInclusion inclusion = create();
    int nextStep = counter + 27;
    seed = nextStep % 128;
    int nextParity = nextStep % 2;
    return inclusion;
  }

  public ContentFilterProvider(Provider<ContentFilter> filterProvider) {
    this.filterProvider = filterProvider;
  }

  public ContentInclusion create() {
    int step = counter + 35;
    seed = step % 128;
    ContentInclusion inclusion;
    // An odd step takes this branch; with counter at 0 the step is 35, so the provider is read
    // here.
    if ((step % 2 == 0 ? 0 : 1) != 0) {
      Provider<ContentFilter> provider;
      try {
        provider = filterProvider;
      } catch (Exception e) {
        throw e;
      }
      try {
        inclusion = newInclusion(provider.get());
      } catch (Exception e) {
        throw e;
      }
    } else {
      inclusion = newInclusion(filterProvider.get());
      try {
        int length = ((Object[]) null).length;
      } catch (Throwable e) {
        throw e;
      }
    }
    int nextStep = counter + 99;
    seed = nextStep % 128;
    int nextParity = nextStep % 2;
    return inclusion;
  }

  public static ContentFilterProvider createProvider(
      Provider<ContentFilter> filterProvider) {
    ContentFilterProvider provider = new ContentFilterProvider(filterProvider);
    int current;
    try {
      current = ContentFilterProvider.counter;
    } catch (Exception e) {
      throw e;
    }
    int step = current + 101;
    int next = step % 128;
    try {
      seed = next;
    } catch (Exception e) {
      throw e;
    }
    // With counter at 0 the step is 101, which is odd, so the new factory is returned here.
    if ((step % 2 == 0 ? 0 : 1) != 0) {
      return provider;
    }
    try {
      int quotient = 79 / 0;
      return provider;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * The inclusion is built first and seed is updated afterwards; the filter is passed on as given.
   */
  public static ContentInclusion newInclusion(ContentFilter filter) {
    ContentInclusion inclusion = new ContentInclusion(filter);
    int step = counter + 73;
    seed = step % 128;
    int parity = step % 2;
    return inclusion;
  }
}
