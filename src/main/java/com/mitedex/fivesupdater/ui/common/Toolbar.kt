/*
 * Provides a title bar inflated from toolbar_view, with a navigation button and a title that start
 * from Toolbar attributes. The title is copied to the hosting Activity when the view is attached
 * and again on every setTitle call. The Activity is found by unwrapping the chain of
 * ContextWrappers. If no Activity is found, only the view's own text changes.
 */
package com.mitedex.fivesupdater.ui.common

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.mitedex.fivesupdater.R

class Toolbar(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val navIconView: ImageButton
    private val titleView: TextView

    init {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        layoutInflater.inflate(R.layout.toolbar_view, this, true)

        navIconView = findViewById(R.id.navigation_icon)
        titleView = findViewById(R.id.toolbar_title)

        val attributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.Toolbar,
            0,
            0
        )

        // A missing icon attribute gives 0, which hides the button.
        setNavigationIcon(attributes.getResourceId(R.styleable.Toolbar_navigationIcon, 0))
        titleView.text = attributes.getString(R.styleable.Toolbar_title)

        attributes.recycle()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // mirror the title to the hosting activity
        findActivity()?.let {
            it.title = titleView.text
        }
    }

    fun setNavigationOnClickListener(listener: ((View) -> Unit)?) {
        // Null clears the button's listener; otherwise the Kotlin lambda is wrapped in an
        // OnClickListener that passes on the clicked view.
        navIconView.setOnClickListener(listener?.let {
            View.OnClickListener { view ->
                it.invoke(view)
            }
        })
    }

    fun setTitle(title: String) {
        titleView.text = title
        // mirror the title to the hosting activity
        findActivity()?.let {
            it.title = title
        }
    }

    fun getTitle(): CharSequence {
        return titleView.text
    }

    fun setNavigationIcon(@DrawableRes res: Int) {
        // Resource 0 hides the button; any other resource shows it.
        navIconView.visibility = if (res == 0) View.GONE else View.VISIBLE
        navIconView.setImageResource(res)
    }

    /**
     * Follows baseContext until it reaches an Activity, and returns null at the first context that
     * is neither. For example, a ContextThemeWrapper around an Activity resolves in one step.
     */
    private tailrec fun findActivity(context: Context = this.context): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> findActivity(context.baseContext)
        else -> null
    }
}
