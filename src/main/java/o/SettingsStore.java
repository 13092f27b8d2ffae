/*
 * Holds the settings record for one app id, with each value watched by a change flag. The
 * constructor and every getter and setter first call checkOnThread on the owner's scheduler, so
 * all access is held to whatever thread that check demands. Setters compare the new value with the
 * stored one and set dirty only on a change. Setting a value back to what it was does not clear
 * dirty; only clearDirty resets it. A caller is expected to change fields, read isDirty to decide
 * whether to persist, then call clearDirty.
 */
package o;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

final class SettingsStore {
    /**
     * Supplies the scheduler for the thread checks and the log for the overflow warning.
     */
    private final ServiceHost owner;
    private final String key;
    /**
     * Sticky change marker: each setter ORs in its comparison result, so any change since the last
     * clearDirty keeps it true.
     */
    private boolean dirty;

    /**
     * nextBundleIndex resets this to zero once it would pass 2147483647; setBundleIndex only
     * rejects negatives.
     */
    private long bundleIndex;
    private long index;
    private long duration;
    private String title;
    private String label;
    private long sequence;
    private long timestamp;
    private long limit;
    private long count;
    private long start;
    private long end;
    private long rank;
    private long capacity;
    /**
     * A nullable Boolean, so unset, true and false are three separate states.
     */
    private Boolean enabled;
    private String summary;
    private String root;
    private long size;
    private long offset;
    private boolean pending;
    private String name;
    private String options;
    private String description;
    private boolean flag;
    private List items;
    private String token;
    private String subtitle;
    private long interval;
    private long total;

    /**
     * Rejects a null owner or an empty key before storing them; the key is the app id wrapped into
     * the overflow warning.
     */
    SettingsStore(ServiceHost serviceHost, String str) {
        PreconditionChecker.checkNotNull(serviceHost);
        PreconditionChecker.checkNotEmpty(str);
        this.owner = serviceHost;
        this.key = str;
        // The thread check runs here too, so creating the record is held to the same rule as
        // accessing it.
        this.owner.getScheduler().checkOnThread();
    }

    public String getKey() {
        this.owner.getScheduler().checkOnThread();
        return this.key;
    }

    public long getBundleIndex() {
        this.owner.getScheduler().checkOnThread();
        return this.bundleIndex;
    }

    /**
     * Advances by one, and once the new value exceeds 2147483647 it resets to zero with a warning:
     * at 2147483647 the next value is 0. dirty is set unconditionally rather than by comparison.
     */
    public void nextBundleIndex() {
        this.owner.getScheduler().checkOnThread();
        long j = this.bundleIndex + 1;
        if (j > 2147483647L) {
            this.owner.getLog().warning().log("Bundle index overflow. appId", ConfigOwner.wrap(this.key));
            j = 0;
        }
        this.dirty = true;
        this.bundleIndex = j;
    }

    /**
     * The argument is checked before the thread check, so a negative value fails in the checker
     * first.
     */
    public void setBundleIndex(long j) {
        boolean z = false;
        if (j >= 0) {
            z = true;
        }
        PreconditionChecker.checkArgument(z);
        this.owner.getScheduler().checkOnThread();
        // Example: with 3 stored, setting 3 leaves dirty as it was, while setting 4 makes it true.
        this.dirty |= this.bundleIndex != j;
        this.bundleIndex = j;
    }

    public long getIndex() {
        this.owner.getScheduler().checkOnThread();
        return this.index;
    }

    public void setIndex(long j) {
        this.owner.getScheduler().checkOnThread();
        this.dirty |= this.index != j;
        this.index = j;
    }

    public long getDuration() {
        this.owner.getScheduler().checkOnThread();
        return this.duration;
    }

    public void setDuration(long j) {
        this.owner.getScheduler().checkOnThread();
        this.dirty |= this.duration != j;
        this.duration = j;
    }

    /**
     * Never returns an empty string, because setTitle stores empty as null; it is null before any
     * set.
     */
    public String getTitle() {
        this.owner.getScheduler().checkOnThread();
        return this.title;
    }

