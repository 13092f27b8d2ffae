/*
 * Reads one row of a DataHolder as an asset record: the id and key columns are fetched by name
 * through the inherited readString, and toSnapshot wraps the row itself in a WeightLevelCompanion.
 */
package app;

import com.google.android.gms.common.data.DataHolder;

public final class DataHolderAssetRecord extends KotshiSurveyQuestionJsonAdapter implements AssetRecord {
    public DataHolderAssetRecord(DataHolder dataHolder, int row) {
        super(dataHolder, row);
    }

    @Override
    public final String getAssetId() {
        return readString("asset_id");
    }

    @Override
    public final String getAssetKey() {
        return readString("asset_key");
    }

    @Override
    public final Object toSnapshot() {
        return new WeightLevelCompanion(this);
    }
}
