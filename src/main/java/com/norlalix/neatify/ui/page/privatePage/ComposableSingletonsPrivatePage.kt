/*
 * Holds the privacy page content as one stored composable lambda. It reads the prompt text and the
 * two link phrases, colors each phrase where it occurs in the prompt, and keeps remembered state
 * for the checkbox and for the page the web view shows. The page box receives the styled text, the
 * phrase offsets and all three states. LocalWebView reads the same two web-view states, so any
 * link action that writes them opens the web view.
 */
package com.norlalix.neatify.ui.page.privatePage

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.JustifyBox
import com.norlalix.neatify.ui.common.LocalWebView
import com.norlalix.neatify.ui.theme.CustomTheme

/**
 * Composable singletons for PrivatePage.kt.
 */
object ComposableSingletonsPrivatePage {
  /**
   * Content of the privacy page shown inside AnimatedVisibility.
   */
  @JvmField
  val privatePageContent: @Composable AnimatedVisibilityScope.() -> Unit =
    @Composable {
      // 获取当前上下文
      val context = LocalContext.current

      // 隐私弹窗提示
      val message1 = stringResource(R.string.private_message_1)


      // 隐私政策与服务条款文字
      val neatify = stringResource(R.string.neatify_private)
      val terms = stringResource(R.string.neatify_terms)

      // indexOf gives the first occurrence, so in "Read Policy and Terms" the phrase "Policy"
      // starts at 5. Both phrases must appear in message1, because these offsets become the style
      // ranges below.
      val privateStartIndex = message1.indexOf(neatify)
      val termsStartIndex = message1.indexOf(terms)

      // 显示webview弹窗
      val webViewSrc = remember {
        // The source starts empty and the view starts hidden until a link sets them. Remember
        // keeps both values across recompositions.
        mutableStateOf("")
      }

      val showWebView = remember {
        mutableStateOf(false)
      }

      // 勾选状态
      val isChecked = remember { mutableStateOf(false) }

      // Only color spans are added, with no string annotations. The offsets and phrases passed to
      // PrivatePageBox describe the same ranges.
      val annotatedString = buildAnnotatedString {
        append(message1)
        addStyle(
          style = SpanStyle(color = CustomTheme.colors.third),
          start = privateStartIndex,
          end = privateStartIndex + neatify.length
        )
        addStyle(
          style = SpanStyle(color = CustomTheme.colors.third),
          start = termsStartIndex,
          end = termsStartIndex + terms.length
        )
      }

      JustifyBox {
        PrivatePageBox(
          annotatedString,
          privateStartIndex,
          neatify,
          termsStartIndex,
          terms,
          isChecked,
          webViewSrc,
          showWebView,
          context
        )
      }

      // This gets the same two state objects the page box writes, so a link click changes what it
      // shows.
      LocalWebView(showWebView, webViewSrc)
    }
}
