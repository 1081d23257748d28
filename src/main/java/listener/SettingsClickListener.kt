/*
 * Acts as both listeners on the settings screen: a switch change is written to ConfService as the
 * global-edit flag, which stores and broadcasts it, and a click navigates the fragment's
 * controller to the about screen.
 */
package listener

import androidx.preference.Preference
import com.melnevia.anydebug.ui.fragment.AboutFragment
import com.melnevia.anydebug.ui.fragment.SettingsFragment

/**
 * Stores the global edit switch; a click on About opens the about screen.
 */
class SettingsClickListener(private val fragment: SettingsFragment) :
    Preference.OnPreferenceChangeListener, Preference.OnPreferenceClickListener {
    override fun onPreferenceChange(preference: Preference, newValue: Any): Boolean {
        fragment.confService.setGlobalEditEnabled(newValue as Boolean)
        return true
    }

    override fun onPreferenceClick(preference: Preference): Boolean {
        fragment.navController.navigate(AboutFragment::class.java)
        return true
    }
}
