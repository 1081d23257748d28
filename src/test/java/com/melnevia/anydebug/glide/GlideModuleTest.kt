/*
 * Checks that GlideModule registers a View loader ahead of one already present and that this
 * loader draws a view into a bitmap the size of its layout.
 */
package com.melnevia.anydebug.glide

import android.graphics.Bitmap
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import u1.ModelLoader

@RunWith(RobolectricTestRunner::class)
class GlideModuleTest {
    @Suppress("UNCHECKED_CAST")
    @Test
    fun viewLoaderComesFirstAndDrawsTheViewAtItsSize() {
        val context = RuntimeEnvironment.getApplication()
        val registry = Registry()
        // The earlier loader throws if it is used, so index 0 must hold the module's loader.
        registry.a.a.a(View::class.java, Bitmap::class.java, { ModelLoader { error("older loader") } }, true)
        // Fills the loader cache first, so the test also needs registration to make loaders() give
        // fresh results.
        registry.a.loaders(View::class.java)
        GlideModule().b(context, Glide(), registry)
        val view = View(context).apply { layout(0, 0, 30, 20) }
        val bitmap = (registry.a.loaders(View::class.java)[0] as ModelLoader<View, Bitmap>).load(view)
        assertEquals(30 to 20, bitmap.width to bitmap.height)
    }
}
