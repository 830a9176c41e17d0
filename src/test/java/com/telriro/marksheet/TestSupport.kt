package com.telriro.marksheet

import android.app.Activity
import android.app.Dialog
import android.database.Cursor
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telriro.marksheet.db.MARK_DB
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import android.os.Environment
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** Shared by the Robolectric tests: waiting on Room's threads, and a fresh database per test. */
abstract class AppTestBase {
    val app get() = RuntimeEnvironment.getApplication()
    val db: MARK_DB get() = MARK_DB.getInstance(app)

    /** Rows of a query on the app's Room database, each column as text. */
    fun rows(sql: String, vararg args: Any): List<List<String?>> = runBlocking(Dispatchers.IO) {
        db.openHelper.readableDatabase.query(sql, args).use { it.texts() }
    }

    /** Runs the main looper and lets Room's background threads work until [done] holds. */
    fun waitUntil(seconds: Int = 10, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            check(System.currentTimeMillis() < end) { "condition not reached in $seconds s" }
            Thread.sleep(20)
        }
    }

    /** Storage as on a device: Download lies under the external storage root that file_paths.xml shares. */
    @Before
    fun deviceStorage() {
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        ShadowEnvironment.setExternalStorageDirectory(downloads.parentFile!!.toPath())
    }

    /** Robolectric keeps static fields between tests but gives each test new folders: drop the database
     *  singleton, Glide's (with its caches in the old folders) and FileProvider's cached roots. */
    @After
    fun closeDatabase() {
        Glide.tearDown()
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        val field = MARK_DB::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        (field.get(null) as MARK_DB?)?.close()
        field.set(null, null)
    }
}

/** The remaining rows of a cursor, each column as text. */
fun Cursor.texts(): List<List<String?>> =
    generateSequence { if (moveToNext()) (0 until columnCount).map { getString(it) } else null }.toList()

/** Lays the list out and returns the view of row [position]. */
fun RecyclerView.row(position: Int): View {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 6000)
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** A finger held on the view past the long-press time, then lifted, as on a device. */
fun View.pressLong() {
    dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
    ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() + 200L, TimeUnit.MILLISECONDS)
    dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_UP, 5f, 5f, 0))
    ShadowLooper.idleMainLooper()
}

/** The dialog shown last, and a view in it. */
fun dialog(): Dialog = ShadowDialog.getLatestDialog()
fun <T : View> dialogView(id: Int): T = dialog().findViewById(id)

fun lastToast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

/** Every text that a view tree shows, depth first. */
fun View.texts(): List<String> = when (this) {
    is TextView -> listOf(text.toString())
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/** The activity's own binding field, as its code set it up. */
@Suppress("UNCHECKED_CAST")
fun <T> Activity.binding(): T = javaClass.getDeclaredField("binding").apply { isAccessible = true }.get(this) as T

fun Activity.texts() = window.decorView.texts().filter { it.isNotBlank() }
