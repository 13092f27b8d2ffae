/*
 * Supplies FramePreparerImpl objects to dependency-injection code through the generic dagger
 * Factory interface. Eight Provider fields are captured at construction. Each get() call goes
 * through createFramePreparer, which asks every provider for its current value and passes the
 * eight values to the static create overload that takes plain instances. That overload calls the
 * FramePreparerImpl constructor directly. No result is stored, so every call builds a new
 * FramePreparerImpl.
 */
package o;

import javax.inject.Provider;

public final class BitmapFramePreparer implements dagger.internal.Factory {

    private final Provider<ActivityLauncher> userSession;
    private final Provider<NamedType> namedType;
    private final Provider<ScalarDeserializer> scalarDeserializer;
    private final Provider<FrameCache> frameCache;
    private final Provider<ScreenStateViewModel> screenState;
    private final Provider<AccessorNaming> accessorNaming;
    private final Provider<HashtagHelper> hashtagHelper;
    private final Provider<LibraryLoader> libraryLoader;

    public BitmapFramePreparer(Provider<ActivityLauncher> userSession, Provider<NamedType> namedType, Provider<ScalarDeserializer> scalarDeserializer, Provider<FrameCache> frameCache, Provider<ScreenStateViewModel> screenState, Provider<AccessorNaming> accessorNaming, Provider<HashtagHelper> hashtagHelper, Provider<LibraryLoader> libraryLoader) {
        this.userSession = userSession;
        this.namedType = namedType;
        this.scalarDeserializer = scalarDeserializer;
        this.frameCache = frameCache;
        this.screenState = screenState;
        this.accessorNaming = accessorNaming;
        this.hashtagHelper = hashtagHelper;
        this.libraryLoader = libraryLoader;
    }

    @Override
    public Object get() {
        return createFramePreparer();
    }

    /**
     * The providers are read in field order at call time, not at construction. The resulting
     * instances select the instance overload of create rather than the Provider overload.
     */
    public FramePreparerImpl createFramePreparer() {
        return create(userSession.get(), namedType.get(), scalarDeserializer.get(), frameCache.get(), screenState.get(), accessorNaming.get(), hashtagHelper.get(), libraryLoader.get());
    }

    /**
     * Builds the factory itself, not a frame preparer. This overload is picked when the arguments
     * are Provider objects.
     */
    public static BitmapFramePreparer create(Provider<ActivityLauncher> userSession, Provider<NamedType> namedType, Provider<ScalarDeserializer> scalarDeserializer, Provider<FrameCache> frameCache, Provider<ScreenStateViewModel> screenState, Provider<AccessorNaming> accessorNaming, Provider<HashtagHelper> hashtagHelper, Provider<LibraryLoader> libraryLoader) {
        return new BitmapFramePreparer(userSession, namedType, scalarDeserializer, frameCache, screenState, accessorNaming, hashtagHelper, libraryLoader);
    }

    /**
     * The arguments go to the constructor unchanged and in the same order, so any change to the
     * FramePreparerImpl parameter list must be matched here.
     */
    public static FramePreparerImpl create(ActivityLauncher userSession, NamedType namedType, ScalarDeserializer scalarDeserializer, FrameCache frameCache, ScreenStateViewModel screenState, AccessorNaming accessorNaming, HashtagHelper hashtagHelper, LibraryLoader libraryLoader) {
        return new FramePreparerImpl(userSession, namedType, scalarDeserializer, frameCache, screenState, accessorNaming, hashtagHelper, libraryLoader);
    }
}
