/*
 * Builds a DeserializedMemberScopeOptimizedImplementation from the class and deserializer and
 * returns it cast to FacebookDialogBase; a failing cast throws ClassCastException.
 */
package o

fun <T : AntPlusBaseRemoteControlPccRemoteControlAsyncScanResultDeviceInfo> createDialog(
    c: Class<T>,
    deserializer: BaseNodeDeserializer
): FacebookDialogBase {
    return DeserializedMemberScopeOptimizedImplementation(c, deserializer) as FacebookDialogBase
}
