package app;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * Resource Header Parser
 *
 * Reads the HTTP headers of a resource and extracts its host, type,
 * cache state and provider name according to the provider's patterns.
 */
public class ResourceHeaderParser {
    /**
     * ResourceHeaderParser.Listener
     *
     * Meant to be used by the class spawning an {@link ResourceHeaderParser}
     * instance to know when all resource parsing has finished.
     *
     */
    public interface Listener {
        void onParsed(ResourceHeaderParser resourceHeaderParser);
    }

    // Used to provide the needed headers for each provider
    private static Map<String, ProviderConfig> PROVIDERS =
            new HashMap<String, ProviderConfig>() {{

                // Level 3.
                ProviderConfig header = new ProviderConfig("LEVEL3");
                header.addPattern(new HeaderPattern(
                        HeaderPattern.Kind.HostAndType,
                        "",
                        "Host:(.+)\\sType:(.+)"))
                    .addRequestHeader(
                        "",
                        "host")
                    .setCacheStateMapper(new CacheStateMapper() {
                        @Override
                        public CacheStateMapper.CacheState toCacheState(String status) {
                            switch (status) {
                                case "TCP_HIT":
                                    return CacheStateMapper.CacheState.Hit;
                                case "TCP_MEM_HIT":
                                    return CacheStateMapper.CacheState.Hit;
                                case "TCP_IMS_HIT":
                                    return CacheStateMapper.CacheState.Hit;
                                case "TCP_MISS":
                                    return CacheStateMapper.CacheState.Miss;
                            }
                            return CacheStateMapper.CacheState.Unknown;
                        }
                    });
                put("Level3", header);

                // Telefonica.
                header = new ProviderConfig("TELEFO");
                header.addPattern(new HeaderPattern(
                        HeaderPattern.Kind.HostAndType,
                        "",
                        "Host:(.+)\\sType:(.+)"))
                    .addRequestHeader(
                        "",
                        "host")
                    .setCacheStateMapper(new CacheStateMapper() {
                        @Override
                        public CacheStateMapper.CacheState toCacheState(String status) {
                            if (status.contains("")
                                    || status.contains(""))
                                return CacheStateMapper.CacheState.Hit;
                            else if (status.contains("")
                                    || status.contains(""))
                                return CacheStateMapper.CacheState.Miss;
                            else
                                return CacheStateMapper.CacheState.Unknown;
                        }
                    });
                put("Telefonica", header);

                // Amazon cloudfront.
                header = new ProviderConfig("CLOUDFRT");
                header.addPattern(new HeaderPattern(
                        HeaderPattern.Kind.Host,
                        "",
                        "(.+)"
                    ))
                    .addPattern(new HeaderPattern(
                            HeaderPattern.Kind.Type,
                            "X-Cache",
                            ""
                    )).setCacheStateMapper(new CacheStateMapper() {
                        @Override
                        public CacheStateMapper.CacheState toCacheState(String status) {
                            switch (status) {
                                case "Hit":
                                    return CacheStateMapper.CacheState.Hit;
                                case "Miss":
                                    return CacheStateMapper.CacheState.Miss;
                            }
                            return CacheStateMapper.CacheState.Unknown;
                        }
                    });
                put("Cloudfront", header);

                // Akamai.
                header = new ProviderConfig("AKAMAI");
                header.addPattern(new HeaderPattern(
                        HeaderPattern.Kind.TypeAndHost,
                        "X-Cache",
                        "(.+)\\sfrom\\s(.+).deploy.akamaitechnologies.com\\s.+"))
                .addPattern(new HeaderPattern(
                        HeaderPattern.Kind.Host,
                        "Akamai-Mon-Iucid-Del",
                        "(.*)"
                ))
                .addPattern(new HeaderPattern(
                        HeaderPattern.Kind.Type,
                        "Akamai-Cache-Status",
                        "(.+)\\sfrom\\schild(.*)"
                )).addRequestHeader(
                        "Pragma",
                        "akamai-x-cache-on, akamai-x-cache-remote-on, akamai-x-check-cacheable, akamai-x-get-cache-key, akamai-x-get-extracted-values, akamai-x-get-ssl-client-session-id, akamai-x-get-true-cache-key, akamai-x-serial-no, akamai-x-get-request-id, akamai-x-get-nonces,akamai-x-get-client-ip, akamai-x-feo-trace"
                    ).setCacheStateMapper(new CacheStateMapper() {
                        @Override
                        public CacheStateMapper.CacheState toCacheState(String status) {
                            switch (status) {
                                case "TCP_HIT":
                                    return CacheStateMapper.CacheState.Hit;
                                case "Miss":
                                    return CacheStateMapper.CacheState.Miss;
                            }
                            return CacheStateMapper.CacheState.Unknown;
                        }
                    });
                put("Akamai", header);

                // Highwinds.
                header = new ProviderConfig("HIGHNEGR");
                header.addPattern(new HeaderPattern(
                        HeaderPattern.Kind.HostAndType,
                        "",
                        ".+,[0-9]+\\.(.+)\\.(.+)"
                    )).setCacheStateMapper(new CacheStateMapper() {
                        @Override
                        public CacheStateMapper.CacheState toCacheState(String status) {
                            switch (status) {
                                case "":
                                    return CacheStateMapper.CacheState.Hit;
                            }
                            return CacheStateMapper.CacheState.Miss;
                        }
                    });
                put("Highwindws", header);

                // Fastly
                header = new ProviderConfig("FASTLY");
                header.addPattern(new HeaderPattern(
                        HeaderPattern.Kind.Host,
                        "X-Served-By",
                        ""
                ))
                    .addPattern(new HeaderPattern(
                            HeaderPattern.Kind.Type,
                            "X-Cache",
                            ""
                    ))
                    .addRequestHeader(
                            "",
                            "host"
                    ).setCacheStateMapper(new CacheStateMapper() {
                        @Override
                        public CacheStateMapper.CacheState toCacheState(String status) {
                            switch (status) {
                                case "HIT":
                                    return CacheStateMapper.CacheState.Hit;
                                case "MISS":
                                    return CacheStateMapper.CacheState.Miss;
                            }
                            return CacheStateMapper.CacheState.Unknown;
                        }
                    });
                put("Fastly", header);

                // Amazon
                header = new ProviderConfig("AMAZON");
                header.addPattern(new HeaderPattern(
                        HeaderPattern.Kind.Host,
                        "",
                        "(.+)"
                ))
                    .addPattern(new HeaderPattern(
                            HeaderPattern.Kind.Type,
                            "X-Cache",
                            ""
                    )).setCacheStateMapper(new CacheStateMapper() {
                        @Override
                        public CacheStateMapper.CacheState toCacheState(String status) {
                            switch (status) {
                                case "Hit":
                                    return CacheStateMapper.CacheState.Hit;
                                case "Miss":
                                    return CacheStateMapper.CacheState.Miss;
                            }
                            return CacheStateMapper.CacheState.Unknown;
                        }
                    });
                put("Amazon", header);

                // Balancer (Load Balancer), header names are set at runtime
                header = new ProviderConfig(null);
                header.addPattern(new HeaderPattern(
                        HeaderPattern.Kind.Host,
                        null,
                        "(.+)"
                ))
                .addPattern(new HeaderPattern(
                        HeaderPattern.Kind.Name,
                        null,
                        "(.+)"
                ));
                put("Balancer", header);

                // Edgecast
                header = new ProviderConfig("EDGECAST");
                header.addPattern(new HeaderPattern(
                        HeaderPattern.Kind.Host,
                        "Server",
                        ""
                ))
                        .addPattern(new HeaderPattern(
                                HeaderPattern.Kind.Type,
                                "X-Cache",
                                "(.+)"
                        )).setCacheStateMapper(new CacheStateMapper() {
                            @Override
                            public CacheStateMapper.CacheState toCacheState(String status) {
                                switch (status) {
                                    case "HIT":
                                        return CacheStateMapper.CacheState.Hit;
                                    default:
                                        return CacheStateMapper.CacheState.Miss;
                                }
                            }
                        });
                put("Edgecast", header);

                // NOS OTT
                header = new ProviderConfig("NOSOTT");
                header.addPattern(new HeaderPattern(
                        HeaderPattern.Kind.Host,
                        "X-NOS-Server",
                        "(.+)"
                ))
                        .addPattern(new HeaderPattern(
                                HeaderPattern.Kind.Type,
                                "X-Cache",
                                "(.*)"
                        )).setCacheStateMapper(new CacheStateMapper() {
                            @Override
                            public CacheStateMapper.CacheState toCacheState(String status) {
                                switch (status) {
                                    case "Hit":
                                        return CacheStateMapper.CacheState.Hit;
                                    case "Miss":
                                        return CacheStateMapper.CacheState.Miss;
                                }
                                return CacheStateMapper.CacheState.Unknown;
                            }
                        });
                put("", header);
            }};

