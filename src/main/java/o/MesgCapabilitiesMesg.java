/*
 * Builder whose two constructors both pass JsonWriteFeature.DEFAULT_INSTANCE to BuilderBase.
 */
package o;

public final class MesgCapabilitiesMesg extends BuilderBase {
    private MesgCapabilitiesMesg() {
        super(JsonWriteFeature.DEFAULT_INSTANCE);
    }

    MesgCapabilitiesMesg(VisibilitiesPrivate visibilitiesPrivate) {
        super(JsonWriteFeature.DEFAULT_INSTANCE);
    }
}
