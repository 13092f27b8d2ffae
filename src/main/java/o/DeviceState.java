/*
 * Adds free disk, free memory, orientation and time to the inherited device description and
 * appends them to the parent's JSON fields; the values are set once, in the constructor.
 */
package o;

import java.io.IOException;
import java.util.Date;
import java.util.Map;

public final class DeviceState extends DeviceInfo {
    private Long freeDisk;
    private Long freeMemory;
    private String orientation;
    private Date time;

    /**
     * descriptor must be non-null: its attributes are read here and handed to the parent together
     * with it.
     */
    public DeviceState(DeviceDescriptor descriptor, Boolean flag, String code, String name, Long long_id, Map<String, Object> map, Long freeDisk, Long freeMemory, String orientation, Date date) {
        super(descriptor, descriptor.getAttributes(), flag, code, name, long_id, map);
        this.freeDisk = freeDisk;
        this.freeMemory = freeMemory;
        this.orientation = orientation;
        this.time = date;
    }

    @Override
    public void writeFields(JsonOutput json) throws IOException {
        super.writeFields(json);
        json.name("freeDisk").value((Number) this.freeDisk);
        json.name("freeMemory").value((Number) this.freeMemory);
        json.name("orientation").value(this.orientation);
        // Unlike the three keys above, time is emitted only when a date is set; a null time leaves
        // its key out.
        Date date = this.time;
        if (date != null) {
            json.name("time").dateValue(date);
        }
    }

    public final Date getTime() {
        return this.time;
    }

    public final String getOrientation() {
        return this.orientation;
    }

    public final Long getFreeMemory() {
        return this.freeMemory;
    }

    public final Long getFreeDisk() {
        return this.freeDisk;
    }
}
