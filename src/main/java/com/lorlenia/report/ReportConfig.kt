package com.lorlenia.report

import android.content.Context
import com.fenmevik.res.AppSettings

/**
 * Set-up of the report SDK: the app's key and secret for signing, the device, the debug log, and
 * the interval of the periodic playback reports in seconds (0 turns them off). The server is the
 * app's one server (AppSettings).
 */
class ReportConfig(
    val context: Context,
    val deviceId: String,
    val isDebug: Boolean,
    val interval: Int,
    val appKey: String,
    val appSecret: String
) {
    val baseUrl: String
        get() = AppSettings.serverUrl()
}
