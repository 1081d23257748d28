package com.melnevia.anydebug.ui.fragment

/**
 * Sets the global edit switch of [fragment] from the stored config.
 */
class ConfChangeCallback(private val fragment: SettingsFragment) : Runnable {
    override fun run() {
        fragment.globalEditPref?.D(fragment.confService.isGlobalEditEnabled())
    }
}
