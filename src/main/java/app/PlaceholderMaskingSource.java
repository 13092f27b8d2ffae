/*
 * Wraps a child PlaybackSource and publishes a MaskedTimeline in its place, so periods can be
 * created before the child has reported any timeline. Until the first child timeline arrives, a
 * one-window placeholder is held, and createPeriod returns a DeferredPeriod whose child period is
 * created only after onChildTimelineChanged has resolved a real period uid and start position.
 * MaskedTimeline then shows the recorded child window and period uids outward as the default
 * window uid and PLACEHOLDER, while toChildPeriodUid and toOuterPeriodUid translate period uids
 * across that boundary.
 */
package app;

import android.util.Pair;

public final class PlaceholderMaskingSource extends WrappingSource {
    /**
     * Most recent DeferredPeriod created before a child timeline was known. It is kept afterwards
     * so that later timeline changes can still clamp its prepare position, and it is cleared when
     * that period is released.
     */
    private DeferredPeriod activeCount;
    /**
     * True only when lazy preparation was requested and the child supports it. In that case
     * prepareSource does nothing and the child is prepared by the first createDeferredPeriod.
     */
    private final boolean enabled;
    /**
     * Set once currentBuilder wraps a real timeline, either the child's initial one or any
     * reported one. From then on, the recorded key and replacement uids are kept.
     */
    private boolean hasCommand;
    /**
     * Set by the first child timeline and reset by releaseSource.
     */
    private boolean initialized;
    /**
     * Records that prepareChild has been started, so that it is called only once per preparation.
     */
    private boolean scheduled;
    /**
     * Scratch objects reused for window and period lookups. Each fill call overwrites them, so
     * their contents are valid only right after the call that filled them.
     */
    private final ContentTimeline.WindowInfo scratchState;
    private final ContentTimeline.PeriodInfo scratchBuilder;
    /**
     * Timeline currently held. Every change builds a new MaskedTimeline instead of mutating this
     * one.
     */
    private MaskedTimeline currentBuilder;

    // Single-window, single-period timeline that stands in until the child source reports its own.
    public static final class PlaceholderTimeline extends ContentTimeline {
        private final MediaEntry modified;

        @Override
        public int getWindowCount() {
            return 1;
        }

        @Override
        public int getPeriodCount() {
            return 1;
        }

        @Override
        public Object getPeriodUid(int index) {
            return MaskedTimeline.PLACEHOLDER;
        }

        public PlaceholderTimeline(MediaEntry entry) {
            this.modified = entry;
        }

        @Override
        public ContentTimeline.WindowInfo fillWindow(int index, ContentTimeline.WindowInfo window, long positionOffset) {
            window.populate(ContentTimeline.WindowInfo.DEFAULT_UID, this.modified, null, -9223372036854775807L, -9223372036854775807L, -9223372036854775807L, false, true, null, 0L, -9223372036854775807L, 0, 0, 0L);
            window.isPlaceholder = true;
            return window;
        }

        @Override
        public ContentTimeline.PeriodInfo fillPeriod(int index, ContentTimeline.PeriodInfo period, boolean withIds) {
            // Ids are filled only when withIds is set: 0 as the id and PLACEHOLDER as the uid,
            // matching getPeriodUid and indexOfPeriod.
            period.assign(withIds ? 0 : null, withIds ? MaskedTimeline.PLACEHOLDER : null, 0, -9223372036854775807L, 0L, AdState.NONE, true);
            return period;
        }

        /**
         * Compares by identity, so only the PLACEHOLDER instance maps to period 0. Any other
         * object, including null, gives -1.
         */
        @Override
        public int indexOfPeriod(Object obj) {
            return obj == MaskedTimeline.PLACEHOLDER ? 0 : -1;
        }
    }

    /**
     * If the child supplies an initial timeline, it is held unmasked (null key and replacement)
     * and hasCommand is set. Otherwise a placeholder built from the child's media entry is held.
     */
    public PlaceholderMaskingSource(PlaybackSource source, boolean lazyPreparation) {
        super(source);
        this.enabled = lazyPreparation && source.supportsLazyPreparation();
        this.scratchState = new ContentTimeline.WindowInfo();
        this.scratchBuilder = new ContentTimeline.PeriodInfo();
        ContentTimeline initialTimeline = source.getInitialTimeline();
        if (initialTimeline != null) {
            this.currentBuilder = MaskedTimeline.create(initialTimeline, null, null);
            this.hasCommand = true;
            return;
        }
        this.currentBuilder = MaskedTimeline.createPlaceholder(source.getMediaEntry());
    }

    @Override
    public boolean canReplaceMediaEntry(MediaEntry entry) {
        return childSource.canUpdateMediaEntry(entry);
    }

