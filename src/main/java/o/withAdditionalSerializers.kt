/*
 * Binds the schedule screen's views by resource id, wires the buttons of its empty state, and
 * switches the empty group through insertRawValue as the superclass calls its state methods. Views
 * resolve lazily through connect() delegates, so they are only reached once the view exists,
 * starting in valueOf. A press on the live button goes to navigator, and a press on the browse
 * button goes to keySerializers.
 */
package o

import android.view.View
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.core.schedulescreen.dateselector.DateSelector
import com.calmevan.errors.notifications.digital.listerroritem.ListErrorItem
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.ui.digital.button.Button
import com.raltabex.dto.ScheduleType
import androidx.lifecycle.LifecycleOwner
import javax.inject.Inject

class withAdditionalSerializers @Inject constructor(
    imageSource: isIndexedList<setSourceImageRef>,
    keySerializersProvider: ThrottlingProducer<withAdditionalKeySerializers>,
    private val navigator: setTypeFactory,
    decoder: asArraySerializer,
    reader: readExternal,
    objectReader: ObjectReader,
    postprocessor: shouldPostprocess,
    progressMap: getProgressMap,
) : serializerFactory(
    imageSource,
    decoder,
    keySerializersProvider.get(),
    keySerializersProvider.get(),
    reader,
    objectReader,
    postprocessor,
    progressMap
) {

    /**
     * This is a separate get() call from the two passed to the superclass. Whether all three share
     * an instance depends on the provider.
     */
    private val keySerializers = keySerializersProvider.get()

    /**
     * The overridden view properties satisfy members declared by the superclass, which reads them.
     */
    override val recyclerView: RecyclerView by connect().valueOf(
        handlerInstantiator.INotificationSideChannel.your_schedule_recycler,
        RecyclerView::class
    )

    override val dateSelector: DateSelector by connect().valueOf(
        handlerInstantiator.INotificationSideChannel.your_schedule_date_selector,
        DateSelector::class
    )

    override val activityIndicator: View by connect().valueOf(
        handlerInstantiator.INotificationSideChannel.your_schedule_activity_indicator,
        View::class
    )

    override val errorLayout: ListErrorItem by connect().valueOf(
        handlerInstantiator.INotificationSideChannel.your_schedule_error_layout,
        ListErrorItem::class
    )

    /**
     * These three private views are used only by this class.
     */
    private val liveScheduleButton: Button by connect().valueOf(
        handlerInstantiator.INotificationSideChannel.your_schedule_empty_view_live_button,
        Button::class
    )

    private val browseClassesButton: View by connect().valueOf(
        handlerInstantiator.INotificationSideChannel.your_schedule_empty_browse_button,
        View::class
    )

    private val yourScheduleEmptyGroup: Group by connect().valueOf(
        handlerInstantiator.INotificationSideChannel.your_schedule_empty_group,
        Group::class
    )

    override fun valueOf(view: ViewHierarchy, savedState: LifecycleOwner) {
        // The superclass setup runs first, and then the empty group gets the same asInterface call
        // that the state callbacks use.
        super.valueOf(view, savedState)
        insertRawValue.asInterface(yourScheduleEmptyGroup)
        liveScheduleButton.setOnClickListener {
            // The live button opens the Raltabex schedule type, tagged with YourSchedule as its
            // navigation source.
            navigator.INotificationSideChannel(ScheduleType.Raltabex, NavigationSource.YourSchedule)
        }
        browseClassesButton.setOnClickListener {
            // The browse button only calls cancelAll and does not navigate.
            keySerializers.cancelAll()
        }
    }

    /**
     * If keySerializers is any other type, this cast throws ClassCastException.
     */
    override fun readTypedObject() {
        (keySerializers as getNewResultForImagesWithoutExifData).cancel()
    }

    override fun asInterface() {
        // This is the only call that uses show on the empty group. Every other method uses
        // asInterface on it.
        insertRawValue.show(yourScheduleEmptyGroup)
    }

    override fun getInterfaceDescriptor() {
        super.onTransact()
        insertRawValue.asInterface(yourScheduleEmptyGroup)
        // Unlike onTransact, this method also applies asInterface to activityIndicator.
        insertRawValue.asInterface(activityIndicator)
    }

    override fun onTransact() {
        super.onTransact()
        insertRawValue.asInterface(yourScheduleEmptyGroup)
    }
}
