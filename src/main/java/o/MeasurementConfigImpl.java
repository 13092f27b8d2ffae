/*
 * Declares each measurement setting once as a typed flag, keyed by a dotted name and paired with a
 * built-in value, all created from one PhenotypeConfig factory scoped to the measurement package.
 * The flags live in static fields that the static initializer fills when the class loads, so every
 * instance shares them and they exist before any getter runs. Each MeasurementConfig getter reads
 * its flag's current value on every call and casts it to Long or String. Nothing is cached here,
 * so a value that changes behind a flag shows up on the next read.
 */
package o;

public final class MeasurementConfigImpl implements MeasurementConfig {

  public static final ConfigFlag adIdCacheTime;

  public static final ConfigFlag maxBundlesPerIteration;

  public static final ConfigFlag configCacheTime;

  public static final ConfigFlag logTag;

  public static final ConfigFlag configUrlAuthority;

  public static final ConfigFlag configUrlScheme;

  public static final ConfigFlag debugUploadInterval;

  public static final ConfigFlag maxCurrencyTracked;

  public static final ConfigFlag maxStoredEventsPerApp;

  public static final ConfigFlag experimentMaxIds;

  public static final ConfigFlag filterResultMaxCount;

  public static final ConfigFlag alarmManagerMinimumInterval;

  public static final ConfigFlag minimumDelay;

  public static final ConfigFlag samplePeriodMillis;

  public static final ConfigFlag realtimeUploadInterval;

  public static final ConfigFlag refreshBlacklistedConfigInterval;

  public static final ConfigFlag configCacheTimeService;

  public static final ConfigFlag idleDisconnectMillis;

  public static final ConfigFlag logTagService;

  public static final ConfigFlag staleDataDeletionInterval;

  public static final ConfigFlag attributionCacheTtl;

  public static final ConfigFlag redactionAppInstanceIdTtl;

  public static final ConfigFlag backoffPeriod;

  public static final ConfigFlag initialUploadDelayTime;

  public static final ConfigFlag uploadInterval;

  public static final ConfigFlag maxBundleSize;

  public static final ConfigFlag maxBundles;

  public static final ConfigFlag maxConversionsPerDay;

  public static final ConfigFlag maxErrorEventsPerDay;

  public static final ConfigFlag maxEventsPerBundle;

  public static final ConfigFlag maxEventsPerDay;

  public static final ConfigFlag maxPublicEventsPerDay;

  public static final ConfigFlag maxQueueTime;

  public static final ConfigFlag maxRealtimeEventsPerDay;

  public static final ConfigFlag maxBatchSize;

  public static final ConfigFlag retryCount;

  public static final ConfigFlag retryTime;

  public static final ConfigFlag uploadUrl;

  public static final ConfigFlag windowInterval;

