package o;

public final class ConfirmationDialogFragment implements PayloadSupplier {

    /**
     * This is the only instance, since the constructor is private; getPayload keeps no state of
     * its own.
     */
    public static final ConfirmationDialogFragment INSTANCE = new ConfirmationDialogFragment();

    private ConfirmationDialogFragment() {
    }

    @Override
	public final Object getPayload() {
        // Touches the registry field before the payload is built.
        FeatureState hasFeature = FeatureRegistry.hasFeature;
        return PayloadFactory.createPayload();
    }
}