    /**
     * Before a real timeline is held, the placeholder is rebuilt around the new entry. Afterwards,
     * the held delegate is wrapped in EntryUpdatedTimeline while keeping the same key and
     * replacement. In both cases the child is updated too.
     */
    @Override
    public void replaceMediaEntry(MediaEntry entry) {
        if (this.hasCommand) {
            this.currentBuilder = this.currentBuilder.withTimeline(new EntryUpdatedTimeline(this.currentBuilder.delegate, entry));
        } else {
            this.currentBuilder = MaskedTimeline.createPlaceholder(entry);
        }
        childSource.updateMediaEntry(entry);
    }

    @Override
    public void prepareSource() {
        if (!this.enabled) {
            this.scheduled = true;
            prepareChild();
        }
    }

    @Override
    public PlaybackPeriod createPeriod(PlaybackSource.PeriodId id, BufferAllocator allocator, long startPosition) {
        return createDeferredPeriod(id, allocator, startPosition);
    }

    /**
     * Once a child timeline is known, the child period is created at once, with PLACEHOLDER mapped
     * back to the child's uid. Before that, the period is stored as activeCount and the child is
     * prepared if needed, and onChildTimelineChanged creates the child period later.
     */
    public DeferredPeriod createDeferredPeriod(PlaybackSource.PeriodId id, BufferAllocator allocator, long startPosition) {
        DeferredPeriod period = new DeferredPeriod(id, allocator, startPosition);
        period.setSource(this.childSource);
        if (this.initialized) {
            period.createChildPeriod(id.withPeriodUid(toChildPeriodUid(id.periodUid)));
        } else {
            this.activeCount = period;
            if (!this.scheduled) {
                this.scheduled = true;
                prepareChild();
            }
        }
        return period;
    }

    /**
     * The cast means only periods returned by createPeriod may be passed here.
     */
    @Override
    public void releasePeriod(PlaybackPeriod period) {
        ((DeferredPeriod) period).release();
        if (period == this.activeCount) {
            this.activeCount = null;
        }
    }

    /**
     * Clearing both flags makes the next child timeline take the first-timeline path again, while
     * currentBuilder and hasCommand are kept.
     */
    @Override
    public void releaseSource() {
        this.initialized = false;
        this.scheduled = false;
        super.releaseSource();
    }

    /**
     * The first non-empty timeline resolves a start position in window 0, which is the pending
     * period's position if there is one and the window default otherwise. That position becomes a
     * period uid and an offset, and the window and period uids are recorded as key and replacement
     * unless a real timeline was already held. The new timeline is then published and the pending
     * child period created. Later timelines only replace the delegate and re-clamp the pending
     * period's position.
     */
    @Override
    protected void onChildTimelineChanged(ContentTimeline timeline) {
        PlaybackSource.PeriodId idToCreate;
        if (this.initialized) {
            this.currentBuilder = this.currentBuilder.withTimeline(timeline);
            if (this.activeCount != null) {
                applyPreparePosition(this.activeCount.getPositionOverride());
            }
            idToCreate = null;
        } else if (timeline.isEmpty()) {
            this.currentBuilder = this.hasCommand ? this.currentBuilder.withTimeline(timeline) : MaskedTimeline.create(timeline, ContentTimeline.WindowInfo.DEFAULT_UID, MaskedTimeline.PLACEHOLDER);
            idToCreate = null;
        } else {
            timeline.getWindow(0, this.scratchState);
            long defaultPosition = this.scratchState.getDefaultPosition();
            Object windowUid = this.scratchState.windowUid;
            long windowPosition;
            if (this.activeCount != null) {
                long preparePosition = this.activeCount.getPreparePosition();
                this.currentBuilder.getPeriodByUid(this.activeCount.id.periodUid, this.scratchBuilder);
                // For example, a period starting 0 into its window with a prepare position of 5000
                // gives a window position of 5000.
                windowPosition = this.scratchBuilder.getPositionInWindow() + preparePosition;
                // A pending period still at the old default position follows the new default position.
                if (windowPosition == this.currentBuilder.getWindow(0, this.scratchState).getDefaultPosition()) {
                    windowPosition = defaultPosition;
                }
            } else {
                windowPosition = defaultPosition;
            }
            // Converts the window-relative position into the uid of the period that contains it
            // and the offset inside that period.
            Pair<Object, Long> position = timeline.resolvePeriodPosition(this.scratchState, this.scratchBuilder, 0, windowPosition);
            Object periodUid = position.first;
            long positionInPeriod = position.second.longValue();
            this.currentBuilder = this.hasCommand ? this.currentBuilder.withTimeline(timeline) : MaskedTimeline.create(timeline, windowUid, periodUid);
            if (this.activeCount != null) {
                applyPreparePosition(positionInPeriod);
                // The id is built after currentBuilder is replaced, so toChildPeriodUid maps
                // PLACEHOLDER to the period just resolved.
                idToCreate = this.activeCount.id.withPeriodUid(toChildPeriodUid(this.activeCount.id.periodUid));
            } else {
                idToCreate = null;
            }
        }
        // Set before publishing and before creating the child period, so any createDeferredPeriod
        // call from here on creates its child period directly.
        this.hasCommand = true;
        this.initialized = true;
        publishTimeline(this.currentBuilder);
        if (idToCreate != null) {
            Checks.checkNotNull(this.activeCount).createChildPeriod(idToCreate);
        }
    }

