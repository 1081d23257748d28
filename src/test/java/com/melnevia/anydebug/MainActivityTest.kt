/*
 * Robolectric tests that drive MainActivity through its visible views: settings rows shown at
 * start, switches seeded from ConfService, clicks stored back into it, an outside change reaching
 * the open screen, and About opening and Back returning. Tests drain the main looper after acting
 * because fragment transactions and broadcasts are delivered there.
 */
package com.melnevia.anydebug

import android.os.Looper
import android.view.View
import android.widget.Switch
import androidx.navigation.fragment.NavHostFragment
import com.melnevia.anydebug.ui.fragment.AboutFragment
import config.ConfService
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val application = RuntimeEnvironment.getApplication()
    /**
     * Robolectric gives each test a fresh application, so getInstance rebuilds the service instead
     * of keeping one tied to an earlier test's context, and the flags start false, as
     * clickStoresTheNewValue checks.
     */
    private val conf = ConfService.getInstance(application)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun launch() = Robolectric.buildActivity(MainActivity::class.java).setup().also { idle() }

    /** The one view on screen that shows [text]; fails when there is none. */
    private fun MainActivity.row(text: String): View =
        ArrayList<View>().also { window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.single { it.isShown }

    private fun MainActivity.switch(title: String) = row(title) as Switch

    @Test
    fun startShowsTheSettingsRows() {
        val activity = launch().get()
        listOf("Global edit", "Persistent edit", "About").forEach { activity.row(it) }
    }

    @Test
    fun switchesStartFromTheStoredConfig() {
        conf.setGlobalEditEnabled(true)
        conf.setEditPersistent(true)
        val activity = launch().get()
        assertTrue(activity.switch("Global edit").isChecked && activity.switch("Persistent edit").isChecked)
    }

    @Test
    fun clickStoresTheNewValue() {
        val activity = launch().get()
        val global = activity.switch("Global edit")
        val persistent = activity.switch("Persistent edit")
        // Asserts the defaults first, so the clicks below are known to turn both switches on.
        assertFalse(global.isChecked || persistent.isChecked)
        global.performClick()
        persistent.performClick()
        idle()
        assertTrue(global.isChecked && conf.isGlobalEditEnabled() && persistent.isChecked && conf.isEditPersistent())
    }

    @Test
    fun changeMadeElsewhereReachesTheOpenScreen() {
        val controller = launch()
        // Written away from the screen, so only ConfService's broadcast and the receiver's
        // callback can move the switch.
        conf.setGlobalEditEnabled(true)
        idle()
        assertTrue(controller.get().switch("Global edit").isChecked)
        // Checks that tearing the activity down leaves no registered receivers.
        controller.pause().stop().destroy()
        assertTrue(shadowOf(application).registeredReceivers.isEmpty())
    }

    @Test
    fun aboutOpensAndBackReturns() {
        val activity = launch().get()
        activity.row("About").performClick()
        idle()
        // The about screen lives in the host's child manager, in the container that carries the
        // host's id.
        val host = activity.fragmentManager.primaryNavigationFragment as NavHostFragment
        val shown = host.childFragmentManager.findFragmentById(host.id)
        assertTrue(shown is AboutFragment && shown.view!!.isShown)
        // Back as Activity.onBackPressed does it first (Robolectric's shadow of it only finishes).
        assertTrue(activity.fragmentManager.popBackStackImmediate())
        // Fails unless the settings rows are back on screen after the pop.
        activity.row("Global edit")
    }
}
