/*
 * Single shared instance whose accessgetALLcp returns whatever
 * AppCompatSpinnerSavedState1.ProtoBufTypeBuilder() produces, reading
 * textTranslatedefault.hasFeature along the way.
 */
package o;

public final class TokenizedVideoStream implements getTransferredBytes {
    public static final TokenizedVideoStream accessgetALLcp = new TokenizedVideoStream();

    @Override // o.getTransferredBytes
    public final Object accessgetALLcp() {
        toUShort_Mh2AYeg hasFeature = textTranslatedefault.hasFeature;
        return AppCompatSpinnerSavedState1.ProtoBufTypeBuilder();
    }

    private TokenizedVideoStream() {
    }
}
