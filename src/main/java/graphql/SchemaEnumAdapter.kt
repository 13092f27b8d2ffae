package graphql

import o.LinearLayoutManager
import o.obtainMessage
import o.removeMessages
import o.smoothScrollToPosition

public object SchemaEnumAdapter : smoothScrollToPosition<SchemaEnum> {
    override fun valueOf(reader: removeMessages, context: LinearLayoutManager.LayoutState): SchemaEnum {
        // A null from the reader fails here with NullPointerException. Writing sends rawValue
        // back.
        val s = reader.`INotificationSideChannel$_Parcel`()!!
        return SchemaEnum.safeValueOf(s)
    }

    override fun cancel(writer: obtainMessage, context: LinearLayoutManager.LayoutState, value: SchemaEnum) {
        writer.INotificationSideChannel(value.rawValue)
    }
}
