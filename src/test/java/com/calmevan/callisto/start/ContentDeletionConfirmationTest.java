package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcelable;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.social.dto.flagging.FlagContentUserInfo;
import com.calmevan.social.dto.flagging.WhatToFlag;
import com.calmevan.social.flagging.ContentDeletionConfirmationFragment;
import com.calmevan.social.flagging.ContentDeletionConfirmationViewModel;

import common.FragmentArguments;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The content deletion confirmation, shown in the started MainActivity as its openers (the team
 * homepage and the feed, which don't build) show it: with its parameter, on a fragment manager whose
 * "BAN_USER_RESULT_KEY" result they await. Its answer reaches that manager through
 * FragmentResultSetter, and the modal closes.
 */
@RunWith(StartRunner.class)
public class ContentDeletionConfirmationTest {

    private final List<Parcelable> results = new ArrayList<>();

    @Test
    public void deletedPostAsksToBanItsAuthorAndTheBanReachesTheOpener() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        ContentDeletionConfirmationFragment modal = show(activity, new WhatToFlag.Post("post-1"));
        List<String> texts = ComposeScreens.texts(modal.requireView());
        assertTrue("the confirmation is not shown: " + texts, texts.contains("The post was deleted")
                && texts.contains("Also remove runner42 from the team and ban them?") && texts.contains("Remove and ban"));

        assertTrue(ComposeScreens.click(modal.requireView(), "Remove and ban"));
        AppStart.runMainLooper(1000);
        assertEquals(List.of(ContentDeletionConfirmationFragment.Result.BanOfContentAuthorWasRequested.INSTANCE), results);
        assertFalse("the modal stays after its answer: " + Screens.names(activity), modal.isAdded());
    }

    @Test
    public void doneAnswersWithoutBanAndBackClosesWithoutAnswer() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        ContentDeletionConfirmationFragment modal = show(activity, new WhatToFlag.Comment("comment-1"));
        assertTrue(ComposeScreens.texts(modal.requireView()).contains("The comment was deleted"));
        assertTrue(ComposeScreens.click(modal.requireView(), "Done"));
        AppStart.runMainLooper(1000);
        assertEquals(List.of(ContentDeletionConfirmationFragment.Result.DialogDismissedWithoutBanRequest.INSTANCE), results);
        assertFalse(modal.isAdded());

        results.clear();
        ContentDeletionConfirmationFragment again = show(activity, new WhatToFlag.Post("post-2"));
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppStart.runMainLooper(1000);
        assertFalse("back leaves the modal: " + Screens.names(activity), again.isAdded());
        assertEquals("back sends an answer", List.of(), results);
    }

    private ContentDeletionConfirmationFragment show(FragmentActivity activity, WhatToFlag whatToFlag) {
        ContentDeletionConfirmationFragment modal = FragmentArguments.withParameter(new ContentDeletionConfirmationFragment(),
                new ContentDeletionConfirmationViewModel.Parameter("team-1", whatToFlag,
                        new FlagContentUserInfo("user-7", "runner42", null)));
        activity.getSupportFragmentManager().setFragmentResultListener("BAN_USER_RESULT_KEY", activity,
                (key, bundle) -> results.add(bundle.getParcelable(key)));
        modal.show(activity.getSupportFragmentManager(), ContentDeletionConfirmationFragment.Companion.getTAG());
        AppStart.runMainLooper(1000);
        assertTrue("the modal is not shown: " + Screens.names(activity),
                Screens.shown(activity, ContentDeletionConfirmationFragment.class) == modal);
        return modal;
    }
}
