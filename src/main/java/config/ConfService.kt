/*
 * Keeps two boolean flags in the private "conf" shared preferences, each false until first
 * written, and after every write broadcasts SettingsChangeReceiver.ACTION restricted to this app's
 * package. getInstance caches one instance and rebuilds it when asked with a different application
 * context.
 */
package config

import android.content.Context
import android.content.Intent
import receiver.SettingsChangeReceiver

/**
 * The stored config; each change is broadcast.
 */
class ConfService private constructor(private val context: Context) {
    private val preferences = context.getSharedPreferences("conf", Context.MODE_PRIVATE)

    fun isGlobalEditEnabled() = preferences.getBoolean("global_edit", false)

    fun isEditPersistent() = preferences.getBoolean("edit_persistent", false)

    fun setGlobalEditEnabled(enabled: Boolean) = store("global_edit", enabled)

    fun setEditPersistent(persistent: Boolean) = store("edit_persistent", persistent)

    private fun store(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
        // Sent after apply(), whose in-memory update is already visible, so a receiver that reads
        // the flags sees the new value.
        context.sendBroadcast(Intent(SettingsChangeReceiver.ACTION).setPackage(context.packageName))
    }

    companion object {
        private var instance: ConfService? = null

        /** One instance for the application of [context]. */
        @Synchronized
        fun getInstance(context: Context) = instance?.takeIf { it.context === context.applicationContext }
            ?: ConfService(context.applicationContext).also { instance = it }
    }
}
