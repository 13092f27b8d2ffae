package o;

public final class ResourcePackageHolder {
    private static final setCustomData<ResourcePackageHolder> INSTANCE = new AppboyContentCardsFragment();

    /**
     * Returns a static field of another class, not INSTANCE.
     */
    public static loadProperties getInstance() {
        return AppboyFeedFragment.cancel;
    }
}
