package o;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The program description's view logic: a missing name hides the name until one comes; a missing description only clears it. */
@RunWith(RobolectricTestRunner.class)
public class ProgramInfoFragmentTest {

    @Test
    public void missingNameHidesItAndMissingDescriptionClearsIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View root = LayoutInflater.from(activity).inflate(
                activity.getResources().getIdentifier("view_program_description", "layout", activity.getPackageName()), null);
        TextView name = root.findViewById(ProgramR.id.program_name);
        TextView description = root.findViewById(ProgramR.id.program_description);
        ProgramInfoFragment info = new ProgramInfoFragment();
        info.bind(new app.RootViewFinder(root));

        info.setName(null);
        info.setDescription("Four weeks");
        assertEquals(View.GONE, name.getVisibility());
        assertEquals("Four weeks", description.getText().toString());

        info.setName("Core");
        info.setDescription(null);
        assertEquals(View.VISIBLE, name.getVisibility());
        assertEquals("Core", name.getText().toString());
        assertEquals(View.VISIBLE, description.getVisibility());
        assertEquals("", description.getText().toString());
    }
}
