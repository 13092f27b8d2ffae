/*
 * Passes the invalidation source and header unchanged to HeaderErrorsBase.
 */
package app

class MessageHeaderErrors @Injectable constructor(
    globalInvalidations: InputSource<InputEntry>,
    private val header: MessageHeader,
) : HeaderErrorsBase(
    globalInvalidations,
    header,
)
