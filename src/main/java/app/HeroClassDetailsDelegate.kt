/*
 * Drives the hero details overlay of a class thumbnail. Five text views are looked up once through
 * delegated finders, parked in a hidden start state when views are bound, and animated in or out
 * when focus changes. configureFocus hands the root view and a ConfigureFocusAction to FocusSetup,
 * and that action installs a ViewVisibilityReference as the focus listener. Each focus change then
 * runs through ViewVisibilityReference.invoke, animateViews, dispatch and animateVisibility, which
 * moves the views and, on show, notifies the ClassActionListener.
 */
package app

import android.view.View
import android.widget.TextView
import com.calmevan.classthumbnail.digital.hero.ClassSubtitle
import com.calmevan.classthumbnail.digital.hero.HeroClassDifficulty
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty

/**
 * resources is read only once, to fill translationOffset, while listener is kept so the
 * companion's animateVisibility can report shown views.
 */
class HeroClassDetailsDelegate @InjectedConstructor constructor(resources: ClassThumbnailResources, private val listener: ClassActionListener) : ClassDetailsDelegate() {

    /**
     * Each finder delegate is read by a getter below with a KProperty taken from properties, which
     * holds one reference per view in the order difficulty, title, subtitle, date, membership
     * label.
     */
    private val classDifficultyDelegate = getDelegatedViewFinder()
        .findView(HeroIds.id.hero_class_difficulty, HeroClassDifficulty::class)

    private val classTitleDelegate = getDelegatedViewFinder()
        .findView(HeroIds.id.hero_class_title, TextView::class)

    private val classSubtitleDelegate = getDelegatedViewFinder()
        .findView(HeroIds.id.hero_class_subtitle, ClassSubtitle::class)

    private val classDateDelegate = getDelegatedViewFinder()
        .findView(HeroIds.id.hero_class_date, TextView::class)

    private val classMembershipDelegate = getDelegatedViewFinder()
        .findView(HeroIds.id.hero_class_membership_label, TextView::class)

    // Vertical offset the hero texts slide in from.
    private val translationOffset: Float = resources.getDimension(ThumbnailDimens.dimen.class_thumbnail_translation)

    private val classDifficulty: HeroClassDifficulty
        get() {
            val before = updateCounter + 105
            scheduleCounter = before % 128
            val parity = before % 2
            val value = classDifficultyDelegate.getValue(this, properties[0]) as HeroClassDifficulty
            val after = updateCounter + 49
            scheduleCounter = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            return value
        }

    private val classTitle: TextView
        get() {
            val before = scheduleCounter + 103
            updateCounter = before % 128
            val property: KProperty<*>
            if (before % 2 != 0) {
                property = properties[1]
            } else {
                property = properties[1]
            }
            return classTitleDelegate.getValue(this, property) as TextView
        }

    private val classSubtitle: ClassSubtitle
        get() {
            val before = scheduleCounter + 29
            updateCounter = before % 128
            val parity = before % 2
            val value = classSubtitleDelegate.getValue(this, properties[2]) as ClassSubtitle
            val after = scheduleCounter + 91
            updateCounter = after % 128
            val afterParity = after % 2
            return value
        }

    private val classDate: TextView
        get() {
            val before = updateCounter + 71
            scheduleCounter = before % 128
            val property: KProperty<*>
            if (before % 2 == 0) {
                property = properties[4]
            } else {
                property = properties[3]
            }
            val value = classDateDelegate.getValue(this, property) as TextView
            val after = updateCounter + 89
            scheduleCounter = after % 128
            val parity = after % 2
            return value
        }

    private val classMembershipLabel: TextView
        get() {
            val before = updateCounter + 63
            scheduleCounter = before % 128
            val property: KProperty<*>
            if (before % 2 == 0) {
                property = properties[5]
            } else {
                property = properties[4]
            }
            val value = classMembershipDelegate.getValue(this, property) as TextView
            val after = updateCounter + 65
            scheduleCounter = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            return value
        }

