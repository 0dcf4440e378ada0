/*
 * A vertical, centred LinearLayout that inflates its content into itself and lets callers change
 * only the title text.
 */
package com.mitedex.fivesupdater.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.mitedex.fivesupdater.R

/**
 * A spinning indicator with a title, shown over the screen while the app connects or downloads.
 */
class ActivityIndicator(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val titleView: TextView

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        setBackgroundResource(R.drawable.activity_indicator_background)
        // 24 dp in pixels: density 2.0 gives 48 px, and toInt truncates any fraction.
        val padding = (24 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        View.inflate(context, R.layout.activity_indicator, this)
        // Has to come after inflate, because the title view exists only once the layout is added.
        titleView = findViewById(R.id.activity_indicator_title)
    }

    fun setTitle(title: String) {
        titleView.text = title
    }
}
