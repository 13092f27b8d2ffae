/*
 * Moshi-style adapter lookup that maps a requested type to the JSON adapter for one OAuth, login
 * or dto class. `create` reduces the type to its raw class, compares it against a fixed list and
 * builds a new adapter instance on each call. A non-null match is passed through `WeekHeader.of`
 * before being returned. Null means the factory does not handle the request, either because
 * annotations were present or because the class is not listed. Only the `OAuthTokenData`, `Jwk`
 * and `JwksApiResponse` adapters receive the `moshi` argument or its `moshi` property; every other
 * adapter is built with no arguments.
 */
package o

import com.calmevan.oauth.data.OAuthTokenData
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
import com.calmevan.oauth.network.dto.RefreshTokenApiResponse
import com.calmevan.oauth.network.dto.RemoteLoginCodeResponse
import com.calmevan.oauth.network.dto.RemoteLoginCodeStateRequest
import com.calmevan.oauth.network.dto.RemoteLoginCodeStateResponse
import com.calmevan.oauth.network.dto.RemoteLoginRequest
import com.calmevan.oauth.network.dto.RemoteLoginVerifyUserCodeRequest
import com.calmevan.oauth.network.dto.ThirdPartyLoginRequest
import com.calmevan.oauth.network.dto.ThirdPartyLoginResponse
import com.calmevan.oauth.network.dto.TokenApiResponse
import java.lang.reflect.Type
import com.squareup.moshi.Types

/**
 * A stateless singleton, so one instance can answer every lookup and calls share nothing between
 * them.
 */
object AdapterFactory : WeekHeader.BuiltInFictitiousFunctionClassFactory {

    /**
     * Returns null to decline, and otherwise returns a freshly constructed adapter for each call,
     * with no caching.
     */
    override fun create(
        type: Type,
        annotations: Set<Annotation>,
        moshi: CopyableThreadContextElementDefaultImpls
    ): WeekHeader<*>? {
        // Any annotation at all makes the factory decline, so a qualified request gets null even
        // when its class appears in the list below.
        if (annotations.isNotEmpty()) {
            return null
        }

        // `Types.getRawType` drops type arguments, so a parameterized type whose raw class is
        // listed still matches. Matching below uses exact class equality, so a subclass of a
        // listed class gets null.
        val theClass = Types.getRawType(type)
        // The first true branch wins. Its adapter goes to `WeekHeader.of`, while the `else` null
        // skips that call through the safe-call `let`.
        return when {
            // This adapter is given the `moshi` property of the argument, not the argument itself.
            theClass == OAuthTokenData::class.java -> OAuthTokenDataJsonAdapter(moshi.moshi)
            theClass == ThirdPartyOAuthTokenData::class.java -> ThirdPartyOAuthTokenDataAdapter()
            theClass == RemoteLoginAction::class.java -> RemoteLoginActionAdapter()
            theClass == app.OAuthErrorBody::class.java -> OAuthErrorResponseJsonAdapter()
            theClass == EntryModels.ParsedEntry::class.java -> ReaderAdapter()
            theClass == WrappedString::class.java -> WrappedStringJsonAdapter()
            theClass == JsonModels.TextEntry::class.java -> IntegrationFactory()
            theClass == LabelHolder::class.java -> ClosingFutureAdapter()
            theClass == PlainTextHolder::class.java -> BoolValueJsonAdapter()
            theClass == com.calmevan.oauth.login.Scope::class.java -> ScopeJsonAdapter()
            theClass == ClosingFuture1::class.java -> ClosingFuture6()
            theClass == ValueWrapper::class.java -> PayloadJsonAdapter()


            // From here each dto class maps one-for-one to its Kotshi adapter. Only `Jwk` and
            // `JwksApiResponse` take a constructor argument.
            theClass == CancelRemoteLogin.Authentication::class.java ->
                KotshiCancelRemoteLogin_AuthenticationJsonAdapter()
            theClass == CancelRemoteLogin.Consumption::class.java ->
                KotshiCancelRemoteLogin_ConsumptionJsonAdapter()
            theClass == ClientCredentialApiResponse::class.java ->
                KotshiClientCredentialApiResponseJsonAdapter()
            theClass == ClientCredentialRequest::class.java ->
                KotshiClientCredentialRequestJsonAdapter()
            // Unlike the other two moshi-using adapters, this one receives the whole `moshi`
            // argument rather than its `moshi` property.
            theClass == Jwk::class.java ->
                KotshiJwkJsonAdapter(moshi)
            theClass == JwksApiResponse::class.java ->
                KotshiJwksApiResponseJsonAdapter(moshi.moshi)
            theClass == LoginRequest::class.java ->
                KotshiLoginRequestJsonAdapter()
            theClass == LogoutRequest::class.java ->
                KotshiLogoutRequestJsonAdapter()
            theClass == com.calmevan.oauth.network.dto.RefreshRequest::class.java ->
                KotshiRefreshRequestJsonAdapter()
            theClass == RefreshTokenApiResponse::class.java ->
                KotshiRefreshTokenApiResponseJsonAdapter()
            theClass == com.calmevan.oauth.network.dto.RemoteLoginAuthorizeDeviceRequest::class.java ->
                KotshiRemoteLoginAuthorizeDeviceRequestJsonAdapter()
            theClass == com.calmevan.oauth.network.dto.RemoteLoginCodeRequest::class.java ->
                KotshiRemoteLoginCodeRequestJsonAdapter()
            theClass == RemoteLoginCodeResponse::class.java ->
                KotshiRemoteLoginCodeResponseJsonAdapter()
            theClass == RemoteLoginCodeStateRequest::class.java ->
                KotshiRemoteLoginCodeStateRequestJsonAdapter()
            theClass == RemoteLoginCodeStateResponse::class.java ->
                KotshiRemoteLoginCodeStateResponseJsonAdapter()
            theClass == RemoteLoginRequest::class.java ->
                KotshiRemoteLoginRequestJsonAdapter()
            theClass == RemoteLoginVerifyUserCodeRequest::class.java ->
                KotshiRemoteLoginVerifyUserCodeRequestJsonAdapter()
            theClass == com.calmevan.oauth.network.dto.RemoteLoginVerifyUserCodeResponse::class.java ->
                KotshiRemoteLoginVerifyUserCodeResponseJsonAdapter()
            theClass == ThirdPartyLoginRequest::class.java ->
                KotshiThirdPartyLoginRequestJsonAdapter()
            theClass == ThirdPartyLoginResponse::class.java ->
                KotshiThirdPartyLoginResponseJsonAdapter()
            theClass == TokenApiResponse::class.java ->
                KotshiTokenApiResponseJsonAdapter()
            else -> null
        }?.let { WeekHeader.of(it) }
    }
}
