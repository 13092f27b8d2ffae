/*
 * Holds a getBikeCadAntId, an int, a byte array and a flag, each set once. The array is stored as
 * passed, so its contents can still change.
 */
package o;

class createKotlinClass {
    final getBikeCadAntId setIconSize;
    final int accessgetALLcp;
    final byte[] ProtoBufTypeBuilder;
    final boolean findIgnoreUnknownProperties;

    createKotlinClass(getBikeCadAntId getbikecadantid, int value, byte[] bytes, boolean flag) {
        this.setIconSize = getbikecadantid;
        this.accessgetALLcp = value;
        this.ProtoBufTypeBuilder = bytes;
        this.findIgnoreUnknownProperties = flag;
    }
}
