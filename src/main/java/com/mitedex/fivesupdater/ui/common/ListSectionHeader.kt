/*
 * Shows a section label from the list_section_header layout with a top margin that can be switched
 * on or off. The margin size is read once from the inflated container's layout params. Each later
 * toggle installs new layout params on the header itself, using that margin or 0.
 */
package com.mitedex.fivesupdater.ui.common

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.mitedex.fivesupdater.R

class ListSectionHeader(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val container: ConstraintLayout
    private val labelView: TextView
    private var hasTopMargin: Boolean
    private val topMargin: Int

    init {
        inflate(context, R.layout.list_section_header, this)
        container = findViewById(R.id.container)
        labelView = findViewById(R.id.label)

        val attributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ListSectionHeader,
            0,
            0
        )

        labelView.text = attributes.getString(R.styleable.ListSectionHeader_sectionLabel)
        // Without the attribute, the header keeps its top margin.
        hasTopMargin = attributes.getBoolean(R.styleable.ListSectionHeader_sectionHasTopMargin, true)
        // Falls back to 0 when the container's params carry no margins.
        topMargin = (container.layoutParams as? MarginLayoutParams)?.topMargin ?: 0
        applyTopMargin()

        attributes.recycle()
    }

    fun setLabel(label: String) {
        labelView.text = label
    }

    fun setHasTopMargin(hasTopMargin: Boolean) {
        this.hasTopMargin = hasTopMargin
        applyTopMargin()
    }

    private fun applyTopMargin() {
        // Replaces any layout params already on the view with full width, wrap height and only a
        // top margin set.
        this.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            setMargins(0, if(hasTopMargin) topMargin else 0, 0, 0)
        }
    }
}
