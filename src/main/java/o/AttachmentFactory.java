/*
 * Supplies Attachment objects as a Dagger factory, each wrapping an ExternalSource taken from an
 * injected Provider. get() calls the instance createAttachment(), which pulls a source from the
 * provider and passes it to the static createAttachment, where the Attachment is built. The static
 * create() wraps a provider in a new factory. The methods share two static counters across all
 * instances, and each catch block rethrows what it caught unchanged.
 */
package o;

import javax.inject.Provider;

public final class AttachmentFactory implements dagger.internal.Factory {
  // Counters whose parity decides which branch each call takes.
  private static int current = 1, next = 0;
  private final Provider<ExternalSource> provider;

  @Override public Object get() {
    try {
      // For example, with next at 0, step is 13, so current becomes 13 and, being odd, the else
      // branch runs.
      int step = next + 13;
      current = step % 128;
      Attachment attachment;
      if (step % 2 == 0) {
        attachment = createAttachment();
        // Always throws NullPointerException.
        ((Object) null).hashCode();
      } else {
        attachment = createAttachment();
      }
      return attachment;
    } catch (Exception e) {
      throw e;
    }
  }

  public AttachmentFactory(Provider<ExternalSource> externalSourceProvider) {
    provider = externalSourceProvider;
  }

  public Attachment createAttachment() {
    try {
      next = (current + 109) % 128;
      Attachment attachment = createAttachment(provider.get());
      current = (next + 99) % 128;
      return attachment;
    } catch (Exception e) {
      throw e;
    }
  }

  public static AttachmentFactory create(
      Provider<ExternalSource> provider
  ) {
    try {
      AttachmentFactory factory = new AttachmentFactory(provider);
      int step = next + 5;
      current = step % 128;
      if (step % 2 == 0) {
        // Always throws ArithmeticException.
        int crash = 92 / 0;
      }
      return factory;
    } catch (Exception e) {
      throw e;
    }
  }

  public static Attachment createAttachment(ExternalSource apiClient) {
    try {
      Attachment attachment = new Attachment(apiClient);
      current = (next + 103) % 128;
      return attachment;
    } catch (Exception e) {
      throw e;
    }
  }
}
