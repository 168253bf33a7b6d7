/*
 * Draws one list row for a stored page: an icon chosen from its type and lock state, the title, an
 * optional detail line, and a trailing indicator. The row keeps no state of its own and reads only
 * its parameters and theme colors. Because the elevation is passed as a State, each change to its
 * value recomposes the row with a new shadow depth.
 */
package com.norlalix.neatify.ui.page.catalog.main

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norlalix.neatify.R
import com.norlalix.neatify.database.PageModel
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.common.fontawesome.FaSolidIcon
import com.norlalix.neatify.ui.common.modifier.borderSide
import com.norlalix.neatify.ui.theme.CustomTheme
import com.norlalix.neatify.utils.CommonUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * selPageIdList is only consulted while isSelectMode is true. A null elevation gives no shadow,
 * because it falls back to 0dp.
 */
@Composable
fun PageWidget(
    isSelectMode: Boolean,
    selPageIdList: List<String>,
    pageModel: PageModel,
    hideNotesIntroduction: Boolean,
    elevation: State<Dp>? = null,
) {

    // The row height matches its content: 60dp fits the 30dp title box alone, and 100dp leaves
    // room for the 20dp detail box underneath.
    Row(
        modifier = Modifier
            .height(if (hideNotesIntroduction) 60.dp else 100.dp)
            .shadow(elevation = elevation?.value ?: 0.dp)
            .background(CustomTheme.colors.background)
            .borderSide("top", 0.33f, CustomTheme.colors.line)
            .borderSide("bottom", 0.33f, CustomTheme.colors.line)
            .padding(end = 20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // Content
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .weight(1f)
                .padding(start = 10.dp, end = 15.dp),
        ) {
            Box(modifier = Modifier
                .height(30.dp)) {
                // The icon sits in a fixed 25x30dp slot, so every title starts at the same 30dp
                // inset whatever the icon's width. The text padding below must stay in step with
                // this slot.
                Box(modifier = Modifier
                    .align(Alignment.CenterStart)
                    .size(25.dp, 30.dp)) {
                    FaIcon(
                        icon = CommonUtils.getPageIcon(pageModel.type, pageModel.locked),
                        modifier = Modifier
                            .align(Alignment.Center),
                        color = CustomTheme.colors.fifth)
                }

                CommonText(
                    text = pageModel.title,
                    modifier = Modifier
                        .padding(start = 30.dp)
                        .align(Alignment.CenterStart),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            }


            if (!hideNotesIntroduction) {
                Box(modifier = Modifier
                    .height(20.dp)) {
                    // A fresh formatter is built on each recomposition, using the device's default
                    // locale and time zone.
                    val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                    CommonText(
                        text = if (pageModel.type == "page") {
                            pageModel.text
                        } else {
                            stringResource(R.string.updated_on) + ": " + formatter.format(Date(pageModel.modifiedTime))
                        },
                        modifier = Modifier
                            .padding(start = 30.dp)
                            .align(Alignment.CenterStart),
                        color = CustomTheme.colors.secondary,
                        fontSize = 12.sp,
                    )
                }
            }
        }

        // In select mode the trailing icon reflects selection and ignores the marked flag. The row
        // shows as checked when pageModel.id appears in selPageIdList.
        if (isSelectMode) {
            FaIcon(
                icon = if (selPageIdList.contains(pageModel.id)) {
                    FaSolidIcon.circleCheck
                } else {
                    FaRegularIcon.circle
                },
                size = 16.sp,
                color = CustomTheme.colors.cursor,
            )
        } else {
            // Only a marked value of exactly 1 shows the star; 0 or any other value falls through
            // to the chevron.
            if (pageModel.marked == 1) {
                FaIcon(
                    icon = FaSolidIcon.star,
                    color = CustomTheme.colors.yellow,
                )
            } else {
                FaIcon(
                    icon = FaRegularIcon.angleRight,
                    color = CustomTheme.colors.secondary
                )
            }
        }
    }
}
