/*
 * A Dagger factory that builds a new removeSoftRefsClearedByGc on each get() from sixteen
 * dependencies. The constructor and newInstance only store the sixteen providers. get() calls
 * createGc(), which resolves fifteen of them and passes the AnnotationIntrospector provider on
 * unresolved. The static create() takes those values and calls the removeSoftRefsClearedByGc
 * constructor.
 */
package o;

import com.calmevan.notifications.NotificationHelper;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ThreadLocalBufferManager$ThreadLocalBufferManagerHolder implements Factory {
    // Integrity counters; an unexpected parity makes a call throw.
    private static int primaryCounter;
    private static int secondaryCounter = 1;
    /**
     * Each provider field is set once in the constructor and read only by createGc; a null
     * provider other than annotationIntrospectorProvider causes a NullPointerException when
     * createGc calls get() on it.
     */
    private final Provider<JacksonAnnotationIntrospector$1> activityLauncherProvider;
    private final Provider<versionFor> appContext;
    private final Provider<contentsAsDouble> cadProvider;
    private final Provider<SettableProducerContext> contextProvider;
    private final Provider<findDeserializationKeyType> deserializationKeyTypeProvider;
    private final Provider<DownloadManagerProvider> downloadManagerProvider;
    private final Provider<createDummy> dummyProvider;
    private final Provider<NotificationHelper> notificationHelperProvider;
    private final Provider<asArraySerializer> serializerProvider;
    private final Provider<getCurrentSegmentSize> sizeProvider;
    private final Provider<hideSpinner> spinnerProvider;
    private final Provider<contentsAsString> stringProvider;
    private final Provider<VersionUtil> utilProvider;
    /**
     * Unlike the other fields, this provider is handed to removeSoftRefsClearedByGc itself,
     * without a call to get().
     */
    private final Provider<AnnotationIntrospector> annotationIntrospectorProvider;
    private final Provider<_findAnnotation> annotationProvider;
    private final Provider<_withValueTypeSerializer> valueTypeSerializerProvider;

    /**
     * Parameters arrive in a different order from the field declarations, and each is stored in
     * the field of the same name; a new dependency must be added here, to the fields, to
     * newInstance and to createGc together.
     */
    public ThreadLocalBufferManager$ThreadLocalBufferManagerHolder(final Provider<SettableProducerContext> contextProvider, final Provider<asArraySerializer> serializerProvider, final Provider<VersionUtil> utilProvider, final Provider<getCurrentSegmentSize> sizeProvider, final Provider<DownloadManagerProvider> downloadManagerProvider, final Provider<contentsAsDouble> cadProvider, final Provider<AnnotationIntrospector> annotationIntrospectorProvider, final Provider<findDeserializationKeyType> deserializationKeyTypeProvider, final Provider<contentsAsString> stringProvider, final Provider<versionFor> appContext, final Provider<_findAnnotation> annotationProvider, final Provider<_withValueTypeSerializer> valueTypeSerializerProvider, final Provider<NotificationHelper> notificationHelperProvider, final Provider<hideSpinner> spinnerProvider, final Provider<JacksonAnnotationIntrospector$1> activityLauncherProvider, final Provider<createDummy> dummyProvider) {
        this.contextProvider = contextProvider;
        this.serializerProvider = serializerProvider;
        this.utilProvider = utilProvider;
        this.sizeProvider = sizeProvider;
        this.downloadManagerProvider = downloadManagerProvider;
        this.cadProvider = cadProvider;
        this.annotationIntrospectorProvider = annotationIntrospectorProvider;
        this.deserializationKeyTypeProvider = deserializationKeyTypeProvider;
        this.stringProvider = stringProvider;
        this.appContext = appContext;
        this.annotationProvider = annotationProvider;
        this.valueTypeSerializerProvider = valueTypeSerializerProvider;
        this.notificationHelperProvider = notificationHelperProvider;
        this.spinnerProvider = spinnerProvider;
        this.activityLauncherProvider = activityLauncherProvider;
        this.dummyProvider = dummyProvider;
    }

    /**
     * Forwards its arguments by position, so provider maps to contextProvider, provider6 to
     * annotationIntrospectorProvider and provider15 to dummyProvider.
     */
    public static ThreadLocalBufferManager$ThreadLocalBufferManagerHolder newInstance(final Provider<SettableProducerContext> provider, final Provider<asArraySerializer> provider1, final Provider<VersionUtil> provider2, final Provider<getCurrentSegmentSize> provider3, final Provider<DownloadManagerProvider> provider4, final Provider<contentsAsDouble> provider5, final Provider<AnnotationIntrospector> provider6, final Provider<findDeserializationKeyType> provider7, final Provider<contentsAsString> provider8, final Provider<versionFor> provider9, final Provider<_findAnnotation> provider10, final Provider<_withValueTypeSerializer> provider11, final Provider<NotificationHelper> provider12, final Provider<hideSpinner> provider13, final Provider<JacksonAnnotationIntrospector$1> provider14, final Provider<createDummy> provider15) {
        ThreadLocalBufferManager$ThreadLocalBufferManagerHolder holder = new ThreadLocalBufferManager$ThreadLocalBufferManagerHolder(provider, provider1, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15);
        // No parity check follows this update; on fresh counters secondaryCounter 1 gives next 12,
        // so primaryCounter becomes 12.
        int next = secondaryCounter + 11;
        primaryCounter = next % 128;
        return holder;
    }

    /**
     * Takes resolved values, except the seventh argument, which stays a Provider, and passes all
     * sixteen unchanged and in the same order to the removeSoftRefsClearedByGc constructor.
     */
    public static removeSoftRefsClearedByGc create(final SettableProducerContext settableProducerContext, final asArraySerializer asArraySerializer, final VersionUtil versionUtil, final getCurrentSegmentSize getCurrentSegmentSize, final DownloadManagerProvider downloadManagerProvider, final contentsAsDouble contentsAsDouble, final Provider<AnnotationIntrospector> provider, final findDeserializationKeyType findDeserializationKeyType, final contentsAsString contentsAsString, final versionFor versionFor, final _findAnnotation _findAnnotation, final _withValueTypeSerializer _withValueTypeSerializer, final NotificationHelper notificationHelper, final hideSpinner hideSpinner, final JacksonAnnotationIntrospector$1 activityLauncher, final createDummy createDummy) {
        removeSoftRefsClearedByGc gc = new removeSoftRefsClearedByGc(settableProducerContext, asArraySerializer, versionUtil, getCurrentSegmentSize, downloadManagerProvider, contentsAsDouble, provider, findDeserializationKeyType, contentsAsString, versionFor, _findAnnotation, _withValueTypeSerializer, notificationHelper, hideSpinner, activityLauncher, createDummy);
        int next = secondaryCounter + 35;
        primaryCounter = next % 128;
        return gc;
    }

    @Override
    public Object get() {
        // After newInstance on fresh counters leaves primaryCounter at 12, a first get() computes
        // next 119 and sets secondaryCounter to 119.
        int next = primaryCounter + 107;
        secondaryCounter = next % 128;
        // The check below reads primaryCounter after createGc and create have changed it; in the
        // trace above they move it to 34, 26 and then 106, so after is 145, which is odd, and no
        // exception follows.
        removeSoftRefsClearedByGc gc = this.createGc();
        int after = primaryCounter + 39;
        secondaryCounter = after % 128;
        if (after % 2 == 0) {
            int check = 39 / 0;
        }
        return gc;
    }

    public removeSoftRefsClearedByGc createGc() {
        int next = secondaryCounter + 43;
        primaryCounter = next % 128;
        // Java evaluates the arguments left to right, so the fifteen get() calls run in this order
        // before create starts; if one throws, no removeSoftRefsClearedByGc is built.
        removeSoftRefsClearedByGc gc = ThreadLocalBufferManager$ThreadLocalBufferManagerHolder.create(this.contextProvider.get(), this.serializerProvider.get(), this.utilProvider.get(), this.sizeProvider.get(), this.downloadManagerProvider.get(), this.cadProvider.get(), this.annotationIntrospectorProvider, this.deserializationKeyTypeProvider.get(), this.stringProvider.get(), this.appContext.get(), this.annotationProvider.get(), this.valueTypeSerializerProvider.get(), this.notificationHelperProvider.get(), this.spinnerProvider.get(), this.activityLauncherProvider.get(), this.dummyProvider.get());
        int after = secondaryCounter + 115;
        primaryCounter = after % 128;
        return gc;
    }
}
