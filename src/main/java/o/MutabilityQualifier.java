/*
 * Mutable holder of three ints, a boolean and a decodeBoolList, each set through its own setter.
 * Only the decodeBoolList can be read back here, through BuiltInFictitiousFunctionClassFactory().
 */
package o;

public final class MutabilityQualifier {
    private int BuiltInFictitiousFunctionClassFactory;
    private int ProtoBufTypeBuilder;
    private int accessgetALLcp;
    /**
     * Stays null until findIgnoreUnknownProperties(decodeBoolList) assigns it.
     */
    private decodeBoolList findIgnoreUnknownProperties;
    private boolean setIconSize;

    public void findIgnoreUnknownProperties(int i) {
        this.ProtoBufTypeBuilder = i;
    }

    public void findIgnoreUnknownProperties(decodeBoolList list) {
        this.findIgnoreUnknownProperties = list;
    }

    public void setIconSize(int i) {
        this.BuiltInFictitiousFunctionClassFactory = i;
    }

    public void setIconSize(boolean z) {
        this.setIconSize = z;
    }

    public void ProtoBufTypeBuilder(int i) {
        this.accessgetALLcp = i;
    }

    public decodeBoolList BuiltInFictitiousFunctionClassFactory() {
        return this.findIgnoreUnknownProperties;
    }
}
