/*
 * An abstract holder for a list of adapters. create wraps the list in
 * requestLocationUpdateslambda7, and newPoint builds a setPoint through a setFileCacheFactory call
 * chain.
 */
package o;

import java.util.List;

public abstract class deleteNotificationChannel {
    public abstract List<KotshiCaesarMetrics_ErrorJsonAdapter> items();

    public static deleteNotificationChannel create(List<KotshiCaesarMetrics_ErrorJsonAdapter> list) {
        return new requestLocationUpdateslambda7(list);
    }

    public static setPoint newPoint() {
        return new setFileCacheFactory().setIconSize(StdKeyDeserializerEnumKD.setIconSize_4).findIgnoreUnknownProperties(true).ProtoBufTypeBuilder();
    }
}
