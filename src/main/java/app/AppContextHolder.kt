package app

import android.app.Application
import android.content.Context

/**
 * The application; holds its context for code that has none at hand.
 */
class AppContextHolder : Application() {
    override fun onCreate() {
        super.onCreate()
        context = applicationContext
    }

    companion object {
        private lateinit var context: Context

        fun getContext() = context
    }
}
