// Stand-in for the preference library's Preference, PreferenceScreen, SwitchPreferenceCompat and PreferenceManager.
package androidx.preference

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import android.widget.Switch
import android.widget.TextView

/** A titled row that reports clicks. */
open class Preference {
    fun interface OnPreferenceChangeListener {
        fun onPreferenceChange(preference: Preference, newValue: Any): Boolean
    }

    fun interface OnPreferenceClickListener {
        fun onPreferenceClick(preference: Preference): Boolean
    }

    var key: String? = null
    var title: CharSequence? = null
    var h: OnPreferenceChangeListener? = null
    var i: OnPreferenceClickListener? = null
    // Attach and detach: the rows read nothing from the manager, so nothing is kept.
    fun p(manager: PreferenceManager) {}

    fun s() {}

    open fun row(context: Context): View = TextView(context).apply {
        text = title
        setOnClickListener { click() }
    }

    open fun click() {
        i?.onPreferenceClick(this)
    }
}

class PreferenceScreen : Preference() {
    val children = ArrayList<Preference>()

    @Suppress("UNCHECKED_CAST")
    fun <T : Preference> D(key: CharSequence) = children.firstOrNull { it.key == key.toString() } as T?
}

/** A row with a framework Switch. */
class SwitchPreferenceCompat : Preference() {
    private var checked = false
    private var switch: Switch? = null

    fun D(checked: Boolean) {
        this.checked = checked
        switch?.isChecked = checked
    }

    override fun row(context: Context) = Switch(context).apply {
        text = title
        isChecked = checked
        switch = this
        setOnClickListener { click() }
    }

    // Applied when the listener accepts it; else the Switch's own toggle is undone.
    override fun click() {
        val value = !checked
        D(if (h?.onPreferenceChange(this, value) == false) checked else value)
    }
}

/** `d` the editor, `e` the no-commit flag, `g` the screen shown. */
class PreferenceManager {
    var d: SharedPreferences.Editor? = null
    var e = false
    var g: PreferenceScreen? = null
}
