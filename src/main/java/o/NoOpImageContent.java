/*
 * Stateless ImageContentSource; its private constructor leaves INSTANCE as the shared object.
 */
package o;

final class NoOpImageContent implements ImageContentSource {
   static final ImageContentSource INSTANCE = new NoOpImageContent();

   private NoOpImageContent() {
   }
}
