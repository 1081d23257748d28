// Stand-in for the navigation library's NavController (minified x0.h_2): fragment destinations in its host.
package x0

import androidx.fragment.app.n
import androidx.navigation.fragment.NavHostFragment

class h_2(private val host: NavHostFragment) {
    fun navigate(destination: Class<out n>, addToBackStack: Boolean = true) {
        val transaction = host.childFragmentManager.beginTransaction()
            .replace(host.id, destination.getDeclaredConstructor().newInstance())
        if (addToBackStack) transaction.addToBackStack(null)
        transaction.commit()
    }
}
