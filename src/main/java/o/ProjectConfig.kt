package o

/** Builds a minimal config with no experiments for the given project id. */
internal fun buildConfig(projectId: String): String = """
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
