// Stand-in for the navigation library's NavHostFragment: a container that shows its start destination once.
package androidx.navigation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.n
import x0.h_2

class NavHostFragment : n() {
    @JvmField val Y = h_2(this)
    var startDestination: Class<out n>? = null

    override fun A(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) startDestination?.let { Y.navigate(it, false) }
    }

    // The container takes the host's id, where h_2 places the destinations.
    override fun B(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FrameLayout(inflater.context).apply { id = this@NavHostFragment.id; tag = Y }
}
