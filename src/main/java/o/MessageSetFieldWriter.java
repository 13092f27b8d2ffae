/*
 * Gives the processSuccessResponselambda_0 base class access to the value in the zzc field of
 * createSequenced objects: reading, replacing, merging and writing it. A shared instance from
 * AntPlusFitnessEquipmentPccIGeneralSettingsReceiver.accessgetALLcp() acts as a placeholder, and
 * fresh instances are made so it is not written into.
 */
package o;

import java.io.IOException;

final class MessageSetFieldWriter extends processSuccessResponselambda_0 {
    @Override
    final Object BuiltInFictitiousFunctionClassFactory(Object obj) {
        createSequenced messageSetField = (createSequenced) obj;
        AntPlusFitnessEquipmentPccIGeneralSettingsReceiver unknownFields = messageSetField.zzc;
        // Reference comparison: any instance other than the shared one already belongs to this
        // object and is returned as is; otherwise a new one is stored in zzc so later writes do
        // not reach the shared one.
        if (unknownFields != AntPlusFitnessEquipmentPccIGeneralSettingsReceiver.accessgetALLcp()) {
            return unknownFields;
        }
        AntPlusFitnessEquipmentPccIGeneralSettingsReceiver newInstance = AntPlusFitnessEquipmentPccIGeneralSettingsReceiver.findIgnoreUnknownProperties();
        messageSetField.zzc = newInstance;
        return newInstance;
    }

    @Override
    final void BuiltInFictitiousFunctionClassFactory(Object obj, Object obj2) {
        ((createSequenced) obj).zzc = (AntPlusFitnessEquipmentPccIGeneralSettingsReceiver) obj2;
    }

    @Override
    final Object ProtoBufTypeBuilder(Object obj) {
        return ((createSequenced) obj).zzc;
    }

    @Override
    final int accessgetALLcp(Object obj) {
        return ((AntPlusFitnessEquipmentPccIGeneralSettingsReceiver) obj).ProtoBufTypeBuilder();
    }

    @Override
    final void accessgetALLcp(Object obj, HardwareSettings settings) throws IOException {
        ((AntPlusFitnessEquipmentPccIGeneralSettingsReceiver) obj).accessgetALLcp(settings);
    }

    @Override
    final int findIgnoreUnknownProperties(Object obj) {
        return ((AntPlusFitnessEquipmentPccIGeneralSettingsReceiver) obj).setIconSize();
    }

    @Override
    final Object setIconSize(Object obj, Object obj2) {
        // Merging in the shared instance changes nothing; when the target is the shared instance,
        // a new combined value is returned instead of changing it in place.
        if (AntPlusFitnessEquipmentPccIGeneralSettingsReceiver.accessgetALLcp().equals(obj2)) {
            return obj;
        }
        if (AntPlusFitnessEquipmentPccIGeneralSettingsReceiver.accessgetALLcp().equals(obj)) {
            return AntPlusFitnessEquipmentPccIGeneralSettingsReceiver.ProtoBufTypeBuilder((AntPlusFitnessEquipmentPccIGeneralSettingsReceiver) obj, (AntPlusFitnessEquipmentPccIGeneralSettingsReceiver) obj2);
        }
        ((AntPlusFitnessEquipmentPccIGeneralSettingsReceiver) obj).setIconSize((AntPlusFitnessEquipmentPccIGeneralSettingsReceiver) obj2);
        return obj;
    }

    @Override
    final void setIconSize(Object obj) {
        ((createSequenced) obj).zzc.buildTransitiondefault();
    }

    /**
     * The field number is shifted left by three, leaving the low three bits zero; field 5 becomes
     * 40.
     */
    @Override
    final void setIconSize(Object obj, int i, long j) {
        ((AntPlusFitnessEquipmentPccIGeneralSettingsReceiver) obj).findIgnoreUnknownProperties(i << 3, Long.valueOf(j));
    }
}
