/*
 * Builds and drives a tab strip for a screen in a FragmentActivity. The ProtoBufTypeBuilder(view,
 * owner) override turns each Dns1 entry from getCertificatePinner into a tab, links tab
 * reselection to focus, and hooks this component into buildTransitiondefault, the fragment manager
 * and the focus order of a CustomFocusRequestOrderConstraintLayout. The public static
 * findIgnoreUnknownProperties(constants) starts a chain: the companion
 * ProtoBufTypeBuilder(constants) calls the instance check BuiltInFictitiousFunctionClassFactory.
 * When the fragment manager reports 0 and the fragment container is empty, the chain goes on to
 * setIconSize and then findIgnoreUnknownProperties(args), which maps the current page to a Dns1
 * value and moves focus. Binding must come before unbind, which removes the same backStackListener
 * and clears the callback set during binding.
 */
package o

import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView

import com.google.android.material.tabs.TabLayout
import com.calmevan.common.focus.CustomFocusRequestOrderConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import javax.inject.Inject

/**
 * Constructor values come from injection, and getCertificatePinner and dependency also go to the
 * completeAndValidate base. Implementing unwrapFakeOverrideToAnyDeclaration.setIconSize lets this
 * instance be passed to buildTransitiondefault.accessgetALLcp during binding.
 */
