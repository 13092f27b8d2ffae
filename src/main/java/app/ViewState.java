/*
 * Holds mutable per-app view values for a non-empty appId on an AppHost, with one changed flag
 * that callers read through isChanged() and clear through resetChanged(). Setters compare old and
 * new values, using != for primitives and Equality.areEqual for objects, and can only raise the
 * flag, so it stays set until reset. Empty hints and descriptions are stored as null, and the item
 * list is copied when it changes. setSequence passes sequence >= 0 to Checks.checkArgument, and
 * advanceSequence wraps the sequence to 0 past the int limit.
 */
package app;

import android.text.TextUtils;

import java.util.ArrayList;

// Every accessor first checks access on the host; setters record in "changed" whether a value differs.
final class ViewState {
  /**
   * Fixed at construction; it is returned by getAppId and logged in the overflow warning of
   * advanceSequence.
   */
  private final String appId;
  private final AppHost host;

  private long duration;

  private String tag;
  private long iconSize;
  private long timestamp;
  private boolean enabled;
  /**
   * A nullable Boolean, so null is a third state alongside true and false; its setter compares
   * values with Equality.areEqual.
   */
  private Boolean optionalFlag;
  private String icon;
  /**
   * A dirty flag, raised by any setter whose value differs, by setItems when the list differs, and
   * by advanceSequence every time; only resetChanged lowers it.
   */
  private boolean changed;
  private String pendingTitle;
  private String label;
  private String hint;
  private long width;
  private long pendingId;
  private long sequence;
  private long height;
  private long position;
  private long ownerId;
  /**
   * An untyped list that setItems replaces with its own ArrayList copy, so later edits to the
   * caller's list do not reach it.
   */
  private java.util.List items;
  private long fromIndex;
  private String description;
  private String subtitle;
  private long revision;
  private long count;
  private boolean visible;
  private String title;
  private String key;
  private long index;
  private long lastUpdated;
  private long startOffset;


  /**
   * Host and appId are checked before any field is assigned, and the access check runs only after
   * both are stored.
   */
  ViewState(AppHost host, String appId) {
    Checks.checkNotNull(host);
    Checks.checkNotEmpty(appId);
    this.host = host;
    this.appId = appId;
    host.getSettings().checkAccess();
  }

  /**
   * Returns the current title and then clears it through setTitle(null), which raises the changed
   * flag when the old title differs from null.
   */
  public final String takeTitle() {
    host.getSettings().checkAccess();
    String current = this.title;
    this.setTitle(null);
    return current;
  }

  public final String getPendingTitle() {
    host.getSettings().checkAccess();
    return this.pendingTitle;
  }

  public final void setWidth(long width) {
    host.getSettings().checkAccess();
    // The compound OR means an equal value leaves the flag as it was. For example, after a reset,
    // setting width 5 over 5 keeps the flag false, while setting 6 over 5 makes it true until
    // resetChanged.
    this.changed |= this.width != width;
    this.width = width;
  }

  public final void setSubtitle(String subtitle) {
    host.getSettings().checkAccess();
    this.changed |= !Equality.areEqual(this.subtitle, subtitle);
    this.subtitle = subtitle;
  }

  /**
   * Returns a constant 0 and reads no field.
   */
  public final long getPlaceholderId() {
    host.getSettings().checkAccess();
    return 0L;
  }

  public final void setIndex(long index) {
    host.getSettings().checkAccess();
    this.changed |= this.index != index;
    this.index = index;
  }

  public final void setTitle(String title) {
    host.getSettings().checkAccess();
    this.changed |= !Equality.areEqual(this.title, title);
    this.title = title;
  }

  public final long getDuration() {
    host.getSettings().checkAccess();
    return this.duration;
  }

  public final long getSequence() {
    host.getSettings().checkAccess();
    return this.sequence;
  }

  public final long getIndex() {
    host.getSettings().checkAccess();
    return this.index;
  }

  public final long getIconSize() {
    host.getSettings().checkAccess();
    return this.iconSize;
  }

  public final void setDuration(long duration) {
    host.getSettings().checkAccess();
    this.changed |= this.duration != duration;
    this.duration = duration;
  }

