/*
 * Serves one MediaEntry as a playable source built by the nested Builder, which supplies the
 * factories, a session manager for the entry, a ContinuationKt and a byte limit. prepareSource
 * stores the transfer observer, prepares the SessionManager on the calling thread's Looper and
 * publishes a first timeline. createPeriod makes a new PartiallyGwtIncompatible per request from
 * the current source info, passing this source as its PartiallyGwtIncompatible.Listener;
 * onSourceInfoChanged, the listener callback, republishes the timeline only when position or flags
 * change. Until the first such callback clears dirty, every published window and period is marked
 * placeholder.
 */
package app;

import android.net.Uri;
import android.os.Looper;

public final class SmartDataSource extends MediaSourceBase implements PartiallyGwtIncompatible.Listener {
    private boolean repeat;
    private final ContinuationKt allocator;
    /**
     * True from construction until the first onSourceInfoChanged; while true, refresh wraps the
     * timeline so its windows and periods are flagged placeholder.
     */
    private boolean dirty;
    /**
     * Null until prepareSource runs; createPeriod adds no observer while it is null.
     */
    private DataTransferObserver source;
    private final SessionManager eventHandler;
    private boolean shuffle;
    /**
     * After construction it is read and written only inside synchronized (this), so getMediaEntry
     * sees the latest updateMediaEntry from any thread.
     */
    private MediaEntry currentMedia;
    private long positionUs;
    private final LegacyButtonsetShouldAllowAutoFocusPredicate1.Factory predicateFactory;
    private final int maxBytes;
    private final RuntimeExecutionException.Factory loaderFactory;

    /**
     * Private, so Builder.build is the only way to create an instance.
     */
    private SmartDataSource(MediaEntry mediaEntry, LegacyButtonsetShouldAllowAutoFocusPredicate1.Factory predicateFactory, RuntimeExecutionException.Factory loaderFactory, SessionManager sessionManager, ContinuationKt continuationKt, int i) {
        this.currentMedia = mediaEntry;
        this.predicateFactory = predicateFactory;
        this.loaderFactory = loaderFactory;
        this.eventHandler = sessionManager;
        this.allocator = continuationKt;
        this.maxBytes = i;
        this.dirty = true;
        // -9223372036854775807L marks an unset position
        this.positionUs = -9223372036854775807L;
    }

    @Override
    public MediaEntry getMediaEntry() {
        MediaEntry currentMedia;
        synchronized (this) {
            currentMedia = this.currentMedia;
        }
        return currentMedia;
    }

    @Override
    public boolean canUpdateMediaEntry(MediaEntry mediaEntry) {
        // True only if the new entry has a sourceInfo whose uri, duration and key all match the
        // current one; e.g. same uri and key but a different duration gives false, and a null
        // sourceInfo on the new entry gives false.
        MediaEntry.SourceInfo currentSourceInfo = currentSourceInfo();
        MediaEntry.SourceInfo sourceInfo = mediaEntry.sourceInfo;
        return (sourceInfo == null || !sourceInfo.uri.equals(currentSourceInfo.uri) || sourceInfo.duration != currentSourceInfo.duration || !MediaBrowserCompatMediaBrowserImplBase3.areEqual(sourceInfo.key, currentSourceInfo.key)) ? false : true;
    }

    @Override
    public void updateMediaEntry(MediaEntry mediaEntry) {
        synchronized (this) {
            this.currentMedia = mediaEntry;
        }
    }

    @Override
    protected void prepareSource(DataTransferObserver transferObserver) {
        this.source = transferObserver;
        // Looper.myLooper() returns the calling thread's looper, or null on a thread without one,
        // so prepareSource is meant to run on a looper thread; setPlayer is called before prepare.
        this.eventHandler.setPlayer(CountingMemoryCacheEntry.checkNotNull(Looper.myLooper()), getPlayerInfo());
        this.eventHandler.prepare();
        // If no onSourceInfoChanged has arrived yet, dirty is still true, so this first timeline
        // is published as a placeholder.
        refresh();
    }

