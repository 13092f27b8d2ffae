/*
 * next() runs a check on BuiltInFictitiousFunctionClassFactory() and stores ProtoBufTypeBuilder()
 * + 2 through accessgetALLcp. It then returns the setIconSize() array entry at
 * ProtoBufTypeBuilder() - 1, cast to V.
 */
package o;

public final class WorkoutEquipment<K, V> extends accessgetPresenceArrayp<K, V, V> {
    @Override
    public V next() {
        BatchEventProcessorBuilderExternalSyntheticLambda0.BuiltInFictitiousFunctionClassFactory(BuiltInFictitiousFunctionClassFactory());
        accessgetALLcp(ProtoBufTypeBuilder() + 2);
        return (V) setIconSize()[ProtoBufTypeBuilder() - 1];
    }
}
