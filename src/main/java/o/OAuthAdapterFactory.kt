/*
 * Supplies JSON adapters for the OAuth token, session, scope and request and response types,
 * matched by exact class. create is asked once per type. It returns null for annotated requests
 * and for every class not listed, which leaves those types to other factories. A new adapter
 * instance is built on each matching call. Only the OAuthTokenData, Jwk and JwksApiResponse
 * adapters are given the moshi argument. Any new type in these packages needs its own branch here,
 * or it resolves to null.
 */
package o

import com.calmevan.oauth.data.OAuthTokenData
import com.calmevan.oauth.login.Scope
import com.calmevan.oauth.network.dto.CancelRemoteLogin
import com.calmevan.oauth.network.dto.ClientCredentialApiResponse
import com.calmevan.oauth.network.dto.ClientCredentialRequest
import com.calmevan.oauth.network.dto.Jwk
import com.calmevan.oauth.network.dto.JwksApiResponse
import com.calmevan.oauth.network.dto.KotshiCancelRemoteLogin_AuthenticationJsonAdapter
import com.calmevan.oauth.network.dto.KotshiCancelRemoteLogin_ConsumptionJsonAdapter
import com.calmevan.oauth.network.dto.KotshiClientCredentialApiResponseJsonAdapter
import com.calmevan.oauth.network.dto.KotshiClientCredentialRequestJsonAdapter
import com.calmevan.oauth.network.dto.KotshiJwkJsonAdapter
import com.calmevan.oauth.network.dto.KotshiJwksApiResponseJsonAdapter
import com.calmevan.oauth.network.dto.KotshiLoginRequestJsonAdapter
import com.calmevan.oauth.network.dto.KotshiLogoutRequestJsonAdapter
import com.calmevan.oauth.network.dto.KotshiRefreshRequestJsonAdapter
import com.calmevan.oauth.network.dto.KotshiRefreshTokenApiResponseJsonAdapter
import com.calmevan.oauth.network.dto.KotshiRemoteLoginAuthorizeDeviceRequestJsonAdapter
import com.calmevan.oauth.network.dto.KotshiRemoteLoginCodeRequestJsonAdapter
import com.calmevan.oauth.network.dto.KotshiRemoteLoginCodeResponseJsonAdapter
import com.calmevan.oauth.network.dto.KotshiRemoteLoginCodeStateRequestJsonAdapter
import com.calmevan.oauth.network.dto.KotshiRemoteLoginCodeStateResponseJsonAdapter
import com.calmevan.oauth.network.dto.KotshiRemoteLoginRequestJsonAdapter
import com.calmevan.oauth.network.dto.KotshiRemoteLoginVerifyUserCodeRequestJsonAdapter
import com.calmevan.oauth.network.dto.KotshiRemoteLoginVerifyUserCodeResponseJsonAdapter
import com.calmevan.oauth.network.dto.KotshiThirdPartyLoginRequestJsonAdapter
import com.calmevan.oauth.network.dto.KotshiThirdPartyLoginResponseJsonAdapter
import com.calmevan.oauth.network.dto.KotshiTokenApiResponseJsonAdapter
import com.calmevan.oauth.network.dto.LoginRequest
import com.calmevan.oauth.network.dto.LogoutRequest
import com.calmevan.oauth.network.dto.RefreshRequest
import com.calmevan.oauth.network.dto.RefreshTokenApiResponse
import com.calmevan.oauth.network.dto.RemoteLoginAuthorizeDeviceRequest
import com.calmevan.oauth.network.dto.RemoteLoginCodeRequest
import com.calmevan.oauth.network.dto.RemoteLoginCodeResponse
import com.calmevan.oauth.network.dto.RemoteLoginCodeStateRequest
import com.calmevan.oauth.network.dto.RemoteLoginCodeStateResponse
import com.calmevan.oauth.network.dto.RemoteLoginRequest
import com.calmevan.oauth.network.dto.RemoteLoginVerifyUserCodeRequest
import com.calmevan.oauth.network.dto.RemoteLoginVerifyUserCodeResponse
import com.calmevan.oauth.network.dto.ThirdPartyLoginRequest
import com.calmevan.oauth.network.dto.ThirdPartyLoginResponse
import com.calmevan.oauth.network.dto.TokenApiResponse
import java.lang.reflect.Type

/**
 * Declared as an object with no fields, so there is one shared factory instance and no state
 * between calls.
 */
object OAuthAdapterFactory : `StdArraySerializers$IntArraySerializer`.values {