  public final void setTag(String tag) {
    host.getSettings().checkAccess();
    this.changed |= !Equality.areEqual(this.tag, tag);
    this.tag = tag;
  }

  /**
   * This is the only method that lowers the flag; setters never clear it.
   */
  public final void resetChanged() {
    host.getSettings().checkAccess();
    this.changed = false;
  }

  public final void setRevision(long revision) {
    host.getSettings().checkAccess();
    this.changed |= this.revision != revision;
    this.revision = revision;
  }

  public final void setKey(String key) {
    host.getSettings().checkAccess();
    this.changed |= !Equality.areEqual(this.key, key);
    this.key = key;
  }

  /**
   * The lists are compared before anything is copied. If they differ, the flag is set and a new
   * ArrayList copy (or null) is stored. An equal list leaves both the field and the flag
   * untouched, so the stored copy is not refreshed.
   */
  public final void setItems(java.util.List list) {
    this.host.getSettings().checkAccess();
    if(!Equality.areEqual(this.items, list)) {
      this.changed = true;
      list = list != null?new ArrayList(list):null;
      this.items = list;
    }

  }

  public final void setVisible(boolean visible) {
    host.getSettings().checkAccess();
    this.changed |= this.visible != visible;
    this.visible = visible;
  }

  public final Boolean getOptionalFlag() {
    host.getSettings().checkAccess();
    return this.optionalFlag;
  }

  public final long getTimestamp() {
    host.getSettings().checkAccess();
    return this.timestamp;
  }

  public final void setCount(long count) {
    host.getSettings().checkAccess();
    this.changed |= this.count != count;
    this.count = count;
  }

  public final long getWidth() {
    host.getSettings().checkAccess();
    return this.width;
  }

  public final void setHeight(long height) {
    host.getSettings().checkAccess();
    this.changed |= this.height != height;
    this.height = height;
  }

  public final void advanceSequence() {
    host.getSettings().checkAccess();
    // For example, at 2147483647 the next value 2147483648 is above the limit, so a warning naming
    // the appId is logged and the sequence restarts at 0; below the limit it simply goes up by
    // one.
    long interval = this.sequence + 1L;
    long next = interval;
    // Wraps to zero once the value would exceed Integer.MAX_VALUE.
    if(interval > 2147483647L) {
      host.getLogger().warn().log("Bundle index overflow. appId", LogArgs.wrap(this.appId));
      next = 0L;
    }

    // Raised without a comparison, since the stored value always differs from the old one: it is
    // either one higher or wrapped to 0 from a value at or above the limit.
    this.changed = true;
    this.sequence = next;
  }

  public final void setOwnerId(long ownerId) {
    host.getSettings().checkAccess();
    this.changed |= this.ownerId != ownerId;
    this.ownerId = ownerId;
  }

  public final void setLabel(String label) {
    host.getSettings().checkAccess();
    this.changed |= !Equality.areEqual(this.label, label);
    this.label = label;
  }

  public final void setEnabled(boolean enabled) {
    host.getSettings().checkAccess();
    this.changed |= this.enabled != enabled;
    this.enabled = enabled;
  }

  public final void setFromIndex(long fromIndex) {
    host.getSettings().checkAccess();
    this.changed |= this.fromIndex != fromIndex;
    this.fromIndex = fromIndex;
  }

  public final void setDescription(String description) {
    host.getSettings().checkAccess();
    // TextUtils.isEmpty is true for both null and "", so either input is stored as null before the
    // comparison.
    if(true == TextUtils.isEmpty(description)) {
      description = null;
    }

    this.changed |= !Equality.areEqual(this.description, description);
    this.description = description;
  }

  public final boolean isVisible() {
    host.getSettings().checkAccess();
    return this.visible;
  }

  public final String getHint() {
    host.getSettings().checkAccess();
    return this.hint;
  }

  /**
   * Returns the stored copy itself rather than another copy, so changes made through it do not
   * raise the changed flag.
   */
  public final java.util.List getItems() {
    host.getSettings().checkAccess();
    return this.items;
  }

