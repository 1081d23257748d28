/*
 * Broadcast receiver that turns each settings-change broadcast into one call of its Runnable and
 * ignores the intent's contents.
 */
package receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

/**
 * Runs its callback on each settings change.
 */
class SettingsChangeReceiver(private val callback: Runnable) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) = callback.run()

    companion object {
        const val ACTION = "com.melnevia.anydebug.SETTINGS_CHANGED"

        // Listens for ACTION only and is not exported, so only this app's broadcasts, such as
        // ConfService's, reach it.
        fun register(receiver: SettingsChangeReceiver, context: Context) =
            context.registerReceiver(receiver, IntentFilter(ACTION), Context.RECEIVER_NOT_EXPORTED)
    }
}