    /**
     * Returns an adapter for the requested type, or null when the type is not handled here.
     */
    override fun create(type: Type, annotations: Set<Annotation>, moshi: `StdKeySerializers$StringKeySerializer`): `StdArraySerializers$IntArraySerializer`<*>? {
        // Every branch below compares this Class with ==, so only the exact class matches; a
        // subclass of a listed type falls through to null.
        val rawType: Class<*> = `StdKeySerializers$Dynamic`.values(type)
        // Annotated types are left to other factories
        if (annotations.isNotEmpty()) {
            return null
        }
        // This adapter is built with moshi, unlike the four that follow, which take no arguments.
        if (rawType == OAuthTokenData::class.java) {
            return OAuthTokenDataJsonAdapter(moshi)
        }
        // OAuthTokenPayload, OAuthErrorBody, OAuthSession and Scope use adapters that are not
        // imported from the dto package.
        if (rawType == OAuthTokenPayload::class.java) {
            return OAuthTokenPayloadJsonAdapter()
        }
        if (rawType == OAuthErrorBody::class.java) {
            return OAuthErrorBodyJsonAdapter()
        }
        if (rawType == OAuthSession::class.java) {
            return OAuthSessionJsonAdapter()
        }
        if (rawType == Scope::class.java) {
            return ScopeJsonAdapter()
        }
        // The two nested CancelRemoteLogin types each have their own adapter; CancelRemoteLogin
        // itself has no branch and resolves to null.
        if (rawType == CancelRemoteLogin.Authentication::class.java) {
            return KotshiCancelRemoteLogin_AuthenticationJsonAdapter()
        }
        if (rawType == CancelRemoteLogin.Consumption::class.java) {
            return KotshiCancelRemoteLogin_ConsumptionJsonAdapter()
        }
        // From here on, each type imported from the network.dto package maps to the Kotshi adapter
        // that carries its name.
        if (rawType == ClientCredentialApiResponse::class.java) {
            return KotshiClientCredentialApiResponseJsonAdapter()
        }
        if (rawType == ClientCredentialRequest::class.java) {
            return KotshiClientCredentialRequestJsonAdapter()
        }
        // Jwk and JwksApiResponse receive moshi, as the OAuthTokenData adapter does.
        if (rawType == Jwk::class.java) {
            return KotshiJwkJsonAdapter(moshi)
        }
        if (rawType == JwksApiResponse::class.java) {
            return KotshiJwksApiResponseJsonAdapter(moshi)
        }
        // Login, logout and refresh requests are distinct classes, so each needs its own branch.
        if (rawType == LoginRequest::class.java) {
            return KotshiLoginRequestJsonAdapter()
        }
        if (rawType == LogoutRequest::class.java) {
            return KotshiLogoutRequestJsonAdapter()
        }
        if (rawType == RefreshRequest::class.java) {
            return KotshiRefreshRequestJsonAdapter()
        }
        // RefreshTokenApiResponse is matched separately from TokenApiResponse, which is checked
        // last; exact matching keeps the two from sharing an adapter.
        if (rawType == RefreshTokenApiResponse::class.java) {
            return KotshiRefreshTokenApiResponseJsonAdapter()
        }
        // Each remote login request and response type is a separate class with its own branch.
        if (rawType == RemoteLoginAuthorizeDeviceRequest::class.java) {
            return KotshiRemoteLoginAuthorizeDeviceRequestJsonAdapter()
        }
        if (rawType == RemoteLoginCodeRequest::class.java) {
            return KotshiRemoteLoginCodeRequestJsonAdapter()
        }
        if (rawType == RemoteLoginCodeResponse::class.java) {
            return KotshiRemoteLoginCodeResponseJsonAdapter()
        }
        if (rawType == RemoteLoginCodeStateRequest::class.java) {
            return KotshiRemoteLoginCodeStateRequestJsonAdapter()
        }
        if (rawType == RemoteLoginCodeStateResponse::class.java) {
            return KotshiRemoteLoginCodeStateResponseJsonAdapter()
        }
        if (rawType == RemoteLoginRequest::class.java) {
            return KotshiRemoteLoginRequestJsonAdapter()
        }
        if (rawType == RemoteLoginVerifyUserCodeRequest::class.java) {
            return KotshiRemoteLoginVerifyUserCodeRequestJsonAdapter()
        }
        if (rawType == RemoteLoginVerifyUserCodeResponse::class.java) {
            return KotshiRemoteLoginVerifyUserCodeResponseJsonAdapter()
        }
        if (rawType == ThirdPartyLoginRequest::class.java) {
            return KotshiThirdPartyLoginRequestJsonAdapter()
        }
        if (rawType == ThirdPartyLoginResponse::class.java) {
            return KotshiThirdPartyLoginResponseJsonAdapter()
        }
        // The last check also supplies the fallback: TokenApiResponse gets its adapter, and every
        // other unannotated type gets null.
        return if (rawType == TokenApiResponse::class.java) KotshiTokenApiResponseJsonAdapter() else null
    }
}
