package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.insights.performance.data.PerformanceInsightAction;
import com.calmevan.insights.performance.data.PerformanceInsightDomainModel;
import com.calmevan.insights.performance.modal.InsightModalFragment;
import com.calmevan.insights.performance.modal.InsightModalFragmentParameter;
import com.calmevan.ui.common.modal.ModalConfig;

import java.util.List;

import o.ActionStatus;
import o.FeedbackState;
import o.InsightType;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The performance insight's more-info modal, shown on the started MainActivity as an insight card would show it
 * (nothing that builds shows insights): its insight and what its action explains, as a bottom sheet; its close icon
 * closes it. Its arguments must hold the insight.
 */
@RunWith(StartRunner.class)
public class InsightModalTest {

    private static PerformanceInsightDomainModel insight(PerformanceInsightAction action) {
        return new PerformanceInsightDomainModel("insight-1", "You rode 20% more this week", action,
                InsightType.GENERAL, FeedbackState.NONE, 0, false);
    }

    private static InsightModalFragment modalFor(PerformanceInsightDomainModel insight) {
        Bundle args = new Bundle();
        args.putParcelable("performance_insight_domain_model", new InsightModalFragmentParameter(insight));
        InsightModalFragment modal = new InsightModalFragment();
        modal.setArguments(args);
        return modal;
    }

    /** Clicks the clickable node described as {@code description} (an icon, which has no text). */
    private static boolean clickDescribed(View view, String description) {
        if (view instanceof ViewRootForTest) {
            SemanticsNode node = described(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), description);
            if (node != null) {
                node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                return true;
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickDescribed(((ViewGroup) view).getChildAt(i), description)) return true;
            }
        }
        return false;
    }

    private static SemanticsNode described(SemanticsNode node, String description) {
        List<String> descriptions = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
        if (descriptions != null && descriptions.contains(description) && node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = described(child, description);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void showsTheInsightAndItsLearnMoreAndCloses() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        InsightModalFragment modal = modalFor(insight(new PerformanceInsightAction.LearnMore(
                "action-1", "Cadence is how fast you pedal.", "What is cadence?")));
        modal.show(activity.getSupportFragmentManager(), "insight");
        AppStart.runMainLooper(1000);
        assertTrue("the modal is not shown: " + Screens.names(activity), modal.isAdded());
        assertNotNull("the modal is not injected", modal.boundViewModel);
        assertTrue(modal.getModalConfig() instanceof ModalConfig.BottomSheet);
        List<String> texts = ComposeScreens.texts(modal.requireView());
        assertTrue("texts: " + texts, texts.containsAll(List.of(
                "You rode 20% more this week", "What is cadence?", "Cadence is how fast you pedal.")));

        assertTrue(clickDescribed(modal.requireView(), "Close"));
        AppStart.runMainLooper(1000);
        assertFalse("the modal stays after close", modal.isAdded());
    }

    @Test
    public void withoutItsInsightTheModalIsNotProvided() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        InsightModalFragment modal = new InsightModalFragment();
        modal.setArguments(new Bundle());
        assertThrows(IllegalArgumentException.class, () -> {
            modal.show(activity.getSupportFragmentManager(), "insight");
            AppStart.runMainLooper(1000);
            modal.boundViewModel.get();
        });
    }

    @Test
    public void theInsightSurvivesItsParcel() {
        PerformanceInsightDomainModel insight = insight(new PerformanceInsightAction.ActivityGoal.UpdateActivityGoal(
                "action-2", com.calmevan.goals.dto.GoalType.values()[0], 5, 4, "Five days suits you", ActionStatus.DEFAULT,
                3, "goal-9"));
        Parcel parcel = Parcel.obtain();
        new InsightModalFragmentParameter(insight).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        InsightModalFragmentParameter read = InsightModalFragmentParameter.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(insight, read.getInsightDomainModel());
    }
}
