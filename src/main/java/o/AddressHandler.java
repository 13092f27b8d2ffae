/*
 * Converts a DeviceAddress response into a result: the raw status becomes a Play services Status
 * via StatusMapper, and the partials are wrapped and keyed for the inherited deliverResult.
 */
package o;

import java.util.HashMap;

final class AddressHandler extends ProgramInfo {
    public AddressHandler(Persister.SizeOption persister) {
        super(persister);
    }

    @Override
    public final void onResponse(DeviceAddress activationData) {
        com.google.android.gms.common.api.Status status = StatusMapper.toStatus(activationData.rawStatus);
        java.util.List entitlementList = activationData.partials;
        HashMap hashMap = new HashMap<>();
        // A null partials list yields an empty map, and for duplicate keys the last entry wins.
        if (entitlementList != null) {
            for (Partial entitlement : (java.util.List<Partial>) entitlementList) {
                hashMap.put(entitlement.getKey(), new PartialWrapper(entitlement));
            }
        }
        deliverResult(new KotshiContractAgreementIdJsonAdapter(status, hashMap));
    }
}
