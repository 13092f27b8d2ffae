/*
 * Injectable PermissionBehavior that hands its permission-payload network object straight to the
 * superclass.
 */
package app

class PublishPermissionBehavior : PermissionBehavior {

    @InjectConstructor
    constructor(
        messengerPageIdNetworkObject: NetworkObject<PermissionPayload>,
    ) : super(
        messengerPageIdNetworkObject,
    )

}
