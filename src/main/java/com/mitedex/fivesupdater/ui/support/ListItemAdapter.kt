/*
 * Shows a mixed list of section headers and item rows in a RecyclerView. Each Entry subtype maps
 * to a view type, and onCreateViewHolder builds a ListSectionHeader or ListItem for that type.
 * onBindViewHolder then copies the entry's fields into the view. The adapter keeps its own list,
 * which setItems replaces wholesale before redrawing every row.
 */
package com.mitedex.fivesupdater.ui.support

import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.mitedex.fivesupdater.ui.common.ListItem
import com.mitedex.fivesupdater.ui.common.ListSectionHeader

private const val TYPE_SECTION_HEADER = 0

private const val TYPE_ITEM = 1

class ListItemAdapter(
  items: List<Entry>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  /**
   * Copied into an ArrayList, so later changes to the caller's list do not reach the adapter until
   * setItems is called.
   */
  private val items: MutableList<Entry> = ArrayList(items)

  /**
   * Replaces the whole contents, and notifyDataSetChanged rebinds every visible row because no
   * per-item diff is computed.
   */
  fun setItems(listItems: List<Entry>) {
    items.clear()
    items.addAll(listItems)
    notifyDataSetChanged()
  }

  override fun getItemCount(): Int = items.size

  /**
   * The when is exhaustive over the sealed Entry, so any new subtype must also be given a view
   * type here.
   */
  override fun getItemViewType(position: Int): Int = when (items[position]) {
    is Entry.SectionHeader -> TYPE_SECTION_HEADER
    is Entry.Item -> TYPE_ITEM
  }

  /**
   * Any view type other than TYPE_SECTION_HEADER, including TYPE_ITEM, gets an item row.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
    TYPE_SECTION_HEADER -> SectionHeaderViewHolder(
        ListSectionHeader(parent.context),
    )
    else -> ItemViewHolder(ListItem(parent.context))
  }

  /**
   * Each branch checks that the entry at this position matches the holder's kind. On a mismatch
   * the row is left unbound and Unit is returned.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = when (holder) {
    is ItemViewHolder -> {
      if (items[position] !is Entry.Item) {
        Unit
      } else {
        val viewData = items[position] as Entry.Item
        holder.view.run {
          setPrimaryIcon(viewData.primaryIcon)
          setSecondaryIcon(viewData.secondaryIcon)
          setValue(viewData.value)
          setLabel(viewData.label)
          setSecondaryIconContentDescription(viewData.secondaryIconContentDescription)
          setDisclosureIndicator(viewData.hasDisclosureIcon)
          setOnClickListener(viewData.listener)
          setHeight(viewData.height)
          isEnabled = viewData.enabled
          // Disabled rows are drawn faded
          alpha = if (viewData.enabled) 1.0f else 0.4f
        }
      }
    }
    is SectionHeaderViewHolder -> {
      if (items[position] is Entry.SectionHeader) {
        val viewData = items[position] as Entry.SectionHeader
        holder.view.run {
          setLabel(viewData.label)
          setHasTopMargin(viewData.hasTopMargin)
        }
      } else {
        Unit
      }
    }
    else -> Unit
  }

  sealed class Entry {
    data class Item(
      @DrawableRes val primaryIcon: Int = 0,
      val label: String = "",
      val value: String = "",
      @DrawableRes val secondaryIcon: Int = 0,
      val hasDisclosureIcon: Boolean = true,
      val listener: ((View) -> Unit)? = null,
      val enabled: Boolean = true,
      val secondaryIconContentDescription: String? = null,
      val height: ListItem.Height = ListItem.Height.Normal,
    ) : Entry()

    data class SectionHeader(
      val label: String,
      val hasTopMargin: Boolean = true,
    ) : Entry()
  }

  data class SectionHeaderViewHolder(
    val view: ListSectionHeader,
  ) : RecyclerView.ViewHolder(view)

  data class ItemViewHolder(
    val view: ListItem,
  ) : RecyclerView.ViewHolder(view)
}
