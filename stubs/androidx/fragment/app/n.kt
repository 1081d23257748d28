// Stand-in for the fragment library's Fragment (minified n), on the framework's android.app.Fragment.
package androidx.fragment.app

import android.app.Fragment
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

open class n : Fragment() {
    /** `r` the primary navigation fragment. */
    class ChildManager(@JvmField val r: n?)

    val I: View? get() = view
    /**
     * Casts the parent to n, so any other parent fragment throws here; the library's
     * parentFragment returns any Fragment.
     */
    val y: n? get() = parentFragment as n?

    open fun A(savedInstanceState: Bundle?) {}
    open fun B(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = null
    open fun C() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        A(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?) = B(inflater, container, state)

    override fun onDestroy() {
        C()
        super.onDestroy()
    }

    fun V(): Context = context ?: throw IllegalStateException("Fragment $this not attached to a context.")
    fun j() = activity
    fun n() = ChildManager(childFragmentManager.primaryNavigationFragment as n?)
    fun r(resId: Int): String = getString(resId)
}

/** Stand-in for DialogFragment (minified m_2): only its dialog. */
open class m_2 : n() {
    @JvmField var j0_3: android.app.Dialog? = null
}
