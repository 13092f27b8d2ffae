package o;

public final class DynamicFiltersFlag implements KotshiPolarisImageModuleItemContextTextStyleJsonAdapter {
    /**
     * Built once, when the class loads. booleanFlag receives the flag name and true.
     */
    public static final Flag DYNAMIC_FILTERS = new FlagSource(FlagUris.getMeasurementUri("com.google.android.gms.measurement")).builder().withDefaults().booleanFlag("measurement.audience.dynamic_filters.oob_fix", true);

    @Override // o.KotshiPolarisImageModuleItemContextTextStyleJsonAdapter
    public final boolean flagValue() {
        // The value is unboxed to a primitive boolean, so a null value would throw
        // NullPointerException here.
        return (Boolean) DYNAMIC_FILTERS.value();
    }

    @Override // o.KotshiPolarisImageModuleItemContextTextStyleJsonAdapter
    public final boolean compiledFlag() {
        // Always reports true, whatever flagValue() returns.
        return true;
    }
}
