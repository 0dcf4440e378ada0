package com.mitedex.fivesupdater.utils

import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

/**
 * Fade Animation Group class.
 */
class FadeAnimationGroup(
    view: View,
    private val duration: Long = 400,
    viewIds: List<Int>
) {

    private val views: List<View>
    var isVisible = false
        set(value) { field = value; setVisible(value) }
    private var previousVisibility: Boolean? = null

    // TEST:      Handle visibility and animation
    // PARAM:     Target visibility
    // RETURN:    NONE
    // ACTION:    To be used in the application
    @JvmName("fade")
    fun setVisible(value: Boolean) {
        // Repeated calls with the same value do nothing. The first call always animates, because
        // previousVisibility starts as null.
        if (value == previousVisibility) {
            return
        }
        previousVisibility = value
        for (view in views) {
            view.animate()
                    .setDuration(duration)
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .alpha(if (value) 1f else 0f)
                    .withStartAction {
                        // Views are shown before fading in and hidden only after fading out, so
                        // the fade is seen both ways. INVISIBLE keeps their layout space.
                        if (value) view.visibility = View.VISIBLE
                    }
                    .withEndAction {
                        if (!value) view.visibility = View.INVISIBLE
                    }
        }
        // Reports the target state at once, before the animation has finished.
        isVisible = value
    }

    // TEST:      Define the used views for the class `FadeAnimationGroup`
    // PARAM:     NONE
    // RETURN:    NONE
    // ACTION:    To be used in the application
    init {
        // Every id must resolve under the given view. A missing id makes the cast to View throw
        // during construction.
        views = viewIds.map { view.findViewById<View>(it) as View }
    }
}
