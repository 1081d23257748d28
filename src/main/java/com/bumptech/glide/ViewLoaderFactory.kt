package com.bumptech.glide

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import u1.ModelLoader
import u1.ModelLoaderFactory

/**
 * Builds the loader that draws a [View] into a bitmap of its size.
 */
class ViewLoaderFactory : ModelLoaderFactory<View, Bitmap> {
    override fun build() = ModelLoader<View, Bitmap> { view ->
        Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
    }
}
