/*
 * Builds a Compose screen with four titles: a component driven by the state named pagerState, a
 * row of per-index buttons labelled "Next" or "Done", and one page per title with a "Subtitle"
 * line. content creates pagerState, whose page count comes from pageCount, and remembers a
 * coroutine scope. It hands both to tabs, which wires in tab, page, onPageChanged and the lambda
 * from getLambda1. onTabClick launches a scroll to the next index on that scope. Paired counters
 * in the object are advanced modulo 128 on most calls, and the parity of each step decides whether
 * an exception is thrown, so the results depend on the order of calls.
 */
package o

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.Composer

/**
 * Every counter is shared object state. Each step reads one counter of a pair and writes the
 * other, so one call changes the outcome of later calls.
 */
object DigitalWatchfaceLayout {
    // Step counters, one pair per composable lambda; the parity of each step picks the branches below.
    private var dispatchCounter = 1
    private var dispatchIndex = 0

    private var headerCounter = 1
    private var headerIndex = 0

    private var contentCounter = 1
    private var contentIndex = 0

    private var pageCountCounter = 1
    private var pageCountIndex = 0

    private var collectSideEffect = 0
    private var propertyReference = 1

    private var tabCounter = 1
    private var tabIndex = 0

    private var tabClickCounter = 1
    private var tabClickIndex = 0

    private var scrollCounter = 1
    private var scrollIndex = 0

    private var pageChangedCounter = 1
    private var pageChangedIndex = 0

    private var pageCounter = 1
    private var pageIndex = 0

    /**
     * With the starting values, 1 + 53 = 54 and 1 + 91 = 92 are both even, so neither check
     * throws. headerIndex becomes 54, and pageChangedCounter becomes 0 + 125 = 125.
     */
    init {
        val headerStep = headerCounter + 53
        headerIndex = headerStep % 128
        if (headerStep % 2 != 0) {
            throw NullPointerException()
        }

        val contentStep = contentCounter + 91
        contentIndex = contentStep % 128
        if (contentStep % 2 != 0) {
            throw NullPointerException()
        }

        pageChangedCounter = 1
        val pageChangedStep = pageChangedIndex + 125
        pageChangedCounter = pageChangedStep % 128
    }

    /**
     * Wraps header in a composable lambda whose key, 1415255720, is the same key header passes to
     * its trace call. With headerCounter at 1 the step is 70, which is even, so the call
     * completes.
     */
    @JvmField
    val lambda1: (Int, Composer, Int) -> Unit = composableLambdaInstance(1415255720, false,
        { value: Int, composer: Composer, changed: Int ->
            val step = headerCounter + 69
            headerIndex = step % 128
            header(value, composer, changed)
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }) as (Int, Composer, Int) -> Unit

    /**
     * Wraps content under key -1070569072, the same key content passes to its trace call. With
     * contentCounter at 1 the step is 48, which is even.
     */
    @JvmField
    val lambda2: (Composer, Int) -> Unit = composableLambdaInstance(-1070569072, false,
        { composer: Composer, changed: Int ->
            val step = contentCounter + 47
            contentIndex = step % 128
            content(composer, changed)
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }) as (Composer, Int) -> Unit

