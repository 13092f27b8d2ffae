/*
 * Pairs a code verifier made at construction with the challenge derived from it. The challenge is
 * handed out through getCodeChallenge, and authenticate later sends the verifier together with the
 * client id and extra parameters. Both values are final for each instance, so the challenge handed
 * out and the verifier sent always belong together.
 */
package o;

import com.auth0.android.result.Credentials;

import java.util.Map;

class PkceAuthorization {
    static final String CHALLENGE_METHOD = "PKCE";
    final InstagramAppLoginMethodHandler handler;
    private final String clientId;
    private final Map<String, String> parameters;
    private final String codeVerifier;
    private final String codeChallenge;

    public PkceAuthorization(InstagramAppLoginMethodHandler instagramAppLoginMethodHandler, String clientId, Map<String, String> parameters) {
        // Uses a fresh NumberSerializersLongSerializer as the source of the verifier; the
        // package-private constructor takes one from the caller instead.
        this(instagramAppLoginMethodHandler, new NumberSerializersLongSerializer(), clientId, parameters);
    }

    PkceAuthorization(InstagramAppLoginMethodHandler instagramAppLoginMethodHandler, NumberSerializersLongSerializer serializer, String clientId, Map<String, String> parameters) {
        this.handler = instagramAppLoginMethodHandler;
        this.clientId = clientId;
        // A fresh verifier is generated and its challenge derived from it.
        this.codeVerifier = serializer.ProtoBufTypeBuilder();
        this.codeChallenge = serializer.setIconSize(this.codeVerifier);
        this.parameters = parameters;
    }

    public void authenticate(String connection, setToken<Credentials, com.auth0.android.authentication.AuthenticationException> callback) {
        // The handler builds the request from the connection, the stored verifier and the client
        // id.
        DigitalToggleDialogFragment<Credentials, com.auth0.android.authentication.AuthenticationException> request = this.handler.findIgnoreUnknownProperties(connection, this.codeVerifier, this.clientId);
        // The map is stored by reference, so its entries are read when this runs, not at
        // construction, and each key and value is set on the request.
        for (Map.Entry<String, String> entry : this.parameters.entrySet()) {
            request.accessgetALLcp(entry.getKey(), entry.getValue());
        }
        // The callback is passed only after every parameter has been set on the request.
        request.setIconSize(callback);
    }

    public String getCodeChallenge() {
        return this.codeChallenge;
    }
}
