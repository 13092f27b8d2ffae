package shared

/*
 * Service types of com.calmevan.callisto.dagger.CallistoServiceModule that stand nowhere else.
 * The module builds each with ServiceFactory.createService(url, X::class.java), so each is a
 * Retrofit interface, but no file of the project calls a member on any of them, no decompiled
 * factory hands one to a class whose constructor shows which interface it is, and no URL hint
 * (progress-tracking) matches the endpoints of a Retrofit interface that compiles. Their
 * endpoints can't be told from the code, so they are declared empty: Retrofit builds a proxy for
 * an interface without methods, and nothing calls one.
 */

interface AttachedWindowApi

interface AwaitValueApi

interface CollectWhileApi

interface CoreApi

interface DefaultTypeApi

interface EmissiveStrengthApi

interface FieldPresenceApi

/** The teams' service (o.TeamsRepository knows it as HarvestConnection): the member's teams, o.TeamsApi's call. */
interface HarvestConnectionApi : o.TeamsApi

interface Http2HeadersApi

interface MoreFragmentDelegateApi

interface PingApi

interface ProgressTrackingApi

interface SInt32ListApi

interface SdkApi

interface SizeListApi

interface SourceInfoApi

interface SslSocketFactoryApi

interface SyntaxApi

interface TypeSubstitutorApi

interface UpsertDataRequestApi

interface WebViewClientApi