    @Override
    protected PlaybackSource.PeriodId mapChildPeriodId(PlaybackSource.PeriodId id) {
        return id.withPeriodUid(toOuterPeriodUid(id.periodUid));
    }

    /**
     * PLACEHOLDER maps to the recorded child uid only when one exists. obj must not be null,
     * because equals is called on it.
     */
    private Object toChildPeriodUid(Object obj) {
        return (this.currentBuilder.replacement == null || !obj.equals(MaskedTimeline.PLACEHOLDER)) ? obj : this.currentBuilder.replacement;
    }

    /**
     * Reverse of toChildPeriodUid: the recorded child uid goes out as PLACEHOLDER, and any other
     * uid passes through unchanged.
     */
    private Object toOuterPeriodUid(Object obj) {
        return (this.currentBuilder.replacement == null || !this.currentBuilder.replacement.equals(obj)) ? obj : MaskedTimeline.PLACEHOLDER;
    }

    // Keeps the prepare position of the pending period inside that period's duration.
    private void applyPreparePosition(long position) {
        DeferredPeriod period = this.activeCount;
        int periodIndex = this.currentBuilder.indexOfPeriod(period.id.periodUid);
        // If the pending period's uid is not in the current timeline, its prepare position is left
        // unchanged.
        if (periodIndex == -1) {
            return;
        }
        long duration = this.currentBuilder.getPeriod(periodIndex, this.scratchBuilder).duration;
        // Example: a duration of 10000 with a position of 12000 gives 9999, a position of 3000
        // passes through, and a duration of 0 gives max(0, -1) = 0. A duration equal to
        // -9223372036854775807L leaves the position as it is.
        period.overridePreparePosition((duration == -9223372036854775807L || position < duration) ? position : Math.max(0L, duration - 1));
    }

    public ContentTimeline getTimeline() {
        return this.currentBuilder;
    }

    @Override
    public void checkForErrors() {
    }

    // Passes the child's timeline through, swapping the recorded window and period uids for fixed ones.
    static final class MaskedTimeline extends DelegatingTimeline {
        /**
         * Plain Object, so equals matches only this exact instance.
         */
        public static final Object PLACEHOLDER = new Object();
        /**
         * Child window uid that is reported as the default window uid. It is null when the
         * timeline came from the child's initial timeline.
         */
        private final Object key;
        /**
         * Child period uid that is shown outward as PLACEHOLDER. When it is null, indexOfPeriod
         * does no translation and the source's uid mapping passes uids through unchanged.
         */
        private final Object replacement;

        public static MaskedTimeline createPlaceholder(MediaEntry entry) {
            return new MaskedTimeline(new PlaceholderTimeline(entry), ContentTimeline.WindowInfo.DEFAULT_UID, PLACEHOLDER);
        }

        public static MaskedTimeline create(ContentTimeline timeline, Object key, Object replacement) {
            return new MaskedTimeline(timeline, key, replacement);
        }

        private MaskedTimeline(ContentTimeline timeline, Object key, Object replacement) {
            super(timeline);
            this.key = key;
            this.replacement = replacement;
        }

        public MaskedTimeline withTimeline(ContentTimeline timeline) {
            return new MaskedTimeline(timeline, this.key, this.replacement);
        }

        @Override
        public ContentTimeline.WindowInfo fillWindow(int index, ContentTimeline.WindowInfo window, long positionOffset) {
            delegate.fillWindow(index, window, positionOffset);
            if (Equality.areEqual(window.windowUid, this.key)) {
                window.windowUid = ContentTimeline.WindowInfo.DEFAULT_UID;
            }
            return window;
        }

        @Override
        public ContentTimeline.PeriodInfo fillPeriod(int index, ContentTimeline.PeriodInfo period, boolean withIds) {
            delegate.fillPeriod(index, period, withIds);
            if (Equality.areEqual(period.uid, this.replacement) && withIds) {
                period.uid = PLACEHOLDER;
            }
            return period;
        }

        @Override
        public int indexOfPeriod(Object obj) {
            // PLACEHOLDER is translated back to the recorded child uid before the delegate lookup,
            // the inverse of getPeriodUid.
            Object uid = PLACEHOLDER.equals(obj) && this.replacement != null ? this.replacement : obj;
            return this.delegate.indexOfPeriod(uid);
        }

        @Override
        public Object getPeriodUid(int index) {
            Object uid = this.delegate.getPeriodUid(index);
            return Equality.areEqual(uid, this.replacement) ? PLACEHOLDER : uid;
        }
    }
}
