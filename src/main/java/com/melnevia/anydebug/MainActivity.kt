package com.melnevia.anydebug

import android.app.Activity
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.melnevia.anydebug.ui.fragment.SettingsFragment

/**
 * The launcher: a navigation host that starts at the settings and takes Back first.
 */
class MainActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val host = NavHostFragment().apply { startDestination = SettingsFragment::class.java }
            fragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commit()
        }
    }
}