    @Override
    public CircleAnnotationManager createPeriod(PlayableSource.PeriodKey periodKey, MemoryAllocator memoryAllocator, long j) {
        // A fresh predicate per period; the stored observer is attached only once prepareSource
        // has run.
        LegacyButtonsetShouldAllowAutoFocusPredicate1 predicate = this.predicateFactory.create();
        DataTransferObserver transferObserver = this.source;
        if (transferObserver != null) {
            predicate.addTransferObserver(transferObserver);
        }
        MediaEntry.SourceInfo currentSourceInfo = currentSourceInfo();
        Uri uri = currentSourceInfo.uri;
        RuntimeExecutionException loader = this.loaderFactory.create(getPlayerInfo());
        SessionManager sessionManager = this.eventHandler;
        BottomNavigationMenuView.EventDispatcher sessionEventDispatcher = createSessionEventDispatcher(periodKey);
        ContinuationKt continuationKt = this.allocator;
        SourceEventListener.EventDispatcher sourceEventDispatcher = createSourceEventDispatcher(periodKey);
        String str = currentSourceInfo.key;
        int i = this.maxBytes;
        long j2 = currentSourceInfo.duration;
        // Source info is read once per call, so a later updateMediaEntry does not change periods
        // already created; the loader and both dispatchers are also new for each period.
        return new PartiallyGwtIncompatible(uri, predicate, loader, sessionManager, sessionEventDispatcher, continuationKt, sourceEventDispatcher, this, memoryAllocator, str, i, MediaBrowserCompatMediaBrowserImplBase3.convertTime(j2));
    }

    /**
     * The cast accepts only periods made by createPeriod; any other CircleAnnotationManager throws
     * ClassCastException.
     */
    @Override
    public void releasePeriod(CircleAnnotationManager circleAnnotationManager) {
        ((PartiallyGwtIncompatible) circleAnnotationManager).release();
    }

    @Override
    protected void releaseSource() {
        this.eventHandler.release();
    }

    @Override
    public void onSourceInfoChanged(long j, boolean z, boolean z2) {
        // The unset marker keeps the stored positionUs: with 5000000 stored and unchanged flags, a
        // call passing -9223372036854775807L changes nothing and, once dirty is false, triggers no
        // refresh.
        if (j == -9223372036854775807L) {
            j = this.positionUs;
        }
        // dirty forces the first callback to refresh even when all values already match.
        if (this.dirty || this.positionUs != j || this.shuffle != z || this.repeat != z2) {
            this.positionUs = j;
            this.shuffle = z;
            this.repeat = z2;
            // Cleared before refresh, so the timeline published from here is not a placeholder.
            this.dirty = false;
            refresh();
        }
    }

    @Override
    public void checkForError() {
    }

    private MediaEntry.SourceInfo currentSourceInfo() {
        return CountingMemoryCacheEntry.checkNotNull(getMediaEntry().sourceInfo);
    }

    private void refresh() {
        // Built with positionUs, shuffle, a fixed false, repeat, null and the entry re-read
        // through getMediaEntry, so an updateMediaEntry shows up at the next refresh.
        TimeSignalCommand1 command = new FixedTimeline(this.positionUs, this.shuffle, false, this.repeat, null, getMediaEntry());
        // While still dirty, windows and periods are reported as placeholders.
        refreshSourceInfo(this.dirty ? new NoOpCloseableReferenceLeakTracker(command) {
            @Override
            public TimeSignalCommand1.WindowInfo getWindowInfo(int i, TimeSignalCommand1.WindowInfo windowInfo, long j) {
                // The superclass fills windowInfo first, then the placeholder flag overrides what
                // it set; getPeriodInfo below does the same.
                super.getWindowInfo(i, windowInfo, j);
                windowInfo.placeholder = true;
                return windowInfo;
            }

            @Override
            public TimeSignalCommand1.PeriodInfo getPeriodInfo(int i, TimeSignalCommand1.PeriodInfo periodInfo, boolean z) {
                super.getPeriodInfo(i, periodInfo, z);
                periodInfo.placeholder = true;
                return periodInfo;
            }
        } : command);
    }

