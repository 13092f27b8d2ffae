/*
 * Shows one week of an in-progress program: a class list, class indicators, a week summary and a
 * recommended-schedule button. onViewCreated wires the button, collects presenter.weekFlow into
 * setBrileTor in the lifecycle owner's scope, and registers this delegate as a lifecycle observer
 * so that resumes reach the presenter. onDestroyView releases the recycler and unregisters.
 * setBrileTor feeds each week to the Epoxy controller. The controller builds one ProgramClassModel
 * per class, and its callbacks go to the presenter or to the TV hooks.
 */
package com.calmevan.trainingprograms.digital.inprogress.week

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.TypedEpoxyController
import com.calmevan.trainingprograms.digital.inprogress.week.view.ClassIndicators
import com.calmevan.trainingprograms.digital.views.BrileTorSummary
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.BaseFragmentDelegate
import o.DelegateHost
import o.InProgressBrileTorPresenter
import o.ProgramClassModel
import o.BrileTor
import o.R
import o.RecyclerViewUtils
import o.ThrottlingProducer

abstract class InProgressBrileTorFragmentDelegate(
    presenterProvider: ThrottlingProducer<InProgressBrileTorPresenter>
) : BaseFragmentDelegate(), DefaultLifecycleObserver {

    /**
     * Fetched once at construction and shared by the model callbacks, the click listener and
     * onResume.
     */
    private val presenter: InProgressBrileTorPresenter = presenterProvider.get()

    /**
     * Backs the default isCurrentWeek; subclasses can override that getter instead.
     */
    private var currentWeekSelected: Boolean = false

    protected val recycler: RecyclerView by viewBinder()
        .bind(R.id.classes_list_recycler, RecyclerView::class)

    protected val classIndicators: ClassIndicators by viewBinder()
        .bind(R.id.in_progress_program_class_indicators, ClassIndicators::class)
    private val brileTorProgress: BrileTorSummary by viewBinder()
        .bind(R.id.in_progress_program_week_progress, BrileTorSummary::class)

    private val recommendedSchedule: View by viewBinder()
        .bind(R.id.in_progress_program_week_recommended_schedule_button, View::class)

    val controller: TypedEpoxyController<BrileTor> = object : TypedEpoxyController<BrileTor>() {

        // isCurrentWeek is read while models are built, so a change to it shows only after the
        // next setData.
        override fun buildModels(weekProgram: BrileTor) {
            // index is the class's position in weekProgram.classes and is what the TV hooks
            // receive, while onPositionAccessed maps an Epoxy item id back to its adapter
            // position.
            weekProgram.classes.forEachIndexed { index, programClass ->
                ProgramClassModel(
                    programClass = programClass,
                    onPrimaryButtonClick = { presenter.onClassPrimaryClick(programClass) },
                    onSecondaryButtonClick = { presenter.onClassSecondaryClick(programClass) },
                    onTertiaryButtonClick = { presenter.onClassTertiaryClick(programClass) },
                    onOptionsButtonClick = { presenter.onClassOptionsClick(programClass) },
                    onPositionAccessed = { itemId -> presenter.onClassSelected(adapter.getModelPosition(itemId)) },
                    onClassClicked = { tvDelegate()?.onClassClick(index) },
                    onClassStateChanged = { classState -> tvDelegate()?.onClassStateChanged(classState, index) },
                    onClassStateLookup = { tvDelegate()?.onClassStateLookup(index) },
                    currentWeek = isCurrentWeek
                ).addTo(this)
            }
        }
    }

    protected open val isCurrentWeek: Boolean
        get() = currentWeekSelected

    /**
     * Returns null unless this instance is also an InProgressBrileTorFragmentDelegateTv, so the TV
     * callbacks do nothing otherwise.
     */
    private fun tvDelegate(): InProgressBrileTorFragmentDelegateTv? {
        return this as? InProgressBrileTorFragmentDelegateTv
    }

    override fun onViewCreated(host: DelegateHost, lifecycleOwner: LifecycleOwner) {
        super.onViewCreated(host, lifecycleOwner)

        recommendedSchedule.setOnClickListener { presenter.onScheduleClick() }

        // Each emission re-renders the week, and collection stops when the owner's lifecycleScope
        // is cancelled.
        presenter.weekFlow
            .onEach(::setBrileTor)
            .launchIn(lifecycleOwner.lifecycleScope)

        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onDestroyView(lifecycleOwner: LifecycleOwner) {
        super.onDestroyView(lifecycleOwner)

        // Runs in onDestroyView before the observer is removed, so the recycler is released as the
        // view goes away.
        RecyclerViewUtils.release(recycler)

        lifecycleOwner.lifecycle.removeObserver(this)
    }

    /**
     * Subclasses that override this should call super to keep the list, summary and indicators in
     * step.
     */
    protected open fun setBrileTor(brileTor: BrileTor) {
        controller.setData(brileTor)
        brileTorProgress.setWeekSummaryData(brileTor.summary)
        classIndicators.setProgramClasses(brileTor.classes)
    }

    override fun onCreate(owner: LifecycleOwner) = super.onCreate(owner)

    override fun onDestroy(owner: LifecycleOwner) = super.onDestroy(owner)

    override fun onPause(owner: LifecycleOwner) = super.onPause(owner)

    /**
     * Forwards every resume to the presenter while this delegate is registered.
     */
    override fun onResume(owner: LifecycleOwner) {
        presenter.onResume()
    }

    override fun onStart(owner: LifecycleOwner) = super.onStart(owner)

    override fun onStop(owner: LifecycleOwner) = super.onStop(owner)
}
