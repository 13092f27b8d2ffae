package app;

import o.FieldSet1;

public final class PurchaseHistoryProvider implements InstanceFactory {
	/**
	 * The private constructor makes INSTANCE the only instance.
	 */
	public static final PurchaseHistoryProvider INSTANCE = new PurchaseHistoryProvider();

	@Override // app.InstanceFactory
	public final Object produce() {
        // reading the field makes its class initialize first
        PurchaseHistoryConfig config = PurchaseHistoryDefaults.config;
        return FieldSet1.findIgnoreUnknownProperties();
	}

	private PurchaseHistoryProvider() {
	}
}
