/*
 * Implements isTreadDevice.Rules by forwarding each of the three methods to a static function of
 * CircleAnnotationManagerKt, passing this as the first argument, so the rule logic sits in that
 * class.
 */
package o;

class DeviceRulesImpl implements isTreadDevice.Rules {
    @Override // o.isTreadDevice.Rules
    public com.google.common.collect.ImmutableListMultimap<String, String> entries() {
        return CircleAnnotationManagerKt.setIconSize(this);
    }

    @Override // o.isTreadDevice.Rules
    public int count(int i) {
        return CircleAnnotationManagerKt.findIgnoreUnknownProperties(this, i);
    }

    @Override // o.isTreadDevice.Rules
    public boolean matches(String str) {
        return CircleAnnotationManagerKt.ProtoBufTypeBuilder(this, str);
    }
}
