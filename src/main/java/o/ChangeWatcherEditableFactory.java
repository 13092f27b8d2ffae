/*
 * Supplies one shared Editable.Factory. When the platform class DynamicLayout$ChangeWatcher can be
 * loaded, it builds editables through SpannableBuilder.create with that class; otherwise it uses
 * the default Editable.Factory behaviour. The class lookup runs once, inside the constructor,
 * which getInstance calls under its lock.
 */
package o;

import android.text.Editable;

final class ChangeWatcherEditableFactory extends Editable.Factory {
    /**
     * volatile lets the unlocked first check in getInstance see a fully built instance.
     */
    private static volatile Editable.Factory INSTANCE;
    private static Class<?> changeWatcherClass;
    private static final Object LOCK = new Object();

    private ChangeWatcherEditableFactory() {
        try {
            // Passing false loads the class without running its static initialisers. Any failure
            // is swallowed and leaves changeWatcherClass null, which selects the fallback in
            // newEditable.
            changeWatcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, getClass().getClassLoader());
        } catch (Throwable ignored) {
        }
    }

    public static Editable.Factory getInstance() {
        if (INSTANCE == null) {
            synchronized (LOCK) {
                if (INSTANCE == null) {
                    INSTANCE = new ChangeWatcherEditableFactory();
                }
            }
        }
        return INSTANCE;
    }

    @Override // android.text.Editable.Factory
    public Editable newEditable(CharSequence charSequence) {
        Class<?> watcherClass = changeWatcherClass;
        return watcherClass != null ? androidx.emoji2.text.SpannableBuilder.create(watcherClass, charSequence) : super.newEditable(charSequence);
    }
}
