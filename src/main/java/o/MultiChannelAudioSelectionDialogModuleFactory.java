/*
 * Supplies the selection items for the multi-channel audio dialog through get. get calls
 * createValue, which fetches the dialog from its provider. createValue then passes that dialog,
 * together with the unresolved item provider, to the module's provideSelectionItems. provideValue
 * passes the result through ProvisionChecks.checkNotNull before returning it.
 */
package o;

import com.calmevan.inclass.instructed.multiaudio.MultiChannelAudioSelectionDialog;
import com.calmevan.inclass.instructed.multiaudio.MultiChannelAudioSelectionDialogModule;

public final class MultiChannelAudioSelectionDialogModuleFactory implements InstanceFactory {
    private javax.inject.Provider<MultiChannelAudioSelectionDialog> dialogProvider;
    /**
     * Handed on as a provider, so this factory itself never calls get on it.
     */
    private javax.inject.Provider<AudioSelectionItem> valueProvider;

    private static int lastCounter = 0;
    private static int counter = 1;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = lastCounter + 121;
        counter = i2 % 128;
        int i3 = i2 % 2;
        // The items from createValue are returned as a plain Object to fit the InstanceFactory
        // contract.
        SelectionItems<AudioSelectionItem> items = createValue();
        int i4 = counter + 17;
        lastCounter = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return items;
    }

    public final SelectionItems<AudioSelectionItem> createValue() {
        int i = 2 % 2;
        int i2 = lastCounter + 55;
        counter = i2 % 128;
        SelectionItems<AudioSelectionItem> items;
        if (i2 % 2 == 0) {
            items = provideValue(this.dialogProvider.get(), this.valueProvider);
            int i3 = 59 / 0;
        } else {
            items = provideValue(this.dialogProvider.get(), this.valueProvider);
        }
        int i4 = lastCounter + 51;
        counter = i4 % 128;
        int i5 = i4 % 2;
        return items;
    }

    /**
     * Static, so selection items can be built from a dialog and a provider without a factory
     * instance; the provider is passed through as is.
     */
    public static SelectionItems<AudioSelectionItem> provideValue(MultiChannelAudioSelectionDialog multiChannelAudioSelectionDialog, javax.inject.Provider<AudioSelectionItem> provider) {
        int i = 2 % 2;
        int i2 = lastCounter + 51;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            ProvisionChecks.checkNotNull(MultiChannelAudioSelectionDialogModule.Companion.provideSelectionItems(multiChannelAudioSelectionDialog, provider));
            throw null;
        }
        SelectionItems<AudioSelectionItem> items = ProvisionChecks.checkNotNull(MultiChannelAudioSelectionDialogModule.Companion.provideSelectionItems(multiChannelAudioSelectionDialog, provider));
        int i3 = counter + 123;
        lastCounter = i3 % 128;
        int i4 = i3 % 2;
        return items;
    }
}
