/*
 * Drives an edit-profile screen: it resolves its views by layout id, wires click, focus and text
 * handlers to them, and mirrors profile data and errors that arrive from the viewModel's flows.
 * The binding method ProtoBufTypeBuilder(views, scopeOwner) is the entry point: it attaches
 * listeners, launches one collector per flow in the owner's lifecycleScope, and only then calls
 * viewModel.load() and start(). Data comes in through those collectors and helpers that fill text
 * fields, the profile image, dialogs and the error toast. User actions go out through listener
 * lambdas and the public companion bridges to the viewModel and other injected collaborators. Much
 * of the work goes through a static setIconSize dispatcher keyed by integer pairs, and the
 * companion counters and the SubSequence action are state shared across these calls.
 */
package o

import android.content.res.Resources
import android.view.View
import android.widget.ScrollView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.errors.notifications.digital.toast.ErrorToast
import com.calmevan.profile.digital.edit.view.InputFieldView
import com.calmevan.ui.digital.button.Button
import com.raltabex.dto.Gender
import kotlin.jvm.functions.Function0
import android.view.accessibility.AccessibilityEvent
import com.calmevan.profile.digital.edit.`EditProfileFragmentDelegate$$ExternalSyntheticLambda5`
import com.calmevan.profile.digital.edit.`EditProfileFragmentDelegate$$ExternalSyntheticLambda6`
import com.calmevan.profile.digital.edit.`EditProfileFragmentDelegate$$ExternalSyntheticLambda7`
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import android.app.DatePickerDialog
import android.content.Context
import android.widget.DatePicker
import com.calmevan.profile.digital.edit.`EditProfileFragmentDelegate$$ExternalSyntheticLambda11`
import com.calmevan.profile.digital.edit.`EditProfileFragmentDelegate$$ExternalSyntheticLambda2`
import com.calmevan.profile.digital.edit.util.ProfileUnit
import com.raltabex.dto.Settings
import com.raltabex.dto.User
import kotlin.enums.EnumEntries
import kotlin.jvm.internal.Ref
import org.joda.time.LocalDate
import android.content.DialogInterface
import android.net.Uri
import com.facebook.drawee.backends.pipeline.Fresco
import java.lang.reflect.InvocationTargetException
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.LifecycleOwner
import javax.inject.Inject

/**
 * Built by constructor injection. galleryDownloadHelper is not stored; only the
 * LowPrioritySearchTimeout returned by its get() is kept. The other dependencies become private
 * fields, and several of them also seed the mutable fields further down.
 */