    private ProviderConfig provider;
    public String getHost() { return host; }
    private String host;
    public String getType() { return type; }
    private String type;
    public CacheStateMapper.CacheState getCacheState() { return cacheState; }
    private CacheStateMapper.CacheState cacheState;

    private Map<Map<String, String>, Map<String, List<String>>> responseCache;

    private List<Listener> listeners = new ArrayList<>();

    /**
     * Constructor that initializes some class variables
     */
    private ResourceHeaderParser(ProviderConfig provider) {
        cacheState = CacheStateMapper.CacheState.Unknown;
        this.provider = provider;
    }

    /**
     * Parse the headers of a resource
     * @param url Target resource
     * @param cache Headers already received, keyed by the request headers
     */
    public void parse(
            String url,
            Map<Map<String, String>, Map<String, List<String>>> cache
    ) {
        // If the cache wasn't already initialized, do it
        if (cache == null) {
            cache = new HashMap<Map<String, String>, Map<String, List<String>>>();
        }
        responseCache = cache;

        // Get the cache for that provider, if any
        Map<String, List<String>> headers = responseCache.get(provider.getRequestHeaders());
        // If there's no cache for that provider
        if (headers == null) {
            fetch(url); // Send out a request
        } else {
            applyHeaders(headers); // Apply the cached headers
        }
    }

