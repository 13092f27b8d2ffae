package o

import com.calmevan.common.dto.CompanionDevice

/** An audio device whose connection was started, and from where ("Application" or "System Settings"). */
class AudioDeviceEvent(val device: CompanionDevice, val source: String) : DeviceEvent()
