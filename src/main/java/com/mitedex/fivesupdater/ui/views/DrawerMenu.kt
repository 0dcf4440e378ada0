/*
 * A vertical LinearLayout that inflates its rows into itself and forwards taps on them as Item
 * values to a single listener. Each screen sets that listener after inflation.
 */
package com.mitedex.fivesupdater.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.mitedex.fivesupdater.R

/**
 * The menu inside each screen's navigation drawer: About and Support rows that report their clicks
 * to the screen.
 */
class DrawerMenu(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * These are the only values menuItemClicked ever receives, one per row.
     */
    enum class Item {
        ABOUT,
        SUPPORT
    }

    interface MenuItemClickListener {
        fun menuItemClicked(item: Item)
    }

    /**
     * The listener is null until setOnMenuItemClickListener is called, and taps made before then
     * are dropped.
     */
    private var listener: MenuItemClickListener? = null

    init {
        orientation = VERTICAL
        // inflate with this as the root attaches the rows as children, which is why findViewById
        // below finds them.
        View.inflate(context, R.layout.drawer_menu, this)
        findViewById<View>(R.id.menuAbout).setOnClickListener { listener?.menuItemClicked(Item.ABOUT) }
        findViewById<View>(R.id.menuSupport).setOnClickListener { listener?.menuItemClicked(Item.SUPPORT) }
    }

    /**
     * Setting a listener replaces the previous one; only one listener is held at a time.
     */
    fun setOnMenuItemClickListener(listener: MenuItemClickListener) {
        this.listener = listener
    }
}
