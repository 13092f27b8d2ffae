/*
 * Home-screen card that shows a program's progress plus one panel chosen by the program's state,
 * drawing through an injected delegate that holds its child views, string provider, image loader
 * and date formatter. Construction inflates the layout and, outside the editor preview, injects
 * and binds the delegate. Only after that may the click-listener setters or setProgramData be
 * called, since they read the delegate's views. setProgramData hides the three optional panels,
 * fills the shared progress fields, then shows the single panel that matches the state.
 */
package com.calmevan.featured.digital.programs

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import o.FeaturedLayouts
import o.FeaturedStrings
import o.ProgramCardData
import o.ProgramInProgressCardDelegate
import o.ProgramState
import common.ViewInjector
import o.ViewSource
import o.hide
import javax.inject.Inject
import o.show
import org.joda.time.DateTime

class ProgramInProgressCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    @Inject
    internal lateinit var delegate: ProgramInProgressCardDelegate

    init {
        inflate(this.context, FeaturedLayouts.view_program_in_progress_card, this)
        // Injection is skipped in the layout editor preview, so the delegate stays uninitialized
        // there and any call that reads it would throw.
        if (!isInEditMode) {
            ViewInjector.inject(this)
            delegate.bind(ViewSource(this))
        }
        isFocusable = true
    }

    fun setOnHeaderClickListener(listener: OnClickListener) {
        delegate.headerContainer.setOnClickListener(listener)
    }
    fun setOnStateDataClickListener(listener: OnClickListener) {
        delegate.stateDataContainer.setOnClickListener(listener)
    }

    fun setProgramData(data: ProgramCardData) {
        delegate.apply {

            // Hiding every optional panel first keeps a reused card from showing a panel left over
            // from an earlier state.
            weekCompletedContainer.hide()
            programCompleteContainer.hide()
            bannerContainer.hide()

            val progress = data.progress
            currentWeekText.text = stringProvider.getString(FeaturedStrings.homescreen_program_card_current_week, progress.currentWeek)
            titleText.text = progress.title
            classesCompletedCountText.text = stringProvider.getString(
                FeaturedStrings.homescreen_program_card_classes_completed_count,
                progress.completedClasses,
                progress.totalClasses
            )
            classesCompletedLabelText.text = stringProvider.getString(FeaturedStrings.homescreen_program_card_classes_completed_label)
            // The bar fills by completed over total classes, e.g. 3 completed of 10 fills
            // three-tenths of it.
            progressBar.progress = progress.completedClasses
            progressBar.max = progress.totalClasses

            val state = data.state
            when (state) {
                is ProgramState.Banner -> {
                    val content = state.content
                    bannerContainer.show()
                    bannerTitleText.text = content.title
                    bannerSubtitleText.text = content.subtitle
                    bannerImageLoader.load(content.image)
                }
                is ProgramState.WeekCompleted -> handleWeekCompletedState(
                    state.weekNumber,
                    state.nextWeekDate
                )
                is ProgramState.Complete -> {
                    programCompleteContainer.show()
                    programCompleteTitleText.text = stringProvider.getString(FeaturedStrings.homescreen_program_card_program_complete_title)
                }
            }
        }
    }

    private fun ProgramInProgressCardDelegate.handleWeekCompletedState(
        weekNumber: Int,
        nextWeekDate: DateTime
    ) {
        weekCompletedContainer.show()
        weekCompletedTitleText.text = stringProvider.getString(FeaturedStrings.homescreen_program_card_week_completed_title, weekNumber)
        weekCompletedSubtitleText.text = stringProvider.getString(
            FeaturedStrings.homescreen_program_card_week_completed_subtitle,
            weekNumber.plus(1),
            dateFormatter.format(nextWeekDate)
        )
    }
}
