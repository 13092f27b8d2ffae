/*
 * Stateless singleton whose single method returns accesscreateClass.findIgnoreUnknownProperties()
 * after reading textTranslatedefault.hasFeature.
 */
package o;

public final class setWillSuppressErrorPage implements getTransferredBytes {
    /**
     * The private constructor leaves this as the only instance.
     */
    public static final setWillSuppressErrorPage INSTANCE = new setWillSuppressErrorPage();

    private setWillSuppressErrorPage() {
    }

    @Override
    public final Object accessgetALLcp() {
        // Reading the field makes sure textTranslatedefault is initialized first.
        toUShort_Mh2AYeg hasFeature = textTranslatedefault.hasFeature;
        return accesscreateClass.findIgnoreUnknownProperties();
    }
}
