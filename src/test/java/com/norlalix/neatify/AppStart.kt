package com.norlalix.neatify

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.norlalix.neatify.stubserver.StubServer
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app as a first start does (Robolectric gives it a fresh data folder) with the server
 * stand-in, and writes a PNG of the screen to -Dneatify.screenshot. Named so `mvn test` skips it:
 * `mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false -Dneatify.screenshot=start.png`
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h860dp-xhdpi")
class AppStart {
    @Test
    fun start() {
        StubServer.shared()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Lets the database, the settings and the first frames settle.
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File(System.getProperty("neatify.screenshot") ?: "start.png").absoluteFile
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: $file")
    }
}
