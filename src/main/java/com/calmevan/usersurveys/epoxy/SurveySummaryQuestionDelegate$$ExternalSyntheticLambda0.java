package com.calmevan.usersurveys.epoxy;

import android.view.View;

import com.calmevan.guidance.dto.SurveyQuestion;

import kotlin.jvm.functions.Function1;

import common.CallDispatcher;

public final /* synthetic */ class SurveySummaryQuestionDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    public final /* synthetic */ Function1 onQuestionClick;
    public final /* synthetic */ SurveyQuestion question;

    /**
     * Both captured values are final, so every click from this listener carries the same callback
     * and question. Only the clicked view changes per call.
     */
    public /* synthetic */ SurveySummaryQuestionDelegate$$ExternalSyntheticLambda0(Function1 function1, SurveyQuestion surveyQuestion) {
        this.onQuestionClick = function1;
        this.question = surveyQuestion;
    }

    @Override
    public final void onClick(View view) {
        // The click is routed through the dispatcher with the captured callback, question and view.
        CallDispatcher.dispatch(new Object[]{this.onQuestionClick, this.question, view}, 1303097349, -1303097349,
                (int) System.currentTimeMillis());
    }
}
