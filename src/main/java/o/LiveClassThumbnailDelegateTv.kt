/*
 * A TV thumbnail for a scheduled live class. It binds the class model, loads its image into a
 * background view, sends root clicks to a reservation callback and reports focus changes to a
 * focus tracker. The background view is looked up through a delegated view finder keyed by a
 * resource id. The image loader is built lazily from that view by ImageLoaderInitializer. A click
 * goes from the root listener to onRootClick and then to dispatchReservationClick, which unpacks
 * an argument array and calls the callback. observeFocus wires FocusListenerInstaller, which
 * registers a ThumbnailSelectionListener that reports focused view ids to focusTracker.
 */
package o

import android.view.View

import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.schedule.core.common.ReservationStatus
import com.calmevan.schedule.core.common.dto.ScheduledClassDomainModel

import kotlin.reflect.KProperty

class LiveClassThumbnailDelegateTv @InjectConstructor constructor(
    p0: ThumbnailLayout,
    p1: ThumbnailConfig,
    p2: ThumbnailTextProvider,
    private val focusTracker: FocusedViewTracker,
) : LiveClassThumbnailDelegate(p0, p1, p2) {

    companion object {
        // Rolling counters that decide which guarded branches are taken.
        private var onBindViewHolder: Int = 1
        /**
         * The single KProperty here is passed to the view delegate's getValue when background is
         * read.
         */
        internal val properties = arrayOf<KProperty<*>>(LiveClassThumbnailDelegateTv::background)
        private var notifyClick: Int = 0

        init {
            val step = onBindViewHolder + 113
            notifyClick = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * args must be laid out as callback, status, view. Other types at those positions fail the
         * casts with ClassCastException. The callback receives the status stored in the array, not
         * one read at click time.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun dispatchReservationClick(args: Array<Any?>, p1: Int, p2: Int, p3: Int): Any? {
            val function = args[0] as (ReservationStatus) -> Unit
            val status = args[1] as ReservationStatus
            val view = args[2] as View
            val first = notifyClick + 31
            onBindViewHolder = first % 128
            function.invoke(status)
            val second = onBindViewHolder + 7
            notifyClick = second % 128
            return null
        }

        /**
         * Lets ThumbnailSelectionListener reach the private focusTracker of a given delegate
         * instance.
         */
        @JvmStatic
        fun focusTrackerOf(index: LiveClassThumbnailDelegateTv): FocusedViewTracker {
            var start = onBindViewHolder
            val first = start + 9
            notifyClick = first % 128
            val tracker = index.focusTracker
            if (first % 2 != 0) {
                throw NullPointerException()
            }
            start += 11
            notifyClick = start % 128
            if (start % 2 != 0) {
                throw NullPointerException()
            }
            return tracker
        }

        /**
         * Lets ImageLoaderInitializer reach the private background view, which is the target the
         * image loader is created for.
         */
        @JvmStatic
        fun backgroundOf(index: LiveClassThumbnailDelegateTv): SimpleDraweeView {
            val first = onBindViewHolder + 59
            notifyClick = first % 128
            val background = index.background
            val second = notifyClick + 29
            onBindViewHolder = second % 128
            return background
        }

        /**
         * Packs the same three values as onRootClick, in the same order, with the same trailing
         * integers.
         */
        @JvmStatic
        private fun handleRootClick(function: (ReservationStatus) -> Unit, status: ReservationStatus, view: View) {
            dispatchReservationClick(
                arrayOf<Any?>(function, status, view),
                842753453,
                -842753453,
                System.currentTimeMillis().toInt()
            )
        }

        /**
         * Called from the root view's click listener. The status passed in is the one captured
         * when setOnReservationClick ran.
         */
        @JvmStatic
        fun onRootClick(function: (ReservationStatus) -> Unit, status: ReservationStatus, view: View) {
            val first = notifyClick + 63
            onBindViewHolder = first % 128
            if (first % 2 == 0) {
                dispatchReservationClick(
                    arrayOf<Any?>(function, status, view),
                    842753453,
                    -842753453,
                    System.currentTimeMillis().toInt()
                )
                throw NullPointerException()
            }
            dispatchReservationClick(
                arrayOf<Any?>(function, status, view),
                842753453,
                -842753453,
                System.currentTimeMillis().toInt()
            )
            val second = onBindViewHolder + 35
            notifyClick = second % 128
            if (second % 2 != 0) {
                val unused = 70 / 0
            }
        }
    }

    /**
     * Resolves live_class_thumbnail_background as a SimpleDraweeView through the delegated view
     * finder. It is read only through the background getter.
     */
    private val backgroundDelegate = getDelegatedViewFinder().bindView(
        ThumbnailResources.id.live_class_thumbnail_background,
        SimpleDraweeView::class
    )
    /**
     * colorA and colorB both hold gray_2, so the primary and secondary colors are always the same.
     */
    private val colorA: Int = ColorResources.color.gray_2
    private val colorB: Int = ColorResources.color.gray_2
    /**
     * lazy defers creating the loader until imageLoader is first read, which happens in bind. The
     * default Kotlin lazy also runs the initializer at most once, with synchronized access.
     */
    private val resolverLazy: Lazy<DraweeImageLoader> = lazy(ImageLoaderInitializer(this))

    private val background: SimpleDraweeView
        get() {
            val first = onBindViewHolder + 73
            notifyClick = first % 128
            val value = backgroundDelegate.getValue(this, properties[0]) as SimpleDraweeView
            val second = notifyClick + 27
            onBindViewHolder = second % 128
            return value
        }

    private val imageLoader: DraweeImageLoader
        get() {
            val first = onBindViewHolder + 33
            notifyClick = first % 128
            val value = resolverLazy.value
            val second = notifyClick + 69
            onBindViewHolder = second % 128
            if (second % 2 == 0) {
                val unused = 79 / 0
            }
            return value
        }

    /**
     * super.bind runs before the image load, so base binding is done first. Every bind reuses the
     * one loader and loads the new p0.imageUrl into the same background view.
     */
    override fun bind(p0: ScheduledClassDomainModel) {
        val first = notifyClick + 71
        onBindViewHolder = first % 128
        super.bind(p0)
        imageLoader.load(p0.imageUrl)
        val second = notifyClick + 71
        onBindViewHolder = second % 128
    }

    /**
     * Replaces any earlier root click listener. p0 is captured now, so a changed reservation
     * status needs another call to reach the callback.
     */
    override fun setOnReservationClick(p0: ReservationStatus, p1: (ReservationStatus) -> Unit) {
        getRoot().setOnClickListener { view -> onRootClick(p1, p0, view) }
        val step = notifyClick + 75
        onBindViewHolder = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Passes the root view, the observer and an installer bound to this delegate to
     * RootViewBinder.bind as one array. The trailing integers follow the same pattern as click
     * dispatch.
     */
    fun observeFocus(p0: FocusObserver) {
        RootViewBinder.bind(
            arrayOf<Any?>(getRoot(), p0, FocusListenerInstaller(this)),
            1835931859,
            -1835931859,
            System.currentTimeMillis().toInt()
        )
        val step = notifyClick + 99
        onBindViewHolder = step % 128
    }

    /**
     * Returns colorB, which holds gray_2.
     */
    override fun getSecondaryColor(): Int {
        var start = notifyClick
        val first = start + 7
        onBindViewHolder = first % 128
        if (first % 2 == 0) {
            throw NullPointerException()
        }
        val value = colorB
        start += 57
        onBindViewHolder = start % 128
        if (start % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Returns colorA, which also holds gray_2.
     */
    override fun getPrimaryColor(): Int {
        var start = notifyClick
        val first = start + 43
        onBindViewHolder = first % 128
        if (first % 2 == 0) {
            throw NullPointerException()
        }
        val value = colorA
        start += 111
        onBindViewHolder = start % 128
        if (start % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Initializer for resolverLazy. invoke calls create, which builds the loader around the
     * delegate's background view, so that view must be resolvable when imageLoader is first read.
     */
    private class ImageLoaderInitializer(
        private val delegate: LiveClassThumbnailDelegateTv
    ) : () -> DraweeImageLoader {

        /**
         * Reads background through backgroundOf because the field is private to the delegate.
         */
        fun create(): DraweeImageLoader {
            val first = high + 93
            low = first % 128
            val resolver = DraweeImageLoaders.create(LiveClassThumbnailDelegateTv.backgroundOf(delegate))
            val second = low + 121
            high = second % 128
            return resolver
        }

        override fun invoke(): DraweeImageLoader {
            val first = low + 77
            high = first % 128
            val resolver = create()
            val second = low + 57
            high = second % 128
            if (second % 2 == 0) {
                throw NullPointerException()
            }
            return resolver
        }

        companion object {
            private var low: Int = 0
            private var high: Int = 1
        }
    }

    /**
     * Focus-wiring callback. Each invoke registers a new ThumbnailSelectionListener for this
     * delegate as the observer's focus-changed handler, replacing whatever setOnFocusChanged held
     * before.
     */
    private class FocusListenerInstaller(
        private val delegate: LiveClassThumbnailDelegateTv
    ) : (FocusObserver) -> Unit {

        override fun invoke(observer: FocusObserver) {
            val first = low + 3
            high = first % 128
            install(observer)
            val second = low + 123
            high = second % 128
            if (second % 2 == 0) {
                throw NullPointerException()
            }
        }

        fun install(observer: FocusObserver) {
            observer.setOnFocusChanged(ThumbnailSelectionListener(delegate))
            val step = low + 7
            high = step % 128
        }

        companion object {
            private var high: Int = 1
            private var low: Int = 0
        }
    }
}