    /**
     * Puts every hero text in the same state the hide branch of animateVisibility ends in, so the
     * first show animation starts from the same place as later ones.
     */
    override fun onViewsBound(boundViews: BoundViewsParam) {
        val before = updateCounter + 89
        scheduleCounter = before % 128
        val parity = before % 2
        super.onViewsBound(boundViews)
        // The date is faded rather than moved: alpha 0 here matches alpha(0f) on hide, and a show
        // fades it to 1.
        classDate.alpha = 0.0f
        ViewUtils.setUpHiddenView(classDate)
        // With a translationOffset of, say, 24px, each of these four views sits 24px below its
        // laid-out spot until a show animation brings translationY back to 0.
        classSubtitle.translationY = translationOffset
        classTitle.translationY = translationOffset
        classDifficulty.translationY = translationOffset
        classMembershipLabel.translationY = translationOffset
        val after = updateCounter + 69
        scheduleCounter = after % 128
        if (after % 2 == 0) {
            val crash = 97 / 0
        }
    }

    /**
     * Passes the root view, the focus config and a ConfigureFocusAction bound to this delegate to
     * FocusSetup.dispatch; that action is what installs the visibility listener on the config.
     */
    fun configureFocus(config: FocusConfig) {
        FocusSetup.dispatch(arrayOf<Any?>(getRoot(), config, ConfigureFocusAction(this)), 1835931859,
            -1835931859, System.currentTimeMillis().toInt())
        val after = scheduleCounter + 115
        updateCounter = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
    }

    // Referenced by name from ViewVisibilityReference.
    private fun cvF_(view: View, visible: Boolean) {
        // Takes the same route as animateViews: dispatch ignores its three int arguments and hands
        // the array (this, view, visible) to animateVisibility, which casts the elements back in
        // that order.
        dispatch(arrayOf<Any?>(this, view, visible), 684421194, -684421194,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int)
    }

    /**
     * Function1 handed to FocusSetup; it holds the delegate only so setUp can bind a
     * ViewVisibilityReference to it.
     */
    private class ConfigureFocusAction(private val delegate: HeroClassDetailsDelegate) : Function1<FocusConfig, Unit> {

        override fun invoke(config: FocusConfig) {
            val before = actionUpdateCounter + 29
            actionScheduleCounter = before % 128
            val parity = before % 2
            setUp(config)
            if (parity == 0) {
                throw NullPointerException()
            }
        }

        fun setUp(config: FocusConfig) {
            config.setFocusScale(1.1f)
            FocusConfig.dispatch(arrayOf<Any?>(config, 0.5f), 1810918665, -1810918663,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, config) as Int)
            // The listener is bound to this delegate, so every focus change on this config ends up
            // animating this delegate's views.
            config.setFocusChangeListener(ViewVisibilityReference(delegate))
            val after = actionUpdateCounter + 121
            actionScheduleCounter = after % 128
            val parity = after % 2
        }

