/*
 * Supplies an int through one shared instance: get() narrows the value from
 * FieldSet1.printStackTrace() to int, which is then boxed as the returned Object.
 */
package o;

public final class loadStyledefault implements getTransferredBytes {
    public static final loadStyledefault INSTANCE = new loadStyledefault();

    private loadStyledefault() {
    }

    @Override // o.getTransferredBytes
    public final Object get() {
        toUShort_Mh2AYeg hasFeature = textTranslatedefault.hasFeature;
        return (int) FieldSet1.printStackTrace();
    }
}
