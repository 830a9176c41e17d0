/*
 * Walks the app's launcher path under Robolectric. It resolves the launch intent, runs the splash
 * screen, and advances the main looper so the splash hands off to the home screen, then builds
 * that screen from the captured intent. The second test opens the home screen twice against the
 * same per-test database and checks that the school and grade rows exist exactly once. Room works
 * off the main thread, so the checks poll with waitUntil instead of asserting at once.
 */
package com.telriro.marksheet

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.telriro.marksheet.activity.HomeActivity
import com.telriro.marksheet.activity.MainActivity
import com.telriro.marksheet.databinding.ActivityHomeBinding
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** J0 and J1. Also the README's start command: it prints the screen reached and what it shows. */
@RunWith(RobolectricTestRunner::class)
class StartTest : AppTestBase() {

    @Test
    fun launcherShowsSplashThenHome() {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MainActivity::class.java.name, launch.component!!.className)

        val splash = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        assertFalse(splash.isFinishing)
        // Nothing has started yet, so the hand-off to the home screen is posted for later rather
        // than done in onCreate.
        assertEquals(null, shadowOf(splash).peekNextStartedActivity())
        // Runs the main-looper work that falls due within two seconds, which includes the delayed
        // start checked next.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)

        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        waitUntil { home.texts().contains("My School") }
        println("Started ${launch.component!!.className}: splash, then ${home.javaClass.name} shows ${home.texts()}")
    }

    /**
     * Sorted by minPercentage, highest first, so the grade order checked below does not depend on
     * the order the DAO returns rows in.
     */
    private fun grades() = runBlocking { db.gradeBoundaryDao().getAllNow() }.sortedByDescending { it.minPercentage }

    @Test
    fun homeSeedsSchoolAndGradesOnce() {
        val first = Robolectric.buildActivity(HomeActivity::class.java, Intent()).setup()
        waitUntil { grades().size == 7 && first.get().binding<ActivityHomeBinding>().txtSchoolName.text == "My School" }
        first.destroy()
        val second = Robolectric.buildActivity(HomeActivity::class.java, Intent()).setup()
        // Gives any seeding the second launch starts time to reach the database before the row
        // counts are checked.
        Thread.sleep(300)
        waitUntil { second.get().binding<ActivityHomeBinding>().txtSchoolName.text == "My School" }
        assertEquals(7, grades().size)
        assertEquals(listOf("A+", "A", "B", "C", "D", "E", "F"), grades().map { it.grade })
        assertEquals(1, runBlocking { db.schoolDao().getCount() })
        assertEquals(0, second.get().binding<ActivityHomeBinding>().recyclerView.adapter!!.itemCount)
    }
}