    /**
     * Settings are read when build runs, so setter calls affect only sources built afterwards;
     * predicateFactory is fixed at construction.
     */
    public static final class Builder implements ExtendedSourceFactory {
        private final LegacyButtonsetShouldAllowAutoFocusPredicate1.Factory predicateFactory;
        private RuntimeExecutionException.Factory loaderFactory;
        private SessionManagerProvider extractorProvider;
        private ContinuationKt allocator;
        private int maxBytes;

        @Override
        public PlayableSource createSource(MediaEntry mediaEntry) {
            return build(mediaEntry);
        }

        @Override
        public PlayableSource.Factory setErrorPolicy(ContinuationKt continuationKt) {
            return applyErrorPolicy(continuationKt);
        }

        @Override
        public PlayableSource.Factory setSessionManagerProvider(SessionManagerProvider sessionManagerProvider) {
            return applySessionManagerProvider(sessionManagerProvider);
        }

        /**
         * The lambda ignores its argument and returns a new ParserBundle on each call, all of them
         * sharing the same parserSupplier.
         */
        public Builder(LegacyButtonsetShouldAllowAutoFocusPredicate1.Factory predicateFactory, ParserSupplier parserSupplier) {
            this(predicateFactory, impl -> new ParserBundle(parserSupplier));
        }

        public Builder(LegacyButtonsetShouldAllowAutoFocusPredicate1.Factory predicateFactory, RuntimeExecutionException.Factory loaderFactory) {
            // 1048576 bytes = 1 MiB
            this(predicateFactory, loaderFactory, new StandardSessionManagerProvider(), new StandardRetryPolicy(), 1048576);
        }

        /**
         * Stores the arguments as given; only the two apply methods check for null.
         */
        public Builder(LegacyButtonsetShouldAllowAutoFocusPredicate1.Factory predicateFactory, RuntimeExecutionException.Factory loaderFactory, SessionManagerProvider sessionManagerProvider, ContinuationKt continuationKt, int i) {
            this.predicateFactory = predicateFactory;
            this.loaderFactory = loaderFactory;
            this.extractorProvider = sessionManagerProvider;
            this.allocator = continuationKt;
            this.maxBytes = i;
        }

        public Builder applyErrorPolicy(ContinuationKt continuationKt) {
            // Rejects null through checkArgumentNotNull and returns this so calls can be chained;
            // applySessionManagerProvider below works the same way.
            this.allocator = CountingMemoryCacheEntry.checkArgumentNotNull(continuationKt, "MediaSource.Factory#setLoadErrorHandlingPolicy no longer handles null by instantiating a new DefaultLoadErrorHandlingPolicy. Explicitly construct and pass an instance in order to retain the old behavior.");
            return this;
        }

        public Builder applySessionManagerProvider(SessionManagerProvider sessionManagerProvider) {
            this.extractorProvider = CountingMemoryCacheEntry.checkArgumentNotNull(sessionManagerProvider, "MediaSource.Factory#setDrmSessionManagerProvider no longer handles null by instantiating a new DefaultDrmSessionManagerProvider. Explicitly construct and pass an instance in order to retain the old behavior.");
            return this;
        }

        public SmartDataSource build(MediaEntry mediaEntry) {
            CountingMemoryCacheEntry.checkNotNull(mediaEntry.sourceInfo);
            // The session manager is requested per build for that entry, while the factories,
            // allocator and maxBytes are shared by every source this builder makes.
            return new SmartDataSource(mediaEntry, this.predicateFactory, this.loaderFactory, this.extractorProvider.getSessionManager(mediaEntry), this.allocator, this.maxBytes);
        }

        @Override
        public PlayableSource.Factory setFormatOptionsFactory(FormatOptions.Factory factory) {
            return SourceFactoryDefaults.withFormatOptions(this, factory);
        }

        @Override
        public int[] getSupportedTypes() {
            return new int[]{4};
        }
    }
}