    public void setTitle(String str) {
        this.owner.getScheduler().checkOnThread();
        // Empty strings are stored as null, so empty and null end up as the same stored value.
        if (TextUtils.isEmpty(str)) {
            str = null;
        }
        this.dirty |= !EqualityUtil.equal(this.title, str);
        this.title = str;
    }

    public String getLabel() {
        this.owner.getScheduler().checkOnThread();
        return this.label;
    }

    /**
     * Unlike title and root, label keeps an empty string as given, so "" and null are stored as
     * different values here.
     */
    public void setLabel(String str) {
        this.owner.getScheduler().checkOnThread();
        this.dirty |= !EqualityUtil.equal(this.label, str);
        this.label = str;
    }

    public long getSequence() {
        this.owner.getScheduler().checkOnThread();
        return this.sequence;
    }

    public void setSequence(long j) {
        this.owner.getScheduler().checkOnThread();
        this.dirty |= this.sequence != j;
        this.sequence = j;
    }

    public long getTimestamp() {
        this.owner.getScheduler().checkOnThread();
        return this.timestamp;
    }

    public void setTimestamp(long j) {
        this.owner.getScheduler().checkOnThread();
        this.dirty |= this.timestamp != j;
        this.timestamp = j;
    }

    public long getLimit() {
        this.owner.getScheduler().checkOnThread();
        return this.limit;
    }

    public void setLimit(long j) {
        this.owner.getScheduler().checkOnThread();
        this.dirty |= this.limit != j;
        this.limit = j;
    }

    public long getCount() {
        this.owner.getScheduler().checkOnThread();
        return this.count;
    }

    public void setCount(long j) {
        this.owner.getScheduler().checkOnThread();
        this.dirty |= this.count != j;
        this.count = j;
    }

    public long getStart() {
        this.owner.getScheduler().checkOnThread();
        return this.start;
    }

    public void setStart(long j) {
        this.owner.getScheduler().checkOnThread();
        this.dirty |= this.start != j;
        this.start = j;
    }

    public long getEnd() {
        this.owner.getScheduler().checkOnThread();
        return this.end;
    }

    public void setEnd(long j) {
        this.owner.getScheduler().checkOnThread();
        this.dirty |= this.end != j;
        this.end = j;
    }

    public long getRank() {
        this.owner.getScheduler().checkOnThread();
        return this.rank;
    }

    public void setRank(long j) {
        this.owner.getScheduler().checkOnThread();
        this.dirty |= this.rank != j;
        this.rank = j;
    }

    public long getCapacity() {
        this.owner.getScheduler().checkOnThread();
        return this.capacity;
    }

    public void setCapacity(long j) {
        this.owner.getScheduler().checkOnThread();
        this.dirty |= this.capacity != j;
        this.capacity = j;
    }

    /**
     * May return null, because the field starts null until setEnabled is called.
     */
    public Boolean getEnabled() {
        this.owner.getScheduler().checkOnThread();
        return this.enabled;
    }

    public void setEnabled(Boolean bool) {
        this.owner.getScheduler().checkOnThread();
        this.dirty |= !EqualityUtil.equal(this.enabled, bool);
        this.enabled = bool;
    }

    public String getSummary() {
        this.owner.getScheduler().checkOnThread();
        return this.summary;
    }

    public void setSummary(String str) {
        this.owner.getScheduler().checkOnThread();
        this.dirty |= !EqualityUtil.equal(this.summary, str);
        this.summary = str;
    }

    public String getRoot() {
        this.owner.getScheduler().checkOnThread();
        return this.root;
    }

    public void setRoot(String str) {
        this.owner.getScheduler().checkOnThread();
        // Same empty-to-null normalisation as setTitle.
        if (TextUtils.isEmpty(str)) {
            str = null;
        }
        this.dirty |= !EqualityUtil.equal(this.root, str);
        this.root = str;
    }

    public long getSize() {
        this.owner.getScheduler().checkOnThread();
        return this.size;
    }

    public void setSize(long j) {
        this.owner.getScheduler().checkOnThread();
        this.dirty |= this.size != j;
        this.size = j;
    }

    public long getOffset() {
        this.owner.getScheduler().checkOnThread();
        return this.offset;
    }

