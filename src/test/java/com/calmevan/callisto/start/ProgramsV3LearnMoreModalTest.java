package com.calmevan.callisto.start;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.trainingprograms.digital.landing.programsv3migration.ProgramsV3LearnMoreModalFragment;
import com.calmevan.trainingprograms.digital.landing.programsv3migration.ProgramsV3LearnMoreScreenKt;
import com.calmevan.ui.common.modal.ModalConfig;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The programs v3 learn-more modal, made and shown in the started MainActivity as its opener (the
 * pre-migration message's delegate, which stands nowhere) would show it: injected, it shows what
 * changes, and its close button (the fallback, shown off TV as fallbackAllowed says) closes it.
 */
@RunWith(StartRunner.class)
public class ProgramsV3LearnMoreModalTest {

    private static ProgramsV3LearnMoreModalFragment show(FragmentActivity activity, boolean fallbackAllowed) {
        ProgramsV3LearnMoreModalFragment modal = new ProgramsV3LearnMoreModalFragment();
        modal.setFallbackAllowed(fallbackAllowed);
        modal.show(activity.getSupportFragmentManager(), "ProgramsV3LearnMoreModalFragment");
        AppStart.runMainLooper(1000);
        assertSame("the modal is not shown: " + Screens.names(activity),
                modal, Screens.shown(activity, ProgramsV3LearnMoreModalFragment.class));
        return modal;
    }

    @Test
    public void showsWhatChangesAndClosesOnItsButton() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        ProgramsV3LearnMoreModalFragment modal = show(activity, true);
        assertNotNull("the modal is not injected", modal.getTrainingProgramsNavigator());
        assertSame("off TV the modal floats over a dim layer", ModalConfig.Hidden.INSTANCE, modal.getModalConfig());

        List<String> texts = ComposeScreens.texts(modal.requireView());
        assertTrue("the title is not shown: " + texts, texts.contains(ProgramsV3LearnMoreScreenKt.LEARN_MORE_TITLE));
        assertTrue("the body is not shown: " + texts, texts.contains(ProgramsV3LearnMoreScreenKt.LEARN_MORE_BODY));
        assertTrue("the close button is not shown: " + texts,
                ComposeScreens.click(modal.requireView(), ProgramsV3LearnMoreScreenKt.LEARN_MORE_CLOSE));
        AppStart.runMainLooper(1000);
        assertFalse("the modal stays after its close button", modal.isAdded());
    }

    @Test
    public void offTvTheFallbackFollowsFallbackAllowed() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        ProgramsV3LearnMoreModalFragment modal = show(activity, false);
        List<String> texts = ComposeScreens.texts(modal.requireView());
        assertTrue("the title is not shown: " + texts, texts.contains(ProgramsV3LearnMoreScreenKt.LEARN_MORE_TITLE));
        assertFalse("the close button shows though no fallback is allowed: " + texts,
                texts.contains(ProgramsV3LearnMoreScreenKt.LEARN_MORE_CLOSE));
    }
}
