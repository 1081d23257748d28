/*
 * Builds the settings screen from an XML resource, fills two switch preferences from values held
 * by ConfService, and attaches listeners that receive this fragment. Preference fields and the
 * navigation controller are lazy and resolved on first access. A SettingsChangeReceiver wrapping a
 * ConfChangeCallback is registered in A and unregistered in C, so those two calls must stay paired
 * on the same lazily created instance.
 */
package com.melnevia.anydebug.ui.fragment

import a1.e_2
import android.os.Bundle
import androidx.fragment.app.m_2
import androidx.fragment.app.n
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.Preference
import androidx.preference.PreferenceScreen
import androidx.preference.SwitchPreferenceCompat
import androidx.preference.b_2
import app.AppContextHolder
import com.melnevia.anydebug.R
import config.ConfService
import handler.SettingsChangeHandler
import listener.SettingsClickListener
import receiver.SettingsChangeReceiver
import x0.h_2

/**
 * Fragment showing the app settings
 */
class SettingsFragment : b_2() {
    /**
     * Each lazy lookup caches its first result for the fragment's lifetime, including null, so it
     * must not be read before d0 has installed the preference screen.
     */
    val globalEditPref: SwitchPreferenceCompat? by lazy {
        d<SwitchPreferenceCompat>(r(R.string.global_edit_enable_key))
    }
    private val persistentEditPref: SwitchPreferenceCompat? by lazy {
        d<SwitchPreferenceCompat>(r(R.string.edit_persistent_key))
    }
    private val aboutPref: Preference? by lazy {
        d<Preference>(r(R.string.about_key))
    }
    /**
     * Climbs the parent chain through y, checking each fragment and its n().r for a
     * NavHostFragment. It then falls back to the fragment's view and then to a dialog's decor
     * view, and throws if none exists.
     */
    val navController: h_2 by lazy {
        // Look for a NavHostFragment among this fragment and its parents
        var fragment: n? = this
        while (fragment != null) {
            if (fragment is NavHostFragment) {
                return@lazy fragment.Y
            }
            val primaryNavFragment = fragment.n().r
            if (primaryNavFragment is NavHostFragment) {
                return@lazy primaryNavFragment.Y
            }
            fragment = fragment.y
        }
        // Fall back to the fragment's view, or the decor view of a dialog
        val view = I
        if (view != null) {
            return@lazy j3.e_2.n(view)
        }
        val dialogView = (this as? m_2)?.j0_3?.window?.decorView
            ?: throw IllegalStateException("Fragment $this does not have a NavController set")
        j3.e_2.n(dialogView)
    }
    val confService: ConfService by lazy { ConfService.getInstance(AppContextHolder.getContext()) }
    /**
     * The callback holds this fragment, so the receiver must be unregistered in C to release it.
     */
    private val changeReceiver by lazy { SettingsChangeReceiver(ConfChangeCallback(this)) }

    override fun A(savedInstanceState: Bundle?) {
        super.A(savedInstanceState)
        SettingsChangeReceiver.register(changeReceiver, V())
    }

    override fun C() {
        super.C()
        j()?.unregisterReceiver(changeReceiver)
    }

    override fun d0(rootKey: String?) {
        (Z ?: throw RuntimeException("This should be called after super.onCreate.")).also {
            val context = V()
            it.e = true
            // Inflate preferences
            val xml = context.resources.getXml(R.xml.root_preferences)
            // The finally block closes the XML parser even when inflation throws.
            val inflated = try {
                e_2(context, it).c(xml)
            } finally {
                xml.close()
            }
            (inflated as PreferenceScreen).also { screen ->
                screen.p(it)
                it.d?.apply()
                it.e = false
                // With a null rootKey the whole inflated screen is used. Otherwise the nested
                // preference with that key must itself be a PreferenceScreen.
                val newScreen = (rootKey?.let { key ->
                    screen.D<Preference>(key).also { pref ->
                        if (pref !is PreferenceScreen) {
                            throw IllegalArgumentException("Preference object with key $key is not a PreferenceScreen")
                        }
                    }
                } ?: screen) as PreferenceScreen
                // The identity check means an unchanged screen triggers neither s() nor a new
                // binding message.
                val currScreen = it.g
                (if (newScreen !== currScreen) {
                    currScreen?.s()
                    it.g = newScreen
                    true
                } else {
                    false
                }).also { result ->
                    if (result) {
                        // Schedule binding of the new preference screen
                        this.b0 = true
                        // The hasMessages check keeps repeated calls from queuing duplicate
                        // binding messages.
                        if (this.c0 && e0.hasMessages(1).not()) {
                            e0.obtainMessage(1).sendToTarget()
                        }
                    }
                }
            }
        }

        // Switch states are refreshed from ConfService on every call, so stored values override
        // the XML defaults.
        globalEditPref?.let {
            it.D(confService.isGlobalEditEnabled())
        }
        persistentEditPref?.let {
            it.D(confService.isEditPersistent())
        }

        // Both switches and the about entry receive listeners built with this fragment. The about
        // entry uses field i instead of h.
        globalEditPref?.h = SettingsClickListener(this)
        persistentEditPref?.h = SettingsChangeHandler(this)

        aboutPref?.i = SettingsClickListener(this)
    }
}
