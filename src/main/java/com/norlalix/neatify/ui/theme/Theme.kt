/*
 * Builds the app's Material theme: colors follow the system dark setting, and the default font
 * family is built from font files listed in the StoreViewModel's observed fontFamily. The theme
 * name is also reported to AppViewModel, and the system bars are made transparent with icon
 * contrast to match. The top-level Typography var is shared state that CustomTheme replaces once a
 * stored family with a non-empty name is available. Extended colors are provided through
 * LocalExtendedColors around MaterialTheme so content can read both.
 */
package com.norlalix.neatify.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.norlalix.neatify.utils.FontUtils
import com.norlalix.neatify.viewModel.AppViewModel
import com.norlalix.neatify.viewModel.StoreViewModel
import java.io.File

private val DarkColorPalette = darkColors(
    primary = Purple200,
    primaryVariant = Purple700,
    secondary = Teal200,
    background = DarkExtendedColor.background
)

private val LightColorPalette = lightColors(
    primary = Purple500,
    primaryVariant = Purple700,
    secondary = Teal200,
    background = LightExtendedColor.background
)

/**
 * Mutable so CustomTheme can replace it, and until then both the default family and body1 use the
 * platform default.
 */
private var Typography = Typography(
    defaultFontFamily = FontFamily.Default,
    body1 = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        fontFamily = FontFamily.Default
    )
)

@Composable
fun CustomTheme(content: @Composable () -> Unit){

    val storeViewModel: StoreViewModel = StoreViewModel.getInstance()

    val currentFontFamily = storeViewModel.fontFamily.observeAsState()

    // A null value or an empty name leaves Typography as it was, so a family loaded earlier stays
    // in effect.
    if(currentFontFamily.value != null && currentFontFamily.value!!.name.isNotEmpty()){
        // Each font file's weight is derived from its file name
        val fontList = currentFontFamily.value!!.fontPathList.map {
            val file = File(it)
            Font(file, FontUtils.getFontWeightByName(file.name))
        }

        val fontFamily = FontFamily(fontList)

        CustomTheme.fontFamily = fontFamily

        // body1 keeps FontFamily.Default explicitly, so only styles without their own family pick
        // up the custom defaultFontFamily.
        Typography = Typography(
            defaultFontFamily = fontFamily,
            body1 = TextStyle(
                fontWeight = FontWeight.Normal,
                fontSize = 16.sp,
                fontFamily = FontFamily.Default
            )
        )
    }

    val darkTheme: Boolean = isSystemInDarkTheme()

    val appViewModel = AppViewModel.getInstance()
    val systemTheme = if(darkTheme) "nightTheme" else "defaultTheme"

    // Posting only on change avoids queuing the same value on every recomposition; postValue
    // applies later, so value may still show the old name briefly.
    if(appViewModel.themeName.value != systemTheme){
        appViewModel.themeName.postValue(systemTheme)
    }

    val systemUiController = rememberSystemUiController()

    val colors = if (darkTheme) {
        DarkColorPalette
    } else {
        LightColorPalette
    }

    val extendedColors = if(darkTheme) DarkExtendedColor else LightExtendedColor

    // Icons are dark only in light mode, so they stay readable over the background drawn behind
    // the transparent bars.
    systemUiController.setNavigationBarColor(
        color = Color.Transparent,
        darkIcons = !darkTheme
    )

    systemUiController.setSystemBarsColor(
        color = Color.Transparent,
        darkIcons = !darkTheme
    )

    // Provided outside MaterialTheme so content sees the extended colors matching the chosen
    // palette.
    CompositionLocalProvider(
        LocalExtendedColors provides extendedColors
    ) {
        MaterialTheme(
            colors = colors,
            typography = Typography,
            shapes = Shapes,
            content = content
        )
    }
}
