/*
 * Obtains a session configuration holding a code, host, ping time, beat time and expiry. The
 * configuration comes from one of three places: offline placeholders, a caller-supplied Config, or
 * a JSON reply to an HTTP request for the "/data" service that is built at construction. From the
 * configuration code it builds a cache key of the form code_timestamp. transformRequest uses the
 * configuration and cache key to fill host and parameters on outgoing requests. configure must run
 * first so that config holds usable values before requests are transformed.
 */
package app;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

public class FastDataManager extends RequestTransform {
    /**
     * Stays null until a key is built, and is set back to null whenever the config code is null or
     * empty.
     */
    private String cacheKey = null;
    public Config config;
    /**
     * Starts at -1 in init and is incremented by each nextCacheKey call.
     */
    private int requestCount;
    private Plugin sdk;
    private HttpRequest request;
    private Map<String, String> settings;

    /**
     * Инициализация
     *
     * @param plugin - SDK
     */
    public FastDataManager(Plugin plugin) {
        init(plugin);
    }

    /**
     * The base parameters are passed through the request builder for "/data". If the builder
     * returns null, request stays null and a later requestFastData only sets failed.
     */
    private void init(Plugin plugin) {
        sdk = plugin;
        config = new Config();
        requestCount = -1;
        settings = new HashMap<>();
        settings.put("apiVersion", "v6,v7");
        settings.put("outputformat", "json");
        settings = plugin.getRequestBuilder().buildParams(settings, "/data");
        if (settings != null) {
            if ("nicetest".equals(settings.get("system"))) {
                DebugLog.warn("No accountCode has been set. Please set your accountCode in plugin's options.");
            }
            request = createRequest(plugin.getHost(), "/data");
            // The request receives its own map copied from settings.
            HashMap<String, String> paramsCopy = new HashMap<>(settings);
            request.setParams(paramsCopy);
        }
    }

    public void configure(Config newConfig) {

        // Offline mode uses placeholder code and host, a ping time of 60, and a key built without
        // a timestamp. With the placeholder code, the key becomes "OFFLINE_MODE_".
        if (sdk != null && sdk.getOptions() != null && sdk.getOptions().isOffline()) {
            config.code = "OFFLINE_MODE";
            config.host = "OFFLINE_MODE";
            config.pingTime = 60;
            buildCacheKey(true);
            done();
            DebugLog.debug("Offline mode, skipping fastdata request...");
            sdk.awaitingFastData = false;
            return;
        }

        // A supplied config is used only when both host and code are non-null; otherwise the data
        // is fetched over HTTP. Missing or non-positive times are replaced in the caller's object:
        // a pingTime of 0 becomes 5, a beatTime of null becomes 30, and an expiry of -1 becomes
        // 300.
        if (newConfig != null && newConfig.host != null && newConfig.code != null) {
            if (newConfig.pingTime == null || newConfig.pingTime <= 0)
                newConfig.pingTime = 5;

            if (newConfig.beatTime == null || newConfig.beatTime <= 0) newConfig.beatTime = 30;

            if (newConfig.expiry == null || newConfig.expiry <= 0) newConfig.expiry = 300;

            config = newConfig;
            refreshCacheKey();
            done();
        } else requestFastData();

    }

    private void requestFastData() {
        if (request == null) {
            failed = true;
            return;
        }
        // The expected reply shape is {"q":{"h":..,"c":..,"pt":..,"i":{"bt":..,"exp":..}}}. An
        // empty body only logs a warning, without setting failed or calling done.
        request.addOnSuccessListener((connection, response, params, extras) -> {
            if (response == null || response.length() == 0) {
                DebugLog.warn("FastData empty response");
                return;
            }
            try {
                JsonObject root = parseJson(response).getAsJsonObject();
                if (!root.has("q"))
                    throw new Exception("Invalid response format");
                JsonObject data = root.get("q").getAsJsonObject();
                String host = data.has("h") ? data.get("h").getAsString() : "";
                String code = data.has("c") ? data.get("c").getAsString() : "";
                String pingTime = data.has("pt") ? data.get("pt").getAsString() : "";
                String beatTime = "";
                String expiry = "";
                if (data.has("i")) {
                    JsonObject ioSettings = data.get("i").getAsJsonObject();
                    if (ioSettings.has("bt")) {
                        beatTime = ioSettings.get("bt").getAsString();
                    }
                    if (ioSettings.has("exp")) {
                        expiry = ioSettings.get("exp").getAsString();
                    }
                }
                // h, c and pt are required, while bt and exp fall back to 30 and 300. A
                // non-numeric pt or bt makes parseInt throw, and the catch below then marks the
                // manager failed.
                if (host.length() <= 0 || code.length() <= 0 || pingTime.length() <= 0)
                    throw new Exception("Invalid host, code or ping time");
                if (config == null)
                    config = new Config();
                config.code = code; // Код приложения
                Options options = sdk.getOptions();
                // The secure flag passed to addProtocol is true when there are no options or when
                // options request HTTPS.
                config.host = HostUtil.addProtocol(host, options == null || options.isHttpSecure()); // Хост для запросов
                config.pingTime = Integer.parseInt(pingTime); // Время пинга
                config.beatTime = beatTime.length() > 0 ? Integer.parseInt(beatTime) : 30;
                config.expiry = expiry.length() > 0 ? Integer.parseInt(expiry) : 300;
                refreshCacheKey();
                DebugLog.notice(String.format("FastData '%s' is ready.", code));
                done();
            } catch (Exception e) {

                failed = true;
                DebugLog.warn("FastData response is wrong.");
                DebugLog.error(e);

            }
        });
        // A connection error is only logged; only an abort sets failed.
        request.addOnErrorListener(new HttpRequest.ErrorListener() {
            @Override
            public void onError(HttpURLConnection connection) {
                DebugLog.warn("Fastdata request failed.");
            }

            @Override
            public void onAbort() {
                FastDataManager.this.failed = true;
            }
        });
        // Listeners are registered before send so the reply cannot arrive unhandled.
        request.send();
    }

