package vn.com.cyretro.emisparent.enties.group

/**
 * A page category in the group settings (only carried, no member is read yet).
 */
class CategoryPage
