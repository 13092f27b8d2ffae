/*
 * Content with a file name, media type and length that writes itself into an Okio sink.
 */
package o;

public interface BodyContent {
   String fileName();

   String mediaType();

   long length();

   void writeTo(okio.BufferedSink sink);
}
