/*
 * Static helpers shared across the app: window-inset padding for views, asset reading, device and
 * network identifiers, and elapsed-time arithmetic. The companion also holds process-wide mutable
 * state (last tab and destination, flags, asset and thumbnail caches) that any caller can read or
 * overwrite, so it lasts only as long as the process.
 */
package com.obvavik.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import android.text.format.Formatter
import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.obvavik.R
import java.math.BigDecimal
import java.math.RoundingMode

class Utils {

    companion object {
        var lastTab: Int = 0
        /**
         * Starts at the home fragment's id, so this holds a destination id rather than an index.
         */
        var lastPosition: Int = R.id.homeFragment
        var SETTINGS_FROM_HOME_SWITCH = false
        var isNewsVisible = false
        val assetMap = HashMap<String, String>()
        val videoThumbnailMap = HashMap<String, Bitmap>()

        /**
         * Pads the view's top by the status-bar height and consumes the insets, so child views
         * receive none.
         */
        fun setOnApplyTopWindowInsetsListener(view: View) {
            ViewCompat.setOnApplyWindowInsetsListener(view) { view, windowInsets ->
                val insets: Insets =
                    windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
                view.setPadding(
                    0,
                    insets.top, 0,
                    0
                )
                WindowInsetsCompat.CONSUMED
            }
        }

        /**
         * Same as the top variant, but pads the bottom by the system-gesture inset.
         */
        fun setOnApplyBottomWindowInsetsListener(view: View) {
            ViewCompat.setOnApplyWindowInsetsListener(view) { view, windowInsets ->
                val insets: Insets =
                    windowInsets.getInsets(WindowInsetsCompat.Type.systemGestures())
                view.setPadding(
                    0,
                    0, 0,
                    insets.bottom
                )
                WindowInsetsCompat.CONSUMED
            }
        }

        /**
         * Any failure prints the stack trace and returns an empty string, so callers can't tell a
         * failure from an empty file.
         */
        fun readJSONFromAssets(context: Context, filename: String): String {
            var json: String
            try {
                val inputStream = context.assets.open(filename)
                val size = inputStream.available()
                val buffer = ByteArray(size)
                inputStream.read(buffer)
                inputStream.close()
                json = String(buffer, Charsets.UTF_8)
            } catch (e: Exception) {
                e.printStackTrace()
                return ""
            }
            return json
        }

        @SuppressLint("HardwareIds")
        fun getDeviceId(context: Context): String {
            return Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID
            )
        }

        fun getIp(context: Context): String {
            val wm =
                context.getSystemService(Context.WIFI_SERVICE) as WifiManager
            // The Wi-Fi address arrives as an int and is formatted as dotted IPv4 text.
            return Formatter.formatIpAddress(wm.connectionInfo.ipAddress)
        }

        /**
         * The time since startMillis, as minutes (with their fraction) and whole seconds.
         */
        fun calculateTime(startMillis: Long): Pair<Double, Long> {
            // Example: 90,500 ms elapsed gives 1.508… minutes and 90 seconds, with the seconds
            // truncated by integer division.
            val elapsed = System.currentTimeMillis() - startMillis
            return Pair(elapsed / 60000.0, elapsed / 1000)
        }

        fun roundOffDecimal(number: Double): Double {
            // BigDecimal.valueOf goes through the double's string form, so 2.345 rounds half-up to
            // 2.35 rather than slipping to 2.34.
            return BigDecimal.valueOf(number).setScale(2, RoundingMode.HALF_UP).toDouble()
        }

        fun getDeviceName(): String {
            val manufacturer = Build.BRAND
            val model = Build.MODEL
            return "$manufacturer $model"
        }

        @SuppressLint("HardwareIds")
        fun getMacAddress(context: Context): String {
            val wifiManager =
                context.getSystemService(Context.WIFI_SERVICE) as WifiManager
            val wInfo = wifiManager.connectionInfo
            return wInfo.macAddress
        }
    }
}
