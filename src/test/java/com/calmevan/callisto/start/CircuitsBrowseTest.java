package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calmevan.callisto.R;
import com.calmevan.circuits.browse.CircuitsBrowseFragment;
import com.calmevan.circuits.education.CircuitsEducationModalFragment;
import com.calmevan.navigation.common.NavigationSource;

import core.EducationModalType;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The circuits browse screen, opened from the circuits education modal's browse button in the
 * started MainActivity (the modal closes and DefaultBrowseNavigator.navigateToBrowseCircuits shows
 * the screen). It asks the circuits source for the first page of workouts; as that request fails
 * here (the source is a stand-in for an unreachable server) it shows the network error and a try
 * again button that asks again.
 */
@RunWith(StartRunner.class)
public class CircuitsBrowseTest {

    private FragmentActivity activity;

    private CircuitsBrowseFragment openFromEducationModal() throws Exception {
        AppStart.signIn("signed-in-user");
        activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 3000);
        CircuitsEducationModalFragment modal = CircuitsEducationModalFragment.Companion.newInstance(
                EducationModalType.BROWSE_WORKOUTS, NavigationSource.CircuitsLibrary.INSTANCE);
        modal.show(activity.getSupportFragmentManager(), CircuitsEducationModalFragment.Companion.getTag());
        AppStart.runMainLooper(1000);
        modal.requireView().findViewById(o.R.id.education_modal_primary_button).performClick();
        AppStart.runMainLooper(1000);
        CircuitsBrowseFragment screen = (CircuitsBrowseFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(CircuitsBrowseFragment.TAG);
        assertNotNull("the circuits browse is not opened: " + Screens.names(activity), screen);
        return screen;
    }

    private List<String> textsOnceLoaded(CircuitsBrowseFragment screen) throws Exception {
        String error = activity.getString(R.string.error_network_connectivity);
        for (int i = 0; i < 50; i++) {
            AppStart.runMainLooper(100);
            List<String> texts = AppStart.visibleTexts(screen.requireView());
            if (texts.contains(error)) {
                return texts;
            }
        }
        return AppStart.visibleTexts(screen.requireView());
    }

    @Test
    public void educationModalsBrowseOpensTheCircuitsWhichShowTheRequestsError() throws Exception {
        CircuitsBrowseFragment screen = openFromEducationModal();
        List<String> texts = textsOnceLoaded(screen);
        assertTrue("texts: " + texts, texts.contains(activity.getString(R.string.error_network_connectivity)));
        assertTrue("texts: " + texts, texts.contains(activity.getString(R.string.circuits_try_again_button_text)));
    }

    @Test
    public void tryAgainAsksAgainAndShowsTheErrorAgain() throws Exception {
        CircuitsBrowseFragment screen = openFromEducationModal();
        textsOnceLoaded(screen);
        RecyclerView list = screen.requireView().findViewById(R.id.circuits_recycler);
        TextView retry = (TextView) list.getChildAt(1);
        assertEquals(activity.getString(R.string.circuits_try_again_button_text), retry.getText().toString());
        int[] changes = {0};
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        retry.performClick();
        List<String> texts = textsOnceLoaded(screen);
        assertTrue("texts: " + texts, texts.contains(activity.getString(R.string.error_network_connectivity)));
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("try again shows the spinner, then the new answer", 2, changes[0]);
    }
}
