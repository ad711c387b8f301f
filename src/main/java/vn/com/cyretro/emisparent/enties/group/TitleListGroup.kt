package vn.com.cyretro.emisparent.enties.group

/**
 * A single mutable, nullable property that is null when the constructor gets no argument.
 */
class TitleListGroup(var nameTitle: String? = null)