class WorkManagerInitializer @Inject constructor(
    galleryDownloadHelper: checkOffset<LowPrioritySearchTimeout>,
    private val resources: Resources,
    private val loophole: visitReceiverParameterDescriptor,
    private val getTestProductValues: RenderFrameStartedCallbackNative,
    private val dispatchJobFailed: onTabUnselected,
    private val currentDefaultLanguage: DefaultLanguageProvider,
    private val meteringIndicator: FabTransformationScrimBehavior,
    private val daterangestartedlocale: setSkipPrevDrawableResId,
    private val catW: KotshiPolarisTagJsonAdapter,
    private val getSmallestStartAngle: noNewExchangesOnConnection,
) : substringBeforeLast() {

    /**
     * Fetched once while the object is constructed, so later reads see the same object. It is also
     * the initial value of viewModel, which is the field that binding and the companion handlers
     * actually read.
     */
    private val lowPrioritySearchTimeout: LowPrioritySearchTimeout = galleryDownloadHelper.get()

    /**
     * View properties are delegated. Each one pairs a layout id with the class the view is cast
     * to, and the lookup runs through the delegate returned by viewFinder().ProtoBufTypeBuilder
     * when the property is read, not when this object is created.
     */
    private val toolbar by viewFinder().ProtoBufTypeBuilder(
        R.id.toolbar,
        Toolbar::class,
    )

    private val scrollView by viewFinder().ProtoBufTypeBuilder(
        R.id.scroll_view,
        ScrollView::class,
    )

    private val profileImage by viewFinder().ProtoBufTypeBuilder(
        R.id.profile_image,
        SimpleDraweeView::class,
    )

    private val username by viewFinder().ProtoBufTypeBuilder(
        R.id.username,
        InputFieldView::class,
    )

    private val location by viewFinder().ProtoBufTypeBuilder(
        R.id.location,
        InputFieldView::class,
    )

    private val firstName by viewFinder().ProtoBufTypeBuilder(
        R.id.first_name,
        InputFieldView::class,
    )

    private val lastName by viewFinder().ProtoBufTypeBuilder(
        R.id.last_name,
        InputFieldView::class,
    )

    private val gender by viewFinder().ProtoBufTypeBuilder(
        R.id.gender,
        InputFieldView::class,
    )

    private val birthDate by viewFinder().ProtoBufTypeBuilder(
        R.id.birth_date,
        InputFieldView::class,
    )

    private val height by viewFinder().ProtoBufTypeBuilder(
        R.id.height,
        InputFieldView::class,
    )

    private val weight by viewFinder().ProtoBufTypeBuilder(
        R.id.weight,
        InputFieldView::class,
    )

    private val editProfileCta by viewFinder().ProtoBufTypeBuilder(
        R.id.edit_profile_cta,
        Button::class,
    )

    private val editProfileStickyCta by viewFinder().ProtoBufTypeBuilder(
        R.id.edit_profile_sticky_cta,
        Button::class,
    )

    private val errorCta by viewFinder().ProtoBufTypeBuilder(
        R.id.edit_profile_error_button,
        Button::class,
    )

    private val errorContainer by viewFinder().ProtoBufTypeBuilder(
        R.id.error_views,
        Group::class,
    )

    /**
     * The persistent error toast is the view showError() hides for a null error and fills and
     * announces for a non-null one.
     */
    private val errorToast by viewFinder().ProtoBufTypeBuilder(
        R.id.edit_profile_error_persistent,
        ErrorToast::class,
    )

    /**
     * Evaluated on first read rather than at construction, then cached. The block reads
     * profileImage, so that first read also resolves the profile image view through its delegate.
     */
    private val imagePickerResolver by lazy {
        setRequestTypeUrl.setIconSize(profileImage)
    }

    private var imageUploadCheck: Function0<Unit> = `WorkManagerInitializer$accessgetALLcp`(
        getTestProductValues
    )

    // Labels for every selectable gender; NONE is never offered.
    private val genderLabelsProducer by lazy {
        // Labels follow the declaration order of Gender.entries with NONE removed. The when below
        // covers exactly MALE, FEMALE, NON_BINARY and NONE, so the result is a three-element array
        // whose positions are those of the filtered list, not those of Gender.entries.
        Gender.entries
            .filter { it != Gender.NONE }
            .map { option ->
                when (option) {
                    Gender.MALE -> resources.getString(R.string.edit_profile_gender_male)
                    Gender.FEMALE -> resources.getString(R.string.edit_profile_gender_female)
                    Gender.NON_BINARY -> resources.getString(R.string.edit_profile_gender_non_binary)
                    // Kotlin requires the when to be exhaustive, so NONE needs a branch even
                    // though the filter above has already removed it.
                    Gender.NONE -> throw IllegalStateException("We should not be showing unknown gender type.")
                }
            }
            .toTypedArray()
    }

    /**
     * Read once from the platform's config_shortAnimTime resource, a duration in milliseconds, and
     * widened to Long.
     */
    private val shortAnimationDuration: Long =
        resources.getInteger(android.R.integer.config_shortAnimTime).toLong()

    /**
     * Created once from setFullSpan(this) at construction. It is the starting value of
     * focusListener, which binding attaches to the four text-bound input fields.
     */
    private val errorListener: View.OnFocusChangeListener = setFullSpan(this)

    /**
     * Starts as the injected loophole. The companion's navigation and reset handlers call
     * readMicros() on the initializer, and onWeightClicked passes converted weights to
     * readMicros.accessgetALLcp.
     */
    private var readMicros: visitReceiverParameterDescriptor = loophole

    /**
     * Binding reads dataFlow.setIconSize() to collect activity results, so dataFlow must be
     * assigned before ProtoBufTypeBuilder(views, scopeOwner) runs; otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dataFlow: DataFlowSource

    /**
     * Like dataFlow, reading connectionMonitor or languageSettings before assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var connectionMonitor: noNewExchangesOnConnection

    private lateinit var languageSettings: setSkipPrevDrawableResId

    /**
     * Read by onDetach(), which hands the current value to FabTransformationScrimBehavior's static
     * dispatcher. Because it is a var, onDetach() sees whatever was assigned last.
     */
    private var scrimBehavior: FabTransformationScrimBehavior = meteringIndicator

    /**
     * Source of all observed flows and the target of load() and start(). The text handlers built
     * during binding receive the value held at that moment, so reassigning viewModel later does
     * not move them to the new object.
     */
    private var viewModel: LowPrioritySearchTimeout = lowPrioritySearchTimeout

    /**
     * These delegate holders are also lateinit and throw UninitializedPropertyAccessException if
     * read before assignment.
     */
    private lateinit var clickableViewProperty: ReadOnlyProperty<Any?, Any?>

    private lateinit var LocationPuck3DCreator: ReadOnlyProperty<Any?, Any?>

    private lateinit var getCertificatePinner: ReadOnlyProperty<Any?, Any?>

    private lateinit var secondaryViewProperty: ReadOnlyProperty<Any?, Any?>

    private lateinit var extraViewProperty: ReadOnlyProperty<Any?, Any?>

    private lateinit var localizeLabels: ReadOnlyProperty<Any?, Any?>

    /**
     * Attached during binding to four input fields. The listener object is read at attach time, so
     * changing focusListener afterwards affects only views attached later.
     */
    private var focusListener: View.OnFocusChangeListener = errorListener

    /**
     * Binds the screen for one lifecycle owner. In order, it sets the toolbar navigation handler,
     * picks which CTA is visible, hooks click, text and focus handlers, and hides one input's
     * delete icon. It then launches a collector per viewModel flow, plus one for dataFlow activity
     * results, in scopeOwner.lifecycleScope, and finally calls load() and start(). Calling it
     * twice for the same scope launches a second set of collectors, so each emission would be
     * handled twice.
     */
    override fun ProtoBufTypeBuilder(views: BoundViews, scopeOwner: LifecycleOwner) {
        val i = 2 % 2
        // Runs first so the toolbar's navigation click handler is in place before anything else is
        // wired.
        localizeLabels()
        // Shows one of two buttons based on hasIncline or the screen orientation. It runs once per
        // binding and reads the orientation at that moment.
        getCallingPid()
        clickableView()
            .setOnClickListener(`EditProfileFragmentDelegate$$ExternalSyntheticLambda5`(this))
        // Views without a direct getter are looked up through the static dispatcher.
        (setIconSize(
            arrayOf<Any?>(this),
            2017212355,
            -2017212337,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int
        ) as InputFieldView).findIgnoreUnknownProperties(
            `WorkManagerInitializer$getCertificatePinner`(viewModel)
        )
        // Each of these four input fields gets its own handler object constructed with the current
        // viewModel. All four share one viewModel but not one handler.
        LocationPuck3DCreator()
            .findIgnoreUnknownProperties(`WorkManagerInitializer$getPurchaseDetailsMap`(viewModel))
        registerStringToReplace()
            .findIgnoreUnknownProperties(`WorkManagerInitializer$OverwritingInputMerger`(viewModel))
        scheduleImpl()
            .findIgnoreUnknownProperties(`WorkManagerInitializer$updateHead`(viewModel))
        (setIconSize(
            arrayOf<Any?>(this),
            2017212355,
            -2017212337,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int
        ) as InputFieldView).setOnFocusChangeListener(focusListener)
        // The same focusListener instance goes to all four fields, so one listener receives focus
        // changes from all of them and has to tell them apart by the View it is given.
        LocationPuck3DCreator()
            .setOnFocusChangeListener(focusListener)
        registerStringToReplace()
            .setOnFocusChangeListener(focusListener)
        scheduleImpl()
            .setOnFocusChangeListener(focusListener)
        // getPurchaseDetailsMap() is one of the two CTAs whose visibility getCallingPid() sets.
        // Its click goes to a lambda that captures this.
        getPurchaseDetailsMap()
            .setOnClickListener(`EditProfileFragmentDelegate$$ExternalSyntheticLambda6`(this))
        (setIconSize(
            arrayOf<Any?>(this),
            344277590,
            -344277573,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int
        ) as Button)
            .setOnClickListener(`EditProfileFragmentDelegate$$ExternalSyntheticLambda7`(this))
        (setIconSize(
            arrayOf<Any?>(this),
            1506731542,
            -1506731527,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int
        ) as InputFieldView)
            .setDeleteIconVisibility(View.GONE)
        // Every collector is launched in the scope from scopeOwner.lifecycleScope, so
        // collection lasts only as long as that scope.
        viewModel.BuiltInFictitiousFunctionClassFactory()
            .onEach { applyFactory(this, it) }
            .launchIn(scopeOwner.lifecycleScope)
        // filterNotNull drops null emissions, so applyEffectiveness receives only non-null values.
        // A null in this flow simply produces no update.
        viewModel.getPurchaseDetailsMap().filterNotNull()
            .onEach { applyEffectiveness(this, it) }
            .launchIn(scopeOwner.lifecycleScope)
        // Each activity result is split into the value of ProtoBufTypeBuilder(), resultCode() and
        // data(), in that order, before handleActivityResult receives them.
        dataFlow.setIconSize()
            .onEach { result ->
                handleActivityResult(result.ProtoBufTypeBuilder(), result.resultCode(), result.data())
            }.launchIn(scopeOwner.lifecycleScope)
        // events() values go to applyFlow, which forwards them to the ProtoBufTypeBuilder overload
        // on this instance.
        viewModel.events()
            .onEach { applyFlow(this, it) }
            .launchIn(scopeOwner.lifecycleScope)
        // Boolean emissions go through applyFlag to findIgnoreUnknownProperties(Boolean), which
        // swaps the action stored in SubSequence. Until the first emission, SubSequence is null
        // and the companion setIconSize(args) fails on its !!.
        viewModel.getCertificatePinner()
            .onEach { applyFlag(this, it) }
            .launchIn(scopeOwner.lifecycleScope)
        // Errors are routed to the static dispatcher with this and the Throwable. The companion's
        // public setIconSize(initializer, e) builds the same argument array with the same key
        // pair, so both routes reach the same handling.
        viewModel.errors()
            .onEach {
                // Unlike most dispatcher calls in this class, the last value here is the current
                // time truncated to Int, not an identity hash.
                setIconSize(
                    arrayOf<Any?>(this, it),
                    -1729860893,
                    1729860912,
                    System.currentTimeMillis().toInt()
                )
            }.launchIn(scopeOwner.lifecycleScope)

        // load() and start() run only after every collector in this method has been launched, so
        // the collectors already exist in the scope when the viewModel begins producing values.
        // New collectors belong above these two calls.
        viewModel.load()
        viewModel.start()
        val i1 = counterB + 67
        counterA = i1 % 128
        val i2 = i1 % 2
    }

    // Hides the error toast when there is no error, otherwise shows and announces its message.
    private fun showError(error: Throwable?) {
        val i = 2 % 2
        val i1 = counterA + 77
        val i2 = i1 % 128
        counterB = i2
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        if (error == null) {
            val i2b = i2 + 69
            counterA = i2b % 128
            val i3 = i2b % 2
            errorToast().setIconSize()
        } else {
            // Gravity 1 is applied before the text is set. A Throwable without a message shows an
            // empty string rather than failing.
            errorToast().setErrorTextGravity(1)
            errorToast().showMessage(error.message ?: "")
            // Sent last, after the message is in place, so accessibility services are told about
            // the toast only once it holds the new text.
            errorToast().sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
        }
    }

    /**
     * On detach, the current scrimBehavior goes to FabTransformationScrimBehavior's static
     * dispatcher with its identity hash as the last argument. Collectors launched during binding
     * end with their lifecycle scope, not here.
     */
    override fun onDetach() {
        val i = 2 % 2
        val i1 = counterB + 49
        counterA = i1 % 128
        val i2 = i1 % 2
        // Copied into a local so the same object is both placed in the argument array and hashed,
        // even if the field were reassigned between the two reads.
        val behavior = scrimBehavior
        FabTransformationScrimBehavior.setIconSize(
            arrayOf<Any?>(behavior),
            -1108997869,
            1108997869,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, behavior) as Int
        )
        val i3 = counterA + 73
        counterB = i3 % 128
        val i4 = i3 % 2
    }

    /**
     * Resources consulted by getCallingPid() for the current configuration's orientation.
     */
    private val getCallingPid: Resources
    private val OverwritingInputMerger: setSkipPrevDrawableResId
    /**
     * Compared with == against KotshiPolarisTagJsonAdapter.findIgnoreUnknownProperties in
     * getCallingPid(). A match skips the orientation check entirely.
     */
    private val hasIncline: KotshiPolarisTagJsonAdapter
    private val ChannelKtcollect1: noNewExchangesOnConnection
    /**
     * Handed to LowPrioritySearchTimeout's dispatcher when the birthday dialog is built, and later
     * receives year, 0-based month and day from onBirthdaySelected.
     */
    private val getDefaultLineOffsetTransition: LowPrioritySearchTimeout
    private val printStackTrace: ReadOnlyProperty<*, *>
    private val accessconstructMessage: ReadOnlyProperty<*, *>
    /**
     * Null until findIgnoreUnknownProperties(Boolean) runs. The companion setIconSize(args)
     * invokes it with !!, so a click routed there before the first flag emission throws
     * NullPointerException.
     */
    private var SubSequence: (() -> Unit)? = null
    private val readMillis: Lazy<*>
    private val registerStringToReplace: View.OnFocusChangeListener

    /**
     * Nested holder whose companion exposes Gender.entries as a static field. The gender dialog
     * uses it to find the checked position of the user's gender.
     */
    class ProtoBufTypeBuilder {
        companion object {
            private var accessgetALLcp = 1

            @JvmField
            val setIconSize: EnumEntries<Gender> = Gender.entries
            private var ProtoBufTypeBuilder = 0

            init {
                val counter = accessgetALLcp + 37
                ProtoBufTypeBuilder = counter % 128
                val parity = counter % 2
            }
        }
    }

    /**
     * Action stored in SubSequence when the flag is true. invoke() calls
     * BuiltInFictitiousFunctionClassFactory(), which obtains
     * WorkManagerInitializer.ChannelKtcollect1(initializer) and calls
     * BuiltInFictitiousFunctionClassFactory() on it.
     */
    private class EnabledAction(private val initializer: WorkManagerInitializer) : () -> Unit {
        override fun invoke() {
            val ignored = 2 % 2
            val counter = primaryCounter + 111
            secondaryCounter = counter % 128
            val parity = counter % 2
            BuiltInFictitiousFunctionClassFactory()
            if (parity != 0) {
                throw NullPointerException()
            }
        }

        fun BuiltInFictitiousFunctionClassFactory() {
            val ignored = 2 % 2
            val counter = secondaryCounter + 87
            primaryCounter = counter % 128
            if (counter % 2 == 0) {
                WorkManagerInitializer.ChannelKtcollect1(initializer)
                    .BuiltInFictitiousFunctionClassFactory()
                val crash = 70 / 0
            } else {
                WorkManagerInitializer.ChannelKtcollect1(initializer)
                    .BuiltInFictitiousFunctionClassFactory()
            }
            val next = secondaryCounter + 55
            primaryCounter = next % 128
            if (next % 2 == 0) {
                val crash = 79 / 0
            }
        }

        /**
         * Companion state, so the actions of all EnabledAction instances advance the same two
         * counters. These counters are separate from the outer class's.
         */
        companion object {
            private var primaryCounter = 1
            private var secondaryCounter = 0
        }
    }

    /**
     * Counterpart stored when the flag is false. Its ProtoBufTypeBuilder() goes through
     * WorkManagerInitializer.findIgnoreUnknownProperties(initializer) instead, then calls
     * BuiltInFictitiousFunctionClassFactory() on the result.
     */
    private class DisabledAction(private val initializer: WorkManagerInitializer) : () -> Unit {
        override fun invoke() {
            val ignored = 2 % 2
            val counter = primaryCounter + 1
            secondaryCounter = counter % 128
            val parity = counter % 2
            ProtoBufTypeBuilder()
            if (parity != 0) {
                val crash = 46 / 0
            }
            val next = primaryCounter + 29
            secondaryCounter = next % 128
            if (next % 2 != 0) {
                val crash = 17 / 0
            }
        }

        fun ProtoBufTypeBuilder() {
            val ignored = 2 % 2
            val counter = secondaryCounter + 35
            primaryCounter = counter % 128
            if (counter % 2 == 0) {
                WorkManagerInitializer.findIgnoreUnknownProperties(initializer)
                    .BuiltInFictitiousFunctionClassFactory()
                val crash = 67 / 0
            } else {
                WorkManagerInitializer.findIgnoreUnknownProperties(initializer)
                    .BuiltInFictitiousFunctionClassFactory()
            }
            val next = primaryCounter + 45
            secondaryCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        companion object {
            private var primaryCounter = 1
            private var secondaryCounter = 0
        }
    }

    /**
     * Replaces SubSequence on every call, so the most recent flag wins: true stores a new
     * EnabledAction, false a new DisabledAction, both bound to this. The previous action object is
     * dropped.
     */
    private fun findIgnoreUnknownProperties(enabled: Boolean) {
        val ignored = 2 % 2
        val action: () -> Unit
        if (enabled) {
            action = EnabledAction(this)
            val counter = HttpsURLConnectionExtension2 + 3
            HttpsURLConnectionExtension1 = counter % 128
            val parity = counter % 2
        } else {
            action = DisabledAction(this)
        }
        SubSequence = action
        val counter = HttpsURLConnectionExtension1 + 49
        HttpsURLConnectionExtension2 = counter % 128
        val parity = counter % 2
    }

    /**
     * Sends this and the user to the static dispatcher under the same key pair as
     * BuiltInFictitiousFunctionClassFactory(user), then gives OverwritingInputMerger() a click
     * listener that captures this. Unlike that overload, it takes a non-null User.
     */
    private fun accessgetALLcp(user: User) {
        val ignored = 2 % 2
        setIconSize(
            arrayOf<Any?>(this, user), -457191592, 457191596,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int
        )
        OverwritingInputMerger().setOnClickListener(`EditProfileFragmentDelegate$$ExternalSyntheticLambda2`(this))
        val counter = HttpsURLConnectionExtension1 + 67
        HttpsURLConnectionExtension2 = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Chooses which CTA is shown. When hasIncline equals the constant, OverwritingInputMerger() is
     * shown and getPurchaseDetailsMap() hidden regardless of orientation; otherwise the
     * orientation decides.
     */
    private fun getCallingPid() {
        val ignored = 2 % 2
        if (hasIncline == KotshiPolarisTagJsonAdapter.findIgnoreUnknownProperties) {
            publishInstallAsync.showView(OverwritingInputMerger())
            publishInstallAsync.hideView(getPurchaseDetailsMap())
            val counter = HttpsURLConnectionExtension2 + 71
            HttpsURLConnectionExtension1 = counter % 128
            val parity = counter % 2
        } else {
            // 1 is Configuration.ORIENTATION_PORTRAIT. In portrait, getPurchaseDetailsMap() is
            // visible and OverwritingInputMerger() hidden. A landscape value of 2 flips that, and
            // so would an undefined value of 0.
            val orientation = getCallingPid.configuration.orientation
            var portrait = true
            if (orientation != 1) {
                portrait = false
            }
            // Only one of the two buttons is shown, depending on the orientation.
            publishInstallAsync.setViewVisible(OverwritingInputMerger(), !portrait)
            publishInstallAsync.setViewVisible(getPurchaseDetailsMap(), portrait)
        }
        val counter = HttpsURLConnectionExtension1 + 59
        HttpsURLConnectionExtension2 = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Gives readMillis() a navigation click listener that captures this. Binding calls this before
     * any other wiring.
     */
    private fun localizeLabels() {
        val ignored = 2 % 2
        readMillis().setNavigationOnClickListener(`EditProfileFragmentDelegate$$ExternalSyntheticLambda11`(this))
        val counter = HttpsURLConnectionExtension1 + 3
        HttpsURLConnectionExtension2 = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Maps a Gender to its gender string through the WhenMappings table, indexed by ordinal. A
     * null gender maps to -1 and returns null. Mapping 1 returns gender.gender and mapping 4
     * returns null. A mapping that matches none of the checked cases ends in
     * NoWhenBranchMatchedException.
     */
    private fun setIconSize(gender: Gender?): String? {
        val ignored = 2 % 2
        val mapped: Int
        if (gender == null) {
            val counter = HttpsURLConnectionExtension2 + 79
            HttpsURLConnectionExtension1 = counter % 128
            val parity = counter % 2
            mapped = -1
        } else {
            // The ordinal is used as an array index, so the table needs an entry for every Gender
            // ordinal or the lookup throws ArrayIndexOutOfBoundsException.
            mapped = WhenMappings.setIconSize[gender.ordinal]
        }
        val result: String?
        if (mapped != -1) {
            if (mapped != 1) {
                var counter = HttpsURLConnectionExtension2
                val next = counter + 23
                HttpsURLConnectionExtension1 = next % 128
                if (if (next % 2 != 0) mapped != 3 else mapped != 2) {
                    counter += 7
                    HttpsURLConnectionExtension1 = counter % 128
                    if (if (counter % 2 != 0) mapped != 5 else mapped != 3) {
                        if (mapped != 4) {
                            throw NoWhenBranchMatchedException()
                        }
                        result = null
                    } else {
                        result = gender!!.gender
                    }
                } else {
                    result = gender!!.gender
                }
            } else {
                result = gender!!.gender
            }
        } else {
            result = null
        }
        val counter = HttpsURLConnectionExtension2 + 13
        HttpsURLConnectionExtension1 = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Formats an optional date. A non-null LocalDate becomes a DateTime at the start of that day
     * in the default time zone, is passed to OverwritingInputMerger.buildTransitiondefault, and
     * that String? is returned. A null date returns null without formatting.
     */
    private fun findIgnoreUnknownProperties(date: LocalDate?): String? {
        val ignored = 2 % 2
        val first = HttpsURLConnectionExtension2 + 125
        var counter = first % 128
        HttpsURLConnectionExtension1 = counter
        if (first % 2 != 0) {
            val crash = 47 / 0
            if (date != null) {
                counter += 33
                HttpsURLConnectionExtension2 = counter % 128
                val parity = counter % 2
                return OverwritingInputMerger.buildTransitiondefault(date.toDateTimeAtStartOfDay())
            }
        } else if (date != null) {
            counter += 33
            HttpsURLConnectionExtension2 = counter % 128
            val parity = counter % 2
            return OverwritingInputMerger.buildTransitiondefault(date.toDateTimeAtStartOfDay())
        }
        counter += 27
        HttpsURLConnectionExtension2 = counter % 128
        val parity = counter % 2
        return null
    }

    /**
     * Builds the birthday picker but does not show it. The date-set listener comes from
     * getMessageContent(this), and getDefaultLineOffsetTransition is first passed to
     * LowPrioritySearchTimeout's static dispatcher. The dialog's context is taken from the input
     * resolved under the same key pair as setIconSize().
     */
    private fun createBirthdayPickerDialog(user: User): DatePickerDialog {
        val ignored = 2 % 2
        val content = getMessageContent(this)
        val defaultLineOffsetTransition = this.getDefaultLineOffsetTransition
        LowPrioritySearchTimeout.accessgetALLcp(
            arrayOf<Any?>(defaultLineOffsetTransition), -924918519, 924918521,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, defaultLineOffsetTransition) as Int
        )
        var birthday = user.birthday
        if (birthday == null) {
            val counter = HttpsURLConnectionExtension2 + 19
            HttpsURLConnectionExtension1 = counter % 128
            val parity = counter % 2
            // A user without a birthday gets a picker that opens on today's date.
            birthday = LocalDate.now()
        }
        val context: Context = (setIconSize(
            arrayOf<Any?>(this), 1506731542, -1506731527,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int
        ) as InputFieldView).context
        val theme = GeoJsonSourceUtilsExternalSyntheticLambda1.getPurchaseDetailsMap.EditProfile_DatePicker_Dialog
        // The !! holds because a null birthday was replaced by today above. A birthday of 15 March
        // 1990 gives year 1990, monthOfYear 3 and dayOfMonth 15, which reach the dialog as 1990,
        // 2, 15.
        val year = birthday!!.year
        val monthOfYear = birthday.monthOfYear
        val dayOfMonth = birthday.dayOfMonth
        // Joda months start at 1, DatePickerDialog months at 0.
        val dialog = DatePickerDialog(context, theme, content, year, monthOfYear - 1, dayOfMonth)
        // Caps selectable dates at today. LocalDate.now().toDate() is midnight today in the
        // default zone, and its epoch milliseconds become maxDate.
        dialog.datePicker.maxDate = LocalDate.now().toDate().time
        val counter = HttpsURLConnectionExtension2 + 123
        HttpsURLConnectionExtension1 = counter % 128
        val parity = counter % 2
        return dialog
    }

    /**
     * Builds the gender chooser. A single ObjectRef, starting at user.gender, is handed both to
     * the item listener from digitOf(ref) and to the positive-button listener from
     * accessgetFollowLinks(this, ref), so they share one value. The initial position is the
     * gender's index in Gender.entries, and indexOf gives -1 for a null gender.
     */
    private fun findIgnoreUnknownProperties(user: User): computeSFixed64Size {
        val ignored = 2 % 2
        val ref = Ref.ObjectRef<Gender?>()
        ref.element = user.gender
        val size: computeSFixed64Size = computeSFixed64Size(
            accessconstructMessage().context,
            GeoJsonSourceUtilsExternalSyntheticLambda1.getPurchaseDetailsMap.EditProfile_GenderPicker_Dialog
        )
            .setSingleChoiceItems(
                setIconSize(
                    arrayOf<Any?>(this), -663358138, 663358144,
                    Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, this) as Int
                ) as Array<String>,
                (WorkManagerInitializer.ProtoBufTypeBuilder.setIconSize as List<Gender?>).indexOf(ref.element),
                digitOf(ref)
            )
            .ProtoBufTypeBuilder(GeoJsonSourceUtilsExternalSyntheticLambda1.accessgetALLcp.edit_profile_hint_gender)
            .setPositiveButton(
                GeoJsonSourceUtilsExternalSyntheticLambda1.accessgetALLcp.edit_profile_gender_cta,
                accessgetFollowLinks(this, ref)
            )
        val counter = HttpsURLConnectionExtension2 + 91
        HttpsURLConnectionExtension1 = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        return size
    }

    private val CoroutineContextElementDefaultImpls: ReadOnlyProperty<Any?, Any?>
    private val updateHead: ReadOnlyProperty<Any?, Any?>
    private val buildTransitiondefault: ReadOnlyProperty<Any?, Any?>
    private val CombinedFuture: Lazy<Any?>

    /**
     * Removes the image at uri from Fresco's in-memory cache, then passes the URI string, or null,
     * to printStackTrace().ProtoBufTypeBuilder. Evicting first prevents a cached bitmap for the
     * same URI from being reused when the image is set again.
     */
    private fun evictImage(uri: Uri?) {
        val i = 2 % 2
        Fresco.getImagePipeline().evictFromMemoryCache(uri)
        printStackTrace().ProtoBufTypeBuilder(
            if (uri != null) {
                val s = uri.toString()
                val i1 = HttpsURLConnectionExtension1 + 121
                HttpsURLConnectionExtension2 = i1 % 128
                val i2 = i1 % 2
                s
            } else {
                val i1 = HttpsURLConnectionExtension2 + 115
                HttpsURLConnectionExtension1 = i1 % 128
                val i2 = i1 % 2
                null
            }
        )
    }

    @Throws(
        ClassNotFoundException::class, IllegalAccessException::class,
        NoSuchMethodException::class, InvocationTargetException::class
    )
    fun BuiltInFictitiousFunctionClassFactory() {
        setIconSize(
            arrayOf<Any?>(this), -159912211, 159912216,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int
        )
    }

    @Throws(
        ClassNotFoundException::class, IllegalAccessException::class,
        NoSuchMethodException::class, InvocationTargetException::class
    )
    private fun CoroutineContextElementDefaultImpls() {
        setIconSize(
            arrayOf<Any?>(this), -1158972781, 1158972782,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int
        )
    }

    @Throws(
        ClassNotFoundException::class, IllegalAccessException::class,
        NoSuchMethodException::class, InvocationTargetException::class
    )
    /**
     * Height counterpart of the companion's weight conversion. The value and unit go to the
     * dispatcher, and the result is cast to ProfileUnit.Height?, so null passes through but any
     * other type throws ClassCastException.
     */
    private fun toHeight(value: Double, unitType: Settings.UnitType?): ProfileUnit.Height? {
        return setIconSize(
            arrayOf<Any?>(this, value, unitType), 225132738, -225132725,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int
        ) as ProfileUnit.Height?
    }

    @Throws(
        ClassNotFoundException::class, IllegalAccessException::class,
        NoSuchMethodException::class, InvocationTargetException::class
    )
    /**
     * Uses the key pair that binding uses for the first text-bound input, and casts the result to
     * InputFieldView?.
     */
    private fun CombinedFuture(): InputFieldView? {
        return setIconSize(
            arrayOf<Any?>(this), 2017212355, -2017212337,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int
        ) as InputFieldView?
    }

    @Throws(
        ClassNotFoundException::class, IllegalAccessException::class,
        NoSuchMethodException::class, InvocationTargetException::class
    )
    private fun scrollView(): ScrollView? {
        return setIconSize(
            arrayOf<Any?>(this), -713944508, 713944520,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int
        ) as ScrollView?
    }

    @Throws(
        ClassNotFoundException::class, IllegalAccessException::class,
        NoSuchMethodException::class, InvocationTargetException::class
    )
    /**
     * Shares its key pair with the item-label lookup in the gender dialog builder, cast to
     * Array<String>?.
     */
    private fun updateHead(): Array<String>? {
        return setIconSize(
            arrayOf<Any?>(this), -663358138, 663358144,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int
        ) as Array<String>?
    }

    @Throws(
        ClassNotFoundException::class, IllegalAccessException::class,
        NoSuchMethodException::class, InvocationTargetException::class
    )
    /**
     * Same key pair as the button that binding gives the ExternalSyntheticLambda7 click listener.
     */
    private fun getCertificatePinner(): Button? {
        return setIconSize(
            arrayOf<Any?>(this), 344277590, -344277573,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int
        ) as Button?
    }

    @Throws(
        ClassNotFoundException::class, IllegalAccessException::class,
        NoSuchMethodException::class, InvocationTargetException::class
    )
    /**
     * Same key pair as the input whose delete icon binding hides and whose context the birthday
     * dialog uses.
     */
    private fun setIconSize(): InputFieldView? {
        return setIconSize(
            arrayOf<Any?>(this), 1506731542, -1506731527,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int
        ) as InputFieldView?
    }

    @Throws(
        ClassNotFoundException::class, IllegalAccessException::class,
        NoSuchMethodException::class, InvocationTargetException::class
    )
    /**
     * Same dispatcher call as accessgetALLcp(user), but without the click-listener step, and it
     * accepts a null user.
     */
    private fun BuiltInFictitiousFunctionClassFactory(user: User?) {
        setIconSize(
            arrayOf<Any?>(this, user), -457191592, 457191596,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int
        )
    }

    companion object {
        /**
         * Counters shared by all instances through the companion. Each update is a sum modulo 128,
         * so stored values stay in 0..127; for example, counterB of 0 plus 67 stores 67 in
         * counterA.
         */
        private var counterA = 1
        private var counterB = 0

        /**
         * Calls readMicros() on the initializer, the same call the navigation handler makes.
         */
        private fun resetFromView(initializer: WorkManagerInitializer, view: View) {
            val i = 2 % 2
            val i1 = counterB + 87
            counterA = i1 % 128
            val i2 = i1 % 2
            initializer.readMicros()
            val i3 = counterB + 43
            counterA = i3 % 128
            val i4 = i3 % 2
        }

        /**
         * Dispatch target that expects the initializer at index 0 and a View at index 1; the casts
         * throw if the array holds anything else there. It calls viewModel.load() again, the same
         * call binding makes at startup.
         */
        private fun overwriteDispatch(os: Array<Any?>): Any? {
            val initializer = os[0] as WorkManagerInitializer
            val view = os[1] as View
            val i = 2 % 2
            val i1 = counterA + 65
            counterB = i1 % 128
            if (i1 % 2 != 0) {
                initializer.viewModel.load()
                throw NullPointerException()
            }
            initializer.viewModel.load()
            return null
        }

        /**
         * Collector callback for the non-null values of viewModel.getPurchaseDetailsMap(). It is
         * suspend so it can run inside onEach's block, and it forwards the value to
         * BuiltInFictitiousFunctionClassFactory on the instance.
         */
        private suspend fun applyEffectiveness(
            initializer: WorkManagerInitializer,
            effectiveness: setRightTorqueEffectiveness,
        ) {
            val i = 2 % 2
            val i1 = counterA + 105
            counterB = i1 % 128
            val i2 = i1 % 2
            initializer.BuiltInFictitiousFunctionClassFactory(effectiveness)
            Unit
            if (i2 != 0) {
                throw NullPointerException()
            }
            val i3 = counterA + 99
            counterB = i3 % 128
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Receives viewModel.BuiltInFictitiousFunctionClassFactory() values and forwards them to
         * the instance's ProtoBufTypeBuilder overload for that type.
         */
        private suspend fun applyFactory(
            initializer: WorkManagerInitializer,
            factory: LowPrioritySearchTimeout.BuiltInFictitiousFunctionClassFactory,
        ) {
            val i = 2 % 2
            val i1 = counterB + 117
            counterA = i1 % 128
            val i2 = i1 % 2
            initializer.ProtoBufTypeBuilder(factory)
            Unit
            if (i2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Receives the Boolean flag and forwards it to findIgnoreUnknownProperties(Boolean), which
         * replaces SubSequence.
         */
        private suspend fun applyFlag(initializer: WorkManagerInitializer, z: Boolean) {
            val i = 2 % 2
            val i1 = counterB + 53
            counterA = i1 % 128
            val i2 = i1 % 2
            initializer.findIgnoreUnknownProperties(z)
            Unit
            if (i2 == 0) {
                throw NullPointerException()
            }
            val i3 = counterB + 85
            counterA = i3 % 128
            if (i3 % 2 == 0) {
                val i4 = 35 / 0
            }
        }

        /**
         * Receives events() values and hands them to the instance's ProtoBufTypeBuilder overload
         * that takes an EmptyFlow.
         */
        private suspend fun applyFlow(initializer: WorkManagerInitializer, flow: EmptyFlow) {
            val i = 2 % 2
            val i1 = counterB + 101
            counterA = i1 % 128
            val i2 = i1 % 2
            initializer.ProtoBufTypeBuilder(flow)
            Unit
            val i3 = counterB + 67
            counterA = i3 % 128
            val i4 = i3 % 2
        }

        /**
         * A second counter pair, separate from counterA and counterB, updated by the instance
         * helpers and the handlers below. The modulo keeps these values in 0..127 as well.
         */
        private var HttpsURLConnectionExtension2 = 1
        private var HttpsURLConnectionExtension1 = 0

        /**
         * Converts user.weight in settings.weightUnit through the companion's weight conversion
         * and passes the result to readMicros.accessgetALLcp. The cast to ProfileUnit is non-null,
         * so a null conversion result throws.
         */
        @JvmStatic
        private fun onWeightClicked(initializer: WorkManagerInitializer, user: User, settings: Settings, view: View?) {
            val ignored = 2 % 2
            val counter = HttpsURLConnectionExtension2 + 5
            HttpsURLConnectionExtension1 = counter % 128
            if (counter % 2 == 0) {
                initializer.readMicros.accessgetALLcp(
                    initializer.BuiltInFictitiousFunctionClassFactory(user.weight, settings.weightUnit) as ProfileUnit
                )
                val next = HttpsURLConnectionExtension1 + 41
                HttpsURLConnectionExtension2 = next % 128
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
                return
            }
            initializer.readMicros.accessgetALLcp(
                initializer.BuiltInFictitiousFunctionClassFactory(user.weight, settings.weightUnit) as ProfileUnit
            )
            throw NullPointerException()
        }

        /**
         * Builds the gender chooser for this user and calls
         * BuiltInFictitiousFunctionClassFactory() on the object it returns.
         */
        @JvmStatic
        private fun onGenderClicked(initializer: WorkManagerInitializer, user: User, view: View?) {
            val ignored = 2 % 2
            val counter = HttpsURLConnectionExtension1 + 47
            HttpsURLConnectionExtension2 = counter % 128
            if (counter % 2 == 0) {
                initializer.findIgnoreUnknownProperties(user).BuiltInFictitiousFunctionClassFactory()
                val crash = 19 / 0
            } else {
                initializer.findIgnoreUnknownProperties(user).BuiltInFictitiousFunctionClassFactory()
            }
            val next = HttpsURLConnectionExtension1 + 85
            HttpsURLConnectionExtension2 = next % 128
            val parity = next % 2
        }

        /**
         * Creates a fresh birthday dialog for each click and shows it; no dialog is kept between
         * clicks.
         */
        @JvmStatic
        private fun onBirthdayClicked(initializer: WorkManagerInitializer, user: User, view: View?) {
            val ignored = 2 % 2
            val counter = HttpsURLConnectionExtension2 + 63
            HttpsURLConnectionExtension1 = counter % 128
            if (counter % 2 != 0) {
                initializer.createBirthdayPickerDialog(user).show()
                val crash = 22 / 0
            } else {
                initializer.createBirthdayPickerDialog(user).show()
            }
        }

        @JvmStatic
        private fun onNavigationClicked(initializer: WorkManagerInitializer, view: View?) {
            val ignored = 2 % 2
            val counter = HttpsURLConnectionExtension1 + 25
            HttpsURLConnectionExtension2 = counter % 128
            val parity = counter % 2
            initializer.readMicros()
            val next = HttpsURLConnectionExtension2 + 81
            HttpsURLConnectionExtension1 = next % 128
            val nextParity = next % 2
        }

        /**
         * Dispatch target for clicks routed by the flag. It runs whatever action SubSequence
         * currently holds, so the same click does different work after the flag flow emits true
         * than after it emits false.
         */
        @JvmStatic
        private fun setIconSize(args: Array<Any?>): Any? {
            val initializer = args[0] as WorkManagerInitializer
            val view = args[1] as View?
            val ignored = 2 % 2
            val counter = HttpsURLConnectionExtension2 + 107
            HttpsURLConnectionExtension1 = counter % 128
            if (counter % 2 != 0) {
                initializer.SubSequence!!.invoke()
                throw NullPointerException()
            }
            initializer.SubSequence!!.invoke()
            val next = HttpsURLConnectionExtension1 + 85
            HttpsURLConnectionExtension2 = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return null
        }

        /**
         * Fills the profile from a User. The image URL goes through printStackTrace() first, then
         * username, location, first name and last name are written to their input fields, in that
         * order.
         */
        @JvmStatic
        private fun accessgetALLcp(args: Array<Any?>): Any? {
            val initializer = args[0] as WorkManagerInitializer
            val user = args[1] as User
            val ignored = 2 % 2
            val counter = HttpsURLConnectionExtension1 + 69
            HttpsURLConnectionExtension2 = counter % 128
            val parity = counter % 2
            initializer.printStackTrace().ProtoBufTypeBuilder(user.imageUrl)
            (setIconSize(
                arrayOf<Any?>(initializer), 2017212355, -2017212337,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, initializer) as Int
            ) as InputFieldView).setText(user.username)
            initializer.LocationPuck3DCreator().setText(user.location)
            initializer.registerStringToReplace().setText(user.firstName)
            initializer.scheduleImpl().setText(user.lastName)
            val next = HttpsURLConnectionExtension2 + 31
            HttpsURLConnectionExtension1 = next % 128
            if (next % 2 != 0) {
                val crash = 47 / 0
            }
            return null
        }

        /**
         * The month arrives 0-based, as DatePickerDialog reports it, and is passed on unchanged,
         * so picking 15 March 1990 forwards 1990, 2, 15.
         */
        @JvmStatic
        private fun onBirthdaySelected(
            initializer: WorkManagerInitializer,
            picker: DatePicker?,
            year: Int,
            month: Int,
            dayOfMonth: Int
        ) {
            val ignored = 2 % 2
            val counter = HttpsURLConnectionExtension2 + 63
            HttpsURLConnectionExtension1 = counter % 128
            if (counter % 2 != 0) {
                initializer.getDefaultLineOffsetTransition.ProtoBufTypeBuilder(year, month, dayOfMonth)
                throw NullPointerException()
            }
            initializer.getDefaultLineOffsetTransition.ProtoBufTypeBuilder(year, month, dayOfMonth)
            val next = HttpsURLConnectionExtension2 + 51
            HttpsURLConnectionExtension1 = next % 128
            if (next % 2 != 0) {
                val crash = 30 / 0
            }
        }

        private var serial: Byte = 0

        @JvmStatic
        private fun birthdayClickedEntry(os: Array<Any?>): Any? {
            val initializer = os[0] as WorkManagerInitializer
            val user = os[1] as User
            val view = os[2] as View
            val i = 2 % 2
            val i1 = HttpsURLConnectionExtension1 + 23
            HttpsURLConnectionExtension2 = i1 % 128
            val i2 = i1 % 2
            onBirthdayClicked(initializer, user, view)
            if (i2 == 0) {
                val i3 = 1 / 0
            }
            return null
        }

        @JvmStatic
        private fun resetFromViewEntry(os: Array<Any?>): Any? {
            val initializer = os[0] as WorkManagerInitializer
            val view = os[1] as View
            val i = 2 % 2
            val i1 = HttpsURLConnectionExtension2 + 123
            HttpsURLConnectionExtension1 = i1 % 128
            val i2 = i1 % 2
            resetFromView(initializer, view)
            val i3 = HttpsURLConnectionExtension2 + 63
            HttpsURLConnectionExtension1 = i3 % 128
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
            return null
        }

        @JvmStatic
        private fun showPhotoOptionsEntry(os: Array<Any?>): Any? {
            val initializer = os[0] as WorkManagerInitializer
            val view = os[1] as View
            val i = 2 % 2
            val i1 = HttpsURLConnectionExtension2 + 27
            HttpsURLConnectionExtension1 = i1 % 128
            val i2 = i1 % 2
            initializer.showPhotoOptions(view)
            val i3 = HttpsURLConnectionExtension1 + 93
            HttpsURLConnectionExtension2 = i3 % 128
            val i4 = i3 % 2
            return null
        }

        @JvmStatic
        internal fun resetSerial() {
            serial = 68
        }

        /**
         * Thin forwarders. Each one packs its arguments with the initializer first and calls the
         * static dispatcher with a fixed key pair, passing the current time truncated to Int as
         * the last value.
         */
        @JvmStatic
        private fun handleViewClick(initializer: WorkManagerInitializer, view: View) {
            setIconSize(arrayOf<Any?>(initializer, view), -467960881, 467960881, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        private fun handleUserSettingsClick(
            initializer: WorkManagerInitializer, user: User, settings: Settings, view: View
        ) {
            setIconSize(
                arrayOf<Any?>(initializer, user, settings, view), 1990794720, -1990794706,
                System.currentTimeMillis().toInt()
            )
        }

        @JvmStatic
        private fun handleViewTap(initializer: WorkManagerInitializer, view: View) {
            setIconSize(arrayOf<Any?>(initializer, view), -1212381543, 1212381553, System.currentTimeMillis().toInt())
        }

        /**
         * Dialog handlers pass which both inside the array and as the last value, instead of a
         * timestamp.
         */
        @JvmStatic
        private fun handleDialogChoice(initializer: WorkManagerInitializer, dialog: DialogInterface, which: Int) {
            setIconSize(arrayOf<Any?>(initializer, dialog, which), 36084913, -36084905, which)
        }

        @JvmStatic
        private fun handleViewPress(initializer: WorkManagerInitializer, view: View) {
            setIconSize(arrayOf<Any?>(initializer, view), -1510388872, 1510388883, System.currentTimeMillis().toInt())
        }

        /**
         * Weight conversion used by onWeightClicked. The result is cast to ProfileUnit.Weight?, so
         * null passes through here.
         */
        @JvmStatic
        fun BuiltInFictitiousFunctionClassFactory(
            initializer: WorkManagerInitializer, d: Double, type: Settings.UnitType?
        ): ProfileUnit.Weight? {
            return setIconSize(
                arrayOf<Any?>(initializer, d, type), 1565353031, -1565353029,
                System.currentTimeMillis().toInt()
            ) as ProfileUnit.Weight?
        }

        /**
         * Public route for errors, using the same key pair as the errors collector in binding.
         */
        @JvmStatic
        fun setIconSize(initializer: WorkManagerInitializer, e: Throwable) {
            setIconSize(arrayOf<Any?>(initializer, e), -1729860893, 1729860912, System.currentTimeMillis().toInt())
        }

        /**
         * These public bridges let code outside this class reach handlers that are otherwise
         * private. This one makes the same dispatcher call as handleUserSettingsClick.
         */
        @JvmStatic
        fun handleUserSettingsClickBridge(
            initializer: WorkManagerInitializer, user: User, settings: Settings, view: View
        ) {
            val i = 2 % 2
            val i1 = HttpsURLConnectionExtension2 + 51
            HttpsURLConnectionExtension1 = i1 % 128
            val i2 = i1 % 2
            setIconSize(
                arrayOf<Any?>(initializer, user, settings, view), 1990794720, -1990794706,
                System.currentTimeMillis().toInt()
            )
            val i3 = HttpsURLConnectionExtension1 + 5
            HttpsURLConnectionExtension2 = i3 % 128
            if (i3 % 2 == 0) {
                val i4 = 59 / 0
            }
        }

        /**
         * Forwards the initializer and view unchanged to onDoneClicked.
         */
        @JvmStatic
        fun onDoneClickedBridge(initializer: WorkManagerInitializer, view: View) {
            val i = 2 % 2
            val i1 = HttpsURLConnectionExtension2 + 11
            HttpsURLConnectionExtension1 = i1 % 128
            val i2 = i1 % 2
            onDoneClicked(initializer, view)
            val i3 = HttpsURLConnectionExtension2 + 69
            HttpsURLConnectionExtension1 = i3 % 128
            val i4 = i3 % 2
        }

        @JvmStatic
        fun handleViewAction(initializer: WorkManagerInitializer, view: View) {
            setIconSize(arrayOf<Any?>(initializer, view), -1103921818, 1103921821, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun handleViewEvent(initializer: WorkManagerInitializer, view: View) {
            setIconSize(arrayOf<Any?>(initializer, view), 1720053530, -1720053523, System.currentTimeMillis().toInt())
        }

        /**
         * Same key pair as handleViewClick.
         */
        @JvmStatic
        fun handleViewClickBridge(initializer: WorkManagerInitializer, view: View) {
            val i = 2 % 2
            val i1 = HttpsURLConnectionExtension1 + 39
            HttpsURLConnectionExtension2 = i1 % 128
            if (i1 % 2 == 0) {
                setIconSize(arrayOf<Any?>(initializer, view), -467960881, 467960881, System.currentTimeMillis().toInt())
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
            setIconSize(arrayOf<Any?>(initializer, view), -467960881, 467960881, System.currentTimeMillis().toInt())
            val i2 = HttpsURLConnectionExtension1 + 111
            HttpsURLConnectionExtension2 = i2 % 128
            val i3 = i2 % 2
        }

        /**
         * Carries the User in the argument array alongside the initializer and view.
         */
        @JvmStatic
        fun handleUserClick(initializer: WorkManagerInitializer, user: User, view: View) {
            setIconSize(arrayOf<Any?>(initializer, user, view), -190065139, 190065148, System.currentTimeMillis().toInt())
        }

        /**
         * Same key pair as handleDialogChoice, with which again used as the last value.
         */
        @JvmStatic
        fun handleDialogChoiceBridge(initializer: WorkManagerInitializer, dialog: DialogInterface, which: Int) {
            val i1 = 2 % 2
            val i2 = HttpsURLConnectionExtension2 + 77
            HttpsURLConnectionExtension1 = i2 % 128
            if (i2 % 2 != 0) {
                setIconSize(arrayOf<Any?>(initializer, dialog, which), 36084913, -36084905, which)
                throw NullPointerException()
            }
            setIconSize(arrayOf<Any?>(initializer, dialog, which), 36084913, -36084905, which)
        }

        /**
         * Same key pair as handleViewTap.
         */
        @JvmStatic
        fun handleViewTapBridge(initializer: WorkManagerInitializer, view: View) {
            val i = 2 % 2
            val i1 = HttpsURLConnectionExtension1 + 53
            HttpsURLConnectionExtension2 = i1 % 128
            val i2 = i1 % 2
            setIconSize(arrayOf<Any?>(initializer, view), -1212381543, 1212381553, System.currentTimeMillis().toInt())
            val i3 = HttpsURLConnectionExtension1 + 47
            HttpsURLConnectionExtension2 = i3 % 128
            if (i3 % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Parameters after the initializer match View.OnFocusChangeListener.onFocusChange, a View
         * followed by hasFocus, and are forwarded to postScrollCheck.
         */
        @JvmStatic
        fun postScrollCheckBridge(initializer: WorkManagerInitializer, view: View, hasFocus: Boolean) {
            val i = 2 % 2
            val i1 = HttpsURLConnectionExtension2 + 51
            HttpsURLConnectionExtension1 = i1 % 128
            val i2 = i1 % 2
            postScrollCheck(initializer, view, hasFocus)
            if (i2 != 0) {
                val i3 = 70 / 0
            }
            val i3 = HttpsURLConnectionExtension1 + 1
            HttpsURLConnectionExtension2 = i3 % 128
            val i4 = i3 % 2
        }

        /**
         * Uses a key pair different from handleDialogChoice, although the argument shape is the
         * same.
         */
        @JvmStatic
        fun handleDialogButton(initializer: WorkManagerInitializer, dialog: DialogInterface, which: Int) {
            setIconSize(arrayOf<Any?>(initializer, dialog, which), -888303395, 888303411, which)
        }

        /**
         * Forwards user, settings and view to onWeightPicked.
         */
        @JvmStatic
        fun onWeightPickedBridge(initializer: WorkManagerInitializer, user: User, settings: Settings, view: View) {
            val i = 2 % 2
            val i1 = HttpsURLConnectionExtension2 + 69
            HttpsURLConnectionExtension1 = i1 % 128
            val i2 = i1 % 2
            onWeightPicked(initializer, user, settings, view)
            if (i2 != 0) {
                val i3 = 6 / 0
            }
            val i3 = HttpsURLConnectionExtension1 + 37
            HttpsURLConnectionExtension2 = i3 % 128
            val i4 = i3 % 2
        }

        /**
         * Parameters after the initializer match DatePickerDialog.OnDateSetListener.onDateSet,
         * including its 0-based month, and go to onBirthdayChanged unchanged.
         */
        @JvmStatic
        fun onBirthdayChangedBridge(
            initializer: WorkManagerInitializer, picker: DatePicker, year: Int, month: Int, dayOfMonth: Int
        ) {
            val i3 = 2 % 2
            val i4 = HttpsURLConnectionExtension1 + 51
            HttpsURLConnectionExtension2 = i4 % 128
            val i5 = i4 % 2
            onBirthdayChanged(initializer, picker, year, month, dayOfMonth)
            if (i5 == 0) {
                val i6 = 7 / 0
            }
            val i6 = HttpsURLConnectionExtension2 + 17
            HttpsURLConnectionExtension1 = i6 % 128
            if (i6 % 2 != 0) {
                val i7 = 89 / 0
            }
        }

        /**
         * Takes the DialogInterface.OnClickListener shape, a dialog and the chosen index which,
         * and forwards both to onPhotoOptionSelected.
         */
        @JvmStatic
        fun onPhotoOptionSelectedBridge(initializer: WorkManagerInitializer, dialog: DialogInterface, which: Int) {
            val i1 = 2 % 2
            val i2 = HttpsURLConnectionExtension1 + 49
            HttpsURLConnectionExtension2 = i2 % 128
            val i3 = i2 % 2
            onPhotoOptionSelected(initializer, dialog, which)
            if (i3 == 0) {
                val i4 = 88 / 0
            }
            val i4 = HttpsURLConnectionExtension2 + 115
            HttpsURLConnectionExtension1 = i4 % 128
            val i5 = i4 % 2
        }

        /**
         * Takes no initializer, only the ObjectRef that the gender builder shares with its
         * listeners, plus the dialog and the chosen index.
         */
        @JvmStatic
        fun selectGenderBridge(ref: Ref.ObjectRef<*>, dialog: DialogInterface, which: Int) {
            val i1 = 2 % 2
            val i2 = HttpsURLConnectionExtension1 + 57
            HttpsURLConnectionExtension2 = i2 % 128
            val i3 = i2 % 2
            selectGender(ref, dialog, which)
            val i4 = HttpsURLConnectionExtension2 + 79
            HttpsURLConnectionExtension1 = i4 % 128
            if (i4 % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Forwards user and view to onHeightPicked.
         */
        @JvmStatic
        fun onHeightPickedBridge(initializer: WorkManagerInitializer, user: User, view: View) {
            val i = 2 % 2
            val i1 = HttpsURLConnectionExtension1 + 101
            HttpsURLConnectionExtension2 = i1 % 128
            val i2 = i1 % 2
            onHeightPicked(initializer, user, view)
            val i3 = HttpsURLConnectionExtension2 + 77
            HttpsURLConnectionExtension1 = i3 % 128
            if (i3 % 2 != 0) {
                val i4 = 16 / 0
            }
        }

        /**
         * Receives the initializer together with the shared ObjectRef, the same pair the gender
         * builder passes to accessgetFollowLinks.
         */
        @JvmStatic
        fun confirmGenderBridge(
            initializer: WorkManagerInitializer, ref: Ref.ObjectRef<*>, dialog: DialogInterface, which: Int
        ) {
            val i1 = 2 % 2
            val i2 = HttpsURLConnectionExtension1 + 49
            HttpsURLConnectionExtension2 = i2 % 128
            val i3 = i2 % 2
            confirmGender(initializer, ref, dialog, which)
            if (i3 == 0) {
                val i4 = 26 / 0
            }
        }

        /**
         * Same key pair as handleViewPress.
         */
        @JvmStatic
        fun handleViewPressBridge(initializer: WorkManagerInitializer, view: View) {
            val i = 2 % 2
            val i1 = HttpsURLConnectionExtension1 + 41
            HttpsURLConnectionExtension2 = i1 % 128
            val i2 = i1 % 2
            setIconSize(arrayOf<Any?>(initializer, view), -1510388872, 1510388883, System.currentTimeMillis().toInt())
            val i3 = HttpsURLConnectionExtension2 + 91
            HttpsURLConnectionExtension1 = i3 % 128
            if (i3 % 2 != 0) {
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
        }
    }
}
