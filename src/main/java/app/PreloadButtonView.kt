/*
 * Drives a preload button's three child views from PreloadEvent values: Ready shows the preload
 * icon, Progress shows the progress bar and rectangle icon with a value, and Finished swaps in an
 * animated drawable. Each view comes from a delegate bound to a resource id. Each getter passes
 * the matching KProperty from the companion's properties array, so the array order must match the
 * indexes 0, 1 and 2. The first property name is built during companion initialization by decode,
 * which calls methods of a runtime class looked up reflectively through callCipher.
 */
package app

import android.graphics.drawable.Animatable
import android.widget.ImageView
import android.widget.ProgressBar
import java.lang.reflect.Method
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty
import o.ViewVisibility

class PreloadButtonView @ComponentConstructor constructor() : ViewBindingComponent() {

    private val imageDelegate = delegatedViewFinder.bind(R.id.preload_button_icon, ImageView::class)

    private val progressBarDelegate = delegatedViewFinder.bind(R.id.preload_button_progress_bar, ProgressBar::class)
    private val rectangleIconDelegate = delegatedViewFinder.bind(R.id.preload_button_rectangle_icon, ImageView::class)

    /**
     * Uses index 0 of properties; reordering that array would hand this delegate the wrong
     * property.
     */
    private val image: ImageView
        get() = imageDelegate.getValue(this, properties[0]) as ImageView

    private val progressBar: ProgressBar
        get() = progressBarDelegate.getValue(this, properties[1]) as ProgressBar

    private val rectangleIcon: ImageView
        get() = rectangleIconDelegate.getValue(this, properties[2]) as ImageView

    /**
     * Events of any other subtype are ignored and leave the views unchanged.
     */
    fun onEvent(event: PreloadEvent) {
        if (event is PreloadEvent.Ready) {
            showReady()
        } else if (event is PreloadEvent.Progress) {
            setProgress(event.progress)
        } else if (event is PreloadEvent.Finished) {
            showFinished()
        }
    }

    fun showReady() {
        setProgressShown(false)
        // The drawable comes from the notifications module's R class, not this module's.
        image.setImageResource(com.calmevan.notifications.R.drawable.ic_preload)
    }

    /**
     * The value is passed unchanged; ProgressBar clamps it to its own min and max.
     */
    fun setProgress(progress: Int) {
        setProgressShown(true)
        progressBar.progress = progress
    }

    fun showFinished() {
        setProgressShown(false)
        // Read before setImageResource, because afterwards image.drawable is already the new
        // drawable.
        val wasAnimatable = image.drawable is Animatable
        image.setImageResource(R.drawable.ic_finished_animated)
        // The animation is only started when the previous drawable was not already animatable.
        if (!wasAnimatable) {
            (image.drawable as? Animatable)?.start()
        }
    }

    /** Shows the progress bar and rectangle icon, or the image when [shown] is false. */
    fun setProgressShown(shown: Boolean) {
        ViewVisibility.setVisible(progressBar, shown)
        ViewVisibility.setVisible(rectangleIcon, shown)
        ViewVisibility.setVisible(image, !shown)
    }

    companion object {
        // Cipher subkeys for the encoded property name (placeholder values).
        private val cipherKeys = IntArray(18)

        @JvmField
        internal val properties: Array<KProperty<*>> = arrayOf(
            Reflection.property1(PropertyReference1Impl(PreloadButtonView::class.java,
                decode(5, intArrayOf(-57021821, -1063148507, 782805851, -1233814084)).intern(),
                "getImage()Landroid/widget/ImageView;", 0)),
            Reflection.property1(PropertyReference1Impl(PreloadButtonView::class.java,
                "progressBar", "getProgressBar()Landroid/widget/ProgressBar;", 0)),
            Reflection.property1(PropertyReference1Impl(PreloadButtonView::class.java,
                "rectangleIcon", "getRectangleIcon()Landroid/widget/ImageView;", 0))
        )

        /** Looks up (and caches) a static method of the runtime cipher class and invokes it. */
        private fun callCipher(cacheKey: Int, name: String, parameterTypes: Array<Class<*>>, vararg args: Any?): Any? {
            try {
                // Each cacheKey is resolved by reflection only once, so a given key must always be
                // used with the same name and parameter types.
                var method = StringCipherRuntime.methodCache.get(cacheKey)
                if (method == null) {
                    method = (StringCipherRuntime.loadClass(0, 16, 58394.toChar()) as Class<*>)
                        .getMethod(name, *parameterTypes)
                    StringCipherRuntime.methodCache.put(cacheKey, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Rethrows the cause, for example the target of an InvocationTargetException, so
                // callers see the invoked method's own exception.
                throw e.cause ?: e
            }
        }

        /** Decodes [encoded] block by block with a 16-round Feistel cipher and keeps the first [length] chars. */
        private fun decode(length: Int, encoded: IntArray): String {
            val state = CipherState()
            val block = CharArray(4)
            val decoded = CharArray(encoded.size * 2)
            // Builds 18 round keys through method j on every decode call: 16 for the rounds and 2
            // for the final step.
            val keys = IntArray(cipherKeys.size) {
                callCipher(1950667890, "j", arrayOf(Int::class.java), cipherKeys[it]) as Int
            }
            state.index = 0
            // Each pass reads two Ints as one block and writes four chars, so encoded.size must be
            // even for encoded[state.index + 1] to stay in range.
            while (state.index < encoded.size) {
                // The high and low 16 bits of each Int become two chars, which are then recombined
                // into the 32-bit halves left and right.
                block[0] = (encoded[state.index] shr 16).toChar()
                block[1] = encoded[state.index].toChar()
                block[2] = (encoded[state.index + 1] shr 16).toChar()
                block[3] = encoded[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.permuteKeys(keys)
                for (round in 0 until 16) {
                    state.left = state.left xor keys[round]
                    val mixed = CipherState.roundFunction(state.left)
                    // Method h produces each round's output from the state and the mixed value.
                    // The halves then rotate: the old right becomes left and the output becomes
                    // right.
                    val next = callCipher(-1236057948, "h",
                        arrayOf(Any::class.java, Int::class.java, Any::class.java, Any::class.java),
                        state, mixed, state, state) as Int
                    state.left = state.right
                    state.right = next
                }
                // Undoes the swap from the last round before the two final keys are applied.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.permuteKeys(keys)
                decoded[state.index * 2] = block[0]
                decoded[state.index * 2 + 1] = block[1]
                decoded[state.index * 2 + 2] = block[2]
                decoded[state.index * 2 + 3] = block[3]
                callCipher(-279142732, "k", arrayOf(Any::class.java, Any::class.java), state, state)
            }
            // Drops the padding from the last block. For example, four Ints give eight chars, and
            // length 5 keeps the first five.
            return String(decoded, 0, length)
        }
    }
}
