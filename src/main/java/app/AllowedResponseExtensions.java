/*
 * Supplies a local map to its node chain: updateHead returns a one-entry map, built once, that
 * binds the enabled key to true while enabled is set, and an empty map otherwise; accept hands
 * itself and the key to ModifierLocalLookup.
 */
package app;

final class AllowedResponseExtensions extends ModifierNodes.BaseNode implements LocalProviderNode {
    private boolean enabled;
    private final LocalMap enabledHead = ModifierLocalHelpers.localMapOf(kotlin.TuplesKt.to(LocalKeys.getEnabledKey(), true));

    public AllowedResponseExtensions(boolean z) {
        this.enabled = z;
    }

    @Override // app.LocalProviderNode
    public LocalMap updateHead() {
        return this.enabled ? this.enabledHead : ModifierLocalHelpers.emptyLocalMap();
    }

    public final void setEnabled(boolean z) {
        this.enabled = z;
    }

    @Override
    public Object accept(LocalKey localKey) {
        return ModifierLocalLookup.lookup(this, localKey);
    }
}
