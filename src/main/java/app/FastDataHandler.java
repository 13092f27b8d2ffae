/*
 * Obtains session settings (host, session code, and ping, beat and expiry times) and turns them
 * into a session token of the form "<sessionId>_<millis>". setFastData takes the settings from
 * offline placeholders, from a caller-supplied FastDataInfo, or by sending a /data request whose
 * JSONP reply is parsed in a success listener. Each of these paths ends in markReady.
 * prepareRequest then reads the shared fastData and sessionToken to fill host, code, session ids,
 * account code and service-specific fields into outgoing requests. For that reason it needs
 * fastData populated first, or the host and ids it copies are null.
 */
package app;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FastDataHandler
  extends AuthenticationTokenCache
{
  /**
   * Null until updateToken runs with a non-empty sessionId.
   */
  private String sessionToken = null;
  private Session session;
  public FastDataInfo fastData;
  /**
   * Starts at -1 and is increased by one on each nextSessionToken call.
   */
  private int requestCount;
  /**
   * Replaced by the request builder's result; when that result is null, no requester is created
   * and fastdata requests only log an error.
   */
  private Map<String, String> params;
  private ServiceRequest requester;

  public FastDataHandler(Session session)
  {
    this.session = session;
    this.fastData = new FastDataInfo();
    this.requestCount = -1;
    
    this.params = new HashMap();
    // Base query for the /data call; the builder may add to or change these entries.
    this.params.put("apiVersion", "v6,v7");
    this.params.put("outputformat", "jsonp");
    this.params = session.getRequestBuilder().buildParams(this.params, "/data");
    if (this.params != null)
    {
      // A "system" value of "nicetest" only triggers a log line; the requester is still built.
      if ("nicetest".equals(this.params.get("system"))) {
        AppLog.error("No accountCode has been set. Please set your accountCode in plugin's options.");
      }
      this.requester = createHeader(session.getHost(), "/data");
      // Passes a copy, so later changes to this.params do not reach the requester's map.
      this.requester.setParams(new HashMap(this.params));
    }
  }
  
  public void setFastData(FastDataInfo info)
  {
    // Offline mode sets placeholder host and session values and a ping time of 60, and leaves beat
    // and expiry unset. Its token has no timestamp, so it becomes "OFFLINE_MODE_".
    if ((this.session != null) && (this.session.getOptions() != null) && (this.session.getOptions().isOffline()))
    {
      this.fastData.sessionId = "OFFLINE_MODE";
      this.fastData.host = "OFFLINE_MODE";
      this.fastData.pingTime = Integer.valueOf(60);
      
      updateToken(true);
      
      markReady();
      
      AppLog.debug("Offline mode, skipping fastdata request...");
      this.session.fastDataPending = false;
      return;
    }
    // A supplied info is used only when both host and sessionId are set. Null or non-positive
    // times default to ping 5, beat 30 and expiry 300. The object is then stored by reference, and
    // those defaults are written into it.
    if ((info != null) && (info.host != null) && (info.sessionId != null))
    {
      if ((info.pingTime == null) || (info.pingTime.intValue() <= 0)) {
        info.pingTime = Integer.valueOf(5);
      }
      if ((info.beatTime == null) || (info.beatTime.intValue() <= 0)) {
        info.beatTime = Integer.valueOf(30);
      }
      if ((info.expTime == null) || (info.expTime.intValue() <= 0)) {
        info.expTime = Integer.valueOf(300);
      }
      this.fastData = info;
      refreshToken();
      markReady();
    }
    else
    {
      requestFastData();
    }
  }
  
  /**
   * Without a requester, it only logs an error. Otherwise it registers the success and error
   * listeners and then sends.
   */
  private void requestFastData()
  {
    if (this.requester == null)
    {
      AppLog.error("Fastdata request failed.");
      return;
    }
    this.requester.addOnSuccessListener(new ServiceRequest.SuccessListener()
    {
      @Override
      public void onRequestSuccess(HttpURLConnection connection, String response, Map<String, Object> responseParams, Map<String, List<String>> headers)
      {
        if ((response == null) || (response.length() == 0))
        {
          AppLog.error("FastData empty response");
          return;
        }
        try
        {
          // Drops the first seven characters and the last one, which form the JSONP wrapper. A
          // reply of one to seven characters throws here, and the catch below handles it.
          String json = response.substring(7, response.length() - 1);
          JSONObject root = FastDataHandler.this.parseJson(json);
          // Reads "h" as the host, "c" as the session code, "pt" as the ping time, and the
          // optional "i" object's "bt" and "exp"; any missing key becomes an empty string.
          if (root.has("q"))
          {
            JSONObject data = root.getJSONObject("q");
            
            String host = data.has("h") ? data.getString("h") : "";
            
            String code = data.has("c") ? data.getString("c") : "";
            
            String pingTime = data.has("pt") ? data.getString("pt") : "";
            
            String beatTime = "";
            String expTime = "";
            if (data.has("i"))
            {
              beatTime = data.getJSONObject("i").has("bt") ? data.getJSONObject("i").getString("bt") : "";
              
              expTime = data.getJSONObject("i").has("exp") ? data.getJSONObject("i").getString("exp") : "";
            }
            // Host, code and ping time are required; beat and expiry fall back to 30 and 300 when
            // absent.
            if ((host.length() > 0) && (code.length() > 0) && (pingTime.length() > 0))
            {
              if (FastDataHandler.this.fastData == null) {
                FastDataHandler.this.fastData = new FastDataInfo();
              }
              FastDataHandler.this.fastData.sessionId = code;
              AuthenticationTokenManager options = FastDataHandler.this.session.getOptions();
              boolean secure;
              if ((options != null) && (options.isHttpSecure())) {
                secure = true;
              } else {
                secure = false;
              }
              // The secure flag is false when options are null or HTTPS is off.
              FastDataHandler.this.fastData.host = HostUtil.addProtocol(host, secure);
              
              // A non-numeric time throws NumberFormatException into the catch below. By then
              // sessionId and host have already been overwritten, and markReady is not reached.
              FastDataHandler.this.fastData.pingTime = Integer.valueOf(Integer.parseInt(pingTime));
              if (beatTime.length() > 0) {
                FastDataHandler.this.fastData.beatTime = Integer.valueOf(Integer.parseInt(beatTime));
              } else {
                FastDataHandler.this.fastData.beatTime = Integer.valueOf(30);
              }
              if (expTime.length() > 0) {
                FastDataHandler.this.fastData.expTime = Integer.valueOf(Integer.parseInt(expTime));
              } else {
                FastDataHandler.this.fastData.expTime = Integer.valueOf(300);
              }
              FastDataHandler.this.refreshToken();
              AppLog.notice(String.format("FastData '%s' is ready.", new Object[] { code }));
              FastDataHandler.this.markReady();
            }
            else
            {
              AppLog.error("FastData response is wrong.");
            }
          }
          else
          {
            AppLog.error("FastData response is wrong.");
          }
        }
        catch (Exception e)
        {
          AppLog.error("FastData response is wrong.");
          AppLog.error(e);
        }
      }
    });
    // Failures are only logged; an abort does nothing.
    this.requester.addOnErrorListener(new ServiceRequest.ErrorListener()
    {
      @Override
      public void onRequestError(HttpURLConnection connection)
      {
        AppLog.error("Fastdata request failed.");
      }
      
      @Override
      public void onRequestAborted() {}
    });
    this.requester.send();
  }
  
  @Override
  public void prepareRequest(ServiceRequest request)
  {
    Map requestParams = request.getParams();
    boolean sessionService = request.getService().contains("session");
    // A request without its own host is sent to the fastdata host.
    if ((request.getHost() == null) || (request.getHost().length() == 0)) {
      request.setHost(this.fastData.host);
    }
    // Services whose path lacks "session" get the token as "code" unless one is already set.
    // /offlineEvents first moves on to a freshly timestamped token.
    if ((!sessionService) && (requestParams.get("code") == null))
    {
      if (request.getService().equals("/offlineEvents")) {
        nextSessionToken();
      }
      requestParams.put("code", getToken());
    }
    // Values the caller already set are kept; only missing ones are filled from fastData.
    if (requestParams.get("sessionRoot") == null) {
      requestParams.put("sessionRoot", this.fastData.sessionId);
    }
    if ((sessionService) && (requestParams.get("sessionId") == null)) {
      requestParams.put("sessionId", this.fastData.sessionId);
    }
    // Unlike the fields above, accountCode is written every time a non-null code exists, replacing
    // any caller value.
    if ((this.session.getOptions() != null) && (this.session.getOptions().getAccountCode() != null)) {
      requestParams.put("accountCode", this.session.getOptions().getAccountCode());
    }
    // Maps the service path to an index for the switch below; unknown paths stay -1 and get only
    // the common fields.
    int i = -1;
    switch (request.getService())
    {
    case "/init": 
      i = 0;
      break;
    case "/ping": 
      i = 1;
      break;
    case "/offlineEvents": 
      i = 2;
      break;
    case "/infinity/session/start": 
      i = 3;
      break;
    case "/error": 
      i = 4;
      break;
    case "/start": 
      i = 5;
      break;
    }
    switch (i)
    {
    // /init and /error get parentId copied from sessionRoot while the infinity session reports
    // started.
    case 0: 
    case 4: 
      if ((this.session.getInfinity() != null) && (this.session.getInfinity().getFlags().isStarted())) {
        requestParams.put("parentId", requestParams.get("sessionRoot"));
      }
      break;
    // /offlineEvents bodies have each "[VIEW_CODE]" replaced by the current token.
    case 2: 
      request.setBody(replaceViewCode(request.getBody()));
      break;
    // /infinity/session/start gets beatTime unless already present.
    case 3: 
      if (requestParams.get("beatTime") == null) {
        requestParams.put("beatTime", this.fastData.beatTime);
      }
      break;
    // /ping and /start get pingTime and sessionParent when missing, plus parentId while infinity
    // is started.
    case 1: 
    case 5: 
      if (requestParams.get("pingTime") == null) {
        requestParams.put("pingTime", this.fastData.pingTime);
      }
      if (requestParams.get("sessionParent") == null) {
        requestParams.put("sessionParent", this.fastData.sessionId);
      }
      if ((this.session.getInfinity() != null) && (this.session.getInfinity().getFlags().isStarted()))
      {
        requestParams.put("parentId", requestParams.get("sessionRoot"));
      }
      break;
    }
  }
  
  private String replaceViewCode(String body)
  {
    if (body != null) {
      return body.replace("[VIEW_CODE]", getToken());
    }
    return null;
  }
  
  /**
   * Package-private and overridable, so code in this package can supply a different JSON parser.
   */
  JSONObject parseJson(String json)
    throws JSONException
  {
    return new JSONObject(json);
  }
  
  /**
   * Package-private and overridable, so code in this package can supply its own ServiceRequest.
   */
  ServiceRequest createHeader(String host, String service)
  {
    return new ServiceRequest(host, service);
  }
  
  /**
   * Rebuilds the token from the current time and returns it; for example, sessionId "abc" at 1234
   * ms gives "abc_1234".
   */
  public String nextSessionToken()
  {
    this.requestCount += 1;
    refreshToken();
    return getToken();
  }
  
  private void refreshToken()
  {
    updateToken(false);
  }
  
  /**
   * When sessionId is null or empty, the token becomes null whatever the flag; otherwise the flag
   * chooses between an empty suffix and a timestamp.
   */
  private void updateToken(boolean withoutTimestamp)
  {
    String suffix = "";
    if (!withoutTimestamp) {
      suffix = timestamp();
    }
    if ((this.fastData.sessionId != null) && (this.fastData.sessionId.length() > 0)) {
      this.sessionToken = (this.fastData.sessionId + "_" + suffix);
    } else {
      this.sessionToken = null;
    }
  }
  
  public String getToken()
  {
    return this.sessionToken;
  }
  
  /**
   * Wall-clock milliseconds as decimal text, used as the token suffix.
   */
  public String timestamp()
  {
    return Long.toString(System.currentTimeMillis());
  }
  
  /**
   * Holds fastdata settings. The times are Integer so that null can mean unset; setFastData and
   * the response parser replace null with defaults.
   */
  public static class FastDataInfo
  {
    public String sessionId;
    public String host;
    public Integer pingTime;
    public Integer beatTime;
    public Integer expTime;
  }
}
