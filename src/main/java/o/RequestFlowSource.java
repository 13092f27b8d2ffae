/*
 * Maps a request and a chain to a Flow of getAuthenticationToken results.
 */
package o;

import kotlinx.coroutines.flow.Flow;

public interface RequestFlowSource {
    <D extends AFc1xSDK.ProtoBufTypeBuilder> Flow<getAuthenticationToken<D>> flowFor(fromDateFields<D> request, RpcUtil1 chain);
}
