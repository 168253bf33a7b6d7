package com.norlalix.neatify

import android.content.Context
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import com.norlalix.neatify.database.DbManager
import com.norlalix.neatify.models.User
import com.norlalix.neatify.stubserver.StubServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowInputMethodManager

/**
 * A keyboard connects to the focused view, as on a device. Without a connection a focused compose
 * text field asks for its rectangle on screen on every measure, and Robolectric never settles.
 */
@Implements(InputMethodManager::class)
class ConnectingInputMethodManager : ShadowInputMethodManager() {
  @Implementation
  public override fun restartInput(view: View) { if (view.isFocused) view.onCreateInputConnection(EditorInfo()) }
}

/** The server replacement started and a fresh index database opened, before MainActivity starts. */
fun freshIndexDatabase(context: Context) {
  StubServer.shared()
  User.filesDir = context.filesDir
  User.cacheDir = context.cacheDir
  runBlocking(Dispatchers.IO) { DbManager.init(context, User.userFilesDir, isReset = true) }
}
