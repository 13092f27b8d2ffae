/*
 * A startup component: create builds its value; dependencies name the components to create first.
 */
package app;

import android.content.Context;

import java.util.List;

public interface StartupComponent<T> {
    T create(Context context);

    List<Class<? extends StartupComponent<?>>> dependencies();
}
