/*
 * Binds a category item to a row that shows its title, and sets up the focus animation on the
 * row's root view. bind compares the item's slug with a string built at runtime by decrypt.
 * decrypt unpacks pairs of ints into chars and runs each 64-bit block through 16 rounds, using a
 * key derived from keySchedule through a method loaded by reflection. Reflected methods are
 * resolved once and kept in MethodCache by integer id, and the companion init fills keySchedule
 * before any decrypt call.
 */
package app

import o.StringResources
import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.TextView
import java.lang.reflect.Method

/**
 * labels supplies the localized text that bind shows for the "all" category.
 */
class CategoryViewHolder @InjectedConstructor constructor(private val labels: StringResources) : BindableViewHolder() {
    companion object {
        // Key words used by decrypt(); the values here are placeholders.
        private lateinit var keySchedule: IntArray

        /**
         * Always allocates 18 entries, because decrypt reads key[0] to key[15] in the rounds and
         * key[16] and key[17] in the final mixing. A shorter array would throw.
         */
        internal fun initKeySchedule() {
            keySchedule = IntArray(18)
        }

        init {
            initKeySchedule()
        }

        // Decrypts an encoded string literal: two chars per int, 16 rounds per 64-bit block.
        private fun decrypt(length: Int, data: IntArray): String {
            // state carries index, left and right between this loop and the reflected methods,
            // which receive it as arguments.
            val state = CipherState()
            val block = CharArray(4)
            // Each int yields two chars, so one block of two ints gives four chars. length then
            // trims the excess: in bind, two ints give four chars and only the first three are
            // returned.
            val out = CharArray(data.size * 2)
            val key = IntArray(keySchedule.size)
            for (i in keySchedule.indices) {
                try {
                    // The method is resolved on first use and then cached. All three loadClass
                    // calls here get the same arguments. For timeouts below 65536 ms the shifts
                    // give 0, and Color.green(0), Color.alpha(0) and the Color.rgb arithmetic give
                    // 0, 16 and the char 58394.
                    var method = MethodCache.methods.get(1950667890)
                    if (method == null) {
                        method = (MethodCache.loadClass(ViewConfiguration.getKeyRepeatTimeout() shr 16,
                                TextUtils.getOffsetBefore("", 0) + 16,
                                (58394 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()) as Class<*>)
                                .getMethod("j", Int::class.javaPrimitiveType)
                        MethodCache.methods.put(1950667890, method)
                    }
                    key[i] = (method as Method).invoke(null, keySchedule[i]) as Int
                } catch (e: Throwable) {
                    // Reflection wraps failures in InvocationTargetException, so rethrowing the
                    // cause surfaces the underlying exception instead.
                    throw e.cause ?: e
                }
            }
            state.index = 0
            // data is read two ints at a time, so data.size must be even or data[state.index + 1]
            // goes out of bounds.
            while (state.index < data.size) {
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                // Each 32-bit half is rebuilt from its high and low chars, which gives back the
                // original int.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.swapKeyOrder(key)
                for (round in 0 until 16) {
                    state.left = state.left xor key[round]
                    val mixed = CipherState.feistel(state.left)
                    val next = try {
                        var method = MethodCache.methods.get(-1236057948)
                        if (method == null) {
                            method = (MethodCache.loadClass(Color.green(0),
                                    Color.rgb(0, 0, 0) + 16777232, (58394 - Color.alpha(0)).toChar()) as Class<*>)
                                    .getMethod("h", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            MethodCache.methods.put(-1236057948, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // This is a Feistel step: the old right half becomes the new left, and the
                    // computed value becomes the new right.
                    state.left = state.right
                    state.right = next
                }
                // This undoes the last round's swap before the key[16] and key[17] mixing.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor key[16]
                state.left = state.left xor key[17]
                // ushr keeps the high char free of sign extension.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.swapKeyOrder(key)
                out[state.index * 2] = block[0]
                out[state.index * 2 + 1] = block[1]
                out[state.index * 2 + 2] = block[2]
                out[state.index * 2 + 3] = block[3]
                // Advances state.index to the next block.
                try {
                    var method = MethodCache.methods.get(-279142732)
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = (MethodCache.loadClass(java.lang.Long.signum(elapsedRealtime) - 1,
                                15 - TextUtils.lastIndexOf("", '0'),
                                (-16718822 - Color.rgb(0, 0, 0)).toChar()) as Class<*>)
                                .getMethod("k", Any::class.java, Any::class.java)
                        MethodCache.methods.put(-279142732, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // length must not exceed data.size * 2, or the String constructor throws.
            return String(out, 0, length)
        }
    }

    /**
     * The view is looked up lazily by android.R.id.text1 on the first access to title.
     */
    private val title by getDelegatedViewFinder().find(android.R.id.text1, TextView::class)

    override fun bind(
        item: CategoryItem,
        callback: (String) -> Unit
    ) {
        super.bind(item, callback)
        // The "all" category shows a localized label instead of its own name.
        title.text = if (item.category().slug == decrypt(3 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                        intArrayOf(357631492, -912065671)).intern()) {
            labels.getString(R.string.browse_category_all)
        } else item.category().name
    }

    fun setUpFocusAnimation(item: CategoryItem, overlay: FocusAnimationConfig?) {
        // A null overlay is replaced by a default FocusAnimationConfig, so the lambda always
        // receives a non-null config.
        LocationServiceModule.dispatch(arrayOf(root, overlay ?: FocusAnimationConfig(), { overlay: FocusAnimationConfig ->
            overlay.setScale(1f)
            overlay.setAlpha(0.7f)
            FocusAnimationConfig.dispatch(arrayOf(overlay, 1f), 1810918665, -1810918663,
                    System.identityHashCode(overlay))
            // The root's scale is reset only for scalable items and only when the listened view is
            // not shown. Any running root animation is cancelled first so it cannot reapply a
            // scale.
            overlay.setViewListener { view: View ->
                if (item.isScalable()) {
                    if (!view.isShown) {
                        root.animate().cancel()
                        root.scaleX = 1f
                        root.scaleY = 1f
                    }
                }
            }
        }), 1835931859, -1835931859, System.currentTimeMillis().toInt())
    }
}
