package o

import android.os.Environment
import java.io.File

class sha256hash {
//  Checks whether the given path exists on external storage
  fun INotificationSideChannel(filepath: String) =  try {
    File(Environment.getExternalStorageDirectory(), filepath).exists()
  } catch (e: Exception) {
    false
  }
}
