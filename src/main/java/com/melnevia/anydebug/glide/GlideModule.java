/*
 * Registers a ViewLoaderFactory for turning a View into a Bitmap. The factory is added under
 * nested locks on the registry objects, and a collection held by the outer registry object is then
 * cleared before the outer lock is released.
 */
package com.melnevia.anydebug.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.ViewLoaderFactory;

import e2.a_2;

import u1.p_2;
import u1.r_2;

/**
 * Glide module that registers a loader turning a {@link View} into a {@link Bitmap}.
 */
public final class GlideModule extends a_2 {

    @Override
    public void b(Context context, Glide glide, Registry registry) {
        ViewLoaderFactory viewLoaderFactory = new ViewLoaderFactory();
        p_2 loaderRegistry = registry.a;
        synchronized (loaderRegistry) {
            r_2 loaderFactory = loaderRegistry.a;
            synchronized (loaderFactory) {
                // The factory is bound to the View.class source and Bitmap.class result pair, so
                // requests with a View model and a Bitmap result can reach it.
                loaderFactory.a(View.class, Bitmap.class, viewLoaderFactory, false);
            }
            // This runs after the append and still inside the outer lock, so no other thread
            // synchronized on loaderRegistry can run between the two steps.
            loaderRegistry.b.a.clear();
        }
    }
}
