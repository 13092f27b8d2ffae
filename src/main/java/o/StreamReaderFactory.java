/*
 * Creates a StreamReader for a Uri from the chosen variant, the variant list, a playback context,
 * headers, an input and a session. DEFAULT exposes a shared DefaultStreamReaderFactory through the
 * interface constant.
 */
package o;

import android.net.Uri;

import java.util.Map;

public interface StreamReaderFactory {
   StreamReaderFactory DEFAULT = new DefaultStreamReaderFactory();

   StreamReader createSource(Uri uri, StreamVariant variant, java.util.List<StreamVariant> variants, PlaybackContext context, Map<String, java.util.List<String>> headers, ReaderInput input, ReaderSession session) throws java.io.IOException;
}
