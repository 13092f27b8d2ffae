/*
 * Binds the action row of a feed item (a Lottie high-five button, bookmark and stack image
 * buttons, and a facepile) and pushes state and click listeners into those views. Views come from
 * bound delegates, each read with a KProperty from delegatedProperties. Every access to the
 * high-five button in this class goes through the companion's dispatch, which picks a handler from
 * the sum of its first two integer selectors. The animator listener attached in onViewsBound
 * raises a per-holder flag while the Lottie animation plays. setHighFived and the click handler
 * read that flag to decide whether to move the animation progress or act on the animation.
 */
package feed

import android.animation.Animator
import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.calmevan.ui.digital.facepile.FacepileView
import app.StringResolver
import java.lang.reflect.InvocationTargetException
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty
import javax.inject.Inject as AutoInject

/**
 * The injected StringResolver supplies both the content-description strings and, through a cast in
 * the tint fields, the colors. Construction therefore needs an instance that also implements
 * ColorResolver.
 */
class FeedItemHighFiveViewDelegate @AutoInject constructor(private val stringResolver: StringResolver) :
    BaseViewHolder() {
    /**
     * Holds the static routing function and its handlers. Because they live outside any instance,
     * the handlers receive the holder in args[0].
     */
    companion object {
        // Control-flow counters shared by every instance
        private var flowCounter: Int = 0
        private var flowState: Int = 1

        // Control-flow counters of the animation listener
        private var listenerFlowCounter: Int = 0
        private var listenerFlowState: Int = 1

        /**
         * Property references for the four bound views, in the order highFive, bookmark, stack,
         * facepile. Getters pass one of them as the KProperty argument of their delegate's
         * getValue: resolveHighFiveButton uses index 0 and getStackButton uses index 2.
         */
        internal val delegatedProperties: Array<KProperty<*>> = arrayOf(
            Reflection.property1(
                PropertyReference1Impl(
                    FeedItemHighFiveViewDelegate::class.java,
                    "highFiveButton", "getHighFiveButton()Lcom/airbnb/lottie/LottieAnimationView;", 0
                )
            ),
            Reflection.property1(
                PropertyReference1Impl(
                    FeedItemHighFiveViewDelegate::class.java,
                    "bookmarkButton", "getBookmarkButton()Landroid/widget/ImageView;", 0
                )
            ),
            Reflection.property1(
                PropertyReference1Impl(
                    FeedItemHighFiveViewDelegate::class.java,
                    "stackButton", "getStackButton()Landroid/widget/ImageView;", 0
                )
            ),
            Reflection.property1(
                PropertyReference1Impl(
                    FeedItemHighFiveViewDelegate::class.java,
                    "facepileView", "getFacepileView()Lcom/calmevan/ui/digital/facepile/FacepileView;", 0
                )
            )
        )

        init {
            val i = flowCounter + 115
            flowState = i % 128
            if (i % 2 == 0) {
                val i1 = 71 / 0
            }
        }

        // Routes to one of the members below, chosen by the selector arguments
        @JvmStatic
        fun dispatch(args: Array<Any?>, i: Int, i1: Int, i2: Int): Any? {
            val i3 = i.inv()
            // Checked bit by bit over all eight combinations of the three inputs, the weighted
            // bitwise terms reduce to i + i1 with Int wraparound, so i2 never changes the outcome.
            // Worked sums: 1432631405 + (-1432631403) = 2, -1240432512 + 1240432512 = 0, and
            // -697601649 + 697601650 = 1.
            val i4 = i * 273 + i1 * -271 +
                ((i1.inv() or i3 or i2.inv()).inv() or (i or i1 or i2).inv()) * -272 +
                ((i3 or i2).inv() or (i3 or i1).inv()) * -272 +
                ((i or i2).inv() or i1) * 272
            // Sum 1 installs the facepile click listener and sum 2 sets the animating flag. Every
            // other sum, including the 0 passed by the high-five getters, returns the high-five
            // button. args must hold the holder at index 0 and, for sums 1 and 2, the new value at
            // index 1.
            return if (i4 != 1) {
                if (i4 != 2) resolveHighFiveButton(args) else applyAnimating(args)
            } else {
                applyFacepileClickListener(args)
            }
        }

        /**
         * Handler for sum 2. args[1] must be a non-null Boolean, otherwise the cast throws. It
         * returns null, so callers ignore the result.
         */
        private fun applyAnimating(args: Array<Any?>): Any? {
            val holder = args[0] as FeedItemHighFiveViewDelegate
            val booleanValue = args[1] as Boolean
            val i = 2 % 2
            var counter = flowCounter
            val i1 = counter + 103
            flowState = i1 % 128
            val i2 = i1 % 2
            // This is the only write of isInitialState, so setAnimating and the animator listener
            // callbacks are the only ways the flag changes.
            holder.isInitialState = booleanValue
            if (i2 == 0) {
                val i3 = 62 / 0
            }
            counter += 29
            flowState = counter % 128
            val i3 = counter % 2
            return null
        }

        /**
         * Handler for every sum other than 1 and 2. It reads the high-five view from its delegate
         * and returns it untyped, so each caller casts the result back to LottieAnimationView.
         */
        private fun resolveHighFiveButton(args: Array<Any?>): Any? {
            val holder = args[0] as FeedItemHighFiveViewDelegate
            val i = 2 % 2
            val i1 = flowCounter + 51
            flowState = i1 % 128
            val i2 = i1 % 2
            val value = holder.highFiveButtonDelegate.getValue(holder, delegatedProperties[0]) as LottieAnimationView
            val i3 = flowState + 51
            flowCounter = i3 % 128
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }

        /**
         * Handler for sum 1. args[1] may be null, and setOnClickListener(null) on a View removes
         * any listener previously set on the facepile.
         */
        private fun applyFacepileClickListener(args: Array<Any?>): Any? {
            val holder = args[0] as FeedItemHighFiveViewDelegate
            val listener = args[1] as View.OnClickListener?
            val i = 2 % 2
            val i1 = flowCounter + 93
            flowState = i1 % 128
            val i2 = i1 % 2
            holder.getFacepileView().setOnClickListener(listener)
            val i3 = flowCounter + 79
            flowState = i3 % 128
            if (i3 % 2 == 0) {
                throw NullPointerException()
            }
            return null
        }

        @JvmStatic
        fun setAnimating(holder: FeedItemHighFiveViewDelegate, animating: Boolean) {
            // The selectors sum to 2, which routes to applyAnimating. The truncated time only
            // fills the third selector, which the sum ignores.
            dispatch(arrayOf<Any?>(holder, animating), 1432631405, -1432631403, System.currentTimeMillis().toInt())
        }

        /**
         * Runs on each tap of the high-five button. It first acts on the animation if one is
         * playing, then on the icon if the item is not high-fived, and finally forwards the tap.
         */
        private fun onHighFiveClicked(holder: FeedItemHighFiveViewDelegate, listener: View.OnClickListener?, view: View) {
            val i = 2 % 2
            // The flag is true between an animation start or repeat and its end or cancel. While
            // it is true, the tap calls the button's accessgetALLcp.
            if (holder.isInitialState) {
                val i1 = flowState + 59
                flowCounter = i1 % 128
                if (i1 % 2 != 0) {
                    (dispatch(
                        arrayOf<Any?>(holder), -1240432512, 1240432512,
                        (Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                            .invoke(null, holder) as Int)
                    ) as LottieAnimationView).accessgetALLcp()
                    val i2 = 58 / 0
                } else {
                    (dispatch(
                        arrayOf<Any?>(holder), -1240432512, 1240432512,
                        (Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                            .invoke(null, holder) as Int)
                    ) as LottieAnimationView).accessgetALLcp()
                }
            }
            // isHighFived holds the last value given to setHighFived, so this step runs only while
            // the item shows as not high-fived. It calls the button's setIconSize with no
            // arguments.
            if (!holder.isHighFived) {
                val i1 = flowState + 113
                flowCounter = i1 % 128
                if (i1 % 2 != 0) {
                    (dispatch(
                        arrayOf<Any?>(holder), -1240432512, 1240432512,
                        (Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                            .invoke(null, holder) as Int)
                    ) as LottieAnimationView).setIconSize()
                    throw NullPointerException()
                }
                (dispatch(
                    arrayOf<Any?>(holder), -1240432512, 1240432512,
                    (Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, holder) as Int)
                ) as LottieAnimationView).setIconSize()
            }
            // With a null listener the tap only updates the button. The tapped view is passed
            // through unchanged, so the caller's listener sees the high-five button itself.
            if (listener != null) {
                val i1 = flowState + 103
                flowCounter = i1 % 128
                val i2 = i1 % 2
                listener.onClick(view)
            }
        }

        // Entry point of the high-five click listener
        @JvmStatic
        fun dispatchHighFiveClick(holder: FeedItemHighFiveViewDelegate, listener: View.OnClickListener?, view: View) {
            val i = 2 % 2
            val i1 = flowState + 65
            flowCounter = i1 % 128
            val i2 = i1 % 2
            // All the work happens in onHighFiveClicked. The lambda installed by
            // setOnHighFiveClickListener calls this entry point with the listener it captured when
            // it was set.
            onHighFiveClicked(holder, listener, view)
            if (i2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * Tracks whether the high-five animation is playing, as reported by the animator listener
     * through applyAnimating. It starts false, so before any animation event setHighFived always
     * moves the progress.
     */
    private var isInitialState = false
    private var clickListener: View.OnClickListener? = null
    /**
     * Mirrors the last setHighFived argument and is read by the click handler. It starts false, so
     * a tap before any setHighFived call takes the not-high-fived path.
     */
    private var isHighFived = false

    /**
     * Bound to R.id.feed_high_five_button. It is read only in resolveHighFiveButton, with
     * delegatedProperties[0] as its property.
     */
    private val highFiveButtonDelegate =
        getDelegatedViewFinder().bindView(R.id.feed_high_five_button, LottieAnimationView::class)
    private val bookmarkButtonDelegate = getDelegatedViewFinder().bindView(R.id.feed_bookmark, ImageView::class)
    private val stackButtonDelegate = getDelegatedViewFinder().bindView(R.id.feed_stack, ImageView::class)
    private val facepileViewDelegate = getDelegatedViewFinder().bindView(R.id.feed_facepile, FacepileView::class)

    /**
     * Tint for the high-fived state. It is built once per holder and reused on every
     * setHighFived(true). If stringResolver does not implement ColorResolver, the cast throws
     * ClassCastException during construction.
     */
    private val highFiveTint: ColorStateList =
        ColorStateList.valueOf((stringResolver as ColorResolver).getColor(DesignR.color.super_red))
    /**
     * Tint for the not-high-fived state, applied by setHighFived(false).
     */
    private val unhighFiveTint: ColorStateList =
        ColorStateList.valueOf((stringResolver as ColorResolver).getColor(DesignR.color.slate_3))

    /**
     * Each callback sets the holder's animating flag through dispatch with selectors summing to 2.
     * Start and repeat set it true; end and cancel set it false, so a cancelled animation does not
     * leave the flag raised.
     */
    private val animatorListener: Animator.AnimatorListener = object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {
            val i = 2 % 2
            val i1 = listenerFlowCounter + 115
            listenerFlowState = i1 % 128
            val i2 = i1 % 2
            // A repeat keeps the flag true while a looping animation keeps playing.
            dispatch(
                arrayOf<Any?>(this@FeedItemHighFiveViewDelegate, true), 1432631405,
                -1432631403, System.currentTimeMillis().toInt()
            )
            val i3 = listenerFlowCounter + 95
            listenerFlowState = i3 % 128
            val i4 = i3 % 2
        }

        override fun onAnimationEnd(animation: Animator) {
            val i = 2 % 2
            val i1 = listenerFlowCounter + 9
            listenerFlowState = i1 % 128
            val i2 = i1 % 2
            // End clears the flag, so a later setHighFived can again move the progress directly.
            dispatch(
                arrayOf<Any?>(this@FeedItemHighFiveViewDelegate, false), 1432631405,
                -1432631403, System.currentTimeMillis().toInt()
            )
            val i3 = listenerFlowState + 13
            listenerFlowCounter = i3 % 128
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
        }

        override fun onAnimationCancel(animation: Animator) {
            val i = 2 % 2
            val i1 = listenerFlowCounter + 35
            listenerFlowState = i1 % 128
            val i2 = i1 % 2
            // Cancel clears the flag the same way end does.
            dispatch(
                arrayOf<Any?>(this@FeedItemHighFiveViewDelegate, false), 1432631405,
                -1432631403, System.currentTimeMillis().toInt()
            )
            val i3 = listenerFlowCounter + 33
            listenerFlowState = i3 % 128
            val i4 = i3 % 2
        }

        override fun onAnimationStart(animation: Animator) {
            val i = 2 % 2
            val i1 = listenerFlowCounter + 35
            listenerFlowState = i1 % 128
            val i2 = i1 % 2
            // Start raises the flag, which from then on keeps setHighFived from changing the
            // progress.
            dispatch(
                arrayOf<Any?>(this@FeedItemHighFiveViewDelegate, true), 1432631405,
                -1432631403, System.currentTimeMillis().toInt()
            )
            val i3 = listenerFlowState + 85
            listenerFlowCounter = i3 % 128
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * Hands animatorListener to the high-five button's bkp_ method. This is the only place the
     * listener reaches the button, so without this call isInitialState changes only through direct
     * setAnimating calls.
     */
    override fun onViewsBound(views: ViewsBoundData) {
        val i = 2 % 2
        val i1 = flowCounter + 1
        flowState = i1 % 128
        if (i1 % 2 == 0) {
            (dispatch(
                arrayOf<Any?>(this), -1240432512, 1240432512,
                (Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, this) as Int)
            ) as LottieAnimationView).bkp_(animatorListener)
            val i2 = 73 / 0
        } else {
            (dispatch(
                arrayOf<Any?>(this), -1240432512, 1240432512,
                (Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, this) as Int)
            ) as LottieAnimationView).bkp_(animatorListener)
        }
    }

    /**
     * Stores the state, then updates the button. When no animation is playing, it sets the
     * progress to 1.0 for high-fived or 0.0 otherwise; it then applies the matching tint. The
     * content description uses the activity_feed_item_remove_high_five string when high-fived and
     * activity_feed_item_high_five otherwise.
     */
    fun setHighFived(highFived: Boolean) {
        val i = 2 % 2
        isHighFived = highFived
        val i1: Int
        if (highFived) {
            // Example: setHighFived(true) while isInitialState is false sets the Lottie progress
            // to 1.0, its end. While the flag is true, only the tint and description change, so a
            // playing animation is not cut short.
            if (!isInitialState) {
                (dispatch(
                    arrayOf<Any?>(this), -1240432512, 1240432512,
                    (Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, this) as Int)
                ) as LottieAnimationView).setProgress(1.0f)
            }
            (dispatch(
                arrayOf<Any?>(this), -1240432512, 1240432512,
                (Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, this) as Int)
            ) as LottieAnimationView).setImageTintList(highFiveTint)
            (dispatch(
                arrayOf<Any?>(this), -1240432512, 1240432512,
                (Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, this) as Int)
            ) as LottieAnimationView)
                .setContentDescription(stringResolver.getString(R.string.activity_feed_item_remove_high_five) as CharSequence?)
            i1 = flowCounter + 115
            flowState = i1 % 128
        } else {
            // Same rule for the not-high-fived state, except that the progress goes to 0.0, the
            // start of the animation.
            if (!isInitialState) {
                (dispatch(
                    arrayOf<Any?>(this), -1240432512, 1240432512,
                    (Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, this) as Int)
                ) as LottieAnimationView).setProgress(0.0f)
            }
            (dispatch(
                arrayOf<Any?>(this), -1240432512, 1240432512,
                (Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, this) as Int)
            ) as LottieAnimationView).setImageTintList(unhighFiveTint)
            (dispatch(
                arrayOf<Any?>(this), -1240432512, 1240432512,
                (Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, this) as Int)
            ) as LottieAnimationView)
                .setContentDescription(stringResolver.getString(R.string.activity_feed_item_high_five) as CharSequence?)
            i1 = flowState + 73
            flowCounter = i1 % 128
        }
        val i2 = i1 % 2
    }

    /**
     * Wraps the listener so that every tap passes through dispatchHighFiveClick and
     * onHighFiveClicked before reaching it. Passing null still installs the wrapper, so taps keep
     * updating the button even with no outside listener.
     */
    fun setOnHighFiveClickListener(listener: View.OnClickListener?) {
        val i = 2 % 2
        clickListener = listener
        (dispatch(
            arrayOf<Any?>(this), -1240432512, 1240432512,
            (Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int)
        ) as LottieAnimationView)
            .setOnClickListener { view -> dispatchHighFiveClick(this, listener, view) }
        val i1 = flowCounter + 75
        flowState = i1 % 128
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Picks ic_uaf_bookmark_filled when bookmarked and ic_uaf_bookmark otherwise. Only the
     * drawable of the bookmark button changes.
     */
    fun setBookmarked(isBookmarked: Boolean) {
        val i = 2 % 2
        if (isBookmarked) {
            val i1 = flowState + 121
            flowCounter = i1 % 128
            val i2 = i1 % 2
            getBookmarkButton().setImageResource(R.drawable.ic_uaf_bookmark_filled)
        } else {
            getBookmarkButton().setImageResource(R.drawable.ic_uaf_bookmark)
        }
        val i1 = flowState + 69
        flowCounter = i1 % 128
        if (i1 % 2 != 0) {
            val i2 = 94 / 0
        }
    }

    /**
     * Hands the bookmark button and the flag to setShown.
     */
    fun setBookmarkShown(shown: Boolean) {
        val i = 2 % 2
        val i1 = flowState + 59
        flowCounter = i1 % 128
        if (i1 % 2 != 0) {
            setShown(getBookmarkButton(), shown)
            throw NullPointerException()
        }
        setShown(getBookmarkButton(), shown)
        val i2 = flowState + 87
        flowCounter = i2 % 128
        val i3 = i2 % 2
    }

    /**
     * Passing null removes the bookmark button's listener.
     */
    fun setBookmarkClickListener(onClickListener: View.OnClickListener?) {
        val i = 2 % 2
        val i1 = flowCounter + 31
        flowState = i1 % 128
        val i2 = i1 % 2
        getBookmarkButton().setOnClickListener(onClickListener)
        val i3 = flowState + 113
        flowCounter = i3 % 128
        val i4 = i3 % 2
    }

    /**
     * Hands the stack button and the flag to setShown.
     */
    fun setStackShown(shown: Boolean) {
        val i = 2 % 2
        val i1 = flowState + 91
        flowCounter = i1 % 128
        if (i1 % 2 != 0) {
            setShown(getStackButton(), shown)
            throw NullPointerException()
        }
        setShown(getStackButton(), shown)
        val i2 = flowState + 101
        flowCounter = i2 % 128
        if (i2 % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * When not stacked, it sets ic_uaf_stack and returns early. Otherwise it falls through to
     * ic_uaf_stack_filled further down.
     */
    fun setStackState(stacked: Boolean) {
        val i = 2 % 2
        val i1 = flowState + 23
        flowCounter = i1 % 128
        val view: ImageView
        var icUafStack: Int
        if (i1 % 2 != 0) {
            view = getStackButton()
            val i2 = 74 / 0
            if (!stacked) {
                icUafStack = R.drawable.ic_uaf_stack
                view.setImageResource(icUafStack)
                return
            }
        } else {
            view = getStackButton()
            if (!stacked) {
                icUafStack = R.drawable.ic_uaf_stack
                view.setImageResource(icUafStack)
                return
            }
        }
        val i2 = flowState + 55
        flowCounter = i2 % 128
        if (i2 % 2 != 0) {
            icUafStack = R.drawable.ic_uaf_stack_filled
            val i3 = 59 / 0
        } else {
            icUafStack = R.drawable.ic_uaf_stack_filled
        }
        view.setImageResource(icUafStack)
    }

    /**
     * Passing null removes the stack button's listener.
     */
    fun setStackClickListener(onClickListener: View.OnClickListener?) {
        val i = 2 % 2
        val i1 = flowState + 39
        flowCounter = i1 % 128
        if (i1 % 2 != 0) {
            getStackButton().setOnClickListener(onClickListener)
            val i2 = 3 / 0
        } else {
            getStackButton().setOnClickListener(onClickListener)
        }
        val i2 = flowState + 17
        flowCounter = i2 % 128
        val i3 = i2 % 2
    }

    /**
     * Forwards the facepile data unchanged to the facepile view's setData.
     */
    fun setData(data: FacepileData) {
        val i = 2 % 2
        val i1 = flowCounter + 119
        flowState = i1 % 128
        val i2 = i1 % 2
        getFacepileView().setData(data)
        val i3 = flowCounter + 9
        flowState = i3 % 128
        if (i3 % 2 == 0) {
            val i4 = 44 / 0
        }
    }

    /**
     * Hands the facepile view and the flag to setShown.
     */
    fun setFacepileShown(shown: Boolean) {
        val i = 2 % 2
        val i1 = flowState + 59
        flowCounter = i1 % 128
        if (i1 % 2 != 0) {
            setShown(getFacepileView(), shown)
            val i2 = 23 / 0
        } else {
            setShown(getFacepileView(), shown)
        }
        val i2 = flowState + 107
        flowCounter = i2 % 128
        if (i2 % 2 != 0) {
            throw NullPointerException()
        }
    }

    private fun getBookmarkButton(): ImageView {
        val i = 2 % 2
        val i1 = flowCounter + 47
        flowState = i1 % 128
        val property1: KProperty<*> = if (i1 % 2 == 0) {
            delegatedProperties[0]
        } else {
            delegatedProperties[1]
        }
        val value = bookmarkButtonDelegate.getValue(this, property1) as ImageView
        val i2 = flowCounter + 13
        flowState = i2 % 128
        val i3 = i2 % 2
        return value
    }

    /**
     * Reads the stack view from its delegate, using the stack entry of delegatedProperties.
     */
    private fun getStackButton(): ImageView {
        val i = 2 % 2
        val i1 = flowCounter + 75
        flowState = i1 % 128
        val i2 = i1 % 2
        val value = stackButtonDelegate.getValue(this, delegatedProperties[2]) as ImageView
        val i3 = flowCounter + 59
        flowState = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    private fun getFacepileView(): FacepileView {
        val i = 2 % 2
        val i1 = flowCounter + 69
        flowState = i1 % 128
        val property: KProperty<*> = if (i1 % 2 == 0) {
            delegatedProperties[2]
        } else {
            delegatedProperties[3]
        }
        val value = facepileViewDelegate.getValue(this, property) as FacepileView
        val i2 = flowCounter + 119
        flowState = i2 % 128
        if (i2 % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Calls dispatch with selectors summing to 0, which lands in resolveHighFiveButton. The
     * identity hash code only fills the third selector and has no effect on routing.
     */
    private fun getHighFiveButton(): LottieAnimationView {
        return dispatch(
            arrayOf<Any?>(this), -1240432512, 1240432512,
            (Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int)
        ) as LottieAnimationView
    }

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    fun dispatchClickListener(onClickListener: View.OnClickListener?) {
        dispatch(
            arrayOf<Any?>(this, onClickListener), -697601649, 697601650,
            (Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int)
        )
    }
}
