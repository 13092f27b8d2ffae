package o

import android.content.Context
import android.graphics.Typeface

/**
 * Base class for [FontEntry] implementations that hand out a [TypefaceLoader].
 */
public abstract class FontProvider : FontEntry {
    /**
     * Typeface loader to be used as part of this provider.
     */
    var typefaceLoader: TypefaceLoader? = null
        /**
         * The setter is private, so only FontProvider's own code can assign this. Subclasses and
         * callers can only read it, and they must handle a null value.
         */
        private set

    /**
     * Interface used in [FontProvider] for creating a platform specific [Typeface]
     * object to be returned.
     */
    public interface TypefaceLoader {
        /**
         * Creates the [Typeface] for the given provider.
         */
        public fun createTypeface(context: Context, fontProvider: FontProvider): Typeface

        /**
         * Creates the [Typeface] for the given provider, suspending while it is loaded.
         */
        public suspend fun createTypefaceSuspend(context: Context, fontProvider: FontProvider): Typeface
    }
}