    /**
     * Fetch Fetch the resource header
     * @param url Target resource
     */
    private void fetch(String url) {
        // Construct a request with updated provider headers
        Request request = createHeader(url, null);
        request.setParams(provider.getRequestParams());
        request.setRequestHeaders(provider.getRequestHeaders());

        request.setMaxRetries(0);
        request.addOnSuccessListener(new Request.SuccessListener() {
            @Override
            public void onRequestSuccess(HttpURLConnection conn, String url,
                               Map<String, Object> options,
                               Map<String, List<String>> headers) {

                Map<String, List<String>> rawHeaders =
                        conn.getHeaderFields();

                // Store the values from the headers in the cache
                responseCache.put(provider.getRequestHeaders(), rawHeaders);
                applyHeaders(rawHeaders);
            }
        });

        // Notify the listeners even if the request fails
        request.addOnErrorListener(new Request.ErrorListener() {
            @Override
            public void onRequestAborted() {}

            @Override
            public void onRequestError(HttpURLConnection conn) {
                notifyListeners();
            }
        });

        // Fetch the resource header
        request.send();
    }

    /**
     * applyHeaders Parses given headers using the regus set by the provider's
     * shape. Such information will then be used to populate the class members.
     * @param headers
     *  The headers to be parsed
     */
    private void applyHeaders(Map<String, List<String>> headers) {
        for (HeaderPattern picture: provider.getPatterns()) {
            for (Map.Entry<String, List<String>> header : headers.entrySet()) {
                // If the current shape's header matches the key
                if (picture.headerName != null && picture.headerName.equals(header.getKey())) {
                    // Apply the pattern to the header's value
                    applyPattern(picture, header.getValue().get(0));
                }
            }
        }

        //  Notify the listeners that this resource is parsed
        notifyListeners();
    }

