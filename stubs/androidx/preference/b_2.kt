// Stand-in for the preference library's PreferenceFragmentCompat (minified b_2): its rows in a plain list.
package androidx.preference

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.n

abstract class b_2 : n() {
    var Z: PreferenceManager? = null
    var b0 = false
    var c0 = false
    val e0 = Handler(Looper.getMainLooper()) { if (it.what == 1) show(); true }
    private var list: LinearLayout? = null

    abstract fun d0(rootKey: String?)

    fun <T : Preference> d(key: CharSequence): T? = Z?.g?.D(key)

    override fun A(savedInstanceState: Bundle?) {
        // This manager holds no SharedPreferences, so rows persist nothing, unlike the library's,
        // which stores keyed preferences' values.
        Z = PreferenceManager()
        d0(null)
    }

    override fun B(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): LinearLayout {
        list = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        c0 = true
        if (b0) show()
        return list!!
    }

    private fun show() {
        val list = list ?: return
        list.removeAllViews()
        Z?.g?.children?.forEach { list.addView(it.row(list.context)) }
    }
}
