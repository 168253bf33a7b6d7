/*
 * Builds the app's font choices as FontUtilsFontFamily groups. getList groups the device's system
 * font files into families by the part of the file name before the first hyphen, and
 * getFontWeightByName guesses each file's weight from keywords in its name. On API 29 and up the
 * files come from the platform font list; below that, .ttf files are read directly from
 * /system/fonts. getExtraFontFamily describes a fixed set of files resolved through
 * User.getFontFile, where a missing file gets a null Font but keeps its path and download URL.
 * getDefaultFontFamily packs two of those files into a CustomFontFamily.
 */
package com.norlalix.neatify.utils

import android.graphics.fonts.Font
import android.graphics.fonts.SystemFonts
import android.os.Build
import androidx.compose.ui.text.font.FontWeight
import com.norlalix.neatify.CustomFontFamily
import com.norlalix.neatify.models.User
import java.io.File

class FontUtils {

    companion object {

        /**
         * Only the name lookup below keeps family names unique, because FontUtilsFontFamily does
         * not override equals and the set compares by identity. Files "Foo-Bold.ttf" and
         * "Foo-Regular.ttf" both land in family "Foo", in the order they are listed. Every family
         * built here gets status 2, with showName equal to name.
         */
        fun getList(): MutableSet<FontUtilsFontFamily> {
            val fontMap = mutableSetOf<FontUtilsFontFamily>()
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Fonts without a backing File are skipped, because both the Compose Font and the
                // stored path need one.
                SystemFonts.getAvailableFonts().forEach { font: Font ->
                    val file = font.file
                    if (file !== null) {
                        // Takes everything before the first hyphen of the name without its
                        // extension, so "Foo.ttf" gives "Foo" and "Foo-Bold.ttf" also gives "Foo".
                        val showName = file.nameWithoutExtension.split("-").first()
                        val first: FontUtilsFontFamily? = fontMap.firstOrNull{
                            it.name == showName
                        }
                        // If a family already exists, the file is appended to it. Otherwise the
                        // block below starts a new family that holds only this file.
                        first?.fonts?.add(FontUtilsFont(androidx.compose.ui.text.font.Font(
                            file=file,
                            weight = getFontWeightByName(file.name)
                        ), file.path))
                        if (first == null) {
                            fontMap.add(
                                FontUtilsFontFamily(
                                    showName,
                                    showName,
                                    mutableListOf(FontUtilsFont(
                                        androidx.compose.ui.text.font.Font(
                                        file=file,
                                        weight = getFontWeightByName(file.name)
                                    ),file.path)),
                                    2
                                )
                            )
                        }
                    }
                }
                // This return limits the /system/fonts fallback to devices below API 29.
                return fontMap
            }
            val systemFont = File("/system/fonts/")
            if (systemFont.exists()) { // 如果源文件夹存在
                // The directory listing order decides which file opens each family and the order
                // of fonts inside it. Files not ending in ".ttf", such as .otf, are ignored.
                systemFont.listFiles()!!.map { file ->
                    val showName = file.nameWithoutExtension.split("-").first()
                    if(file.name.endsWith(".ttf")) {
                        val first = fontMap.firstOrNull{
                            it.name == showName
                        }
                        first?.fonts?.add(FontUtilsFont(androidx.compose.ui.text.font.Font(
                            file=file,
                            weight = getFontWeightByName(file.name)
                        ), file.path))
                        if (first == null) {
                            fontMap.add(
                                FontUtilsFontFamily(
                                    showName,
                                    showName,
                                    mutableListOf(FontUtilsFont(
                                        androidx.compose.ui.text.font.Font(
                                            file=file,
                                            weight = getFontWeightByName(file.name)
                                        ),file.path)),
                                    2
                                )
                            )
                        }
                    }
                }
            }
            return fontMap
        }

