package o;

import static org.junit.Assert.assertEquals;

import com.squareup.moshi.JsonReader;
import okio.Buffer;
import org.junit.Test;

public class MissingFieldHelperTest {
    @Test
    public void listsEachMissingPropertyWithItsJsonName() {
        StringBuilder errors = MissingFieldHelper.appendMissing(null, "planTitle", "plan_title");
        errors = MissingFieldHelper.addMissingField(errors, "days", "days");
        assertEquals("The following properties were null: planTitle (JSON name plan_title), days", errors.toString());
    }

    @Test
    public void twoArgumentFormsUseThePropertyNameAlone() {
        StringBuilder errors = MissingFieldHelper.appendMissingProperty(null, "id");
        assertEquals("The following properties were null: id", errors.toString());
    }

    @Test
    public void readsAFloat() throws Exception {
        JsonReader reader = JsonReader.of(new Buffer().writeUtf8("1.5"));
        assertEquals(1.5f, MissingFieldHelper.readFloat(reader), 0f);
    }
}
