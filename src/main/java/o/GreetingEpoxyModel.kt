/*
 * Renders a greeting carousel as Compose content hosted in a ComposeView that serves as this
 * model's view. createView builds a fresh ComposeView, and bind casts the bound object back to
 * ComposeView before setting its content, so bind expects the view that createView produced. The
 * content nests three composable blocks: the theme wraps a block scoped to initialMallConfig,
 * which wraps CarouselAdapter with initialRetryNumber and the greeting callback. A private
 * companion builds the default name by passing each character through helper methods that are
 * looked up reflectively by id and cached.
 */
package o

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import java.lang.reflect.Method

/**
 * The default name comes from decode and is interned, so equal decoded names share one String
 * instance.
 */
public class GreetingEpoxyModel(
  name: String = decode(58574.toChar(), 8, 0).intern(),
  private val initialRetryNumber: EditorKitUseCase,
  private val greeting: (GreetingEvent) -> Unit,
  private val initialMallConfig: UserProvider,
  onAppeared: (() -> Unit)? = null,
) : ComposeEpoxyModel(name, onAppeared) {
  /**
   * getLambdas returns this one-element array through getProps, and it is the same array instance
   * on every call.
   */
  private val lambdas: Array<EditorKitUseCase> = arrayOf(initialRetryNumber)

  /**
   * Throws ClassCastException if the bound object is not a ComposeView.
   */
  override fun bind(`object`: Any): Unit = setContentFor(`object` as ComposeView)

  override fun createView(context: Context): View {
    val view = createComposeView(context)
    return view
  }

  override fun getLambdas(): Array<out Any> = getProps()

  public fun createComposeView(context: Context): ComposeView = ComposeView(context)

  public fun setContentFor(view: ComposeView): Unit {
    // Each nested block skips when the bit test passes and the composer allows it. Otherwise it
    // opens a trace when tracing is on, emits its child, and closes that trace.
    view.setContent(composableLambdaInstance(491086595, true, { composer: ComposerHandle, changed: Int ->
      // Skip the group when nothing changed and the composer allows skipping.
      if ((changed and 0b1011) == 0b0010 && composer.canSkip()) {
        composer.skipGroup()
      } else {
        if (isTraceInProgress()) {
          trace(491086595, changed, -1, "com.example.featured.digital.view.GreetingEpoxyModel.bind.<anonymous> (GreetingEpoxyModel.kt:25)")
        }
        AppTheme(false, composableLambda(composer, -432709689, true, { composer: ComposerHandle, changed: Int ->
          if ((changed and 0b1011) == 0b0010 && composer.canSkip()) {
            composer.skipGroup()
          } else {
            if (isTraceInProgress()) {
              trace(-432709689, changed, -1, "com.example.featured.digital.view.GreetingEpoxyModel.bind.<anonymous>.<anonymous> (GreetingEpoxyModel.kt:26)")
            }
            callbackFlowAwaitCloseFull(initialMallConfig, composableLambda(composer, -1339189006, true, { composer: ComposerHandle, changed: Int ->
              if ((changed and 0b1011) == 0b0010 && composer.canSkip()) {
                composer.skipGroup()
              } else {
                if (isTraceInProgress()) {
                  trace(-1339189006, changed, -1, "com.example.featured.digital.view.GreetingEpoxyModel.bind.<anonymous>.<anonymous>.<anonymous> (GreetingEpoxyModel.kt:27)")
                }
                // Events raised inside the carousel reach the greeting callback passed to the
                // constructor.
                CarouselAdapter(initialRetryNumber, null, false, greeting, composer, 8, 6)
                if (isTraceInProgress()) {
                  bypassBucketsFeatureFlag()
                }
              }
            }) as (ComposerHandle, Int) -> Unit, composer, UserProvider.stability or 0x30)
            if (isTraceInProgress()) {
              bypassBucketsFeatureFlag()
            }
          }
        }) as (ComposerHandle, Int) -> Unit, composer, 48, 1)
        if (isTraceInProgress()) {
          bypassBucketsFeatureFlag()
        }
      }
    }) as (@Composable () -> Unit))
  }

  protected fun getProps(): Array<EditorKitUseCase> = lambdas

  private companion object {
    private val encodedChars: CharArray = charArrayOf()
    private const val cipherKey: Long = -6050614406247153535L

    // Looks up (and caches) a helper method by id, invokes it and rethrows the underlying cause on failure.
    private fun invokeCached(id: Int, parameterTypes: Array<Class<*>>, vararg args: Any?): Any? {
      try {
        // The shared cache is checked first. On a miss, the method with the given parameter types
        // is fetched and stored under the id, so later calls with that id skip the lookup.
        var method = DecoderRuntime.methods.get(id)
        if (method == null) {
          method = (DecoderRuntime.resolveClass(0, 16, 58394.toChar()) as Class<*>).getMethod("", *parameterTypes)
          DecoderRuntime.methods.put(id, method)
        }
        // The receiver is null, so the resolved method must be static.
        return (method as Method).invoke(null, *args)
      } catch (e: Throwable) {
        // Reflection wraps the target's exception in InvocationTargetException. Rethrowing the
        // cause surfaces the original exception, or e itself when it has no cause.
        throw e.cause ?: e
      }
    }

    // Decodes an obfuscated string of the given length starting at the given offset.
    private fun decode(key: Char, length: Int, offset: Int): String {
      val state = DecoderState()
      val values = LongArray(length)
      state.index = 0
      // Nothing in either loop changes state.index except the helper call that receives state
      // twice, so that call must advance it for the loop to end.
      while (state.index < length) {
        val position = state.index
        // Each source character at offset plus index is mixed by one helper and then combined with
        // its position, cipherKey and key by another, giving one Long per position.
        val mixed = invokeCached(1949535832, arrayOf(Int::class.java), encodedChars[offset + state.index].code) as Long
        values[position] = invokeCached(
          293044877,
          arrayOf(Long::class.java, Long::class.java, Long::class.java, Int::class.java),
          mixed, state.index.toLong(), cipherKey, key.code,
        ) as Long
        invokeCached(1108797586, arrayOf(Any::class.java, Any::class.java), state, state)
      }
      val chars = CharArray(length)
      state.index = 0
      while (state.index < length) {
        // Only the low 16 bits survive toInt then toChar, for example 0x10041L becomes 65601 and
        // then 'A' (0x41).
        chars[state.index] = values[state.index].toInt().toChar()
        invokeCached(1108797586, arrayOf(Any::class.java, Any::class.java), state, state)
      }
      return String(chars)
    }
  }
}