    /**
     * applyPattern Extracts header info and populates the class members
     * accordingly
     * @param picture
     *  The shape that contains the pattern and the type of value the
     *  pattern contains.
     * @param headerValue
     *  The header's value to be parsed.
     */
    private void applyPattern(HeaderPattern picture, String headerValue) {
        Pattern pattern;

        // Compile RegEx patter
        try {
            pattern = Pattern.compile(picture.regex, Pattern.CASE_INSENSITIVE);
        } catch (PatternSyntaxException pse) {
            Logger.error("Resource parser: error compiling regex: "
                    + picture.regex);
            return;
        }

        // Ensure the header isn't empty
        if (headerValue == null || headerValue.length() == 0) {
            Logger.warn("Header value is null or empty");
            return;
        }

        // Create the matcher
        Matcher matcher = pattern.matcher(headerValue);

        // Use the matcher to find the pattern
        if (!matcher.matches()) {
            matcher.find();
            if (!matcher.matches()) return;
        }

        // Is the group to be used non empty?
        String groupValue = matcher.group(1);
        if (groupValue == null || groupValue.length() == 0) return;

        // Fill in the name
        name = provider.getName();

        // Use the group that matches the pattern
        switch (picture.kind) {
            case Host:
                host = groupValue;
                break;
            case Type:
                type = groupValue;
                break;
            case HostAndType:
                host = groupValue;
                type = matcher.group(2);
                break;
            case TypeAndHost:
                type = groupValue;
                host = matcher.group(2);
                break;
            case Name:
                name = groupValue.toUpperCase(Locale.US);
                break;
            default:
                break;
        }

        // Is the cacheState mapper available?
        if (type != null && cacheState == CacheStateMapper.CacheState.Unknown) {
            CacheStateMapper cacheStateMapper = provider.getCacheStateMapper();
            if (cacheStateMapper != null)
                cacheState = cacheStateMapper.toCacheState(type);
        }
    }

    /**
     * setBalancerName Set the header that holds the name returned
     * when a load balancer is detected.
     * @param name Name of the header holding the load balancer's name
     */
    public static void setBalancerName(String name) {
        HeaderPattern balancer = PROVIDERS
                .get("Balancer").getPatterns().get(1);
        balancer.headerName = name;
    }

    /**
     * setBalancerHost Set the header that holds the host name returned
     * when a load balancer is detected.
     * @param host Name of the header holding the server name
     */
    public static void setBalancerHost(String host) {
        HeaderPattern balancer = PROVIDERS
                .get("Balancer").getPatterns().get(0);
        balancer.headerName = host;
    }

    /**
     * forProvider Get an {@link ResourceHeaderParser} instance
     * that will be used to parse headers from the specified
     * provider.
     * @param provider The desired provider
     * @return A parser for that provider, null if the provider is unknown
     */
    public static ResourceHeaderParser forProvider(String provider) {
        ProviderConfig header = PROVIDERS.get(provider);
        if (header == null) return null;
        return new ResourceHeaderParser(header);
    }

    /**
     * notifyListener
     *
     * Calls every registered {@link ResourceHeaderParser.Listener}
     * and calls onParsed on each one.
     */
    private void notifyListeners() {
        for (ResourceHeaderParser.Listener listener : listeners)
            listener.onParsed(this);
    }

    /**
     * addListener
     *
     * Adds a {@link ResourceHeaderParser.Listener} to listen for
     * resource parsing over.
     * @param listener {@link ResourceHeaderParser.Listener} instance
     */
    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    /**
     * getName
     *
     * @return Returns the name of the provider being used
     */
    public String getName() { return name; }
    private String name;

    Request createHeader(String url, String extra) {
        return new Request(url, extra);
    }
}
