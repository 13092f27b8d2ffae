/*
 * Abstract base for two shared singletons, reached through movement() and alwaysFree(), each
 * implementing both apply overloads.
 */
package o;

abstract class Overlay {
    private static final Overlay alwaysFreeOverlay = new ClassGatingCardStateAlwaysFreeCreator(null);
    private static final Overlay movementOverlay = new MovementStub(null);

    static Overlay movement() {
        return movementOverlay;
    }

    static Overlay alwaysFree() {
        return alwaysFreeOverlay;
    }

    /**
     * The argument is ignored, and both singletons pass null.
     */
    Overlay(StackTraceElementDeserializer stackTraceElementDeserializer) {}

    abstract void apply(Object obj, long j);

    abstract void apply(Object obj, Object obj2, long j);
}
