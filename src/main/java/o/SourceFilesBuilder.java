/*
 * Stateless singleton InstanceMarker; the private constructor leaves INSTANCE as its only
 * instance.
 */
package o;

final class SourceFilesBuilder implements InstanceMarker {
    static final InstanceMarker INSTANCE = new SourceFilesBuilder();

    private SourceFilesBuilder() {
    }
}