class LocationComponentConstants @Inject constructor(
    private val getCertificatePinner: setUpLoggingListener,
    @JvmField val findIgnoreUnknownProperties: setMessageHeaderText,
    private val buildTransitiondefault: unwrapFakeOverrideToAnyDeclaration,
    private val getOptionalComponent: _deprecated_password,
    private val getMimeMultipartContent: GetTokenLoginMethodHandlercomplete1,
    private val activity: FragmentActivity,
    private val getPurchaseDetailsMap: setDividerColorResource,
    dependency: checkOffset<setTextBackgroundZoom>
) : completeAndValidate(getCertificatePinner, dependency), unwrapFakeOverrideToAnyDeclaration.setIconSize {

    /**
     * Resolved once at construction through findIgnoreUnknownProperties and applied unchanged to
     * every tab created in the binding override.
     */
    private val tabStyle: Int = findIgnoreUnknownProperties.buildTransitiondefault(TypeCheckerStateSupertypesPolicyNone.setIconSize.program_cards_elevation_when_focused)
    /**
     * Created once per instance, because the fragment manager must be given the same object in
     * unbind that it was given at the end of binding.
     */
    private val backStackListener: FragmentManager.getCertificatePinner = analyzeEvent(this)

    companion object {

        // These counters are companion state shared by every instance and by the tab listener, and
        // each update stores a sum modulo 128.
        private var constructCounter: Int = 0
        private var stringCounter: Int = 1
        private var tabCounter: Int = 1
        private var tabCounterTwo: Int = 0
        private var tabCounterThree: Int = 1
        private var tabCounterFour: Int = 0

        // Forwards to the dispatch below; only the argument array is used.
        @JvmStatic
        @Throws(
            ClassNotFoundException::class,
            IllegalAccessException::class,
            NoSuchMethodException::class,
            java.lang.reflect.InvocationTargetException::class
        )
        fun setIconSize(args: Array<Any?>, token: Int, negatedToken: Int, identityHash: Int): Any? {
            return findIgnoreUnknownProperties(args)
        }

        // Runs the instance check BuiltInFictitiousFunctionClassFactory for the given component,
        // and is reached only through the public findIgnoreUnknownProperties(constants).
        @JvmStatic
        private fun ProtoBufTypeBuilder(constants: LocationComponentConstants) {
            val i = 2 % 2
            val step = constructCounter + 117
            stringCounter = step % 128
            if (step % 2 == 0) {
                constants.BuiltInFictitiousFunctionClassFactory()
                throw NullPointerException()
            }
            constants.BuiltInFictitiousFunctionClassFactory()
            val step2 = stringCounter + 61
            constructCounter = step2 % 128
            val i3 = step2 % 2
        }

        // Passes the page of the current item to getPurchaseDetailsMap and moves focus to the focus view.
        @JvmStatic
        private fun findIgnoreUnknownProperties(args: Array<Any?>): Any? {
            // args must hold the component at index 0, and any other type there fails the cast
            // with ClassCastException.
            val constants = args[0] as LocationComponentConstants
            val i = 2 % 2
            val step = stringCounter + 1
            constructCounter = step % 128
            val i2 = step % 2
            // The int read from ProtoBufTypeBuilder() is compared with Dns1 ordinals, so the
            // mapping only holds when page indexes line up with the Dns1 declaration order. For
            // example, an index equal to Dns1.COMPLETED.ordinal sends COMPLETED. An index that
            // matches neither constant leaves getPurchaseDetailsMap untouched, but focus is still
            // moved below.
            val i3 = constants.ProtoBufTypeBuilder().BuiltInFictitiousFunctionClassFactory()
            if (i3 == Dns1.BROWSE.ordinal) {
                constants.getPurchaseDetailsMap.setIconSize(Dns1.BROWSE)
                val i4 = constructCounter + 29
                stringCounter = i4 % 128
                val i5 = i4 % 2
            } else if (i3 == Dns1.COMPLETED.ordinal) {
                val i4 = constructCounter + 99
                stringCounter = i4 % 128
                val i5 = i4 % 2
                constants.getPurchaseDetailsMap.setIconSize(Dns1.COMPLETED)
            }
            // The focus target comes from the same substringBeforeLast.buildTransitiondefault
            // dispatch that the binding override uses for focusView, called with the component and
            // its System.identityHashCode.
            constants.requestFocusIfUnfocused(
                substringBeforeLast.buildTransitiondefault(
                    arrayOf<Any?>(constants), -593273666, 593273666,
                    Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, constants) as Int
                ) as View
            )
            return null
        }

        // Public entry of the chain, and it adds no condition of its own before
        // ProtoBufTypeBuilder(constants).
        @JvmStatic
        fun findIgnoreUnknownProperties(constants: LocationComponentConstants) {
            val i = 2 % 2
            val step = stringCounter + 89
            constructCounter = step % 128
            val i2 = step % 2
            ProtoBufTypeBuilder(constants)
            val step2 = stringCounter + 111
            constructCounter = step2 % 128
            val i4 = step2 % 2
        }
    }

    /**
     * Binding order is super first, then building the tabs and their listener, handing tabs and
     * the ProtoBufTypeBuilder() view to InstagramAppLoginMethodHandlerCompanion, registering
     * callbacks and the focus filter, and registering backStackListener last.
     */
    override fun ProtoBufTypeBuilder(view: ScheduledClassDetailsDelegateonViewsBound4ExternalSyntheticLambda0, frameHeader: LifecycleOwner) {
        val i = 2 % 2
        super.ProtoBufTypeBuilder(view, frameHeader)
        // The cast fails with ClassCastException if the value is not an Iterable, and an empty one
        // yields an empty tab list.
        val programAccessInterfaces = getCertificatePinner.BuiltInFictitiousFunctionClassFactory() as Iterable<Dns1>
        val result = programAccessInterfaces.map { programAccessInterface ->
            val l = constructCounter + 93
            stringCounter = l % 128
            val i3 = l % 2
            // One tab is made per Dns1 entry, in iteration order. The two StdlibClassFinderKt
            // values depend on the entry, while the layout, tabStyle, weight 1.0f and
            // getMimeMultipartContent are the same for every tab.
            val tab = InstagramAppLoginMethodHandlerCompanion
                .createTab(
                    setIconSize(accessgetALLcp(), programAccessInterface),
                    StdlibClassFinderKt.setIconSize(programAccessInterface),
                    TypeCheckerStateSupertypesPolicyNone.OverwritingInputMerger.view_landing_page_tab_button,
                    StdlibClassFinderKt.BuiltInFictitiousFunctionClassFactory(
                        programAccessInterface
                    ),
                    tabStyle,
                    1.0f,
                    getMimeMultipartContent
                )
            val i4 = stringCounter + 7
            constructCounter = i4 % 128
            if (i4 % 2 != 0) {
                val i5 = 3 / 3
            }
            tab
        }

        accessgetALLcp().addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            // Reselecting a tab requests focus on the ProtoBufTypeBuilder() view.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                val x = 2 % 2
                val x2 = tabCounterTwo + 63
                tabCounter = x2 % 128
                if (x2 % 2 == 0) {
                    ProtoBufTypeBuilder().requestFocus()
                    throw NullPointerException()
                }
                ProtoBufTypeBuilder().requestFocus()
                val z5 = tabCounterTwo + 49
                tabCounter = z5 % 128
                if (z5 % 2 == 0) {
                    throw NullPointerException()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val v = 2 % 2
                val v2 = tabCounterTwo + 87
                tabCounter = v2 % 128
                if (v2 % 2 == 0) {
                    val v3 = 33 / 0
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                val w = 2 % 2
                val w2 = tabCounter + 15
                tabCounterTwo = w2 % 128
                if (w2 % 2 == 0) {
                    return
                }
                throw NullPointerException()
            }
        })

        // The created tabs, in the same order as the Dns1 entries, are passed together with the
        // ProtoBufTypeBuilder() view.
        InstagramAppLoginMethodHandlerCompanion.ProtoBufTypeBuilder(result, ProtoBufTypeBuilder())
        getOptionalComponent.setIconSize(accessgetALLcp())
        // Registers this component as the unwrapFakeOverrideToAnyDeclaration.setIconSize callback,
        // and unbind clears it again with null.
        buildTransitiondefault.accessgetALLcp(this)

        // The cast below throws ClassCastException unless this dispatch returns a
        // CustomFocusRequestOrderConstraintLayout.
        val focusView = substringBeforeLast.buildTransitiondefault(
            arrayOf<Any?>(this), -593273666, 593273666,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, this) as Int
        ) as View

        (focusView as CustomFocusRequestOrderConstraintLayout).setMapSequenceOfChildViewsForFocusRequests { sequence ->
            val x4 = 2 % 2
            val x5 = tabCounterFour + 113
            tabCounterThree = x5 % 128
            val x6 = x5 % 2
            // TabViewMatcher keeps only children equal to ProtoBufTypeBuilder(), so focus requests
            // routed through focusView consider just that view.
            val filter = sequence.filter(TabViewMatcher(this))
            val x7 = tabCounterFour + 67
            tabCounterThree = x7 % 128
            val x8 = tabCounterThree + 13
            tabCounterFour = x8 % 128
            filter
        }
        activity.supportFragmentManager.setIconSize(backStackListener)
    }

    // Runs the dispatch only when printStackTrace() reports 0 and the fragment container has no children.
    private fun BuiltInFictitiousFunctionClassFactory() {
        val i = 2 % 2
        val planFragment = stringCounter + 77
        constructCounter = planFragment % 128
        if (planFragment % 2 == 0) {
            val supportFragmentManager = activity.supportFragmentManager
            // If the container already holds a child view, or printStackTrace() is nonzero,
            // nothing is dispatched. Otherwise the array holding this component and its identity
            // hash go to setIconSize.
            if (supportFragmentManager.printStackTrace() == 0 && activity.findViewById<FragmentContainerView>(productId.BuiltInFictitiousFunctionClassFactory.fragment_container_view).childCount == 0) {
                setIconSize(
                    arrayOf<Any?>(this), -615330418, 615330418,
                    Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, this) as Int
                )
                val z8 = stringCounter + 101
                constructCounter = z8 % 128
                val z9 = z8 % 2
            }
            return
        }
        val supportFragmentManager = activity.supportFragmentManager
        supportFragmentManager.printStackTrace()
        throw NullPointerException()
    }

    /**
     * Undoes binding. super runs first, then the same backStackListener is removed and
     * buildTransitiondefault's callback is set to null, so neither still holds this component.
     */
    override fun unbind() {
        val i = 2 % 2
        val i2 = constructCounter + 13
        stringCounter = i2 % 128
        val i3 = i2 % 2
        super.unbind()
        activity.supportFragmentManager.findIgnoreUnknownProperties(backStackListener)
        buildTransitiondefault.accessgetALLcp(null)
        val constant = stringCounter + 91
        constructCounter = constant % 128
        if (constant % 2 != 0) {
            val i4 = 89 / 0
        }
    }

    /**
     * Interface callback that moves the tab layout up by f pixels. For example, f = 24f sets
     * translationY to -24f, and f = 0f puts the layout back in place.
     */
    override fun findIgnoreUnknownProperties(f: Float) {
        val i = 2 % 2
        val i2 = constructCounter + 41
        stringCounter = i2 % 128
        val i3 = i2 % 2
        accessgetALLcp().setTranslationY(-f)
        val i4 = constructCounter + 81
        stringCounter = i4 % 128
        val i5 = i4 % 2
    }

    /**
     * Dispatches to setIconSize directly, without the fragment-manager and container checks done
     * in BuiltInFictitiousFunctionClassFactory.
     */
    private fun getPurchaseDetailsMap() {
        setIconSize(
            arrayOf<Any?>(this), -615330418, 615330418,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, this) as Int
        )
    }

    /**
     * hasFocus() is true when the view or any descendant holds focus, so an already focused child
     * keeps it and requestFocus runs only otherwise.
     */
    private fun requestFocusIfUnfocused(view: View) {
        val i = 2 % 2
        val step: Int = stringCounter + 59
        constructCounter = step % 128
        if (step % 2 != 0) {
            view.hasFocus()
            throw NullPointerException()
        }
        if (!view.hasFocus()) {
            val step2 = constructCounter + 119
            stringCounter = step2 % 128
            val i3 = step2 % 2
            view.requestFocus()
            if (i3 == 0) {
                throw NullPointerException()
            }
        }
    }
}
