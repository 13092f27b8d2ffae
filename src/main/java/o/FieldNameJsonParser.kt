/*
 * Adds no members of its own and only passes the injected provider to the UTF8StreamJsonParser
 * constructor.
 */
package o

class FieldNameJsonParser @InjectConstructor constructor(
    restClient: StringProvider
) : UTF8StreamJsonParser(
    restClient
)
