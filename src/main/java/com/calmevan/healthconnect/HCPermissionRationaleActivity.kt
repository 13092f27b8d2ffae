package com.calmevan.healthconnect

import android.os.Bundle
import com.raltabex.dagger.support.DaggerAppCompatActivity
import o.HealthConnectResourceIds

/**
 * Health Connect opens this activity (ACTION_SHOW_PERMISSIONS_RATIONALE) to show why the app asks
 * for its health-data permissions.
 */
class HCPermissionRationaleActivity : DaggerAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(HealthConnectResourceIds.layout.activity_hc_rationale)
    }
}
