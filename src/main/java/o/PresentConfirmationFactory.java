/*
 * Builds presentConfirmation$lambda_8 objects from seven providers for Dagger's Factory contract.
 * get calls createInstance, which resolves each provider once and passes the values to the static
 * newInstance, and newInstance calls the constructor. The constructor, create, newInstance and the
 * built object all take their arguments in one shared order (asset, result, privacy, manager,
 * item, arraySerializer, collectionSerializer), which differs from the field declaration order.
 * Both static counters are shared by all instances.
 */
package o;

import com.calmevan.evvotra.core.EvvoTraManager;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class PresentConfirmationFactory implements Factory {
    // Counters whose parity selects between equivalent code paths.
    private static int branchCounter = 0;
    private static int branchState = 1;
    /**
     * Declared in a different order from the constructor parameters; only the constructor and
     * createInstance decide the order in which values are passed on.
     */
    private final Provider<asArraySerializer> arraySerializer;
    private final Provider<EvvoTraManager> manager;
    private final Provider<modifyCollectionLikeSerializer> collectionSerializer;
    private final Provider<VideoUploader$StartUploadWorkItem> item;
    private final Provider<setStickerAsset> asset;
    private final Provider<getAppGroupPrivacy> privacy;
    private final Provider<LoginClient$Result> result;

    @Override
    public Object get() {
        // From the initial values, i = 1 + 57 = 58, so branchCounter becomes 58; 58 is even, so
        // the check below does not fire and get returns normally.
        int i = branchState + 57;
        branchCounter = i % 128;
        presentConfirmation$lambda_8 confirmation = createInstance();
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return confirmation;
    }

    /**
     * Assigns each provider to its field by name, so changing the parameter order here also means
     * changing create and every caller.
     */
    public PresentConfirmationFactory(Provider<setStickerAsset> asset, Provider<LoginClient$Result> result, Provider<getAppGroupPrivacy> privacy, Provider<EvvoTraManager> manager, Provider<VideoUploader$StartUploadWorkItem> item, Provider<asArraySerializer> arraySerializer, Provider<modifyCollectionLikeSerializer> collectionSerializer) {
        this.asset = asset;
        this.result = result;
        this.privacy = privacy;
        this.manager = manager;
        this.item = item;
        this.arraySerializer = arraySerializer;
        this.collectionSerializer = collectionSerializer;
    }

    public presentConfirmation$lambda_8 createInstance() {
        int i = branchCounter + 89;
        branchState = i % 128;
        int parity = i % 2;
        // Calls get on every provider exactly once, in the constructor's parameter order, because
        // that is also the parameter order of newInstance.
        presentConfirmation$lambda_8 confirmation = newInstance(this.asset.get(), this.result.get(), this.privacy.get(), this.manager.get(), this.item.get(), this.arraySerializer.get(), this.collectionSerializer.get());
        int next = branchCounter + 79;
        branchState = next % 128;
        int nextParity = next % 2;
        return confirmation;
    }

    /**
     * Returns a new factory on each call; the arguments are passed straight through in the same
     * order.
     */
    public static PresentConfirmationFactory create(Provider<setStickerAsset> asset, Provider<LoginClient$Result> result, Provider<getAppGroupPrivacy> privacy, Provider<EvvoTraManager> manager, Provider<VideoUploader$StartUploadWorkItem> item, Provider<asArraySerializer> arraySerializer, Provider<modifyCollectionLikeSerializer> collectionSerializer) {
        PresentConfirmationFactory presentConfirmationFactory = new PresentConfirmationFactory(asset, result, privacy, manager, item, arraySerializer, collectionSerializer);
        int i = branchState + 125;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
            return presentConfirmationFactory;
        }
        return presentConfirmationFactory;
    }

    /**
     * Usable without a factory when the values are already resolved; it only calls the constructor
     * and updates the counters.
     */
    public static presentConfirmation$lambda_8 newInstance(setStickerAsset asset, LoginClient$Result result, getAppGroupPrivacy privacy, EvvoTraManager manager, VideoUploader$StartUploadWorkItem item, asArraySerializer arraySerializer, modifyCollectionLikeSerializer collectionSerializer) {
        presentConfirmation$lambda_8 confirmation = new presentConfirmation$lambda_8(asset, result, privacy, manager, item, arraySerializer, collectionSerializer);
        int i = branchCounter + 97;
        branchState = i % 128;
        int parity = i % 2;
        return confirmation;
    }
}
