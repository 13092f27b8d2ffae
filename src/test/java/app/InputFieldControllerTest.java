package app;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import shared.FieldValidity;

/**
 * InputFieldController, under every text input: when a field's validity shows as its error (the
 * pending state) and in which order its editor-action listeners hear the keyboard's submit.
 */
@RunWith(RobolectricTestRunner.class)
public class InputFieldControllerTest {
    private final List<String> events = new ArrayList<>();

    private class Field extends InputFieldController {
        Field(InputMethodManager imm) {
            super(imm, new EditorActionListenerFactory());
        }

        @Override public void showPendingState() { events.add("error"); }
        @Override public void onTextEdited() { events.add("edited"); }
        @Override public void onFocusGained() { events.add("focus"); }
        @Override public void onFocusLost() { events.add("blur"); }
        @Override public void applyText(String text) { }
    }

    private Field field;
    private EditText editText;
    private EditText other;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        editText = new EditText(activity);
        editText.setId(R.id.text_input_edit_text);
        other = new EditText(activity);
        root.addView(editText);
        root.addView(other);
        activity.setContentView(root);
        other.requestFocus();
        field = new Field(activity.getSystemService(InputMethodManager.class));
        field.bind(new RootViewFinder(root));
    }

    @Test
    public void anInvalidValueShowsItsErrorOverTextAndOnlyOnceTheFieldIsLeft() {
        editText.setText("ann@");
        events.clear();
        field.setPendingValue(FieldValidity.Invalid);
        assertEquals(List.of("error"), events);

        // Valid, or invalid over empty text: shown as an edit (no error).
        events.clear();
        field.setPendingValue(FieldValidity.Valid);
        editText.setText("");
        field.setPendingValue(FieldValidity.Invalid);
        assertEquals(List.of("edited", "edited", "edited"), events);

        // While the field has the focus the value is only kept; leaving the field shows it.
        editText.requestFocus();
        editText.setText("ann@");
        events.clear();
        field.setPendingValue(FieldValidity.Invalid);
        assertEquals(List.of(), events);
        other.requestFocus();
        assertEquals(List.of("error", "blur"), events);
    }

    private TextView.OnEditorActionListener listener(String name, boolean handles) {
        return (v, actionId, event) -> {
            events.add(name);
            return handles;
        };
    }

    @Test
    public void editorActionsGoToTheListenersInOrderUntilOneHandlesIt() {
        field.setFocusClearEnabled(false);
        TextView.OnEditorActionListener a = listener("a", false);
        TextView.OnEditorActionListener b = listener("b", true);
        field.addEditorActionListener(a);
        field.addEditorActionListener(b);
        field.addEditorActionListener(listener("c", false));
        field.addEditorActionListener(a); // already there: not added twice
        editText.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(List.of("a", "b"), events);

        events.clear();
        field.removeEditorActionListener(b);
        editText.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(List.of("a", "c"), events);
    }

    @Test
    public void theKeyboardsSubmitReachesTheFormPastTheFieldsOwnKeyboardHiding() {
        field.addEditorActionListener(new EditorActionListenerFactory().create(() -> {
            events.add("submit");
            return Unit.INSTANCE;
        }));
        events.clear();
        editText.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(List.of("submit"), events);
    }
}