        companion object {
            private var actionScheduleCounter: Int = 1
            private var actionUpdateCounter: Int = 0
        }
    }

    companion object {
        private var scheduleCounter: Int = 1
        private var updateCounter: Int = 0

        /**
         * Property references passed to the finder delegates' getValue; each entry gives its
         * getter name and JVM signature, which must match the declared property.
         */
        private val properties: Array<KProperty<*>> = arrayOf(
            Reflection.property1(PropertyReference1Impl(HeroClassDetailsDelegate::class.java,
                "classDifficulty", "getClassDifficulty()Lcom/calmevan/classthumbnail/digital/hero/HeroClassDifficulty;", 0)),
            Reflection.property1(PropertyReference1Impl(HeroClassDetailsDelegate::class.java,
                "classTitle", "getClassTitle()Landroid/widget/TextView;", 0)),
            Reflection.property1(PropertyReference1Impl(HeroClassDetailsDelegate::class.java,
                "classSubtitle", "getClassSubtitle()Lcom/calmevan/classthumbnail/digital/hero/ClassSubtitle;", 0)),
            Reflection.property1(PropertyReference1Impl(HeroClassDetailsDelegate::class.java,
                "classDate", "getClassDate()Landroid/widget/TextView;", 0)),
            Reflection.property1(PropertyReference1Impl(HeroClassDetailsDelegate::class.java,
                "classMembershipLabel", "getClassMembershipLabel()Landroid/widget/TextView;", 0))
        )

        init {
            val before = scheduleCounter + 35
            updateCounter = before % 128
            val parity = before % 2
        }

        /**
         * key, check and seed are not read, so the call reduces to animateVisibility(args), and
         * callers must build the array as delegate, view, boxed Boolean.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, key: Int, check: Int, seed: Int): Any? {
            return animateVisibility(args)
        }

        /**
         * Entry point used by ViewVisibilityReference; it boxes visible into the array that
         * animateVisibility unpacks.
         */
        @JvmStatic
        fun animateViews(delegate: HeroClassDetailsDelegate, view: View, visible: Boolean) {
            val before = updateCounter + 37
            scheduleCounter = before % 128
            val parity = before % 2
            val boxed: Boolean? = visible
            if (parity == 0) {
                dispatch(arrayOf<Any?>(delegate, view, boxed), 684421194, -684421194,
                    Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, delegate) as Int)
                val crash = 58 / 0
            } else {
                dispatch(arrayOf<Any?>(delegate, view, boxed), 684421194, -684421194,
                    Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, delegate) as Int)
            }
            val after = updateCounter + 25
            scheduleCounter = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
        }

        // Slides the hero texts in when shown and back out when hidden.
        private fun animateVisibility(args: Array<Any?>): Any? {
            // An element of the wrong type or in the wrong order throws ClassCastException here,
            // and an array with fewer than three elements throws ArrayIndexOutOfBoundsException.
            val delegate = args[0] as HeroClassDetailsDelegate
            val view = args[1] as View
            val visible = args[2] as Boolean
            if (visible) {
                // The texts slide for 80 ms while the date waits 80 ms and then fades for 80 ms,
                // so the date is fully shown at 160 ms, after the texts have settled.
                delegate.classDate.animate().setDuration(80L).setStartDelay(80L).alpha(1.0f).start()
                delegate.classSubtitle.animate().setDuration(80L).translationY(0.0f).start()
                delegate.classTitle.animate().setDuration(80L).translationY(0.0f).start()
                delegate.classDifficulty.animate().setDuration(80L).translationY(0.0f).start()
                delegate.classMembershipLabel.animate().setDuration(80L).translationY(0.0f).start()
                // Reported only on show, with the id of the view whose focus changed; hiding
                // reports nothing.
                delegate.listener.onViewShown(view.id)
                val before = updateCounter + 75
                scheduleCounter = before % 128
                val parity = before % 2
            } else {
                // The start delay is reset to 0 because View.animate() returns the same
                // ViewPropertyAnimator for a view each time and keeps the 80 ms delay from the
                // last show, which would otherwise postpone the fade-out.
                delegate.classDate.animate().setDuration(80L).setStartDelay(0L).alpha(0.0f).start()
                // Returns the four texts to translationOffset, the same spot onViewsBound places
                // them in.
                delegate.classSubtitle.animate().setDuration(80L).translationY(delegate.translationOffset).start()
                delegate.classTitle.animate().setDuration(80L).translationY(delegate.translationOffset).start()
                delegate.classDifficulty.animate().setDuration(80L).translationY(delegate.translationOffset).start()
                delegate.classMembershipLabel.animate().setDuration(80L).translationY(delegate.translationOffset).start()
            }
            val after = updateCounter + 93
            scheduleCounter = after % 128
            val endParity = after % 2
            // The result is always null, so callers going through dispatch get nothing back.
            return null
        }
    }
}
