/*
 * Shows a vertical Epoxy list for a modal: a header from the injected texts, then four option rows
 * that each call their own method on one shared model, plus a done button that calls done on it.
 * onViewCreated fills the controller, attaches it to the recycler and wires the button.
 * onDestroyView detaches the adapter and stops pending builds, so the two bracket the view's life
 * in that order.
 */
package o

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.FreeExperienceModalHeader
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.TypedEpoxyController
import com.calmevan.callisto.R as AppR
import com.calmevan.browse.components.digital.browsecategorybar.CenterLayoutManager
import com.calmevan.ui.digital.button.Button

class DialogDelegate @InjectConstructor constructor(
    private val texts: ExperienceModalTexts,
    private val resources: ResourceProvider,
    provider: ThrottlingProducer<ExperienceModel>
) : FragmentDelegate() {
    /**
     * Obtained once from the provider at construction; every row action and the done button use
     * this same instance.
     */
    private val model: ExperienceModel = provider.get()

    private val recycler: RecyclerView by views().bindView(
        AppR.id.free_experience_modal_recycler,
        RecyclerView::class
    )

    private val doneButton: Button by views().bindView(
        AppR.id.free_experience_modal_done_button,
        Button::class
    )

    private val feedImage = AppR.drawable.feed_experience_modal_activity_feed_image_v2
    private val justWorkoutImage = AppR.drawable.free_experience_modal_just_workout_image
    private val circuitsImage = AppR.drawable.free_experience_modal_circuits_image
    private val appContext =
        AppR.drawable.sample_class_graphic_v2

    /**
     * The data is only a switch: any non-null value builds all five rows and null builds none, and
     * the call order below fixes the list order.
     */
    private val controller = object : TypedEpoxyController<Any>() {
        override fun buildModels(data: Any?) {
            if (data != null) {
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
        payloads: LifecycleOwner
    ) {
        super.onViewCreated(holder, payloads)
        // Unit is the only data ever passed, so this always yields the full list.
        controller.setData(Unit)
        recycler.let {
            it.layoutManager = CenterLayoutManager(recycler.context, RecyclerView.VERTICAL, false)
            it.adapter = controller.adapter
        }
        doneButton.setOnClickListener(::onDone)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the adapter from the recycler, then cancels any model build still queued by
        // setData.
        recycler.clearAdapter()
        controller.cancelPendingModelBuild()
    }

    private fun EpoxyController.addTitle() {
        texts.header.also {
            FreeExperienceModalHeader(it).addTo(this)
        }
    }

    private fun EpoxyController.addJustWorkout() {
        FreeExperienceModalBinding(
            "free-experience-just-workout",
            texts.workoutDescription,
            justWorkoutImage,
            texts.workoutCtaText
        ) { model.justWorkout() }.addTo(this)
    }

    private fun EpoxyController.addSampleClass() {
        // Unlike the circuits and just-workout rows, this row and the activity-feed row read their
        // call-to-action text from string resources instead of texts.
        FreeExperienceModalBinding(
            "sample-class-module-id",
            texts.sampleClassDescription,
            appContext,
            resources.getString(AppR.string.free_experience_modal_sample_class_cta)
        ) { model.sampleClass() }.addTo(this)
    }

    private fun EpoxyController.addCircuits() {
        FreeExperienceModalBinding(
            "free-experience-circuits",
            texts.circuitsDescription,
            circuitsImage,
            texts.circuitsCtaText
        ) { model.circuits() }.addTo(this)
    }

    private fun EpoxyController.addActivityFeed() {
        FreeExperienceModalBinding(
            "free-experience-activity-feed",
            texts.activityFeedDescription,
            feedImage,
            resources.getString(AppR.string.free_experience_modal_activity_feed_cta_text)
        ) { model.activityFeed() }.addTo(this)
    }

    /**
     * The clicked view is ignored; every tap just reports done.
     */
    private fun onDone(view: View) {
        model.done()
    }
}
