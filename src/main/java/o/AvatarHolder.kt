/*
 * Binds a navigation avatar item. Delegates find the avatar image, the title text and a secondary
 * icon. bindUser loads the user's image through an image loader created lazily on first use, and
 * setSwitched toggles the title text and icon between a switch-profile mode and a logout mode.
 * setPulsing starts alpha animators that are built lazily from the injected factory and the short
 * animation duration read at construction. Companion-level counters shared by every instance are
 * advanced on most calls and steer some branches. Several views and values are fetched through
 * dispatch, which picks a branch from three integers.
 */
package o

import android.animation.ObjectAnimator
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.raltabex.dto.User
import java.nio.charset.StandardCharsets
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Both constructor arguments are injected; only the factory is kept, while the durations source is
 * read once to fill the duration field.
 */
class AvatarHolder @ConstructorInjected constructor(animatorFactory: AnimatorFactory, durations: ResourceDurations)
    : BaseAvatarHolder() {
    /**
     * Kept for animatorFactoryOf, which every animator setup method calls to build its
     * ObjectAnimator.
     */
    private val animatorFactory: AnimatorFactory = animatorFactory

    /**
     * Each delegate is bound to one view id and resolves its view when getValue is called with a
     * KProperty from propertyRefs; the accessor methods below do that call.
     */
    private val avatarDelegate: ReadOnlyProperty<Any, SimpleDraweeView> =
        delegatedViewFinder.find(R.id.navigation_item_avatar_image, SimpleDraweeView::class)
    private val titleDelegate: ReadOnlyProperty<Any, TextView> =
        delegatedViewFinder.find(R.id.navigation_item_avatar_title, TextView::class)
    private val iconDelegate: ReadOnlyProperty<Any, ImageView> =
        delegatedViewFinder.find(R.id.navigation_item_avatar_secondary_icon, ImageView::class)

    /**
     * Built on the first getResolver call, which is the first bindUser, and then reused for every
     * later image load; setupResolver ties the loader to the avatar view.
     */
    private val resolver: Lazy<ImageLoader> = lazy {
        val i = 2 % 2
        val i1 = resolverLambdaStateB + 101
        resolverLambdaStateA = i1 % 128
        val loader: ImageLoader
        if (i1 % 2 == 0) {
            loader = setupResolver()
            val i3 = 62 / 0
        } else {
            loader = setupResolver()
        }
        val i2 = resolverLambdaStateA + 83
        resolverLambdaStateB = i2 % 128
        loader
    }

    /**
     * Evaluated during construction, in declaration order after the view delegates, and later
     * returned by durationFromArgs for every animator.
     */
    private val duration: Long = durations.getDuration(android.R.integer.config_shortAnimTime)

    /**
     * Title animator toward alpha 1.0, started when pulsing turns on; created on first access and
     * reused afterwards.
     */
    private val pulseAnimator: Lazy<ObjectAnimator> = lazy {
        val i = 2 % 2
        val i1 = pulseLambdaStateA + 11
        pulseLambdaStateB = i1 % 128
        if (i1 % 2 != 0) {
            setupPulseAnimator()
            throw NullPointerException()
        }
        val animator = setupPulseAnimator()
        val i2 = pulseLambdaStateA + 45
        pulseLambdaStateB = i2 % 128
        animator
    }

    /**
     * Title animator toward alpha 0.0, started when pulsing turns off; like the others it is built
     * only on first access.
     */
    private val fadeOutAnimator: Lazy<ObjectAnimator> = lazy {
        val i = 2 % 2
        val i1 = fadeOutLambdaStateA + 43
        fadeOutLambdaStateB = i1 % 128
        val animator = setupFadeOutAnimator()
        val i3 = fadeOutLambdaStateB + 45
        fadeOutLambdaStateA = i3 % 128
        animator
    }

    /**
     * Icon animator toward alpha 1.0; it is reached only through dispatch, whose default branch
     * reads it in iconFadeInFromArgs.
     */
    private val iconAlphaAnimator: Lazy<ObjectAnimator> = lazy {
        val i = 2 % 2
        val i1 = iconAlphaLambdaStateA + 73
        iconAlphaLambdaStateB = i1 % 128
        val animator = setupIconAlphaAnimatorOrNull()
        val i3 = iconAlphaLambdaStateB + 101
        iconAlphaLambdaStateA = i3 % 128
        animator
    }

    /**
     * Icon animator started when pulsing turns off; its builder, setupIconPulseAnimatorOrNull,
     * chooses between two branches by counter parity.
     */
    private val pulseAnimatorOrNull: Lazy<ObjectAnimator> = lazy {
        val i = 2 % 2
        val i1 = iconPulseLambdaStateA + 69
        iconPulseLambdaStateB = i1 % 128
        if (i1 % 2 != 0) {
            setupIconPulseAnimatorOrNull()
            throw NullPointerException()
        }
        setupIconPulseAnimatorOrNull()
    }

    /**
     * Reads the avatar delegate with the first property reference, so the view is looked up
     * through the delegate rather than stored in a field.
     */
    private fun avatarView(): SimpleDraweeView {
        val i = 2 % 2
        val i1 = stateA + 111
        stateB = i1 % 128
        val value = avatarDelegate.getValue(this, propertyRefs[0])
        val i2 = stateA + 83
        stateB = i2 % 128
        if (i2 % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * The KProperty handed to the delegate is picked by the parity of the shared counter, which is
     * index 0 or index 1 of propertyRefs.
     */
    private fun titleView(): TextView {
        val i = 2 % 2
        val i1 = stateA + 85
        stateB = i1 % 128
        val property: KProperty<*>
        if (i1 % 2 != 0) {
            property = propertyRefs[0]
        } else {
            property = propertyRefs[1]
        }
        val value = titleDelegate.getValue(this, property)
        val i2 = stateB + 109
        stateA = i2 % 128
        if (i2 % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Resolves the secondary icon through its delegate; iconOf and the icon animator setups all
     * come through here.
     */
    private fun iconView(): ImageView {
        val i = 2 % 2
        val i1 = stateA + 87
        stateB = i1 % 128
        val property: KProperty<*>
        if (i1 % 2 != 0) {
            property = propertyRefs[4]
        } else {
            property = propertyRefs[2]
        }
        val value = iconDelegate.getValue(this, property)
        val i2 = stateB + 25
        stateA = i2 % 128
        return value
    }

    /**
     * Reading resolver.value triggers setupResolver on the first call only; later calls return the
     * same loader.
     */
    private fun getResolver(): ImageLoader {
        val i = 2 % 2
        val i1 = stateA + 59
        stateB = i1 % 128
        val value = resolver.value
        val i2 = stateA + 57
        stateB = i2 % 128
        return value
    }

    /**
     * Returns the title fade-in animator, creating it on the first call.
     */
    private fun getPulseAnimator(): ObjectAnimator {
        val i = 2 % 2
        val i1 = stateA + 113
        stateB = i1 % 128
        val value = pulseAnimator.value
        val i2 = stateB + 13
        stateA = i2 % 128
        if (i2 % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Returns the title fade-out animator; both branches read the same lazy value.
     */
    private fun getFadeOutAnimator(): ObjectAnimator {
        val value: ObjectAnimator
        val i = 2 % 2
        val i1 = stateA + 115
        stateB = i1 % 128
        if (i1 % 2 != 0) {
            value = fadeOutAnimator.value
            val i3 = 70 / 0
        } else {
            value = fadeOutAnimator.value
        }
        val i2 = stateB + 115
        stateA = i2 % 128
        return value
    }

    /**
     * Getter form of the icon fade-out accessor, used by setPulsing when pulsing stops.
     */
    private val pulseAnimatorOrNull1: ObjectAnimator
        get() {
            val value: ObjectAnimator
            val i = 2 % 2
            val i1 = stateB + 65
            stateA = i1 % 128
            if (i1 % 2 == 0) {
                value = pulseAnimatorOrNull.value
                val i2 = 86 / 0
            } else {
                value = pulseAnimatorOrNull.value
            }
            return value
        }

    /**
     * The third dispatch argument is this holder's identity hash code, fetched reflectively from
     * System; the result is cast to ObjectAnimator, so this call relies on dispatch taking its
     * default branch.
     */
    private fun getIconAlphaAnimator(): ObjectAnimator {
        return dispatch(
            arrayOf<Any?>(this), -1025232990, 1025232990,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int
        ) as ObjectAnimator
    }

    /**
     * The loader is created for the avatar view obtained via avatarOf, so loads made through it
     * target that view.
     */
    private fun setupResolver(): ImageLoader {
        val i = 2 % 2
        val i1 = resolverLambdaStateB + 51
        resolverLambdaStateA = i1 % 128
        val loader = createImageLoader(avatarOf(this))
        val i3 = resolverLambdaStateA + 83
        resolverLambdaStateB = i3 % 128
        return loader
    }

    /**
     * Both the target view and the duration come from dispatch with the current time truncated to
     * Int as the third argument; the casts to TextView and Long require the matching branches. The
     * alpha target is 1.0f.
     */
    private fun setupPulseAnimator(): ObjectAnimator {
        val i = 2 % 2
        val i1 = pulseLambdaStateB + 95
        pulseLambdaStateA = i1 % 128
        val animator = animatorFactoryOf(this).createAlphaAnimator(
            dispatch(arrayOf<Any?>(this), 1895703416, -1895703415, System.currentTimeMillis().toInt()) as TextView,
            dispatch(arrayOf<Any?>(this), -1693827979, 1693827981, System.currentTimeMillis().toInt()) as Long,
            1.0f
        )
        val i3 = pulseLambdaStateA + 65
        pulseLambdaStateB = i3 % 128
        return animator
    }

    /**
     * Same construction as setupPulseAnimator, but with an alpha target of 0.0f, so the two title
     * animators differ only in end value.
     */
    private fun setupFadeOutAnimator(): ObjectAnimator {
        val i = 2 % 2
        val i1 = fadeOutLambdaStateB + 29
        fadeOutLambdaStateA = i1 % 128
        val animator = animatorFactoryOf(this).createAlphaAnimator(
            dispatch(arrayOf<Any?>(this), 1895703416, -1895703415, System.currentTimeMillis().toInt()) as TextView,
            dispatch(arrayOf<Any?>(this), -1693827979, 1693827981, System.currentTimeMillis().toInt()) as Long,
            0.0f
        )
        val i3 = fadeOutLambdaStateA + 5
        fadeOutLambdaStateB = i3 % 128
        return animator
    }

    /**
     * Targets the icon directly via iconOf, while the duration still comes through dispatch.
     */
    private fun setupIconAlphaAnimatorOrNull(): ObjectAnimator {
        val i = 2 % 2
        val i1 = iconAlphaLambdaStateB + 119
        iconAlphaLambdaStateA = i1 % 128
        val animator = animatorFactoryOf(this).createAlphaAnimator(
            iconOf(this),
            dispatch(arrayOf<Any?>(this), -1693827979, 1693827981, System.currentTimeMillis().toInt()) as Long,
            1.0f
        )
        val i3 = iconAlphaLambdaStateA + 91
        iconAlphaLambdaStateB = i3 % 128
        return animator
    }

    /**
     * Two construction paths, selected by the parity of the counter sum.
     */
    private fun setupIconPulseAnimatorOrNull(): ObjectAnimator {
        val i = 2 % 2
        val i1 = iconPulseLambdaStateB + 107
        iconPulseLambdaStateA = i1 % 128
        val animator: ObjectAnimator
        if (i1 % 2 == 0) {
            val factory = animatorFactoryOf(this)
            val view: View = iconOf(this)
            val longValue = dispatch(
                arrayOf<Any?>(this), -1693827979, 1693827981, System.currentTimeMillis().toInt()
            ) as Long
            val values = FloatArray(0)
            values[0] = 2.0f
            animator = factory.createAlphaAnimator(view, longValue, *values)
        } else {
            // This path builds an icon animator toward alpha 0.0f with the shared duration.
            animator = animatorFactoryOf(this).createAlphaAnimator(
                iconOf(this),
                dispatch(arrayOf<Any?>(this), -1693827979, 1693827981, System.currentTimeMillis().toInt()) as Long,
                0.0f
            )
        }
        val i2 = iconPulseLambdaStateB + 89
        iconPulseLambdaStateA = i2 % 128
        if (i2 % 2 == 0) {
            val i3 = 11 / 0
        }
        return animator
    }

    /**
     * true shows the switch-profile string and icon, false shows the logout string and icon; the
     * third getString argument is only used if the resource text is stored encoded.
     */
    fun setSwitched(switched: Boolean) {
        val i = 2 % 2
        if (switched) {
            val textView = titleView()
            textView.text = getString(textView.context, R.string.navigation_item_avatar_switch, 25)
            iconView().setImageResource(R.drawable.navigation_icon_secondary_switch_profile)
        } else {
            val textView2 = titleView()
            textView2.text = getString(textView2.context, R.string.navigation_item_avatar_logout, 5)
            iconView().setImageResource(R.drawable.navigation_icon_secondary_logout)
            val i2 = stateB + 61
            stateA = i2 % 128
        }
    }

    /**
     * The first call creates the image loader bound to the avatar view, and each call then asks it
     * to load user.imageUrl.
     */
    fun bindUser(user: User) {
        val i = 2 % 2
        val i1 = stateA + 51
        stateB = i1 % 128
        getResolver().load(user.imageUrl)
        val i2 = stateB + 21
        stateA = i2 % 128
    }

    /**
     * false starts the title and icon animators toward 0.0; true starts the ones toward 1.0,
     * reaching the icon animator through dispatch with this holder's identity hash code.
     */
    fun setPulsing(isPulsing: Boolean) {
        val i = 2 % 2
        if (!isPulsing) {
            getFadeOutAnimator().start()
            pulseAnimatorOrNull1.start()
        } else {
            val i2 = stateB + 59
            stateA = i2 % 128
            getPulseAnimator().start()
            (dispatch(
                arrayOf<Any?>(this), -1025232990, 1025232990,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, this) as Int
            ) as ObjectAnimator).start()
            val i3 = stateB + 13
            stateA = i3 % 128
        }
    }

    // Resource strings starting with "(%)" are stored encoded; spans of the resource text are copied over.
    private fun getString(context: Context, textRes: Int, counterStep: Int): CharSequence {
        // Plain strings are returned unchanged. Only a "(%)" prefix triggers decoding, and in that
        // case counterStep is added to stateB.
        var string = context.getString(textRes)
        var sequence: CharSequence = string
        if (string.startsWith("(%)")) {
            val i1 = stateB + counterStep
            stateA = i1 % 128
            // Drops the three-character prefix, so "(%)abc" hands "abc" to decodeString.
            val encoded = string.substring(3)
            val decoded = arrayOfNulls<Any>(1)
            decodeString(encoded, decoded)
            string = (decoded[0] as String).intern()
            sequence = string
            // getText keeps the resource's styling. When it is Spanned, its spans are copied onto
            // the decoded text, over offsets from 0 to the decoded length.
            val text = context.getText(textRes)
            if (text is Spanned) {
                val spannable = SpannableString(sequence)
                TextUtils.copySpansFrom(
                    text as SpannedString,
                    0,
                    string.length,
                    Any::class.java,
                    spannable,
                    0
                )
                sequence = spannable
            }
        }
        return sequence
    }

    // Base64-decodes, reverses the bytes and XORs each with the key.
    private fun decodeString(s: String, result: Array<Any?>) {
        // Flag 0 is Base64.DEFAULT.
        val base64: ByteArray = Base64.decode(s, 0)
        val bytes = ByteArray(base64.size)
        for (i in base64.indices) {
            // Reads from the end of the decoded array. For three bytes, bytes[0] comes from
            // base64[2] and bytes[2] from base64[0], each XORed with xorKey.
            bytes[i] = (base64[base64.size - i - 1].toInt() xor xorKey.toInt()).toByte()
        }
        // The text is returned through the single-element array, and getString reads it from
        // result[0].
        result[0] = String(bytes, StandardCharsets.UTF_8)
    }

    companion object {
        /**
         * Shared by every AvatarHolder instance. Each update takes a sum modulo 128, which keeps
         * the values within 0..127 while the sums stay non-negative.
         */
        private var stateA: Int = 1
        private var stateB: Int = 0
        /**
         * Only decodeString uses this value.
         */
        private const val xorKey: Byte = 68

        /**
         * Property references named avatar, title and icon, passed as the KProperty argument when
         * the view delegates are read.
         */
        private val propertyRefs: Array<KProperty<*>> = arrayOf<KProperty<*>>(
            Reflection.property1(PropertyReference1Impl(AvatarHolder::class.java, "avatar", "getAvatar()Lcom/facebook/drawee/view/SimpleDraweeView;", 0)),
            Reflection.property1(PropertyReference1Impl(AvatarHolder::class.java, "title", "getTitle()Landroid/widget/TextView;", 0)),
            Reflection.property1(PropertyReference1Impl(AvatarHolder::class.java, "icon", "getIcon()Landroid/widget/ImageView;", 0)),
        )

        /**
         * One pair of counters for each lazy initializer and its setup method; each pair is
         * advanced independently of stateA and stateB.
         */
        private var resolverLambdaStateA: Int = 1
        private var resolverLambdaStateB: Int = 0
        private var pulseLambdaStateA: Int = 1
        private var pulseLambdaStateB: Int = 0
        private var fadeOutLambdaStateA: Int = 1
        private var fadeOutLambdaStateB: Int = 0
        private var iconAlphaLambdaStateA: Int = 1
        private var iconAlphaLambdaStateB: Int = 0
        private var iconPulseLambdaStateA: Int = 1
        private var iconPulseLambdaStateB: Int = 0

        /**
         * Runs once when the companion is initialized, deriving stateB from the initial stateA.
         */
        init {
            val i = stateA + 59
            stateB = i % 128
            if (i % 2 != 0) {
                val i1 = 68 / 0
            }
        }

        /**
         * Returns the holder's animation duration by routing through dispatch and casting the
         * result to Long.
         */
        @JvmStatic
        fun durationOf(holder: AvatarHolder): Long {
            return dispatch(
                arrayOf<Any?>(holder), -1693827979, 1693827981, System.currentTimeMillis().toInt()
            ) as Long
        }

        /**
         * Returns the injected factory and advances both shared counters on every call.
         */
        @JvmStatic
        fun animatorFactoryOf(holder: AvatarHolder): AnimatorFactory {
            val i = 2 % 2
            val i1 = stateB + 123
            val i2 = i1 % 128
            stateA = i2
            val factory = holder.animatorFactory
            val i4 = i2 + 93
            stateB = i4 % 128
            if (i4 % 2 != 0) {
                val i5 = 6 / 0
            }
            return factory
        }

        /**
         * Static access to the private iconView.
         */
        @JvmStatic
        fun iconOf(holder: AvatarHolder): ImageView {
            val i = 2 % 2
            val i1 = stateA + 113
            stateB = i1 % 128
            val view = holder.iconView()
            val i2 = stateA + 3
            stateB = i2 % 128
            return view
        }

        /**
         * Static access to the private avatarView, used when the image loader is created.
         */
        @JvmStatic
        fun avatarOf(holder: AvatarHolder): SimpleDraweeView {
            val i = 2 % 2
            val i1 = stateA + 3
            stateB = i1 % 128
            val simpleDraweeView: SimpleDraweeView = holder.avatarView()
            val i3 = stateA + 35
            stateB = i3 % 128
            return simpleDraweeView
        }

        /**
         * Returns the title view through dispatch, with the current time as the third argument.
         */
        @JvmStatic
        fun getTitleOf(holder: AvatarHolder): TextView {
            return dispatch(
                arrayOf<Any?>(holder), 1895703416, -1895703415, System.currentTimeMillis().toInt()
            ) as TextView
        }

        /**
         * args[0] must be an AvatarHolder, and the cast fails for anything else; the other two
         * FromArgs helpers share this precondition.
         */
        private fun titleFromArgs(args: Array<Any?>): Any {
            val holder = args[0] as AvatarHolder
            val i = 2 % 2
            val i1 = stateB + 53
            stateA = i1 % 128
            val i2 = i1 % 2
            val view = holder.titleView()
            if (i2 == 0) {
                val i3 = 97 / 0
            }
            return view
        }

        /**
         * Returns the duration that was read from config_shortAnimTime when the holder was built.
         */
        private fun durationFromArgs(args: Array<Any?>): Long {
            val holder = args[0] as AvatarHolder
            val i = 2 % 2
            val i1 = stateA + 103
            stateB = i1 % 128
            if (i1 % 2 != 0) {
                val duration = holder.duration
                throw NullPointerException()
            }
            return holder.duration
        }

        /**
         * The first call builds the icon fade-in animator, and later calls reuse it.
         */
        private fun iconFadeInFromArgs(args: Array<Any?>): Any {
            val holder = args[0] as AvatarHolder
            val i = 2 % 2
            val i1 = stateA + 69
            stateB = i1 % 128
            if (i1 % 2 != 0) {
                val value = holder.iconAlphaAnimator.value
                throw NullPointerException()
            }
            val value = holder.iconAlphaAnimator.value
            val i2 = stateA + 57
            stateB = i2 % 128
            return value
        }

        // Selects the title view (1), the animation duration (2) or the icon fade-in animator (otherwise).
        @JvmStatic
        fun dispatch(args: Array<Any?>, i: Int, i1: Int, i2: Int): Any {
            val notI = i.inv()
            val notI1 = i1.inv()
            val notIOrNotI1 = notI or notI1
            val notI2 = i2.inv()
            // The multiplications and additions use Int arithmetic, which wraps on overflow, so
            // the selector is the sum modulo 2^32.
            val selector = i * -1529 + i1 * -764 +
                ((i1 or notI or i2).inv() or (notIOrNotI1 or notI2).inv() or (notI1 or i or i2).inv()) * 765 +
                (notIOrNotI1.inv() or (notI or notI2).inv()) * 1530 +
                ((i or (notI1 or notI2)).inv() or (notI or i2).inv()) * 765
            return if (selector != 1) {
                if (selector != 2) iconFadeInFromArgs(args) else durationFromArgs(args)
            } else {
                titleFromArgs(args)
            }
        }
    }
}
