/*
 * A Dagger factory that hands out a new DateTimeParserBucketSavedField on every get(), while the
 * factory itself is one shared instance reached through getInstance().
 */
package app;

import o.DateTimeParserBucketSavedField;

public final class SavedFieldProvider implements dagger.internal.Factory {
    public static SavedFieldProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public Object get() {
        return getField();
    }

    public DateTimeParserBucketSavedField getField() {
        return newField();
    }

    /**
     * Each call builds a fresh object, so only the factory is shared and the fields are not.
     */
    public static DateTimeParserBucketSavedField newField() {
        return new DateTimeParserBucketSavedField();
    }

    // Lazily created shared instance.
    static final class InstanceHolder {
        private static final SavedFieldProvider INSTANCE = new SavedFieldProvider();
    }
}
