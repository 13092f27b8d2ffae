/*
 * Supplies AttachmentsDirectoryCall objects as a Dagger factory, each built around an
 * ExternalSource read from an injected Provider. get() calls the instance createCall(), which
 * fetches a source and passes it to the static createCall, where the call object is constructed.
 * The static create() wraps a provider in a new factory. Every method updates two static counters
 * shared by all instances, and their parity decides which branch runs.
 */
package o;

import javax.inject.Provider;

public final class AttachmentsDirectoryFactory implements dagger.internal.Factory {
  // Counters whose parity decides which branch each call takes.
  private static int current = 0, next = 1;

  private final Provider<ExternalSource> externalProvider;

  @Override public Object get() {
    try {
      current = (next + 69) % 128;
      AttachmentsDirectoryCall call = createCall();
      current = (next + 29) % 128;
      return call;
    } catch (Exception e) {
      throw e;
    }
  }

  public AttachmentsDirectoryFactory(Provider<ExternalSource> externalProvider) {
    this.externalProvider = externalProvider;
  }

  public AttachmentsDirectoryCall createCall() {
    try {
      int step = next + 93;
      current = step % 128;
      AttachmentsDirectoryCall call;
      if (step % 2 == 0) {
        call = createCall(externalProvider.get());
      } else {
        call = createCall(externalProvider.get());
        // Always throws ArithmeticException.
        int crash = 71 / 0;
      }
      return call;
    } catch (Exception e) {
      throw e;
    }
  }

  public static AttachmentsDirectoryFactory create(
      Provider<ExternalSource> externalProvider
  ) {
    try {
      AttachmentsDirectoryFactory factory = new AttachmentsDirectoryFactory(externalProvider);
      int step = current + 55;
      next = step % 128;
      if (step % 2 == 0) {
        // Always throws NullPointerException.
        ((Object) null).hashCode();
      }
      return factory;
    } catch (Exception e) {
      throw e;
    }
  }

  public static AttachmentsDirectoryCall createCall(
      ExternalSource externalSource
  ) {
    AttachmentsDirectoryCall call = new AttachmentsDirectoryCall(externalSource);
    // For example, with next at 1, step is 46, so current becomes 46 and, being even, the branch
    // is skipped and the call is returned.
    int step = next + 45;
    current = step % 128;
    if (step % 2 != 0) {
      // Always throws ArithmeticException.
      int crash = 74 / 0;
    }
    return call;
  }
}
