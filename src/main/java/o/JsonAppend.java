/*
 * Subclass of CustomEventFieldCompanion whose hook makes three ObjectMapper static calls on the
 * owner's field.
 */
package o;

final class JsonAppend extends CustomEventFieldCompanion {
    final test owner;

    JsonAppend(test mobileCarrierInfoSerializer) {
        this.owner = mobileCarrierInfoSerializer;
    }

    @Override
    public final void findIgnoreUnknownProperties() {
        // Runs first; the next two calls then pass null and false for the same field.
        ObjectMapper.access$5300(this.owner.BuiltInFictitiousFunctionClassFactory);
        ObjectMapper.cbw_(this.owner.BuiltInFictitiousFunctionClassFactory, null);
        ObjectMapper.BuiltInFictitiousFunctionClassFactory(this.owner.BuiltInFictitiousFunctionClassFactory, false);
    }
}