    public void setOffset(long j) {
        this.owner.getScheduler().checkOnThread();
        this.dirty |= this.offset != j;
        this.offset = j;
    }

    public boolean isPending() {
        this.owner.getScheduler().checkOnThread();
        return this.pending;
    }

    /**
     * Toggling true and then back to false leaves dirty set until clearDirty.
     */
    public void setPending(boolean z) {
        this.owner.getScheduler().checkOnThread();
        this.dirty |= this.pending != z;
        this.pending = z;
    }

    /**
     * Null after consumeName until it is set again.
     */
    public String getName() {
        this.owner.getScheduler().checkOnThread();
        return this.name;
    }

    public void setName(String str) {
        this.owner.getScheduler().checkOnThread();
        this.dirty |= !EqualityUtil.equal(this.name, str);
        this.name = str;
    }

    public long getTotal() {
        this.owner.getScheduler().checkOnThread();
        return this.total;
    }

    public void setTotal(long j) {
        this.owner.getScheduler().checkOnThread();
        this.dirty |= this.total != j;
        this.total = j;
    }

    public String getOptions() {
        this.owner.getScheduler().checkOnThread();
        return this.options;
    }

    public void setOptions(String str) {
        this.owner.getScheduler().checkOnThread();
        this.dirty |= !EqualityUtil.equal(this.options, str);
        this.options = str;
    }

    public boolean isFlag() {
        this.owner.getScheduler().checkOnThread();
        return this.flag;
    }

    public void setFlag(boolean z) {
        this.owner.getScheduler().checkOnThread();
        this.dirty |= this.flag != z;
        this.flag = z;
    }

    /**
     * Returns the stored list itself, so edits made through it bypass the dirty flag.
     */
    public List getItems() {
        this.owner.getScheduler().checkOnThread();
        return this.items;
    }

    /**
     * Copies the list only when it differs by EqualityUtil.equal, so later edits the caller makes
     * to its own list do not reach this record. An equal list leaves the old copy in place.
     */
    public void setItems(List list) {
        this.owner.getScheduler().checkOnThread();
        if (!EqualityUtil.equal(this.items, list)) {
            this.dirty = true;
            this.items = list != null ? new ArrayList(list) : null;
        }
    }

    public String getToken() {
        this.owner.getScheduler().checkOnThread();
        return this.token;
    }

    public void setToken(String str) {
        this.owner.getScheduler().checkOnThread();
        this.dirty |= !EqualityUtil.equal(this.token, str);
        this.token = str;
    }

    public String getDescription() {
        this.owner.getScheduler().checkOnThread();
        return this.description;
    }

    public void setDescription(String str) {
        this.owner.getScheduler().checkOnThread();
        this.dirty |= !EqualityUtil.equal(this.description, str);
        this.description = str;
    }

    public String getSubtitle() {
        this.owner.getScheduler().checkOnThread();
        return this.subtitle;
    }

    public void setSubtitle(String str) {
        this.owner.getScheduler().checkOnThread();
        this.dirty |= !EqualityUtil.equal(this.subtitle, str);
        this.subtitle = str;
    }

    public long getInterval() {
        this.owner.getScheduler().checkOnThread();
        return this.interval;
    }

    public void setInterval(long j) {
        this.owner.getScheduler().checkOnThread();
        this.dirty |= this.interval != j;
        this.interval = j;
    }

    /**
     * Returns 0 whatever interval holds, and does not read that field.
     */
    public long getDefaultInterval() {
        this.owner.getScheduler().checkOnThread();
        return 0;
    }

    public boolean isDirty() {
        this.owner.getScheduler().checkOnThread();
        return this.dirty;
    }

    /**
     * Call this after persisting; it resets only the flag, not any value.
     */
    public void clearDirty() {
        this.owner.getScheduler().checkOnThread();
        this.dirty = false;
    }

    /**
     * Reads and clears name in one step. The clear goes through setName, so that setter's dirty
     * rule applies.
     */
    public String consumeName() {
        this.owner.getScheduler().checkOnThread();
        String str = this.name;
        setName(null);
        return str;
    }
}
