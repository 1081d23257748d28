// Stand-in for Glide's AppGlideModule (minified e2.a_2): registers components.
package e2

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry

abstract class a_2 {
    abstract fun b(context: Context, glide: Glide, registry: Registry)
}