        /**
         * Returns five families in a fixed order. The first two are built without an existence
         * check and always get status 2. The other three create a Compose Font only for files that
         * exist, and get status 2 only when all their files exist, otherwise 0.
         */
        fun getExtraFontFamily():List<FontUtilsFontFamily>{
            val miSansSemiBoldFile = User.getFontFile("MiSans-Semibold.ttf")
            val miSansRegularFile = User.getFontFile("MiSans-Regular.ttf")
            val jiangChengYuanTiBoldFile = User.getFontFile("JiangChengYuanTi-Bold.ttf")
            val jiangChengYuanTiRegularFile = User.getFontFile("JiangChengYuanTi-Regular.ttf")
            val siYuanSongtiBoldFile = User.getFontFile("SiYuanSongTi-Bold.ttf")
            val siYuanSongtiRegularFile = User.getFontFile("SiYuanSongTi-Regular.ttf")
            val xiaWuWenKaiBoldFile = User.getFontFile("XiaWuWenKai-Bold.ttf")
            val xiaWuWenKaiRegularFile = User.getFontFile("XiaWuWenKai-Regular.ttf")
            val zhuShiTiRegularFile = User.getFontFile("ZhuShiTi-Regular.ttf")
            // The three run blocks below share this variable. Each block assigns it before reading
            // it, so no value carries over from one family to the next.
            var status: Int
            // Existence is checked once up front, so a family's Font objects and its status come
            // from the same check.
            val hasSiYuanSongtiBoldFile = siYuanSongtiBoldFile.exists()
            val hasSiYuanSongtiRegularFile = siYuanSongtiRegularFile.exists()
            val hasXiaWuWenKaiBoldFile = xiaWuWenKaiBoldFile.exists()
            val hasXiaWuWenKaiRegularFile = xiaWuWenKaiRegularFile.exists()
            val hasZhuShiTiRegularFile = zhuShiTiRegularFile.exists()
            return listOf(
                FontUtilsFontFamily("小米兰亭", "MiSans", mutableListOf(
                    FontUtilsFont(androidx.compose.ui.text.font.Font(miSansSemiBoldFile, weight = FontWeight.Bold),miSansSemiBoldFile.path),
                    FontUtilsFont(androidx.compose.ui.text.font.Font(miSansRegularFile, weight = FontWeight.Normal),miSansRegularFile.path)
                ),
                    2),
                FontUtilsFontFamily("江城圆体", "JiangChengYuanTi", mutableListOf(
                    FontUtilsFont(androidx.compose.ui.text.font.Font(jiangChengYuanTiBoldFile, weight = FontWeight.Bold),jiangChengYuanTiBoldFile.path),
                    FontUtilsFont(androidx.compose.ui.text.font.Font(jiangChengYuanTiRegularFile, weight = FontWeight.Normal),jiangChengYuanTiRegularFile.path)
                ),
                    2),
                FontUtilsFontFamily("思源宋体", "SiYuanSongTi", mutableListOf(
                    FontUtilsFont(if(hasSiYuanSongtiBoldFile) androidx.compose.ui.text.font.Font(siYuanSongtiBoldFile, weight = FontWeight.Bold) else null,siYuanSongtiBoldFile.path,"https://downloads.example/font/SiYuanSongTi/bold.otf"),
                    FontUtilsFont(if(hasSiYuanSongtiRegularFile) androidx.compose.ui.text.font.Font(siYuanSongtiRegularFile, weight = FontWeight.Normal) else null,siYuanSongtiRegularFile.path,"https://downloads.example/font/SiYuanSongTi/regular.otf")
                ),
                    run {
                        // Status 2 needs both the bold and the regular file. If only one exists,
                        // status is 0 even though that file still gets a Font.
                        if(hasSiYuanSongtiBoldFile && hasSiYuanSongtiRegularFile){
                            status = 2
                        } else {
                            status = 0
                        }
                        status
                    }),
                FontUtilsFontFamily("霞鹜圆楷", "XiaWuWenKai", mutableListOf(
                    FontUtilsFont(if(hasXiaWuWenKaiBoldFile) androidx.compose.ui.text.font.Font(xiaWuWenKaiBoldFile, weight = FontWeight.Bold) else null,xiaWuWenKaiBoldFile.path,"https://downloads.example/font/XiaWuWenKai/bold.ttf"),
                    FontUtilsFont(if(hasXiaWuWenKaiRegularFile) androidx.compose.ui.text.font.Font(xiaWuWenKaiRegularFile, weight = FontWeight.Normal) else null,xiaWuWenKaiRegularFile.path,"https://downloads.example/font/XiaWuWenKai/regular.ttf")
                ),
                    run {
                        if(hasXiaWuWenKaiBoldFile && hasXiaWuWenKaiRegularFile){
                            status = 2
                        } else {
                            status = 0
                        }
                        status
                    }),
                FontUtilsFontFamily("竹石体", "ZhuShiTi", mutableListOf(
                    FontUtilsFont(if(hasZhuShiTiRegularFile) androidx.compose.ui.text.font.Font(zhuShiTiRegularFile, weight = FontWeight.Normal) else null,zhuShiTiRegularFile.path,"https://downloads.example/font/ZhuShiTi/regular.ttf")
                ),
                    run {
                        // This family has a single regular file, so that file's presence alone
                        // decides its status.
                        if(hasZhuShiTiRegularFile){
                            status = 2
                        } else {
                            status = 0
                        }
                        status
                    })
            )
        }

        // 根据字体名称包含的关键词返回FontWeight
        fun getFontWeightByName(fontName: String): FontWeight {
            // Lowercasing makes the match case-insensitive: "Foo-SemiBold.ttf" becomes
            // "foo-semibold.ttf" and reaches the SemiBold branch.
            val lowerName = fontName.lowercase()
            // The first matching keyword wins. That is why "extralight" is tested before "light",
            // and "semibold" and "extrabold" before "bold", since each longer keyword contains the
            // shorter one. Keywords match anywhere in the name, including the family part.
            return when {
                lowerName.contains("thin") -> FontWeight.Thin
                lowerName.contains("extralight") || lowerName.contains("ultralight") -> FontWeight.ExtraLight
                lowerName.contains("light") -> FontWeight.Light
                lowerName.contains("medium") -> FontWeight.Medium
                lowerName.contains("semibold") || lowerName.contains("demibold") -> FontWeight.SemiBold
                lowerName.contains("extrabold") || lowerName.contains("ultrabold") -> FontWeight.ExtraBold
                lowerName.contains("bold") -> FontWeight.Bold
                lowerName.contains("black") || lowerName.contains("heavy") -> FontWeight.Black
                else -> FontWeight.Normal // 如果无法匹配到特定权重，返回Normal
            }
        }

        /**
         * Lists the semibold path first and the regular path second. These are the same two files
         * as the first family from getExtraFontFamily, and neither is checked for existence here.
         */
        fun getDefaultFontFamily():CustomFontFamily{
            return CustomFontFamily.newBuilder()
                .setName("MiSans")
                .addFontPath(User.getFontFile("MiSans-Semibold.ttf").path)
                .addFontPath(User.getFontFile("MiSans-Regular.ttf").path)
                .build()
        }
    }

}
