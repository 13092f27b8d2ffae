/*
 * Shows a program's details in a RecyclerView through an Epoxy controller. The base class takes
 * one view model from the provider when it is built. When attached to a container, it collects the
 * view model's state flow in the lifecycle owner's scope and passes each state to the abstract
 * setData. The nested screen hands each state to a typed controller, which builds a loading row,
 * an error card, or a stack of content models. The screen's valueOf wires the recycler to that
 * controller. Most methods also advance counters held in companion objects.
 */
package o

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.TypedEpoxyController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.airbnb.epoxy.EpoxyController
import javax.inject.Inject

abstract class ProgramDetailsBase(viewModelProvider: ThrottlingProducer<findCreatorProperty>) : _findInterfaceMapping() {
    /**
     * Fetched once at construction, so every later access, including through programViewModel,
     * reaches this same instance.
     */
    private val viewModel: findCreatorProperty = viewModelProvider.get()

    /**
     * Returns the stored view model and advances both base counters on the way. From the starting
     * values 0 and 1: i = 124, so sideChannelCounter = 124 and i2 = 227. That gives cancelCounter
     * = 99, and because 227 is odd the getter returns normally.
     */
    protected val programViewModel: findCreatorProperty
        get() {
            val i = cancelCounter + 123
            sideChannelCounter = i % 128
            val obj = viewModel
            val i2 = sideChannelCounter + 103
            cancelCounter = i2 % 128
            if (i2 % 2 == 0) {
                throw NullPointerException()
            }
            return obj
        }

    override fun valueOf(container: ViewHierarchy, lifecycleOwner: LifecycleOwner) {
        super.valueOf(container, lifecycleOwner)
        // Super runs first so the base setup is done before collection starts. The collection is
        // launched in lifecycleScope, so it is cancelled when the owner's lifecycle is destroyed.
        viewModel.valueOf().onEach(::setData).launchIn(lifecycleOwner.lifecycleScope as CoroutineScope)
        val i = sideChannelCounter + 67
        cancelCounter = i % 128
        if (i % 2 != 0) {
            return
        }
        throw NullPointerException()
    }

    /**
     * Receives every state the view model's flow emits while the owner's scope is active.
     */
    abstract fun setData(value: BeanPropertyFilter<_throwAsIOE, out Throwable>)

    /**
     * screenAction decides whether the close button gets a click listener. itemDecoration is added
     * to the recycler in valueOf.
     */
    class ProgramDetailsScreen @Inject constructor(viewModelProvider: ThrottlingProducer<findCreatorProperty>, private val owner: LifecycleOwner, private val itemDecoration: getDeserializer, private val screenAction: modifyCollectionLikeSerializer) : ProgramDetailsBase(viewModelProvider) {
        // Delegated property looked up through connect() by the recycler id from the resource
        // holder.
        private val recycler: RecyclerView by connect().valueOf(getNullValueProvider.cancelAll.recycler, RecyclerView::class)

        private val closeButton: View by connect().valueOf(getNullValueProvider.cancelAll.close, View::class)

        // Calling setData on this controller stores the state and triggers buildModels with it.
        private val controller = object : TypedEpoxyController<BeanPropertyFilter<_throwAsIOE, out Throwable>>() {
            private var controllerCounter = 1
            private var controllerDefault = 0
            override fun buildModels(value: BeanPropertyFilter<_throwAsIOE, out Throwable>) {
                val i = controllerDefault + 55
                controllerCounter = i % 128
                // States are checked in order: loading, then the cancel subtype for the error
                // card, then the cancelAll subtype for content. Any other subtype adds no models.
                if (value is BeanPropertyFilter.INotificationSideChannel) {
                    addLoading()
                } else {
                    if (value is BeanPropertyFilter.cancel) {
                        addErrorCard()
                    } else if (value is BeanPropertyFilter.cancelAll) {
                        // The payload is cast to _throwAsIOE. A payload of another type would
                        // throw ClassCastException here.
                        val data = value.INotificationSideChannel()
                        val details = data as _throwAsIOE
                        addHeader(details.valueOf(), details.`INotificationSideChannel$Stub`())
                        addDetailItems(details.cancelAll())
                        addProgramMetadata(details.asBinder())
                        // The equipment spacer and list are added only when the list has items, so
                        // an empty list leaves no stray spacer.
                        if (!details.values().isEmpty()) {
                            val i2 = controllerCounter + 105
                            controllerDefault = i2 % 128
                            if (i2 % 2 != 0) {
                                addSpacer("above_equipment")
                                addEquipmentList(details.values())
                                throw NullPointerException()
                            } else {
                                addSpacer("above_equipment")
                                addEquipmentList(details.values())
                            }
                        }
                        // Each spacer gets its own id string so model ids stay distinct within one
                        // build.
                        addSpacer("above_achievement_tiers")
                        addAchievementTiers(details.INotificationSideChannel())
                        addSpacer("above_program_structure")
                        addProgramStructure()
                        val i3 = controllerCounter + 1
                        controllerDefault = i3 % 128
                    } else {
                        return
                    }
                    return
                }
            }
        }

