package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import androidx.fragment.app.FragmentActivity;
import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.exoplayer.offline.DefaultDownloadIndex;
import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadRequest;

import com.calmevan.navigation.common.NavigationSource;
import com.calmevan.preload.platform.digital.DeletePreloadModalFragment;
import com.calmevan.preload.platform.digital.PreloadModalMode;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The delete-preload modal, shown as the preloaded classes' and class details' modal helpers show it
 * (o.PreloadModalController, app.PreloadModalManager: another version's, they don't build): injected, its
 * title and buttons follow its mode; confirm removes the mode's classes from the device's download index
 * (media3's database, where the preload manager keeps them) and closes it, cancel leaves them and closes it.
 */
@RunWith(StartRunner.class)
public class DeletePreloadModalTest {

    private FragmentActivity activity;
    private DefaultDownloadIndex index;

    private DeletePreloadModalFragment show(PreloadModalMode mode) throws Exception {
        activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        index = new DefaultDownloadIndex(new StandaloneDatabaseProvider(activity));
        for (String id : new String[] {"class-1", "class-2"}) {
            DownloadRequest request = new DownloadRequest.Builder(id, Uri.parse("https://localhost/" + id + ".m3u8")).build();
            index.putDownload(new Download(request, Download.STATE_COMPLETED, 0, 0, 100, 0, 0));
        }
        DeletePreloadModalFragment modal = DeletePreloadModalFragment.Companion.newInstance(
                mode, NavigationSource.PreloadedClasses.INSTANCE);
        modal.show(activity.getSupportFragmentManager(), "DeletePreloadModalFragment");
        AppStart.runMainLooper(1000);
        assertSame("the modal is not shown: " + Screens.names(activity),
                modal, Screens.shown(activity, DeletePreloadModalFragment.class));
        return modal;
    }

    @Test
    public void deleteRemovesTheClassFromTheDevice() throws Exception {
        DeletePreloadModalFragment modal = show(new PreloadModalMode.DeletePreload("class-1"));
        List<String> texts = AppStart.visibleTexts(modal.requireView());
        assertTrue("texts: " + texts, texts.contains(activity.getString(o.R.string.preload_modal_title_delete)));
        assertTrue(modal.requireView().findViewById(o.R.id.delete_preload_button).isShown());
        assertTrue("texts: " + texts, texts.contains(activity.getString(o.R.string.cancel)));

        modal.requireView().findViewById(o.R.id.delete_preload_button).performClick();
        AppStart.runMainLooper(1000);
        assertFalse("the modal stays after delete", modal.isAdded());
        assertNull(index.getDownload("class-1"));
        assertNotNull(index.getDownload("class-2"));
    }

    @Test
    public void cancellingAPreloadKeepsTheDownloadWhenTheMemberContinues() throws Exception {
        DeletePreloadModalFragment modal = show(new PreloadModalMode.CancelPreload("class-1"));
        List<String> texts = AppStart.visibleTexts(modal.requireView());
        assertTrue("texts: " + texts, texts.contains(activity.getString(o.R.string.preload_modal_title_cancel)));
        assertTrue("texts: " + texts, texts.contains(activity.getString(o.R.string.continue_download)));

        modal.requireView().findViewById(o.R.id.delete_preload_cancel_button).performClick();
        AppStart.runMainLooper(1000);
        assertFalse("the modal stays after continue", modal.isAdded());
        assertNotNull(index.getDownload("class-1"));
    }

    @Test
    public void removeSeveralCountsThemInTheTitleAndRemovesOnlyThose() throws Exception {
        DeletePreloadModalFragment modal = show(new PreloadModalMode.RemoveMultiple(List.of("class-1", "class-2")));
        String title = activity.getResources().getQuantityString(o.R.plurals.preload_modal_title_delete_classes, 2, 2);
        assertTrue(AppStart.visibleTexts(modal.requireView()).contains(title));

        modal.requireView().findViewById(o.R.id.delete_preload_button).performClick();
        AppStart.runMainLooper(1000);
        assertNull(index.getDownload("class-1"));
        assertNull(index.getDownload("class-2"));
    }
}
