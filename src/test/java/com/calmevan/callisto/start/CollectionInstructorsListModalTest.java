package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calmevan.collections.digital.view.instructorsModal.CollectionInstructorsListModalFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The collection instructors modal, shown as the collection detail's modal controller shows it
 * (o.InstructorsModalController, another version's, doesn't build; the built collection detail screen has no
 * info card, whose instructors list the kept-out versions hand the collection id to):
 * injected, it asks for the collection's class group and its instructors; as the request fails here (the
 * README says why requests don't leave the app) its list shows the error card, with the toolbar and divider
 * shown again once loading ends; the toolbar's back closes it.
 */
@RunWith(StartRunner.class)
public class CollectionInstructorsListModalTest {

    private FragmentActivity activity;

    private CollectionInstructorsListModalFragment show() throws Exception {
        activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        CollectionInstructorsListModalFragment modal = CollectionInstructorsListModalFragment.Companion.newInstance("collection-1");
        modal.show(activity.getSupportFragmentManager(), "CollectionInstructorsListModalFragment");
        AppStart.runMainLooper(1000);
        assertSame("the modal is not shown: " + Screens.names(activity),
                modal, Screens.shown(activity, CollectionInstructorsListModalFragment.class));
        assertNotNull(modal.delegate);
        return modal;
    }

    private List<String> textsOnceFailed(CollectionInstructorsListModalFragment modal) throws Exception {
        String error = activity.getString(o.R.string.collections_list_error_body_text);
        for (int i = 0; i < 50; i++) {
            Thread.sleep(100);
            AppStart.runMainLooper(100);
            if (AppStart.visibleTexts(modal.requireView()).contains(error)) {
                break;
            }
        }
        return AppStart.visibleTexts(modal.requireView());
    }

    @Test
    public void failedRequestShowsTheErrorCard() throws Exception {
        CollectionInstructorsListModalFragment modal = show();
        List<String> texts = textsOnceFailed(modal);
        assertTrue("texts: " + texts, texts.contains(activity.getString(o.R.string.collections_list_error_body_text)));
        assertTrue("texts: " + texts, texts.contains(activity.getString(o.R.string.collections_list_error_button_text)));
        View view = modal.requireView();
        assertTrue(view.findViewById(o.R.id.toolbar).isShown());
        assertTrue(view.findViewById(o.R.id.divider).isShown());
        assertEquals("", ((TextView) view.findViewById(o.R.id.title)).getText().toString());
        assertEquals(1, ((RecyclerView) view.findViewById(o.R.id.instructors)).getAdapter().getItemCount());
    }

    @Test
    public void toolbarBackClosesTheModal() throws Exception {
        CollectionInstructorsListModalFragment modal = show();
        textsOnceFailed(modal);
        Toolbar toolbar = modal.requireView().findViewById(o.R.id.toolbar);
        View back = null;
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                back = toolbar.getChildAt(i);
            }
        }
        assertNotNull("the toolbar has no back", back);
        back.performClick();
        AppStart.runMainLooper(1000);
        assertFalse("the modal stays after back", modal.isAdded());
    }
}
