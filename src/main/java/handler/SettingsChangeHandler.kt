/*
 * Writes the persistent-edit switch's new value to ConfService, which stores and broadcasts it;
 * returning true lets the preference accept the value.
 */
package handler

import androidx.preference.Preference
import com.melnevia.anydebug.ui.fragment.SettingsFragment

/**
 * Stores the persistent edit switch.
 */
class SettingsChangeHandler(private val fragment: SettingsFragment) : Preference.OnPreferenceChangeListener {
    override fun onPreferenceChange(preference: Preference, newValue: Any): Boolean {
        fragment.confService.setEditPersistent(newValue as Boolean)
        return true
    }
}
