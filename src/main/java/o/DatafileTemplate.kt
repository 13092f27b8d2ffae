/*
 * Builds an empty version 3 datafile as JSON text for one project id, with every list empty and
 * revision 1; trimIndent strips the shared leading indentation.
 */
package o

fun buildDatafile(projectId: String): String {
    return """
                {
                "groups": [],
                "projectId": "$projectId",
                "variables": [],
                "version": "3",
                "experiments": [],
                "audiences": [],
                "anonymizeIP": false,
                "attributes": [],
                "revision": "1",
                "events": [],
                "accountId": "YOUR_ACCOUNT_ID"
                }
    """.trimIndent()
}
