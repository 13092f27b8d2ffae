/*
 * MimeTypeSource that exposes an enabled flag and a delegate source, both only readable here.
 */
package o;

public final class ContentMimeTypes implements MimeTypeSource {

  private boolean enabled;
  private MimeTypeSource delegate;

  public final boolean isEnabled() {
    return enabled;
  }

  public final MimeTypeSource getDelegate() {
    return delegate;
  }
}
