package com.calmevan.callisto

internal suspend fun MainActivity.coordinatePermissions() {
    // Suspends the caller until requestAttention returns.
    permissionsCoordinator().requestAttention()
}
