package o

class OauthTokenReader @InjectConstructor constructor(private val source: ConfigSource) {
    fun readOauthToken(): String {
        // Returns whatever the source holds under ConfigKey.OAUTH, with no fallback here.
        return source.get(ConfigKey.OAUTH)
    }
}
