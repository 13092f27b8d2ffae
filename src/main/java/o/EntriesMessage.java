/*
 * Holds two repeated lists in a lite message: entries of EntryMessage and companions of
 * ScaleBarImplCompanion. A shared default instance is built and registered with LiteMessage once,
 * when the class loads. Each setter first checks whether its list is mutable and, if not, swaps in
 * a mutable copy before writing, so a list that is not mutable is never changed in place. dispatch
 * answers numbered requests with a marker byte, message info naming both element classes, a new
 * instance, an ItemTouchHelperCallback2, or the default instance.
 */
package o;

public final class EntriesMessage extends LiteMessage {
  static final EntriesMessage DEFAULT_INSTANCE;
  MutableMessageList companions;
  MutableMessageList entries = createDefaultFactory();
  private int bitField0;
  private int memoizedSize3;

  private boolean memoizedIsInitialized;
  private boolean secondaryFlag;

  private EntriesMessage() {
    MutableMessageList createDefaultFactory = createDefaultFactory();
    this.companions = createDefaultFactory;
  }

  /**
   * A null entry fails at getClass before any list is copied or written.
   */
  static void setEntry(EntriesMessage message, int i, EntryMessage entry) {
    entry.getClass();
    MutableMessageList entries = message.entries;
    if (!entries.isMutable()) {
      message.entries = LiteMessage.copyToMutable(entries);
    }
    message.entries.set(i, entry);
  }

  static void setCompanion(EntriesMessage message, int i, ScaleBarImplCompanion companion) {
    companion.getClass();
    MutableMessageList companions = message.companions;
    if (!companions.isMutable()) {
      message.companions = LiteMessage.copyToMutable(companions);
    }
    message.companions.set(i, companion);
  }

  @Override
  protected final Object dispatch(int i, Object obj, Object obj2) {
    // Request codes are shifted down by one: 1 gives the byte 1, 3 the message info, 4 a new
    // EntriesMessage, 5 an ItemTouchHelperCallback2, 6 the default instance, and any other code, 2
    // included, gives null.
    int i2 = i - 1;
    if (i2 == 0) {
      return (byte) 1;
    }
    if (i2 == 2) {
      Object[] objArr = new Object[8];
      objArr[0] = "";
      objArr[1] = "";
      objArr[2] = "";
      objArr[3] = EntryMessage.class;
      objArr[4] = "";
      objArr[5] = ScaleBarImplCompanion.class;
      objArr[6] = "";
      objArr[7] = "";
      return buildMessageInfo(DEFAULT_INSTANCE, "", objArr);
    }
    if (i2 != 3) {
      if (i2 == 4) {
        return new ItemTouchHelperCallback2(null);
      }
      if (i2 != 5) {
        return null;
      }
      return DEFAULT_INSTANCE;
    }
    return new EntriesMessage();
  }

  public final ScaleBarImplCompanion getCompanion(int i) {
    return (ScaleBarImplCompanion) this.companions.get(i);
  }

  public final int getCompanionCount() {
    return this.companions.size();
  }

  /**
   * Returns the field itself, so after setCompanion swaps in a mutable copy, a caller still
   * holding the earlier list sees the old contents.
   */
  public final java.util.List getCompanionsList() {
    return this.companions;
  }

  public final EntryMessage getEntry(int i) {
    return (EntryMessage) this.entries.get(i);
  }

  public final int getEntryCount() {
    return this.entries.size();
  }

  public final java.util.List getEntriesList() {
    return this.entries;
  }

  public final boolean hasBit0() {
    return (this.bitField0 & 1) != 0;
  }

  public final int getPackedSize() {
    return this.memoizedSize3;
  }

  static {
    // Built with the private constructor and registered with LiteMessage under this class before
    // any instance is handed out.
    EntriesMessage createDefaultFactory3 = new EntriesMessage();
    DEFAULT_INSTANCE = createDefaultFactory3;
    LiteMessage.registerDefault(EntriesMessage.class, createDefaultFactory3);
  }
}
