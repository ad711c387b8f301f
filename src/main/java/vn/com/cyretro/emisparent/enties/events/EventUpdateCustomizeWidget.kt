/*
 * Holds a list of ItemInforChildren that is empty by default but nullable, plus an optional
 * StudentProFileId string.
 */
package vn.com.cyretro.emisparent.enties.events

import vn.com.cyretro.emisparent.enties.inforstudentv2.ItemInforChildren

class EventUpdateCustomizeWidget(
    var list: ArrayList<ItemInforChildren>? = arrayListOf(),
    var StudentProFileId : String ? = null
)
