/*
 * Builds the visible menu labels from the menu_items string array, dropping the second entry when
 * shouldShowVegan() holds and then the last remaining entry when isOn() is false. Each dropped
 * label is also appended to the caller's removedItems list.
 */
package com.elverel.aknkaksd.util.extentions

import android.content.Context
import com.elverel.aknkaksd.R
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.presentation.ui.main.TabManager

fun TabManager.filterMenuItems(
    context: Context,
    localDataManager: LocalDataManager,
    removedItems: MutableList<String>
): Array<String> {
    // Get original menu items
    val allItems: Array<String> = context.resources.getStringArray(R.array.menu_items)
    var menuItems: Array<String> = allItems

    // Assumes at least two entries, since allItems[1] throws otherwise.
    if (!"lite".equals("pusher", true) && shouldShowVegan()) {
        val veganItem = allItems[1]
        removedItems.add(veganItem)
        menuItems = removeElement(menuItems, veganItem)
    }

    if (!isOn()) {
        // Reads the last item after any earlier removal, so with labels A,B,C,D and both
        // conditions met, B and then D are removed, leaving A,C. An empty list here would throw.
        val contactsItem = menuItems[menuItems.size - 1]
        removedItems.add(contactsItem)
        menuItems = removeElement(menuItems, contactsItem)
    }

    return menuItems
}

/**
 * Drops every element equal to item, so duplicate labels all disappear together.
 */
private inline fun <reified T> removeElement(items: Array<T>, item: T): Array<T> {
    return items.filterIndexed { _, element ->
        element != item
    }.toTypedArray()
}