        override fun valueOf(container: ViewHierarchy, lifecycleOwner: LifecycleOwner) {
            val i = appContext + 3
            sideChannelDefault = i % 128
            super.valueOf(container, lifecycleOwner)
            // The listener is attached only for this one screenAction value. For any other value
            // the close button gets no listener here.
            if (screenAction == modifyCollectionLikeSerializer.valueOf) {
                closeButton.setOnClickListener {
                    val i2 = appContext + 13
                    sideChannelDefault = i2 % 128
                    // A click calls values() on the shared view model.
                    programViewModel.values()
                    val i3 = sideChannelDefault + 49
                    appContext = i3 % 128
                    if (i3 % 2 == 0) {
                        throw NullPointerException()
                    }
                }
                val i8 = appContext + 117
                sideChannelDefault = i8 % 128
            }
            val view = recycler
            // The layout manager uses the recycler's own context. The adapter comes from the
            // controller, so the models it builds appear in this list.
            view.layoutManager = LinearLayoutManager(view.context)
            view.adapter = controller.adapter
            view.addItemDecoration(itemDecoration)
        }

        override fun setData(value: BeanPropertyFilter<_throwAsIOE, out Throwable>) {
            val i = sideChannelDefault + 51
            appContext = i % 128
            // Forwarding the state makes the controller rebuild its models through buildModels.
            controller.setData(value)
            val i2 = appContext + 123
            sideChannelDefault = i2 % 128
            if (i2 % 2 == 0) {
                return
            }
            throw NullPointerException()
        }

        private fun EpoxyController.addLoading() {
            val i = sideChannelDefault + 15
            appContext = i % 128
            (if (i % 2 == 0) AnnotatedFieldCollector.cancelAll(true) else AnnotatedFieldCollector.cancelAll()).cancelAll(this)
            val i3 = appContext + 63
            sideChannelDefault = i3 % 128
            if (i3 % 2 == 0) {
                return
            }
            throw NullPointerException()
        }

        private fun EpoxyController.addErrorCard() {
            val bodyText = getNullValueProvider.asInterface.programs_error_body_text
            val buttonText = getNullValueProvider.asInterface.programs_error_button_text
            val style = assertCondition.cancelAll.ListErrorItemStyle_Dark
            // Adds a model with the fixed id "errorCard", the body and button text resources and
            // the dark list-error style. The button click calls INotificationSideChannel$Stub() on
            // the view model.
            Assertions(
                "errorCard",
                bodyText = bodyText,
                buttonText = buttonText,
                onButtonClick = {
                    val i2 = sideChannelDefault + 59
                    appContext = i2 % 128
                    programViewModel.`INotificationSideChannel$Stub`()
                    val i3 = sideChannelDefault + 85
                    appContext = i3 % 128
                    if (i3 % 2 == 0) {
                        throw ArithmeticException("/ by zero")
                    }
                },
                style = style
            ).cancelAll(this)
            val i5 = sideChannelDefault + 15
            appContext = i5 % 128
            if (i5 % 2 == 0) {
                throw NullPointerException()
            }
        }

        private fun EpoxyController.addHeader(title: String, subtitle: String) {
            // Adds a header model built from the title and subtitle taken from the details
            // payload.
            findStringBasedKeyDeserializer(title, subtitle).cancelAll(this)
            val i = appContext + 51
            sideChannelDefault = i % 128
            if (i % 2 == 0) {
                return
            }
            throw NullPointerException()
        }

        private fun EpoxyController.addEquipmentList(items: List<SettableAnyProperty.AnySetterReferring>) {
            // Builds the equipment list model from the items and a layout resource id, then adds
            // it to this controller.
            configureFromArraySettings(items, getNullValueProvider.notify.JoinedProgramEquipmentList).cancelAll(this)
            val i = appContext + 23
            sideChannelDefault = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
        }

        private fun EpoxyController.addSpacer(id: String) {
            // The id passed in keys the spacer model, so callers must pass a different string for
            // each spacer.
            configureFromBigDecimalCreator(id).cancelAll(this)
            val i = sideChannelDefault + 79
            appContext = i % 128
        }

        private fun EpoxyController.addProgramMetadata(metadata: assignIndex) {
            val resId = getNullValueProvider.notify.JoinedProgramDetailsProgramMetadata
            // Builds the metadata model from the metadata, a resource id and the flag true.
            configureFromDoubleCreator(metadata, resId, true).cancelAll(this)
            val i = sideChannelDefault + 51
            appContext = i % 128
        }

        private fun EpoxyController.addDetailItems(items: List<hasValueDeserializer>) {
            // Adds one model covering all the detail items.
            configureFromIntCreator(items).cancelAll(this)
            val i = sideChannelDefault + 47
            appContext = i % 128
            if (i % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        private fun EpoxyController.addProgramStructure() {
            // Adds the structure model, which takes no data from the details payload.
            assignParameter().cancelAll(this)
            val i = appContext + 39
            sideChannelDefault = i % 128
        }

        private fun EpoxyController.addAchievementTiers(tiers: List<deserializeWith>) {
            // Builds the tiers model from the tier list and its layout resource id.
            bufferAnyProperty(tiers, getNullValueProvider.notify.JoinedProgramAchievementTiers).cancelAll(this)
            val i = sideChannelDefault + 61
            appContext = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
        }

        // Held in the companion, these counters are shared by every instance of the screen, not
        // kept per instance.
        companion object {
            // Counters that steer the guard branches in this class.
            private var sideChannelDefault = 0
            private var appContext = 1

            /**
             * Runs once when the class loads. sideChannelDefault + 33 = 33, so appContext becomes
             * 33, and because 33 is odd nothing is thrown.
             */
            init {
                val i = sideChannelDefault + 33
                appContext = i % 128
                if (i % 2 == 0) {
                    throw NullPointerException()
                }
            }
        }
    }

    /**
     * Shared by every subclass and instance of the base class. They start at 0 and 1 and are
     * changed by the programViewModel getter and by valueOf.
     */
    companion object {
        // Counters that steer the guard branches in this class.
        private var sideChannelCounter = 0
        private var cancelCounter = 1
    }
}
