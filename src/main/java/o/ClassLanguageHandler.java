package o;

import android.view.View;

/**
 * Takes the class-language empty-classes view's click. ClassLanguageEmptyClassesClickListener forwards each click through the static
 * onClick(handler, view), which hands the clicked view to the handler.
 */
public interface ClassLanguageHandler {
    void onClick(View view);

    static void onClick(ClassLanguageHandler handler, View view) {
        handler.onClick(view);
    }
}
