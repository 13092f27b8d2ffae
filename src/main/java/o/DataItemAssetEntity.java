/*
 * Keeps the id and key read once from another OptionsBuilder at construction; the getters return
 * those copies and unwrap returns the entity itself.
 */
package o;

public final class DataItemAssetEntity implements OptionsBuilder {

    private final String id;
    private final String key;

    public DataItemAssetEntity(OptionsBuilder dataItemAsset) {
        this.id = dataItemAsset.getId();
        this.key = dataItemAsset.getKey();
    }

    @Override
    public final String toString() {
        StringBuilder out = new StringBuilder("DataItemAssetEntity[");
        out.append("@").append(Integer.toHexString(hashCode()));
        // A null id prints as ",noid" instead of ",null"; the key is appended as is, so a null key
        // shows as "key=null".
        if (id == null) {
            out.append(",noid");
        } else {
            out.append(",").append(id);
        }
        out.append(", key=").append(key);
        out.append("]");

        return out.toString();
    }

    @Override
    public final String getId() {
        return id;
    }

    @Override
    public final String getKey() {
        return key;
    }

    @Override
    public final Object unwrap() {
        return this;
    }
}
