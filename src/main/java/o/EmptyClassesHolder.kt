/*
 * Shows an empty-classes state made of a button and a description text view, both looked up
 * through delegates that `delegatedViewFinder` binds by view id. Once views are bound, a button
 * click goes through `onButtonClick` and `onButtonClicked` to the injected listener as
 * `EmptyClassesEvent.ButtonClicked`. Description text goes through `setDescription` and
 * `applyDescription` to the bound text view. The companion's init builds the `KProperty` array
 * that serves as delegate keys, taking one property name from `decode`. `decode` needs
 * `initCipherKey` to have run first, which is why init calls it beforehand.
 */
package o

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.TextView

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty

class EmptyClassesHolder @InjectConstructor constructor(private val listener: ClassesEventListener) :
    BaseViewDelegate() {
    /**
     * Delegates are read with the entries of `delegatedProperties` as property keys, so that array
     * must be built before any getter runs.
     */
    private val buttonDelegate = delegatedViewFinder.bind(R.id.empty_classes_button, View::class)
    private val descriptionDelegate = delegatedViewFinder.bind(R.id.empty_classes_description, TextView::class)

    /**
     * Reads the button delegate with entry 0 and casts the result, so a non-View value would throw
     * `ClassCastException`.
     */
    private fun getButton(): View {
        val step = obfuscationState + 29
        obfuscationCounter = step % 128
        val value = buttonDelegate.getValue(this, delegatedProperties[0]) as View
        val next = obfuscationState + 25
        obfuscationCounter = next % 128
        return value
    }

    private fun getDescription(): TextView {
        val step = obfuscationCounter + 107
        obfuscationState = step % 128
        val property: KProperty<*> = if (step % 2 == 0) {
            delegatedProperties[0]
        } else {
            delegatedProperties[1]
        }
        val value = descriptionDelegate.getValue(this, property) as TextView
        val next = obfuscationCounter + 7
        obfuscationState = next % 128
        return value
    }

    /**
     * Views are bound at this point, so the button lookup can succeed and the click listener is
     * attached.
     */
    override fun onViewsBound(boundViews: ViewsBoundContext) {
        // The lambda passes this holder along so the static chain can reach its `listener`.
        getButton().setOnClickListener { view -> onButtonClick(this, view) }
        val step = obfuscationState + 101
        obfuscationCounter = step % 128
    }

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * `applyDescription` uses only the holder and text in the argument array; the two keys and the
     * identity hash it receives play no part in its result.
     */
    fun setDescription(description: String) {
        // The identity hash is fetched with `Class.forName` and `getMethod`, so any reflection
        // failure surfaces as one of the declared exceptions.
        applyDescription(
            arrayOf<Any?>(this, description),
            1100996524,
            -1100996524,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int
        )
    }

    companion object {
        // Bookkeeping counters inserted by the obfuscator; they never change the result.
        private var decodeCounter: Int = 0
        private var decodeState: Int = 1
        private var obfuscationCounter: Int = 0
        private var obfuscationState: Int = 0
        /**
         * `decode` needs this to be non-null: after `initCipherKey` it holds 18 values, which are
         * indexed 0 to 17 as round keys.
         */
        private var cipherKey: IntArray? = null

        @JvmField
        internal val delegatedProperties: Array<KProperty<*>>

        /**
         * These steps run in order: the key must exist before `decode`, and `decode` must fill
         * `decoded[0]` before the first property is created from its text.
         */
        init {
            obfuscationState = 1
            initCipherKey()
            val decoded = arrayOfNulls<Any>(1)
            // The requested length is `(pressed-state duration shr 16) + 6`. Any duration below
            // 65536 ms shifts to 0, giving 6 characters out of the 8 that four ints produce.
            decode(
                (ViewConfiguration.getPressedStateDuration() shr 16) + 6,
                intArrayOf(952608128, -514019621, 1938705375, -898947396),
                decoded
            )
            // Interning returns the canonical instance of the decoded name, which becomes the
            // first property's name.
            val buttonPropertyName = (decoded[0] as String).intern()
            // Entry 0 describes the button getter and entry 1 the description getter, matching the
            // order the getters use.
            delegatedProperties = arrayOf<KProperty<*>>(
                Reflection.property1(
                    PropertyReference1Impl(
                        EmptyClassesHolder::class.java,
                        buttonPropertyName,
                        "getButton()Landroid/view/View;",
                        0
                    )
                ),
                Reflection.property1(
                    PropertyReference1Impl(
                        EmptyClassesHolder::class.java,
                        "description",
                        "getDescription()Landroid/widget/TextView;",
                        0
                    )
                )
            )
            val step = obfuscationCounter + 119
            obfuscationState = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun applyDescription(args: Array<Any?>, key: Int, negatedKey: Int, identityHash: Int): Any? {
            // Both casts throw `ClassCastException` if the array was not built as `setDescription`
            // builds it.
            val holder = args[0] as EmptyClassesHolder
            val text = args[1] as String
            val step = obfuscationState + 109
            obfuscationCounter = step % 128
            holder.getDescription().setText(text)
            val next = obfuscationState + 51
            obfuscationCounter = next % 128
            // The result is always null, so callers get nothing back but the side effect on the
            // text view.
            return null
        }

        @JvmStatic
        private fun onButtonClicked(holder: EmptyClassesHolder, view: View) {
            val step = obfuscationState + 89
            obfuscationCounter = step % 128
            // This is the only place the click reaches outside code, and it always sends the same
            // event object regardless of which view was clicked.
            holder.listener.onEvent(EmptyClassesEvent.ButtonClicked)
            val next = obfuscationState + 43
            obfuscationCounter = next % 128
        }

        @JvmStatic
        fun onButtonClick(holder: EmptyClassesHolder, view: View) {
            val step = obfuscationState + 29
            obfuscationCounter = step % 128
            onButtonClicked(holder, view)
            val next = obfuscationState + 113
            obfuscationCounter = next % 128
        }

        // Decodes an encrypted string with a 16-round Feistel cipher; the round keys and
        // round steps come from reflectively loaded helpers.
        @JvmStatic
        private fun decode(length: Int, encrypted: IntArray, out: Array<Any?>) {
            // `state` carries the current block halves and the loop index between this method and
            // the reflectively loaded helpers, which receive it as an argument.
            val state = CipherState()
            val block = CharArray(4)
            val chars = CharArray(encrypted.size * 2)
            var keys = cipherKey
            // Each key is passed through a reflective static method `j(int)`. The `Method` is
            // cached under a fixed id, so only the first call pays for class loading.
            if (keys != null) {
                val transformed = IntArray(keys.size)
                for (index in keys.indices) {
                    val value = try {
                        val args = arrayOf<Any?>(keys[index])
                        var method: Any? = ReflectionCache.methodCache.get(1950667890)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                TextUtils.indexOf("", ""),
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 16,
                                (View.MeasureSpec.getSize(0) + 58394).toChar()
                            ) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1950667890, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // `invoke` wraps helper exceptions in `InvocationTargetException`;
                        // rethrowing the cause lets callers see the helper's own exception.
                        throw e.cause ?: e
                    }
                    transformed[index] = value
                }
                keys = transformed
            }
            // `keys!!` throws `NullPointerException` if `initCipherKey` has not run. The
            // transformed array is used here only for its size.
            val roundKeys = IntArray(keys!!.size)
            // `cipherKey` is transformed a second time with the same cached method, and this
            // result is what fills `roundKeys`.
            var copiedKeys = cipherKey
            if (copiedKeys != null) {
                val transformed = IntArray(copiedKeys.size)
                for (index in copiedKeys.indices) {
                    val value = try {
                        val args = arrayOf<Any?>(copiedKeys[index])
                        var method: Any? = ReflectionCache.methodCache.get(1950667890)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            method = (ReflectionCache.loadClass(
                                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1,
                                16 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                (58393 - TextUtils.indexOf("", '0')).toChar()
                            ) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1950667890, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[index] = value
                }
                copiedKeys = transformed
            }
            System.arraycopy(copiedKeys, 0, roundKeys, 0, roundKeys.size)
            state.index = 0
            val step = decodeCounter + 21
            decodeState = step % 128
            // Nothing in this method advances `state.index`, so the loop can only end if the
            // helper `k`, called at the end of each block, moves it forward.
            while (state.index < encrypted.size) {
                val next = decodeState + 49
                decodeCounter = next % 128
                // Each pair of ints forms a 64-bit block split into four 16-bit chars. For
                // example, 0x00410042 yields the chars 0x0041 and 0x0042.
                block[0] = (encrypted[state.index] shr 16).toChar()
                block[1] = encrypted[state.index].toChar()
                block[2] = (encrypted[state.index + 1] shr 16).toChar()
                block[3] = encrypted[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // The rounds and final whitening sit between this call and the matching call after
                // the block, so every block is processed the same way.
                CipherState.reverseKeys(roundKeys)
                for (round in 0 until 16) {
                    // Each of the 16 rounds mixes the left half with its round key before the
                    // round function. Helper `h` then combines the result with the state to give
                    // the new right half.
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.roundFunction(state.left)
                    val value = try {
                        val args = arrayOf<Any?>(state, mixed, state, state)
                        var method: Any? = ReflectionCache.methodCache.get(-1236057948)
                        if (method == null) {
                            val fadingEdge = ViewConfiguration.getFadingEdgeLength() shr 16
                            val classLength = (android.os.Process.myPid() shr 22) + 16
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = (ReflectionCache.loadClass(
                                fadingEdge,
                                classLength,
                                (58393 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar()
                            ) as Class<*>).getMethod(
                                "h",
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methodCache.put(-1236057948, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = value
                }
                // Swapping the halves back after the last round, then XOR-ing with keys 16 and 17,
                // ends the Feistel network; this needs at least 18 round keys.
                val swapped = state.left
                state.left = state.right
                state.right = swapped
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.reverseKeys(roundKeys)
                // Output position is `index * 2`, so one index step of 2 ints writes 4 chars and
                // the next block does not overlap.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionCache.methodCache.get(-279142732)
                    if (method == null) {
                        val argb = Color.argb(0, 0, 0, 0)
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val complexToFloat = TypedValue.complexToFloat(0)
                        method = (ReflectionCache.loadClass(
                            argb,
                            17 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                            (58394 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toChar()
                        ) as Class<*>).getMethod("k", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-279142732, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first `length` chars are kept. A length larger than twice the array size
            // throws `StringIndexOutOfBoundsException`.
            out[0] = String(chars, 0, length)
        }

        @JvmStatic
        internal fun initCipherKey() {
            // The array has 18 entries, as many as `decode` reads for round keys 0 to 17. Each
            // call replaces any earlier array.
            cipherKey = intArrayOf(
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0
            )
        }
    }
}