  static {
    // The factory is built once and used only inside this initializer. Adding a setting means a
    // new static final field, one define call here and a matching getter, because a static final
    // field must be assigned exactly once in this block.
    PhenotypeConfig factory = new PhenotypeConfig(
        ConfigSources.forPackage("com.google.android.gms.measurement"))
        .build();
    // Read as milliseconds, 10000 is 10 seconds.
    adIdCacheTime = factory.defineLong("measurement.ad_id_cache_time", 10000L);
    maxBundlesPerIteration = factory.defineLong("measurement.max_bundles_per_iteration", 100L);
    // 86400000 equals 24 × 60 × 60 × 1000, one day in milliseconds; the same number is given below
    // to the monitoring sample period and the stale data deletion interval.
    configCacheTime = factory.defineLong("measurement.config.cache_time", 86400000L);
    // String settings are made with defineString and read back with a String cast, so a key cannot
    // move between defineLong and defineString unless its getter changes with it.
    logTag = factory.defineString("measurement.log_tag", "FA");
    configUrlAuthority = factory.defineString("measurement.config.url_authority",
        "app-measurement.com");
    configUrlScheme = factory.defineString("measurement.config.url_scheme", "https");
    // 1000 is one second in milliseconds, a tenth of the 10000 given to the realtime upload
    // interval.
    debugUploadInterval = factory.defineLong("measurement.upload.debug_upload_interval", 1000L);
    maxCurrencyTracked = factory.defineLong("measurement.lifetimevalue.max_currency_tracked", 4L);
    maxStoredEventsPerApp = factory.defineLong("measurement.store.max_stored_events_per_app",
        100000L);
    experimentMaxIds = factory.defineLong("measurement.experiment.max_ids", 50L);
    filterResultMaxCount = factory.defineLong("measurement.audience.filter_result_max_count",
        200L);
    alarmManagerMinimumInterval = factory.defineLong("measurement.alarm_manager.minimum_interval",
        60000L);
    // 500 is half a second in milliseconds.
    minimumDelay = factory.defineLong("measurement.upload.minimum_delay", 500L);
    samplePeriodMillis = factory.defineLong("measurement.monitoring.sample_period_millis",
        86400000L);
    realtimeUploadInterval = factory.defineLong("measurement.upload.realtime_upload_interval",
        10000L);
    // 604800000 is 7 × 86400000, a week in milliseconds, the same number given to the attribution
    // cache TTL.
    refreshBlacklistedConfigInterval = factory.defineLong(
        "measurement.upload.refresh_blacklisted_config_interval", 604800000L);
    // The service variant gets 3600000 (one hour), a 24th of the 86400000 client cache time above.
    configCacheTimeService = factory.defineLong("measurement.config.cache_time.service",
        3600000L);
    // 5000 is five seconds in milliseconds.
    idleDisconnectMillis = factory.defineLong("measurement.service_client.idle_disconnect_millis",
        5000L);
    logTagService = factory.defineString("measurement.log_tag.service", "FA-SVC");
    staleDataDeletionInterval = factory.defineLong(
        "measurement.upload.stale_data_deletion_interval", 86400000L);
    attributionCacheTtl = factory.defineLong("measurement.sdk.attribution.cache.ttl",
        604800000L);
    // 7200000 is two hours in milliseconds.
    redactionAppInstanceIdTtl = factory.defineLong("measurement.redaction.app_instance_id.ttl",
        7200000L);
    // 43200000 is half of 86400000, twelve hours in milliseconds.
    backoffPeriod = factory.defineLong("measurement.upload.backoff_period", 43200000L);
    initialUploadDelayTime = factory.defineLong("measurement.upload.initial_upload_delay_time",
        15000L);
    uploadInterval = factory.defineLong("measurement.upload.interval", 3600000L);
    // 65536 is 2 to the 16th, and the batch size setting below gets the same number.
    maxBundleSize = factory.defineLong("measurement.upload.max_bundle_size", 65536L);
    maxBundles = factory.defineLong("measurement.upload.max_bundles", 100L);
    maxConversionsPerDay = factory.defineLong("measurement.upload.max_conversions_per_day",
        500L);
    maxErrorEventsPerDay = factory.defineLong("measurement.upload.max_error_events_per_day",
        1000L);
    maxEventsPerBundle = factory.defineLong("measurement.upload.max_events_per_bundle", 1000L);
    // The per-day limits defined here are 100000 events, 50000 public events, 1000 error events,
    // 500 conversions and 10 realtime events.
    maxEventsPerDay = factory.defineLong("measurement.upload.max_events_per_day", 100000L);
    maxPublicEventsPerDay = factory.defineLong("measurement.upload.max_public_events_per_day",
        50000L);
    // 2419200000 is 28 × 86400000, four weeks in milliseconds.
    maxQueueTime = factory.defineLong("measurement.upload.max_queue_time", 2419200000L);
    maxRealtimeEventsPerDay = factory.defineLong(
        "measurement.upload.max_realtime_events_per_day", 10L);
    maxBatchSize = factory.defineLong("measurement.upload.max_batch_size", 65536L);
    retryCount = factory.defineLong("measurement.upload.retry_count", 6L);
    // 1800000 is 30 minutes in milliseconds, half of the 3600000 given to the upload interval.
    retryTime = factory.defineLong("measurement.upload.retry_time", 1800000L);
    uploadUrl = factory.defineString("measurement.upload.url", "https://app-measurement.com/a");
    // 3600000, one hour, is the same number given to the upload interval.
    windowInterval = factory.defineLong("measurement.upload.window_interval", 3600000L);
  }

  @Override
  public final long elapsedNanos() {
    return (Long) redactionAppInstanceIdTtl.getValue();
  }

