package o;

/** The marker that the messages' builders take in their package-level constructors (callers pass null). */
final class getLayoutResource {
    private getLayoutResource() {
    }
}
