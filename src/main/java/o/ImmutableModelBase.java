/*
 * A base class for models that can be locked against change. freeze() installs a listener whose
 * two callbacks both throw IllegalStateException, then makes the inherited
 * findIgnoreUnknownProperties() call. Once frozen, any change that reaches the listener fails at
 * once rather than going through.
 */
package o;

class ImmutableModelBase extends getTotalDurationFromFrameDurations {
    /**
     * One shared stateless instance serves every frozen model, since neither callback uses its
     * arguments or keeps state.
     */
    private static final getTotalDurationFromFrameDurations.findIgnoreUnknownProperties IMMUTABLE_LISTENER = new getTotalDurationFromFrameDurations.findIgnoreUnknownProperties() {
        @Override // o.getTotalDurationFromFrameDurations.findIgnoreUnknownProperties
        public void BuiltInFictitiousFunctionClassFactory(int i, int i2) {
            throw new IllegalStateException("Models cannot be changed once they are added to the controller");
        }

        @Override // o.getTotalDurationFromFrameDurations.findIgnoreUnknownProperties
        public void ProtoBufTypeBuilder(int i, int i2) {
            throw new IllegalStateException("Models cannot be changed once they are added to the controller");
        }
    };

    ImmutableModelBase(int i) {
        super(i);
        // Runs the inherited setup right after the parent constructor, before any subclass
        // constructor body.
        BuiltInFictitiousFunctionClassFactory();
    }

    void freeze() {
        // The rejecting listener is installed first, so it is already in place when the next call
        // runs.
        setIconSize(IMMUTABLE_LISTENER);
        findIgnoreUnknownProperties();
    }
}
