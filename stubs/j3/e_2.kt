// Stand-in for the navigation library's Navigation (minified j3.e_2): the NavController of a view.
package j3

import android.view.View
import x0.h_2

object e_2 {
    @JvmStatic
    fun n(view: View) = generateSequence<Any>(view) { (it as? View)?.parent }.firstNotNullOfOrNull { (it as? View)?.tag as? h_2 }
        ?: throw IllegalStateException("View $view does not have a NavController set")
}