  public final void setTimestamp(long timestamp) {
    host.getSettings().checkAccess();
    this.changed |= this.timestamp != timestamp;
    this.timestamp = timestamp;
  }

  public final void setOptionalFlag(Boolean optionalFlag) {
    host.getSettings().checkAccess();
    this.changed |= !Equality.areEqual(this.optionalFlag, optionalFlag);
    this.optionalFlag = optionalFlag;
  }

  public final void setHint(String hint) {
    host.getSettings().checkAccess();
    // This is the same normalisation as setDescription, and setHint is the only writer of hint, so
    // getHint never returns an empty string.
    if(true == TextUtils.isEmpty(hint)) {
      hint = null;
    }

    this.changed |= !Equality.areEqual(this.hint, hint);
    this.hint = hint;
  }

  public final String getSubtitle() {
    host.getSettings().checkAccess();
    return this.subtitle;
  }

  public final void setPendingId(long pendingId) {
    host.getSettings().checkAccess();
    this.changed |= this.pendingId != pendingId;
    this.pendingId = pendingId;
  }

  public final void setPendingTitle(String pendingTitle) {
    host.getSettings().checkAccess();
    this.changed |= !Equality.areEqual(this.pendingTitle, pendingTitle);
    this.pendingTitle = pendingTitle;
  }

  public final boolean isChanged() {
    host.getSettings().checkAccess();
    return this.changed;
  }

  public final String getDescription() {
    host.getSettings().checkAccess();
    return this.description;
  }

  public final long getPosition() {
    host.getSettings().checkAccess();
    return this.position;
  }

  public final void setPosition(long position) {
    host.getSettings().checkAccess();
    this.changed |= this.position != position;
    this.position = position;
  }

  public final boolean isEnabled() {
    host.getSettings().checkAccess();
    return this.enabled;
  }

  public final String getAppId() {
    host.getSettings().checkAccess();
    return this.appId;
  }

  public final long getHeight() {
    host.getSettings().checkAccess();
    return this.height;
  }

  public final long getCount() {
    host.getSettings().checkAccess();
    return this.count;
  }

  public final String getLabel() {
    host.getSettings().checkAccess();
    return this.label;
  }

  public final String getTitle() {
    host.getSettings().checkAccess();
    return this.title;
  }

  public final long getFromIndex() {
    host.getSettings().checkAccess();
    return this.fromIndex;
  }

  public final long getLastUpdated() {
    host.getSettings().checkAccess();
    return this.lastUpdated;
  }

  public final long getStartOffset() {
    host.getSettings().checkAccess();
    return this.startOffset;
  }

  public final long getOwnerId() {
    host.getSettings().checkAccess();
    return this.ownerId;
  }

  public final void setSequence(long sequence) {
    // Unlike every other setter, this one checks its argument before the access check.
    Checks.checkArgument(sequence >= 0L);
    host.getSettings().checkAccess();
    this.changed |= this.sequence != sequence;
    this.sequence = sequence;
  }

  public final long getPendingId() {
    host.getSettings().checkAccess();
    return this.pendingId;
  }

  public final void setStartOffset(long startOffset) {
    host.getSettings().checkAccess();
    this.changed |= this.startOffset != startOffset;
    this.startOffset = startOffset;
  }

  public final String getIcon() {
    host.getSettings().checkAccess();
    return this.icon;
  }

  public final String getTag() {
    host.getSettings().checkAccess();
    return this.tag;
  }

  public final void setIconSize(long iconSize) {
    host.getSettings().checkAccess();
    this.changed |= this.iconSize != iconSize;
    this.iconSize = iconSize;
  }

  public final void setIcon(String icon) {
    host.getSettings().checkAccess();
    this.changed |= !Equality.areEqual(this.icon, icon);
    this.icon = icon;
  }

  public final String getKey() {
    host.getSettings().checkAccess();
    return this.key;
  }

  public final long getRevision() {
    host.getSettings().checkAccess();
    return this.revision;
  }

  public final void setLastUpdated(long lastUpdated) {
    host.getSettings().checkAccess();
    this.changed |= this.lastUpdated != lastUpdated;
    this.lastUpdated = lastUpdated;
  }
}
