/*
 * Groups the value types and entry points for loading fonts from a font provider. FontEntry
 * describes one font file, FontFamilyResult pairs a result code with the entries found, and
 * FontLoadCallback receives either a typeface or an error reason. The static methods hand their
 * work to TypefaceLoader, FontFamilyFetcher and FontRequestLoader. loadFontFromRequest binds the
 * callback to a handler and picks a blocking or asynchronous load.
 */
package o;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.Handler;

public class FontProviderHelper {

    public static class FontEntry {
        private final Uri uri;
        private final int weight;
        private final boolean italic;
        private final int ttcIndex;
        private final int index;

        @java.lang.Deprecated
        public FontEntry(Uri uri, int ttcIndex, int weight, boolean italic, int resultCode) {
            // Only the URI goes through checkNotNull; the numbers and the italic flag are stored
            // exactly as given.
            this.uri = NullChecks.checkNotNull(uri);
            this.ttcIndex = ttcIndex;
            this.weight = weight;
            this.italic = italic;
            // index holds the constructor's resultCode argument, which getIndex exposes.
            this.index = resultCode;
        }

        static FontEntry create(Uri uri, int ttcIndex, int weight, boolean italic, int resultCode) {
            return new FontEntry(uri, ttcIndex, weight, italic, resultCode);
        }

        public boolean isItalic() {
            return italic;
        }

        public int getWeight() {
            return weight;
        }

        public Uri getUri() {
            return uri;
        }

        public int getTtcIndex() {
            return ttcIndex;
        }

        public int getIndex() {
            return index;
        }
    }

    public static class FontFamilyResult {
        private final int resultCode;
        private final FontProviderHelper.FontEntry[] fonts;

        @java.lang.Deprecated
        public FontFamilyResult(int resultCode, FontProviderHelper.FontEntry[] fonts) {
            this.resultCode = resultCode;
            // The array is stored and later returned by reference, with no copy.
            this.fonts = fonts;
        }

        static FontProviderHelper.FontFamilyResult createResult(int i, FontProviderHelper.FontEntry[] entries) {
            return new FontProviderHelper.FontFamilyResult(i, entries);
        }

        public int getResultCode() {
            return resultCode;
        }

        public FontProviderHelper.FontEntry[] getFonts() {
            return fonts;
        }
    }

    public static class FontLoadCallback {
        /**
         * Both hooks do nothing by default, so a subclass overrides only the outcomes it cares
         * about.
         */
        public void onFontRetrieved(Typeface typeface) {}

        public void onError(int reason) {}
    }

    public static Typeface loadFontFromInfos(Context context,
            CancellationSignal cancellationSignal,
            FontProviderHelper.FontEntry[] infos) {
        return TypefaceLoader.loadFromProviders(context, cancellationSignal, infos, 0);
    }

    public static FontProviderHelper.FontFamilyResult fetchFontFamily(Context context,
            CancellationSignal cancellationSignal, FacebookInitProviderCompanion request)
            throws PackageManager.NameNotFoundException {
        return FontFamilyFetcher.fetch(context, request, cancellationSignal);
    }

    public static Typeface loadFontFromRequest(final Context context,
            final FacebookInitProviderCompanion request, int style, final boolean isBlockingFetch,
            final int timeout,
            final Handler handler, final FontProviderHelper.FontLoadCallback callback) {
        // Neither loader receives the caller's callback directly, only this wrapper built with the
        // handler.
        final FontCallbackAdapter callbackWrapper = new FontCallbackAdapter(callback, handler);
        // timeout is passed only on the blocking path. The async path passes null in that position
        // and ignores the timeout.
        return isBlockingFetch
                ? FontRequestLoader.loadBlocking(context, request, callbackWrapper, style, timeout)
                : FontRequestLoader.loadAsync(context, request, style, null, callbackWrapper);
    }
}
