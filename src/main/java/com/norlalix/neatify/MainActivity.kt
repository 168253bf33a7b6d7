/*
 * Sets up crash logging, analytics pre-initialization, edge-to-edge drawing and printing, then
 * hosts one Compose surface that stacks all top-level pages and overlays. Intents are routed to
 * intentHandler both at creation and when they arrive later. The stored language preference is
 * applied in attachBaseContext before onCreate runs, and keyboard configuration changes are pushed
 * to the shared AppViewModel.
 */
package com.norlalix.neatify

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.print.PrintManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.core.view.WindowCompat
import com.norlalix.neatify.ui.common.PasswordLock
import com.norlalix.neatify.ui.page.catalog.Catalog
import com.norlalix.neatify.ui.page.dialogContainer.DialogContainer
import com.norlalix.neatify.ui.page.domCatcher.DomCatcher
import com.norlalix.neatify.ui.page.privatePage.PrivatePage
import com.norlalix.neatify.ui.page.welcomePage.WelcomePage
import com.norlalix.neatify.ui.theme.CustomTheme
import com.norlalix.neatify.utils.LogUtils
import com.norlalix.neatify.utils.PrintUtils
import com.norlalix.neatify.utils.SPUtils
import com.norlalix.neatify.viewModel.AppViewModel
import com.umeng.commonsdk.UMConfigure
import java.util.Locale

class MainActivity : ComponentActivity() {

  private var created: Boolean = false;
  private val tag = "MainActivity"

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    created = true

    // The earlier handler is kept so each crash is logged first and then still passed on; if there
    // was none, only the log line is written.
    val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
    Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
      LogUtils.appendLog("Crash ${thread.name} 捕获到异常：${throwable.stackTraceToString()}")
      previousHandler?.uncaughtException(thread, throwable)
    }

    UMConfigure.setLogEnabled(false)

    UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", "Neatify_Android");
    init(this);

    // Content draws behind the system bars, so the composables must handle insets themselves.
    WindowCompat.setDecorFitsSystemWindows(window, false)
    // This handles the launching intent, and onNewIntent handles later ones.
    intentHandler(this, this.intent);

    PrintUtils.printManager = getSystemService(Context.PRINT_SERVICE) as PrintManager

    setContent {
      CustomTheme {
        // This starts at 0, so Catalog first gets 0 and then the Surface's measured pixel width.
        var appWidth by remember { mutableIntStateOf(0) }

        Surface(
          modifier = Modifier
            .fillMaxSize()
            .onSizeChanged { appWidth = it.width },
          color = CustomTheme.colors.background
        ) {
          // Surface lays its content out in a Box, so later children draw above earlier ones and
          // DialogContainer ends up on top.
          DomCatcher()
          Catalog(appWidth)
          WelcomePage()
          PrivatePage()
          PasswordLock()
          DialogContainer()
        }
      }
    }
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    // setIntent is not called, so this.intent still returns the launching intent.
    intentHandler(this, intent);
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)

    AppViewModel.getInstance().usedExternalKeyboard.postValue(newConfig.keyboard == Configuration.KEYBOARD_QWERTY)
  }

  override fun attachBaseContext(context: Context) {
    // "zh-rCN" selects Simplified Chinese, any other non-empty value selects English, and an empty
    // value keeps the system locale.
    val value = SPUtils.getSharedData(context, "language", "")

    if (value.isNotEmpty()) {
      val locale = when (value) {
        "zh-rCN" -> Locale.SIMPLIFIED_CHINESE
        else -> Locale.ENGLISH
      }

      val config = Configuration(context.resources.configuration)
      config.setLocale(locale)
      super.attachBaseContext(context.createConfigurationContext(config))
    } else {
      super.attachBaseContext(context)
    }

    // This runs after super.attachBaseContext, because getSystemService needs the base context to
    // be attached.
    PrintUtils.printManager = getSystemService(Context.PRINT_SERVICE) as PrintManager
  }
}
