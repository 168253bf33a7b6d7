/*
 * A Compose dialog that turns pasted text into a saved clip page: it pulls the first http, https,
 * ftp or file URL out of the text, fetches that page's HTML title with Jsoup, and creates the page
 * in the selected folder. The newPage state splits the dialog into two phases. While it is null,
 * the primary button submits the text. Once it is set, a check mark replaces the input and the
 * same button hands the page to onSubmit. The loading flag shows a spinning icon while the title
 * is fetched, and the keyboard is shown on entry and hidden on disposal.
 */
package com.norlalix.neatify.ui.common.dialog

import android.annotation.SuppressLint
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norlalix.neatify.R
import com.norlalix.neatify.database.PageModel
import com.norlalix.neatify.ui.common.CommonTextField
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.common.PrimaryButton
import com.norlalix.neatify.ui.common.SecondaryButton
import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.fontawesome.FaSolidIcon
import com.norlalix.neatify.ui.theme.CustomTheme
import com.norlalix.neatify.viewModel.FolderViewModel
import com.norlalix.neatify.viewModel.PageViewModel
import com.norlalix.neatify.viewModel.TagViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jsoup.Jsoup

/**
 * onCancel is called both by the Cancel button and by dismissing the dialog; onSubmit is called
 * only on the second press of the primary button, after the page has been created.
 */
