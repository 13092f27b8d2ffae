package o

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.TypedEpoxyController
import com.calmevan.browse.components.digital.browsecategorybar.CenterLayoutManager
import com.calmevan.ui.digital.button.Button

/**
 * A modal showing a title and four action rows, each calling into the model, plus a Done button
 * that calls model.done().
 */
class DialogDelegate @InjectConstructor constructor(
    private val texts: ModalTexts,
    private val resources: ResourceProvider,
    provider: ThrottlingProducer<ExperienceModel>
) : FragmentDelegate() {
    private val model: ExperienceModel = provider.get()

    private val recycler: RecyclerView by connect().bindView(
        BoltsMeasurementEventListener.Companion.id.free_experience_modal_recycler,
        RecyclerView::class
    )

    private val doneButton: Button by connect().bindView(
        BoltsMeasurementEventListener.Companion.id.free_experience_modal_done_button,
        Button::class
    )

    private val feedImage = BoltsMeasurementEventListener.Companion.drawable.feed_experience_modal_activity_feed_image_v2
    private val justWorkoutImage = BoltsMeasurementEventListener.Companion.drawable.free_experience_modal_just_workout_image
    private val circuitsImage = BoltsMeasurementEventListener.Companion.drawable.free_experience_modal_circuits_image
    private val appContext =
        BoltsMeasurementEventListener.Companion.drawable.sample_class_graphic_v2

    private val controller = object : TypedEpoxyController<Any>() {
        override fun buildModels(data: Any?) {
            // Rows are built only once data is set. The setData(Unit) call in onViewCreated is the
            // only trigger, and since Unit is never null, all five rows appear.
            if (data != null) {
                // The order of these calls is the on-screen order, from top to bottom.
                addTitle()
                addSampleClass()
                addCircuits()
                addJustWorkout()
                addActivityFeed()
            }
        }
    }

    override fun onViewCreated(
        holder: DelegateHost,
        payloads: DelegateState
    ) {
        super.onViewCreated(holder, payloads)
        controller.setData(Unit)
        recycler.let {
            it.layoutManager = CenterLayoutManager(recycler.context, RecyclerView.VERTICAL, false)
            it.adapter = controller.adapter
        }
        doneButton.setOnClickListener(::onDone)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        RecyclerViewUtils.release(recycler)
        // Cancelling any queued build keeps models from being rebuilt for a view that is gone.
        controller.cancelPendingModelBuild()
    }

    private fun ModelContainer.addTitle() {
        texts.title().also {
            ModalAction(it).addTo(this)
        }
    }

    private fun ModelContainer.addJustWorkout() {
        // These string ids key each row within the controller, so they must stay unique among the
        // rows.
        BaseAppCall(
            "free-experience-just-workout",
            texts.justWorkoutBody(),
            justWorkoutImage,
            texts.justWorkoutCta()
        ) { model.justWorkout() }.addTo(this)
    }

    private fun ModelContainer.addSampleClass() {
        BaseAppCall(
            "sample-class-module-id",
            texts.sampleClassBody(),
            appContext,
            resources.getString(BoltsMeasurementEventListener.Companion.string.free_experience_modal_sample_class_cta)
        ) { model.sampleClass() }.addTo(this)
    }

    private fun ModelContainer.addCircuits() {
        BaseAppCall(
            "free-experience-circuits",
            texts.circuitsBody(),
            circuitsImage,
            texts.circuitsCta()
        ) { model.circuits() }.addTo(this)
    }

    private fun ModelContainer.addActivityFeed() {
        BaseAppCall(
            "free-experience-activity-feed",
            texts.activityFeedBody(),
            feedImage,
            resources.getString(BoltsMeasurementEventListener.Companion.string.free_experience_modal_activity_feed_cta_text)
        ) { model.activityFeed() }.addTo(this)
    }

    private fun onDone(view: View) {
        model.done()
    }
}