    @Override
    public void transformRequest(HttpRequest req) {
        final Map<String, Object> map = req.getParams();
        final boolean isSession = req.getService().contains("session");
        // Only a missing or empty host is filled in; an explicit host is kept.
        if (req.getHost() == null || req.getHost().length() == 0)
            req.setHost(config.host);
        // For "/cdn", code and accountCode are always overwritten, even if they were already set.
        if (req.getService().equals("/cdn")) {
            map.put("code", getCacheKey());
            if (sdk.getOptions() != null)
                map.put("accountCode", sdk.getOptions().getAccountCode());
        }
        // Other non-session services get the current key only when code is absent.
        // "/offlineEvents" first advances the key so that it carries a fresh timestamp.
        if (!isSession && map.get("code") == null) {
            if (req.getService().equals("/offlineEvents"))
                nextCacheKey();
            map.put("code", getCacheKey());
        }
        if (map.get("sessionRoot") == null)
            map.put("sessionRoot", config.code);
        if (isSession && map.get("sessionId") == null)
            map.put("sessionId", config.code);
        if (sdk.getOptions() != null && sdk.getOptions().getAccountCode() != null)
            map.put("accountCode", sdk.getOptions().getAccountCode());

        // The default label matches only services not listed below. "/start" and "/ping" have no
        // break, so they also run the "/init" and "/error" step, which copies sessionRoot into
        // parentId while a session is active.
        switch (req.getService()) {
            default:
                break;
            case "/start":
            case "/ping":
                if (map.get("pingTime") == null)
                    map.put("pingTime", config.pingTime);
                if (map.get("sessionParent") == null)
                    map.put("sessionParent", config.code);
            case "/init":
            case "/error":
                if (sdk.getSessionManager() != null && sdk.getSessionManager().getState().isActive()) {
                    map.put("parentId", map.get("sessionRoot"));
                }
                break;
            case "/offlineEvents":
                // Every "[VIEW_CODE]" placeholder in the body is replaced with the current key.
                req.setBody(replaceViewCode(req.getBody()));
                break;
            case "/infinity/session/start":
                if (map.get("beatTime") == null)
                    map.put("beatTime", config.beatTime);
                break;
        }
    }

    private String replaceViewCode(String url) {
        if (url != null) return url.replace("[VIEW_CODE]", getCacheKey());
        else return null;
    }

    JsonElement parseJson(String json) throws JsonSyntaxException {
        return JsonParser.parseString(json);
    }

    HttpRequest createRequest(String host, String service) {
        return new HttpRequest(host, service);
    }

    public String nextCacheKey() {
        requestCount++;
        refreshCacheKey();
        return getCacheKey();
    }

    private void refreshCacheKey() {
        buildCacheKey(false);
    }

    /**
     * With code "abc" and a timestamp of 1234, the key is "abc_1234". Offline mode yields "abc_",
     * and a null or empty code gives null.
     */
    private void buildCacheKey(boolean offline) {
        String timestamp;
        if (offline)
            timestamp = "";
        else
            timestamp = getTimestamp();
        if (config.code != null && config.code.length() > 0)
            cacheKey = config.code + "_" + timestamp;
        else
            cacheKey = null;
    }


    public String getTimestamp() {
        return Long.toString(System.currentTimeMillis());
    }

    public String getCacheKey() {
        return cacheKey;
    }

    /**
     * The fields are boxed so that null can mark an unset value, which configure then replaces
     * with its defaults.
     */
    public static class Config {
        public String code;
        public Integer beatTime;
        public Integer expiry;
        public Integer pingTime;
        public String host;
    }

}
