/*
 * Exposes a Lottie animation's current progress as a lambda, read on each call.
 */
package com.norlalix.neatify.ui.page.proMigration

import com.airbnb.lottie.compose.LottieAnimationState

internal class ProgressLambda(private val progress: LottieAnimationState) : () -> Float {
    override fun invoke(): Float = progress.progress
}