@SuppressLint("CoroutineCreationDuringComposition", "UnrememberedMutableInteractionSource")
@Composable
fun AddClipDialog(
    onCancel: () -> Unit,
    onSubmit: (PageModel) -> Unit
) {
    val context = LocalContext.current
    val pageViewModel = PageViewModel.getInstance()
    val coroutineScope = rememberCoroutineScope()
    val textFieldValue = remember { mutableStateOf(TextFieldValue()) }
    val showTextField = remember { mutableStateOf(true) }
    val newPage = remember { mutableStateOf<PageModel?>(null) }
    val selTags by TagViewModel.getInstance().selTags.observeAsState(arrayListOf())
    // Tags are bound to the new page only when this value is 1; it starts at 0 until the LiveData
    // emits.
    val showPageType = pageViewModel.showPageType.observeAsState(0)
    val loading = remember { mutableStateOf(false) }
    val infiniteTransition = rememberInfiniteTransition()
    // Turns linearly from 0 to 360 degrees every 1000 ms and repeats; it is read inside
    // graphicsLayer below to rotate the spinner icon.
    val angle by infiniteTransition.animateFloat(
        initialValue = 0F,
        targetValue = 360F,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 1000,
                easing = LinearEasing
            )
        )
    )
    val keyboard = LocalSoftwareKeyboardController.current
    val focusRequester = remember { FocusRequester() }

    // 获取焦点
    LaunchedEffect(Unit) {
        // Waiting a few frames lets the dialog content compose, so the focusRequester is attached
        // to the text field before requestFocus is called on it.
        awaitFrame()
        awaitFrame()
        awaitFrame()
        focusRequester.requestFocus()
        keyboard?.show()
    }

    // 失去焦点
    DisposableEffect(Unit) {
        // Hides the keyboard whenever the dialog leaves composition, including after a cancel or a
        // submit.
        onDispose {
            keyboard?.hide()
        }
    }

    // The first call saves the typed text as a page; once newPage is set, the next call only
    // forwards that page to onSubmit.
    fun submit() {
        keyboard?.hide() //取消焦点

        val text = textFieldValue.value.text.trim()
        // The field is cleared at once, so the primary button stays disabled until the page exists
        // and its enabled rule switches to newPage.
        textFieldValue.value = TextFieldValue()

        // A press that arrives while a fetch is still running and carries non-empty text is
        // dropped, so no second fetch starts.
        if (loading.value && text.isNotEmpty()) return

        if (newPage.value == null) {
            // 处理解析链接
            Thread {
                // The coroutine runs in the composition's scope, so state writes and the database
                // call below run on that scope's dispatcher; only the Jsoup request is moved to
                // Dispatchers.Default.
                coroutineScope.launch {
                    // These defaults apply when no URL is found or the fetch fails: the page is
                    // saved with the raw trimmed text as its link and with the untitled string as
                    // its title.
                    var title = ""
                    var link = text
                    try {
                        val urlRegex = Regex(
                            "\\b(https?|ftp|file)://[-A-Z0-9+&@#/%?=~_|!:,.;]*[-A-Z0-9+&@#/%=~_|]",
                            RegexOption.IGNORE_CASE
                        )
                        val matchResult = urlRegex.find(text)
                        if (matchResult != null) {
                            // The spinner appears only when a URL is found; plain text is saved
                            // without a loading phase.
                            loading.value = true
                            link = matchResult.value
                            // 获取标题
                            val doc = withContext(Dispatchers.Default) {
                                // Blocking network call with a 10 second timeout. A timeout, an
                                // HTTP error or an unsupported URL throws and lands in the catch
                                // below.
                                Jsoup.connect(link).timeout(10 * 1000).get()
                            }
                            title = doc.title()
                        }
                    } catch (e: Exception) {
                        // Cancellation is rethrown, so when the dialog leaves composition the
                        // coroutine stops and does not go on to save. Any other error is printed,
                        // and the code continues with the default title.
                        if (e is CancellationException) throw e
                        e.printStackTrace()
                    }

                    //将Page插入表中
                    val folder = FolderViewModel.getInstance().selFolder.value!!
                    var folderId = folder.id
                    var isMarked = 0
                    // Pages saved from the marked folder go into unknown-folder with isMarked set
                    // to 1, so they are not stored under marked-folder itself.
                    if (folderId == "marked-folder") {
                        isMarked = 1
                        folderId = "unknown-folder"
                    }

                    newPage.value = pageViewModel.create(
                        title.ifEmpty { context.getString(R.string.untitled_link) },
                        "clip", "", link, folderId, isMarked
                    )

                    // 绑定标签
                    if (showPageType.value == 1) {
                        // Each selected tag gets the new page's id, together with that tag's title
                        // and sortOrder.
                        selTags.forEach {
                            TagViewModel.getInstance().addPageId(
                                it.title, newPage.value!!.id, it.sortOrder
                            )
                        }
                    }

                    // By now newPage is set, so the status area shows the check mark and the
                    // button label switches to open2. Hiding the field removes the input for the
                    // rest of the dialog's life.
                    loading.value = false
                    keyboard?.hide() //取消焦点
                    showTextField.value = false //隐藏输入框
                }
            }.start()
        } else {
            onSubmit(newPage.value!!)
        }
    }

    CustomDialog(
        icon = FaSolidIcon.linkHorizontal,
        title = stringResource(R.string.add_clip),
        onDismissRequest = {
            onCancel()
        },
        widthFraction = 1F
    ) {
        Column(
            modifier = Modifier.heightIn(min = 80.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // While loading without a page, this area shows the rotating spinner; once a page
            // exists, it shows the success check.
            if (newPage.value != null || loading.value) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(100.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    if (newPage.value == null) {
                        if (loading.value) {
                            FaIcon(
                                name = FaSolidIcon.spinnerThird,
                                modifier = Modifier
                                    .padding(bottom = 10.dp)
                                    .graphicsLayer {
                                        rotationZ = angle
                                    },
                                fontSize = 36.sp,
                                color = CustomTheme.colors.cursor
                            )
                            CommonText(
                                text = stringResource(R.string.clipping),
                                color = CustomTheme.colors.secondary,
                                fontSize = 11.sp
                            )
                        }
                    } else {
                        FaIcon(
                            name = FaSolidIcon.check,
                            modifier = Modifier
                                .padding(bottom = 10.dp),
                            fontSize = 36.sp,
                            color = CustomTheme.colors.sixth,
                        )
                        CommonText(
                            text = stringResource(R.string.clip_success),
                            color = CustomTheme.colors.secondary,
                            fontSize = 11.sp,
                        )
                    }
                }
            }
            if (showTextField.value) {
                Box(
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .fillMaxWidth()
                        .height(50.dp)
                        .background(
                            color = CustomTheme.colors.primary,
                            shape = RoundedCornerShape(12.dp)
                        )
                        .padding(horizontal = 10.dp), contentAlignment = Alignment.TopStart
                ) {
                    // Attached to the same focusRequester that the LaunchedEffect focuses after
                    // its frame wait.
                    CommonTextField(
                        modifier = Modifier
                            .focusRequester(focusRequester)
                            .fillMaxSize(),
                        value = textFieldValue.value,
                        onValueChange = {
                            textFieldValue.value = it
                        },
                        contentPadding = PaddingValues(),
                    )
                }
            }
        }

        Row(
            modifier = Modifier.padding(20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            SecondaryButton(
                text = stringResource(R.string.cancel),
                onClick = {
                    onCancel()
                },
                modifier = Modifier.weight(1F)
            )
            Spacer(modifier = Modifier.width(10.dp))
            // The button is enabled by non-empty trimmed text before the clip is saved, and always
            // enabled after it is saved.
            PrimaryButton(
                text = stringResource(if (newPage.value != null) R.string.open2 else R.string.submit),
                enabled = textFieldValue.value.text.trim().isNotEmpty() || newPage.value != null,
                onClick = {
                    submit()
                },
                modifier = Modifier.weight(1F),
            )
        }
    }
}
