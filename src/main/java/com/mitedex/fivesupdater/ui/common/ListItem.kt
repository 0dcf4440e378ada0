/*
 * Builds a settings-style row from the list_item layout, fills it from XML attributes when it is
 * constructed, and lets callers change its text, icons, height and arrow afterwards. Each text
 * setter rebuilds the row's single content description from the label, value, secondary-icon
 * description and under-label text, so accessibility services read the row as one item. Showing or
 * hiding the secondary icon or the arrow recomputes the value's end margin through a
 * ConstraintSet. Setting a click listener also switches clickability and focusability on or off.
 */
package com.mitedex.fivesupdater.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.mitedex.fivesupdater.R

/**
 * Row with icons, label, value, under-label value and disclosure arrow, set from the ListItem
 * styleable.
 */
class ListItem(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    enum class Height {
        Normal, // list_item_height
        Small   // list_item_height_short
    }

    /**
     * The icon has no text of its own, so its description is kept here and merged into the row's
     * content description; it stays empty until setSecondaryIconContentDescription is called.
     */
    private var secondaryIconContentDescription = ""

    /**
     * The height setters replace this view's layout params, and updateValueMargin clones its
     * constraints.
     */
    private val container: ConstraintLayout
    private val primaryIconView: ImageView
    private val secondaryIconView: ImageView
    private val labelView: TextView
    private val valueView: TextView
    private val valueUnderLabelView: TextView
    private val arrowView: View

    init {
        val attributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ListItem,
            0,
            0
        )

        // read, but the value is not used
        attributes.getInt(R.styleable.ListItem_listItemType, 0)

        // inflate views and reference them
        View.inflate(context, R.layout.list_item, this)

        // cache the views for changing styles and updates later
        container = findViewById(R.id.container)
        primaryIconView = findViewById(R.id.primary_icon)
        secondaryIconView = findViewById(R.id.secondary_icon)
        labelView = findViewById(R.id.title)
        valueView = findViewById(R.id.value)
        valueUnderLabelView = findViewById(R.id.under_label_value)
        arrowView = findViewById(R.id.arrow)

        // set all the things!
        if(attributes.hasValue(R.styleable.ListItem_listItemLabel)) {
            labelView.text = attributes.getString(R.styleable.ListItem_listItemLabel)
        }
        if(attributes.hasValue(R.styleable.ListItem_listItemValue)) {
            valueView.text = attributes.getString(R.styleable.ListItem_listItemValue)
        }
        // This goes through setUnderLabelValue so that visibility follows the text; a null string
        // becomes "", which hides the view.
        if(attributes.hasValue(R.styleable.ListItem_listItemValueUnderLabel)) {
            setUnderLabelValue(attributes.getString(R.styleable.ListItem_listItemValueUnderLabel) ?: "")
        }
        if (attributes.hasValue(R.styleable.ListItem_listItemHeight)) {
            val height = attributes.getInt(R.styleable.ListItem_listItemHeight, 0)
            // 0 selects the normal height and 1 the short height; any other value keeps the height
            // from the inflated layout.
            when (height) {
                0 -> // normal
                    container.layoutParams = LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        attributes.resources.getDimensionPixelSize(R.dimen.list_item_height)
                    )
                1 -> // short
                    container.layoutParams = LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        attributes.resources.getDimensionPixelSize(R.dimen.list_item_height_short)
                    )
            }
        }

        // The label and value above are assigned directly and do not refresh the description
        // themselves, so it is built here once. With label "Wi-Fi", value "On" and nothing else
        // set, it reads "Wi-Fi. On. . ".
        updateContentDescription()

        // A missing attribute gives resource 0, which hides the icon.
        setPrimaryIcon(
            attributes.getResourceId(R.styleable.ListItem_listItemPrimaryIcon, 0)
        )
        setSecondaryIcon(
            attributes.getResourceId(R.styleable.ListItem_listItemSecondaryIcon, 0)
        )
        // The default is true, so the arrow shows unless the XML turns it off; this call also sets
        // the value's end margin.
        setDisclosureIndicator(
            attributes.getBoolean(R.styleable.ListItem_listItemDisclosureIndicator, true)
        )

        // All reads must happen before this point, because the TypedArray cannot be used after it
        // is recycled.
        attributes.recycle()
    }

    /*
    public User API
     */
    fun setHeight(height: Height) {
        // Each call installs new LayoutParams with full width and the chosen dimension as height,
        // the same as the XML attribute path.
        when (height) {
            Height.Normal -> {
                container.layoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    resources.getDimensionPixelSize(R.dimen.list_item_height)
                )
            }
            Height.Small -> {
                container.layoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    resources.getDimensionPixelSize(R.dimen.list_item_height_short)
                )
            }
        }
    }

    fun setLabel(value: String) {
        labelView.text = value
        updateContentDescription()
    }

    fun setValue(value: String) {
        valueView.text = value
        updateContentDescription()
    }

    fun setUnderLabelValue(value: String) {
        // Blank text, including whitespace only, uses GONE so that the line takes no space.
        valueUnderLabelView.visibility = if (value.isNotBlank()) View.VISIBLE else View.GONE
        valueUnderLabelView.text = value
        updateContentDescription()
    }

    /**
     * Combines the label, value, secondary icon description and under-label value into a single
     * content description for the whole item.
     */
    private fun updateContentDescription() {
        contentDescription = "${labelView.text}. ${valueView.text}. $secondaryIconContentDescription. ${valueUnderLabelView.text}"
    }

    fun setPrimaryIcon(@DrawableRes res: Int) {
        primaryIconView.setImageResource(res)
        // Resource 0 clears the image and collapses the view.
        primaryIconView.visibility = if(res != 0) View.VISIBLE else View.GONE
    }

    fun setPrimaryIconAlpha(alpha: Float) {
        primaryIconView.alpha = alpha
    }

    fun setSecondaryIcon(@DrawableRes res: Int) {
        secondaryIconView.setImageResource(res)
        secondaryIconView.visibility = if(res != 0) View.VISIBLE else View.GONE
        // The value's end margin depends on whether this icon is visible, so it is recomputed
        // after each change.
        updateValueMargin()
    }

    fun setSecondaryIconContentDescription(value: String?) {
        // Null becomes "" so that the text "null" never reaches the description.
        secondaryIconContentDescription = value ?: ""
        updateContentDescription()
    }

    fun setDisclosureIndicator(value: Boolean) {
        arrowView.visibility = if (value) View.VISIBLE else View.GONE
        updateValueMargin()
    }

    /**
     * Clones the current constraints, changes only the end margin of the value view and applies
     * the result. The margin is list_item_text_padding, truncated to whole pixels, when the arrow
     * or the secondary icon is visible. Otherwise it is 0, so the value sits against the end.
     */
    private fun updateValueMargin() {
        val set = ConstraintSet()
        set.clone(container)
        val margin = if (arrowView.visibility == VISIBLE || secondaryIconView.visibility == VISIBLE) {
            resources.getDimension(R.dimen.list_item_text_padding).toInt()
        } else {
            0
        }
        set.setMargin(R.id.value, ConstraintSet.END, margin)
        set.applyTo(container)
    }

    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        // Passing null makes the row non-clickable and non-focusable again, so it drops out of
        // touch and focus handling.
        isClickable = l != null
        isFocusable = l != null
    }
}
