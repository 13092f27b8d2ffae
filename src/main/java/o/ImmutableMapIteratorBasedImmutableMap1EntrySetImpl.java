/*
 * Wraps an Android LogSessionId in a SessionHolder and exposes it through getSessionId(). The
 * shared INSTANCE is chosen once at class initialization. When getCertificatePinner is below 31,
 * the no-argument constructor leaves holder null; otherwise the holder wraps LOG_SESSION_ID_NONE.
 */
package o;

import android.media.metrics.LogSessionId;

public final class ImmutableMapIteratorBasedImmutableMap1EntrySetImpl {

  private final SessionHolder holder;

  public ImmutableMapIteratorBasedImmutableMap1EntrySetImpl() {

    // The comparison result is handed to CountingMemoryCacheEntry.findIgnoreUnknownProperties
    // before holder is set.
    CountingMemoryCacheEntry.findIgnoreUnknownProperties(MediaBrowserCompatMediaBrowserImplBase3.getCertificatePinner < 31);
    holder = null;
  }

  public ImmutableMapIteratorBasedImmutableMap1EntrySetImpl(LogSessionId value) {
    this(new SessionHolder(value));
  }

  private ImmutableMapIteratorBasedImmutableMap1EntrySetImpl(SessionHolder holder) {
    this.holder = holder;
  }

  public LogSessionId getSessionId() {
    // The holder passes through CountingMemoryCacheEntry.ProtoBufTypeBuilder before its field is
    // read, including when holder is null.
    return CountingMemoryCacheEntry.ProtoBufTypeBuilder(holder).logSessionId;
  }

  static final class SessionHolder {

    public static final SessionHolder DEFAULT =
        new SessionHolder(LogSessionId.LOG_SESSION_ID_NONE);

    public final LogSessionId logSessionId;

    public SessionHolder(LogSessionId logSessionId) {
      this.logSessionId = logSessionId;
    }
  }

  public static final ImmutableMapIteratorBasedImmutableMap1EntrySetImpl INSTANCE;

  static {
    INSTANCE =
        MediaBrowserCompatMediaBrowserImplBase3.getCertificatePinner < 31
            ? new ImmutableMapIteratorBasedImmutableMap1EntrySetImpl()
            : new ImmutableMapIteratorBasedImmutableMap1EntrySetImpl(SessionHolder.DEFAULT);
  }
}
