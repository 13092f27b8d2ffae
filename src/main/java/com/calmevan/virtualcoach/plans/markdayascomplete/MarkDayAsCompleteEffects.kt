package com.calmevan.virtualcoach.plans.markdayascomplete

import com.calmevan.virtualcoach.R

/** What the modal does with its view model's effects: close, or show the coach's error toast. */
@Suppress("FunctionName")
fun MarkDayAsCompleteEffects(fragment: VirtualCoachMarkDayAsCompleteModalFragment): suspend (MarkDayAsCompleteEffect) -> Unit =
    { effect ->
        when (effect) {
            MarkDayAsCompleteEffect.Dismiss -> fragment.dismiss()
            MarkDayAsCompleteEffect.ShowErrorToast ->
                fragment.toastCreator.showLong(fragment.getString(R.string.virtual_coach_generic_error_toast))
        }
    }
