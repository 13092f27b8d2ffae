/*
 * Immutable pair of a non-null resource entry and an integer start index, both fixed at
 * construction.
 */
package app;

final class FallbackResourceHolder {
    private final ResourceEntry resource;
    private final int startIndex;

    FallbackResourceHolder(ResourceEntry resource, int i) {
        // A null resource fails here, so getResource never returns null.
        Preconditions.checkNotNull(resource);
        this.resource = resource;
        this.startIndex = i;
    }

    final int getIndex() {
        return this.startIndex;
    }

    final ResourceEntry getResource() {
        return this.resource;
    }
}
