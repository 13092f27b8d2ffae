package o

import app.PropertyHolder as BaseProperty

public class SharedCooldownVideoHandler(type: VideoShare.VideoShareType) : BaseProperty() {
    init {
        putProperty(
            "Video Shared",
            when (type) {
                VideoShare.VideoShareType.FULL_VIDEO -> "Complete"
                VideoShare.VideoShareType.HIGHLIGHTS -> "Highlights"
            }
        )
    }

    public override val name: String
        get() = "Shared Cooldown Video"
}
