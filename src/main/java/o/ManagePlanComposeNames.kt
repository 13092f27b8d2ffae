package o

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/*
 * The Compose runtime, androidx lifecycle and fragment members that the manage-plan screen
 * (VirtualCoachManagePlanFragment), which passes its Composer by hand, calls under renamed names.
 */


/** Composer.startRestartGroup. */
fun Composer.r0(key: Int): Composer = startRestartGroup(key)

/** Composer.changed for an instance, a colour and a float. */
fun Composer.l(value: Any?): Boolean = changed(value)
fun Composer.i(value: Color): Boolean = changed(value.value.toLong())
fun Composer.g(value: Float): Boolean = changed(value)

/** Whether the group runs: its parameters changed, a recomposition is forced (flag bit 1), or the composer can't skip. */
fun Composer.d0(flags: Int, parametersChanged: Boolean): Boolean = parametersChanged || flags and 1 != 0 || !skipping

fun Composer.a0(): Any? = rememberedValue()
fun Composer.A0(value: Any?) = updateRememberedValue(value)
fun Composer.f0() = skipToGroupEnd()
fun Composer.B(): ScopeUpdateScope? = endRestartGroup()

/** The block that recomposes the group (ScopeUpdateScope.updateScope). */
var ScopeUpdateScope.d: Function2<Composer, Int, Unit>
    get() = throw UnsupportedOperationException("the restart block is only set")
    set(value) = updateScope(value)

/** androidx ViewModelLazy for a view model class that its caller reads back by casting. */
class v400(
    viewModelClass: KClass<out ViewModel>,
    storeProducer: () -> ViewModelStore,
    factoryProducer: () -> ViewModelProvider.Factory,
    extrasProducer: () -> CreationExtras,
) : Lazy<ViewModel> {
    @Suppress("UNCHECKED_CAST")
    private val lazy = ViewModelLazy(viewModelClass as KClass<ViewModel>, storeProducer, factoryProducer, extrasProducer)
    override val value: ViewModel get() = lazy.value
    override fun isInitialized(): Boolean = lazy.isInitialized()

    /** As a property delegate: the view model, as the property's own type. */
    @Suppress("UNCHECKED_CAST")
    operator fun <VM : ViewModel> getValue(thisRef: Any?, property: kotlin.reflect.KProperty<*>): VM = value as VM
}

/**
 * LaunchedEffect (f) and StateFlow.collectAsState (b), called with the Composer by hand: each runs
 * the composable through its compiled form, (arguments, Composer, changed flags): a composable
 * lambda that returns Unit is a ComposableLambda, one that returns a value a plain function.
 */
@Suppress("UNCHECKED_CAST")
object y89 {
    private val launchedEffect: @Composable (Any?, suspend CoroutineScope.() -> Unit) -> Unit =
        { key, block -> LaunchedEffect(key, block) }

    private val collect: @Composable (StateFlow<Any?>) -> State<Any?> = { flow -> flow.collectAsState() }

    fun f(key: Any?, block: Function2<Any?, Any?, Any?>, composer: Composer) {
        (launchedEffect as ComposableLambda).invoke(key, block, composer, 0)
    }

    fun <T> b(flow: StateFlow<T>, composer: Composer): State<T> =
        (collect as Function3<Any?, Composer, Int, State<T>>).invoke(flow, composer, 0)
}
