/*
 * Converts a FriendsRequestWrapper to and from its raw string form: dispatch delivers rawValue(),
 * and resolve rebuilds the wrapper with fromValue.
 */
package app

object FriendsRequestWrapperHandler : ObjectHandler<FriendsRequestWrapper> {

    override fun resolve(source: Source, state: StateHolder): FriendsRequestWrapper {
        // The !! throws if the source yields a null string.
        return FriendsRequestWrapper.fromValue(source.readParcelString()!!)
    }

    override fun dispatch(sink: Sink, state: StateHolder, friendsRequestWrapper: FriendsRequestWrapper) {
        sink.deliver(friendsRequestWrapper.rawValue())
    }
}
