/*
 * Holds a position and one of an item id, a collection id or a float value, and pushes them onto a
 * ScreenConfiguration when apply() runs. It also carries an arbitrary tag, and it ends any chain
 * of loaders because getNext() returns null.
 */
package o;

public class AnnotationAndConstantLoader implements ConstantLoader, Syncable {
    private int collectionId;
    private ScreenConfiguration configuration;
    private int itemId;
    private int position;
    private Object tag;
    private float value;

    @Override
    public void apply() {
        // Needs a configuration to be set first, through getConfiguration() or setConfiguration
        // with a ScreenConfiguration. The position is always applied. After that, the item id wins
        // over the collection id, and the float value is used only when both ids are -1. For
        // example, itemId 5 with collectionId 7 sets only the item id.
        this.configuration.setPosition(this.position);
        if (this.itemId != -1) {
            this.configuration.setItemId(this.itemId);
        } else if (this.collectionId != -1) {
            this.configuration.setCollectionId(this.collectionId);
        } else {
            this.configuration.setValue(this.value);
        }
    }

    @Override
    public ConfigurationView getConfiguration() {
        // Creates the configuration lazily, so the first call allocates it and later calls return
        // the same instance.
        if (this.configuration == null) {
            this.configuration = new ScreenConfiguration();
        }
        return this.configuration;
    }

    @Override
    public void setConfiguration(ConfigurationView configurationView) {
        // Any ConfigurationView that is not a ScreenConfiguration, or null, clears the field. The
        // next getConfiguration() then creates a fresh one.
        this.configuration = configurationView instanceof ScreenConfiguration ? (ScreenConfiguration) configurationView : null;
    }

    @Override
    public void setTag(Object tag2) {
        this.tag = tag2;
    }

    @Override
    public Object getTag() {
        return this.tag;
    }

    @Override
    public ConstantLoader getNext() {
        return null;
    }
}
