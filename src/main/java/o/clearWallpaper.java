/*
 * Declares operations on messages passed as untyped Objects, several sharing a name through
 * overloads. The write to a HardwareSettings and the byte-range read with Metadata1 may throw
 * IOException. T appears in no signature.
 */
package o;

import java.io.IOException;

interface clearWallpaper<T> {
    int BuiltInFictitiousFunctionClassFactory(Object message);

    Object BuiltInFictitiousFunctionClassFactory();

    int ProtoBufTypeBuilder(Object message);

    void accessgetALLcp(Object message, HardwareSettings settings) throws IOException;

    boolean accessgetALLcp(Object message);

    void findIgnoreUnknownProperties(Object message);

    void findIgnoreUnknownProperties(Object message, Object other);

    void setIconSize(Object message, byte[] data, int start, int end, Metadata1 metadata) throws IOException;

    boolean setIconSize(Object message, Object other);
}
