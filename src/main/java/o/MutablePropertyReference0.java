/*
 * Injects a DecodeProducerNetworkImagesProgressiveDecoder into an EquipmentList by writing the
 * list's public delegate field, under the isVirtual contract for EquipmentList. The static fields
 * are counters updated modulo 128.
 */
package o;

import com.calmevan.trainingprograms.digital.unjoined.epoxy.equipment.EquipmentList;

public final class MutablePropertyReference0 implements isVirtual<EquipmentList> {
    private static int BuiltInFictitiousFunctionClassFactory;
    private static int accessgetALLcp = 1;

    public static void ProtoBufTypeBuilder(EquipmentList equipmentList, DecodeProducerNetworkImagesProgressiveDecoder delegate) {
        int i = 2 % 2;
        int i2 = BuiltInFictitiousFunctionClassFactory + 9;
        accessgetALLcp = i2 % 128;
        int i3 = i2 % 2;
        equipmentList.delegate = delegate;
        if (i3 == 0) {
            throw null;
        }
    }
}
