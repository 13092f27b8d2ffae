/*
 * Holds one CompanionData value fixed at construction and returns it from getCompanion, passing
 * null to the parent constructor.
 */
package app;

final class CompanionHolder extends CompanionSource {
    private final CompanionData companion;

    @Override
    public CompanionData getCompanion() {
        return this.companion;
    }

    public CompanionHolder(CompanionData companion) {
        super(null);
        this.companion = companion;
    }
}