  /**
   * Each long getter casts the Object from getValue() to Long and unboxes it. A null value
   * therefore throws NullPointerException, and a value of another type throws ClassCastException
   * in the caller.
   */
  @Override
  public final long retryCount() {
    return (Long) retryCount.getValue();
  }

  /**
   * String getters cast without unboxing, so a null value is returned as null instead of throwing.
   */
  @Override
  public final String configUrlAuthority() {
    return (String) configUrlAuthority.getValue();
  }

  @Override
  public final long minimumDelay() {
    return (Long) minimumDelay.getValue();
  }

  @Override
  public final long samplePeriodMillis() {
    return (Long) samplePeriodMillis.getValue();
  }

  @Override
  public final long maxEventsPerBundle() {
    return (Long) maxEventsPerBundle.getValue();
  }

  /**
   * Reads the per-day event limit, defined above with 100000, twice the 50000 given to public
   * events.
   */
  @Override
  public final long maxEventsPerDay() {
    return (Long) maxEventsPerDay.getValue();
  }

  @Override
  public final long filterResultMaxCount() {
    return (Long) filterResultMaxCount.getValue();
  }

  @Override
  public final String configUrlScheme() {
    return (String) configUrlScheme.getValue();
  }

  @Override
  public final long maxQueueTime() {
    return (Long) maxQueueTime.getValue();
  }

  @Override
  public final long realtimeUploadInterval() {
    return (Long) realtimeUploadInterval.getValue();
  }

  @Override
  public final long debugUploadInterval() {
    return (Long) debugUploadInterval.getValue();
  }

  @Override
  public final long adIdCacheTime() {
    return (Long) adIdCacheTime.getValue();
  }

  @Override
  public final long maxBatchSize() {
    return (Long) maxBatchSize.getValue();
  }

  @Override
  public final String uploadUrl() {
    return (String) uploadUrl.getValue();
  }

  @Override
  public final long attributionCacheTtl() {
    return (Long) attributionCacheTtl.getValue();
  }

  @Override
  public final long maxPublicEventsPerDay() {
    return (Long) maxPublicEventsPerDay.getValue();
  }

  @Override
  public final long initialUploadDelayTime() {
    return (Long) initialUploadDelayTime.getValue();
  }

  @Override
  public final long windowInterval() {
    return (Long) windowInterval.getValue();
  }

  @Override
  public final long maxBundleSize() {
    return (Long) maxBundleSize.getValue();
  }

  @Override
  public final long maxStoredEventsPerApp() {
    return (Long) maxStoredEventsPerApp.getValue();
  }

  @Override
  public final long retryTime() {
    return (Long) retryTime.getValue();
  }

  @Override
  public final long backoffPeriod() {
    return (Long) backoffPeriod.getValue();
  }

  @Override
  public final long refreshBlacklistedConfigInterval() {
    return (Long) refreshBlacklistedConfigInterval.getValue();
  }

  @Override
  public final long staleDataDeletionInterval() {
    return (Long) staleDataDeletionInterval.getValue();
  }

  @Override
  public final long maxBundles() {
    return (Long) maxBundles.getValue();
  }

  @Override
  public final long maxErrorEventsPerDay() {
    return (Long) maxErrorEventsPerDay.getValue();
  }

  @Override
  public final long alarmManagerMinimumInterval() {
    return (Long) alarmManagerMinimumInterval.getValue();
  }

  @Override
  public final long idleDisconnectMillis() {
    return (Long) idleDisconnectMillis.getValue();
  }

  @Override
  public final long experimentMaxIds() {
    return (Long) experimentMaxIds.getValue();
  }

  @Override
  public final long maxBundlesPerIteration() {
    return (Long) maxBundlesPerIteration.getValue();
  }

  @Override
  public final long configCacheTime() {
    return (Long) configCacheTime.getValue();
  }

  @Override
  public final long uploadInterval() {
    return (Long) uploadInterval.getValue();
  }

  @Override
  public final long maxRealtimeEventsPerDay() {
    return (Long) maxRealtimeEventsPerDay.getValue();
  }

  @Override
  public final long maxConversionsPerDay() {
    return (Long) maxConversionsPerDay.getValue();
  }

  /**
   * Reads the lifetimevalue currency setting, which the static block defines with 4.
   */
  @Override
  public final long maxCurrencyTracked() {
    return (Long) maxCurrencyTracked.getValue();
  }
}