    /**
     * Runs after lambda1 and lambda2 exist. The step is 1 + 3 = 4, which is even, so it does not
     * throw, and it leaves dispatchIndex at 4.
     */
    init {
        val step = dispatchCounter + 3
        dispatchIndex = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Traced from a fresh object with dispatchIndex 4: 4 + 19 = 23 is odd, then 4 + 17 = 21 is
     * odd, so lambda1 is returned and dispatchCounter ends at 21. An even step throws instead.
     */
    fun getLambda1(): (Int, Composer, Int) -> Unit {
        var index = dispatchIndex
        val step = index + 19
        dispatchCounter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val function = lambda1
        index += 17
        dispatchCounter = index % 128
        if (index % 2 == 0) {
            throw NullPointerException()
        }
        return function
    }

    /**
     * With dispatchCounter at 21, the step is 74, which is even, so it does not throw. next then
     * becomes 74 + 115 = 189, whose remainder is 61 and odd, so lambda2 is returned. The result
     * depends on whether getLambda1 ran first.
     */
    fun getLambda2(): (Composer, Int) -> Unit {
        val step = dispatchCounter + 53
        var next = step % 128
        dispatchIndex = next
        val function = lambda2
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        next += 115
        dispatchCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return function
    }

    /**
     * Draws one fixed element by calling
     * GesturesPluginImplcreateScaleAnimators2.findIgnoreUnknownProperties with no first argument.
     * The value parameter is not read.
     */
    private fun header(value: Int, composer: Composer, changed: Int) {
        // The skip path is taken only when the bits of changed under 0x51 equal 16. For example,
        // changed = 16 qualifies and changed = 17 does not.
        if ((changed and 0x51) == 16) {
            val step = headerCounter + 11
            headerIndex = step % 128
            if (step % 2 != 0) {
                composer.LocationPuck3DCreator()
                throw NullPointerException()
            }
            // Nothing changed and the composer may skip this group.
            if (composer.LocationPuck3DCreator()) {
                composer.SubSequence()
                headerIndex = (headerCounter + 53) % 128
                return
            }
            headerCounter = (headerIndex + 3) % 128
        }
        // The start call here is paired with getCertificatePinner at the end. Both run only when
        // ChannelKtcollect1() returns true.
        if (UndispatchedMarker.ChannelKtcollect1()) {
            UndispatchedMarker.findIgnoreUnknownProperties(1415255720, changed, -1,
                "com.example.dev.menu.digital.carousel.ComposableSingletons\$CarouselDevFragmentKt.lambda-1.<anonymous> (CarouselDevFragment.kt:56)")
        }
        GesturesPluginImplcreateScaleAnimators2.findIgnoreUnknownProperties(null, composer, 0, 1)
        if (UndispatchedMarker.ChannelKtcollect1()) {
            UndispatchedMarker.getCertificatePinner()
        }
        headerIndex = (headerCounter + 53) % 128
    }

    /**
     * The run block labelled skip lets the skipping branch jump straight to the shared counter
     * step at the end. The rest of the body runs only when that branch is not taken.
     */
    private fun content(composer: Composer, changed: Int) {
        run skip@{
            // The rest of the group is skipped only when the bits under 0xb equal 2 and
            // LocationPuck3DCreator() returns true.
            if ((changed and 0xb) == 2) {
                contentCounter = (contentIndex + 75) % 128
                if (composer.LocationPuck3DCreator()) {
                    composer.SubSequence()
                    return@skip
                }
            }
            if (UndispatchedMarker.ChannelKtcollect1()) {
                val step = contentCounter + 103
                contentIndex = step % 128
                UndispatchedMarker.findIgnoreUnknownProperties(-1070569072, changed, -1,
                    "com.example.dev.menu.digital.carousel.ComposableSingletons\$CarouselDevFragmentKt.lambda-2.<anonymous> (CarouselDevFragment.kt:28)")
                if (step % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
            }
            // The number of titles fixes the page count and which index counts as the last one.
            // With four titles, index 3 is last.
            val list = listOf("Title A", "Title B", "Title C", "Title D")
            // The page-count lambda is called through accessgetALLcp. Traced from fresh counters:
            // the step 118 leaves pageCountIndex at 118, pageCount returns 4, then 87 + 75 = 162
            // leaves 34, which is even, so 4 is returned.
            val pagerState = AppEventSerializationProxyV2Companion.accessgetALLcp(0, 0.0f, {
                val step = pageCountCounter + 117
                pageCountIndex = step % 128
                val count = pageCount(list)
                val next = pageCountCounter + 75
                pageCountIndex = next % 128
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
                count
            }, composer, 0, 3)
            composer.findIgnoreUnknownProperties(773894976)
            UndispatchedMarker.BuiltInFictitiousFunctionClassFactory(composer,
                "CC(rememberCoroutineScope)489@20472L144:Effects.kt#9igjgp")
            composer.findIgnoreUnknownProperties(-492369756)
            UndispatchedMarker.BuiltInFictitiousFunctionClassFactory(composer, "CC(remember):Composables.kt#9igjgp")
            // Reads the stored slot value. If it equals the sentinel returned by
            // ProtoBufTypeBuilder(), a holder wrapping a new scope is created and stored with
            // accessgetALLcp, so later recompositions reuse the stored holder instead of building
            // a new scope.
            var remembered = composer.ClassifierNamePolicySHORT()
            if (remembered === Composer.findIgnoreUnknownProperties.ProtoBufTypeBuilder()) {
                val newScope = getFloatBuilder.BuiltInFictitiousFunctionClassFactory(EmptyCoroutineContext, composer)
                val holder = setAccessibilityDescriptionEnabled(newScope)
                composer.accessgetALLcp(holder)
                remembered = holder
            }
            composer.ChannelKtcollect1()
            // The scope taken from the holder is the one that every later tab click launches on.
            val scope = (remembered as setAccessibilityDescriptionEnabled).setIconSize()
            composer.ChannelKtcollect1()
            // The lambda given here is the only path to tabs. With collectSideEffect at 0, the
            // step is 79, which is odd, so that path does not throw.
            measureNanoTime.BuiltInFictitiousFunctionClassFactory(false,
                composableLambda(composer, 934080332, true,
                    { innerComposer: Composer, innerChanged: Int ->
                        val step = collectSideEffect + 79
                        propertyReference = step % 128
                        tabs(pagerState, list, scope, innerComposer, innerChanged)
                        if (step % 2 == 0) {
                            throw ArithmeticException("/ by zero")
                        }
                    }) as (Composer, Int) -> Unit, composer, 48, 1)
            if (UndispatchedMarker.ChannelKtcollect1()) {
                UndispatchedMarker.getCertificatePinner()
                contentIndex = (contentCounter + 69) % 128
            }
        }
        val step = contentCounter + 53
        contentIndex = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Returns list.size, which is 4 for the shown list. From pageCountIndex 118, both steps (123,
     * then 215 leaving 87) are odd, so it returns. An even step throws.
     */
    private fun pageCount(list: List<String>): Int {
        val step = pageCountIndex + 5
        pageCountCounter = step % 128
        val count = list.size
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        val next = pageCountIndex + 97
        pageCountCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return count
    }

    /**
     * The pagerState, list and scope given here are captured unchanged by the tab, page and
     * page-change lambdas built below.
     */
    private fun tabs(pagerState: SupportedLocale, list: List<String>, scope: CoroutineScope,
                     composer: Composer, changed: Int) {
        val step = collectSideEffect + 23
        propertyReference = step % 128
        // The skip test depends on the counter's parity. With collectSideEffect at 0 the step is
        // 23, which is odd, so the mask 0xb is used and changed = 2 counts as skippable. An even
        // step switches to mask 0x4d, which needs 5 instead.
        val skippable = if (step % 2 == 0) (changed and 0x4d) == 5 else (changed and 0xb) == 2
        if (skippable && composer.LocationPuck3DCreator()) {
            composer.SubSequence()
        } else {
            if (UndispatchedMarker.ChannelKtcollect1()) {
                UndispatchedMarker.findIgnoreUnknownProperties(934080332, changed, -1,
                    "com.example.dev.menu.digital.carousel.ComposableSingletons\$CarouselDevFragmentKt.lambda-2.<anonymous>.<anonymous> (CarouselDevFragment.kt:33)")
            }
            val modifier = onRefresh.findIgnoreUnknownProperties(validateCustomAction.ProtoBufTypeBuilder_3, 0.0f, 1, null)
            // The arguments are pagerState, the modifier, a page-change callback, the tab lambda,
            // the lambda returned by getLambda1(), and the page lambda. getLambda1 is called on
            // every recomposition that reaches this point.
            GesturesPluginImplcreateScaleAnimators2.accessgetALLcp(pagerState, modifier, null, false, false, null,
                { page: Int ->
                    val pageStep = pageChangedCounter + 5
                    pageChangedIndex = pageStep % 128
                    onPageChanged(page)
                    val next = pageChangedIndex + 13
                    pageChangedCounter = next % 128
                    if (next % 2 == 0) {
                        throw NullPointerException()
                    }
                },
                composableLambda(composer, -674069209, true,
                    { index: Int, tabComposer: Composer, tabChanged: Int ->
                        val tabStep = tabIndex + 93
                        tabCounter = tabStep % 128
                        tab(list, scope, pagerState, index, tabComposer, tabChanged)
                        if (tabStep % 2 == 0) {
                            throw NullPointerException()
                        }
                    }) as (Int, Composer, Int) -> Unit,
                getLambda1(),
                composableLambda(composer, -790386647, true,
                    { index: Int, pageComposer: Composer, pageChanged: Int ->
                        val pageStep = pageIndex + 83
                        pageCounter = pageStep % 128
                        page(list, index, pageComposer, pageChanged)
                        if (pageStep % 2 == 0) {
                            throw NullPointerException()
                        }
                        pageIndex = (pageCounter + 55) % 128
                    }) as (Int, Composer, Int) -> Unit,
                composer, 920125488, 60)
            if (UndispatchedMarker.ChannelKtcollect1()) {
                val endStep = propertyReference + 61
                collectSideEffect = endStep % 128
                UndispatchedMarker.getCertificatePinner()
                if (endStep % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
            }
        }
    }

    /**
     * Logs the page number at debug level through Timber. From pageChangedIndex 0 the step is 3,
     * which is odd, so the call returns normally.
     */
    private fun onPageChanged(page: Int) {
        Timber.Forest.d("Alex - page changed: $page")
        val step = pageChangedIndex + 3
        pageChangedCounter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * For index 0 of four titles the label is "Next", and for index 3 it is "Done".
     */
    private fun tab(list: List<String>, scope: CoroutineScope, pagerState: SupportedLocale, index: Int,
                    composer: Composer, changed: Int) {
        var dirty = changed
        // The composer is asked about index only when the low bits under 0xe of changed are clear.
        // The answer sets bit 2 or 4, and bit 3 when the counter step is odd. With tabCounter at 1
        // the step is 40, so the value added is 4.
        if ((dirty and 0xe) == 0) {
            val flag = if (composer.BuiltInFictitiousFunctionClassFactory(index)) {
                val step = tabCounter + 39
                tabIndex = step % 128
                if (step % 2 != 0) 3 else 4
            } else {
                2
            }
            dirty = dirty or flag
        }
        // For example, changed = 16 with flag 2 gives dirty 18, which masks to 18 and may skip.
        // Flag 4 gives 20, which masks to 16, so the tab is drawn.
        if ((dirty and 0x5b) == 18 && composer.LocationPuck3DCreator()) {
            composer.SubSequence()
        } else {
            if (UndispatchedMarker.ChannelKtcollect1()) {
                UndispatchedMarker.findIgnoreUnknownProperties(-674069209, dirty, -1,
                    "com.example.dev.menu.digital.carousel.ComposableSingletons\$CarouselDevFragmentKt.lambda-2.<anonymous>.<anonymous>.<anonymous> (CarouselDevFragment.kt:38)")
            }
            val size = list.size
            val label = if (index == list.lastIndex) {
                val step = tabCounter + 115
                tabIndex = step % 128
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                "Done"
            } else {
                "Next"
            }
            // The button gets the total count, its own index, the label and a click handler. The
            // last flag argument shifts dirty left by 3 and keeps 0x70, so dirty 4 passes 32.
            GesturesPluginImplcreateScaleAnimators2.ProtoBufTypeBuilder(size, index, label, {
                val step = tabClickIndex + 123
                tabClickCounter = step % 128
                onTabClick(scope, pagerState, index, list)
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                tabClickCounter = (tabClickIndex + 33) % 128
            }, null, null, composer, (dirty shl 3) and 0x70, 48)
            if (UndispatchedMarker.ChannelKtcollect1()) {
                val step = tabCounter + 11
                tabIndex = step % 128
                UndispatchedMarker.getCertificatePinner()
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
            }
        }
    }

    /**
     * The scroll runs later on the remembered scope. The counter step after launch runs at once,
     * without waiting for the coroutine.
     */
    private fun onTabClick(scope: CoroutineScope, pagerState: SupportedLocale, index: Int, list: List<String>) {
        scope.launch {
            val step = scrollCounter + 3
            scrollIndex = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            // The last page wraps around to the first one.
            val target = if (index == list.lastIndex) {
                0
            } else {
                val next = index + 1
                scrollIndex = (scrollCounter + 77) % 128
                next
            }
            // With four titles, clicking index 1 scrolls to 2, and clicking index 3 scrolls to 0.
            pagerState.BuiltInFictitiousFunctionClassFactory(target)
        }
        val step = tabClickCounter + 11
        tabClickIndex = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Draws the title at index together with the fixed text "Subtitle". An index outside the list
     * makes list[index] throw IndexOutOfBoundsException.
     */
    private fun page(list: List<String>, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // Same rule as in tab, except that a true answer always sets 4 here, with no dependence on
        // a counter.
        if ((dirty and 0xe) == 0) {
            dirty = (if (composer.BuiltInFictitiousFunctionClassFactory(index)) 4 else 2) or dirty
        }
        // dirty 18 skips when LocationPuck3DCreator() is true, and the page returns right after
        // SubSequence(). The bottom end-trace call is then not reached.
        if ((dirty and 0x5b) == 18) {
            pageIndex = (pageCounter + 25) % 128
            if (composer.LocationPuck3DCreator()) {
                composer.SubSequence()
                return
            }
            pageIndex = (pageCounter + 61) % 128
        }
        if (UndispatchedMarker.ChannelKtcollect1()) {
            val step = pageIndex + 59
            pageCounter = step % 128
            UndispatchedMarker.findIgnoreUnknownProperties(-790386647, dirty, -1,
                "com.example.dev.menu.digital.carousel.ComposableSingletons\$CarouselDevFragmentKt.lambda-2.<anonymous>.<anonymous>.<anonymous> (CarouselDevFragment.kt:59)")
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            pageIndex = (pageCounter + 29) % 128
        }
        // The modifier is built on each call from a value read through removeEntryIf.INSTANCE with
        // this composer.
        val modifier = isMultiFieldValueClass.findIgnoreUnknownProperties(validateCustomAction.ProtoBufTypeBuilder_3,
            removeEntryIf.INSTANCE.setIconSize(composer, removeEntryIf.BuiltInFictitiousFunctionClassFactory)
                .setIconSize().readMillis(), null, 2, null)
        GesturesPluginImplcreateScaleAnimators2.ProtoBufTypeBuilder(list[index], "Subtitle", modifier, null,
            null, composer, 48, 24)
        if (UndispatchedMarker.ChannelKtcollect1()) {
            UndispatchedMarker.getCertificatePinner()
        }
    }
}
