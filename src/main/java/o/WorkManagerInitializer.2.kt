package o

import android.content.res.Resources
import android.view.View
import android.view.accessibility.AccessibilityEvent
import com.calmevan.profile.digital.edit.`EditProfileFragmentDelegate$$ExternalSyntheticLambda5`
import com.calmevan.profile.digital.edit.`EditProfileFragmentDelegate$$ExternalSyntheticLambda6`
import com.calmevan.profile.digital.edit.`EditProfileFragmentDelegate$$ExternalSyntheticLambda7`
import com.calmevan.profile.digital.edit.view.InputFieldView
import com.calmevan.ui.digital.button.Button
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class WorkManagerInitializer : substringBeforeLast() {

    private lateinit var readMicros: visitReceiverParameterDescriptor

    private lateinit var dataFlow: DataFlowSource

    private lateinit var connectionMonitor: noNewExchangesOnConnection

    private lateinit var languageSettings: setSkipPrevDrawableResId

    private lateinit var resources: Resources

    private lateinit var scrimBehavior: FabTransformationScrimBehavior

    private lateinit var viewModel: LowPrioritySearchTimeout

    private lateinit var clickableViewProperty: ReadOnlyProperty<Any?, Any?>

    private lateinit var LocationPuck3DCreator: ReadOnlyProperty<Any?, Any?>

    private lateinit var getCertificatePinner: ReadOnlyProperty<Any?, Any?>

    private lateinit var secondaryViewProperty: ReadOnlyProperty<Any?, Any?>

    private lateinit var extraViewProperty: ReadOnlyProperty<Any?, Any?>

    private lateinit var localizeLabels: ReadOnlyProperty<Any?, Any?>

    private lateinit var focusListener: View.OnFocusChangeListener

    /**
     * Listeners are attached and every collector is launched before load() and start() run, so the
     * collectors are already in place when loading begins.
     */
    override fun ProtoBufTypeBuilder(views: BoundViews, scopeOwner: frameHeader) {
        val i = 2 % 2
        localizeLabels()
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
        // All four input fields share the one focusListener, so focus changes from any of them go
        // through the same handler.
        LocationPuck3DCreator()
            .setOnFocusChangeListener(focusListener)
        registerStringToReplace()
            .setOnFocusChangeListener(focusListener)
        scheduleImpl()
            .setOnFocusChangeListener(focusListener)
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
        // Every collector is launched in the scope from readPrimitiveField.scopeOf(scopeOwner), so
        // collection lasts only as long as that scope.
        viewModel.BuiltInFictitiousFunctionClassFactory()
            .onEach { applyFactory(this, it) }
            .launchIn(readPrimitiveField.scopeOf(scopeOwner))
        // Null values are dropped here, so applyEffectiveness only ever receives a non-null
        // setRightTorqueEffectiveness.
        viewModel.getPurchaseDetailsMap().filterNotNull()
            .onEach { applyEffectiveness(this, it) }
            .launchIn(readPrimitiveField.scopeOf(scopeOwner))
        // Each activity result is split into its three parts before being passed to
        // handleActivityResult.
        dataFlow.setIconSize()
            .onEach { result ->
                handleActivityResult(result.ProtoBufTypeBuilder(), result.resultCode(), result.data())
            }.launchIn(readPrimitiveField.scopeOf(scopeOwner))
        viewModel.events()
            .onEach { applyFlow(this, it) }
            .launchIn(readPrimitiveField.scopeOf(scopeOwner))
        viewModel.getCertificatePinner()
            .onEach { applyFlag(this, it) }
            .launchIn(readPrimitiveField.scopeOf(scopeOwner))
        // Each error is passed to the static dispatcher together with this instance, with the
        // current time in milliseconds as the last argument.
        viewModel.errors()
            .onEach {
                setIconSize(
                    arrayOf<Any?>(this, it),
                    -1729860893,
                    1729860912,
                    System.currentTimeMillis().toInt()
                )
            }.launchIn(readPrimitiveField.scopeOf(scopeOwner))

        viewModel.load()
        viewModel.start()
        // The counters are kept within 0..127 by the modulo. For example, when counterB is 0 this
        // sets counterA to 67.
        val i1 = counterB + 67
        counterA = i1 % 128
        val i2 = i1 % 2
    }

    companion object {
        /**
         * Both counters start at non-negative values and are only ever assigned a value modulo
         * 128, so each stays within 0..127.
         */
        private var counterA = 1
        private var counterB = 0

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
         * The caller must pass this initializer at os[0] and a View at os[1]. Any other shape
         * fails with a ClassCastException before load() is reached.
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

        private suspend fun applyEffectiveness(
            initializer: WorkManagerInitializer,
            effectiveness: setRightTorqueEffectiveness,
        ) {
            val i = 2 % 2
            val i1 = counterA + 105
            counterB = i1 % 128
            val i2 = i1 % 2
            // The effectiveness value is applied to the initializer before either counter check
            // runs.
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

        private suspend fun applyFactory(
            initializer: WorkManagerInitializer,
            factory: LowPrioritySearchTimeout.BuiltInFictitiousFunctionClassFactory,
        ) {
            val i = 2 % 2
            val i1 = counterB + 117
            counterA = i1 % 128
            val i2 = i1 % 2
            // The factory value is applied to the initializer before the counter check runs.
            initializer.ProtoBufTypeBuilder(factory)
            Unit
            if (i2 == 0) {
                throw NullPointerException()
            }
        }

        private suspend fun applyFlag(initializer: WorkManagerInitializer, z: Boolean) {
            val i = 2 % 2
            val i1 = counterB + 53
            counterA = i1 % 128
            val i2 = i1 % 2
            // The flag is applied to the initializer before the counter checks run.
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
        // A null error hides the toast. Any other error shows it, even when its message is null.
        if (error == null) {
            val i2b = i2 + 69
            counterA = i2b % 128
            val i3 = i2b % 2
            errorToast().setIconSize()
        } else {
            // The gravity is set before the message is shown, so the new text is laid out with it.
            errorToast().setErrorTextGravity(1)
            // A null message is shown as empty text rather than leaving the previous text in
            // place.
            errorToast().showMessage(error.message ?: "")
            // This moves accessibility focus to the toast so the message gets announced.
            errorToast().sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
        }
    }

    override fun onDetach() {
        val i = 2 % 2
        val i1 = counterB + 49
        counterA = i1 % 128
        val i2 = i1 % 2
        val behavior = scrimBehavior
        // scrimBehavior is handed to the static dispatcher together with its identity hash code.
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
}
