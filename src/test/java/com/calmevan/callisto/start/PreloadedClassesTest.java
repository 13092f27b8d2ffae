package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.exoplayer.offline.DefaultDownloadIndex;
import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadRequest;
import androidx.recyclerview.widget.RecyclerView;

import com.calmevan.classes.list.digital.classes.preload.PreloadedClassesFragment;
import com.calmevan.preload.platform.digital.DeletePreloadModalFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The preloaded (downloaded) classes screen, opened on MainActivity's screens as its opener (the classes
 * portal's banner, shared.PortalDelegate, PortalTest; nothing reached from the start opens the portal)
 * opens it: injected,
 * it lists the classes that the device's download index (media3's database, where the preload manager
 * keeps them) holds, or the empty state's texts; choosing classes (under the select-all header; the edit icon or a
 * row's long press starts it) and the trash asks the delete-preload modal to remove them, after which the list is
 * read again.
 */
@RunWith(StartRunner.class)
public class PreloadedClassesTest {

    private FragmentActivity activity;

    private PreloadedClassesFragment show(String... downloadedIds) throws Exception {
        activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        DefaultDownloadIndex index = new DefaultDownloadIndex(new StandaloneDatabaseProvider(activity));
        for (String id : downloadedIds) {
            DownloadRequest request = new DownloadRequest.Builder(id, Uri.parse("https://localhost/" + id + ".m3u8")).build();
            index.putDownload(new Download(request, Download.STATE_COMPLETED, 0, 0, 100, 0, 0));
        }
        Screens.showWithoutAnimations(activity, new PreloadedClassesFragment(), PreloadedClassesFragment.TAG);
        AppStart.runMainLooper(1000);
        PreloadedClassesFragment screen = Screens.shown(activity, PreloadedClassesFragment.class);
        assertNotNull("the screen is not shown: " + Screens.names(activity), screen);
        assertNotNull(screen.delegate);
        return screen;
    }

    private List<String> texts(PreloadedClassesFragment screen) throws Exception {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            AppStart.runMainLooper(100);
        }
        return AppStart.visibleTexts(screen.requireView());
    }

    private View icon(PreloadedClassesFragment screen) {
        return screen.requireView().findViewById(o.R.id.fragment_preloaded_classes_toolbar_icon);
    }

    @Test
    public void listsTheClassesDownloadedToTheDevice() throws Exception {
        PreloadedClassesFragment screen = show("class-1", "class-2");
        List<String> texts = texts(screen);
        assertTrue("texts: " + texts, texts.contains(activity.getString(app.R.string.preloaded_classes)));
        assertTrue("texts: " + texts, texts.contains("class-1"));
        assertTrue("texts: " + texts, texts.contains("class-2"));
        assertTrue(icon(screen).isShown());
    }

    @Test
    public void withNoDownloadsItShowsTheEmptyStateAndNoEditIcon() throws Exception {
        PreloadedClassesFragment screen = show();
        List<String> texts = texts(screen);
        assertTrue("texts: " + texts, texts.contains(activity.getString(o.ClassesResources.string.no_preloaded_class_error_title)));
        assertTrue("texts: " + texts, texts.contains(activity.getString(o.ClassesResources.string.no_preloaded_class_error_bottom_note)));
        assertFalse(icon(screen).isShown());
    }

    @Test
    public void chosenClassesAreRemovedThroughTheDeleteModal() throws Exception {
        PreloadedClassesFragment screen = show("class-1", "class-2");
        texts(screen);
        icon(screen).performClick();
        AppStart.runMainLooper(200);
        assertFalse("the trash is enabled with nothing chosen", icon(screen).isEnabled());
        RecyclerView list = screen.requireView().findViewById(o.R.id.fragment_preloaded_classes_recycler);
        CheckBox first = (CheckBox) list.getChildAt(1);
        assertEquals("class-1", first.getText().toString());
        first.performClick();
        AppStart.runMainLooper(200);
        assertTrue(icon(screen).isEnabled());
        icon(screen).performClick();
        AppStart.runMainLooper(1000);
        DeletePreloadModalFragment modal = null;
        for (androidx.fragment.app.Fragment child : screen.getChildFragmentManager().getFragments()) {
            if (child instanceof DeletePreloadModalFragment) modal = (DeletePreloadModalFragment) child;
        }
        assertNotNull("the delete modal is not shown", modal);
        modal.requireView().findViewById(o.R.id.delete_preload_button).performClick();
        List<String> texts = texts(screen);
        assertFalse("the modal stays after delete", modal.isAdded());
        assertFalse("texts: " + texts, texts.contains("class-1"));
        assertTrue("texts: " + texts, texts.contains("class-2"));
        assertNull(new DefaultDownloadIndex(new StandaloneDatabaseProvider(activity)).getDownload("class-1"));
    }

    @Test
    public void rotatingWhileTheDeleteModalIsOpenDoesNotCrash() throws Exception {
        PreloadedClassesFragment screen = show("class-1");
        texts(screen);
        icon(screen).performClick();
        AppStart.runMainLooper(200);
        RecyclerView list = screen.requireView().findViewById(o.R.id.fragment_preloaded_classes_recycler);
        list.getChildAt(1).performClick();
        AppStart.runMainLooper(200);
        icon(screen).performClick();
        AppStart.runMainLooper(1000);
        // The modal is destroyed after the screen's view.
        activity.recreate();
        AppStart.runMainLooper(200);
        assertFalse(screen.isAdded());
    }

    @Test
    public void aRowsLongPressStartsChoosingAndTheHeaderChoosesAllThenNone() throws Exception {
        PreloadedClassesFragment screen = show("class-1", "class-2");
        texts(screen);
        RecyclerView list = screen.requireView().findViewById(o.R.id.fragment_preloaded_classes_recycler);
        list.getChildAt(0).performLongClick();
        AppStart.runMainLooper(200);
        assertFalse("the trash is enabled with nothing chosen", icon(screen).isEnabled());
        View selectAll = list.getChildAt(0).findViewById(o.R.id.preload_select_all_item_edit_box);
        selectAll.performClick();
        AppStart.runMainLooper(200);
        assertTrue(((CheckBox) list.getChildAt(1)).isChecked());
        assertTrue(((CheckBox) list.getChildAt(2)).isChecked());
        assertTrue(icon(screen).isEnabled());
        list.getChildAt(0).findViewById(o.R.id.preload_select_all_item_edit_box).performClick();
        AppStart.runMainLooper(200);
        assertFalse(((CheckBox) list.getChildAt(1)).isChecked());
        assertFalse(icon(screen).isEnabled());
    }

    @Test
    public void backLeavesChoosingThenClosesTheScreen() throws Exception {
        PreloadedClassesFragment screen = show("class-1");
        texts(screen);
        icon(screen).performClick();
        Toolbar toolbar = screen.requireView().findViewById(o.R.id.fragment_preloaded_classes_toolbar);
        View back = null;
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) back = toolbar.getChildAt(i);
        }
        assertNotNull("the toolbar has no back", back);
        back.performClick();
        AppStart.runMainLooper(200);
        assertTrue("still choosing after back", icon(screen).isEnabled());
        back.performClick();
        AppStart.runMainLooper(1000);
        assertFalse("the screen stays after back", screen.isAdded());
    }
}
