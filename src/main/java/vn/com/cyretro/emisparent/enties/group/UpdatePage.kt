package vn.com.cyretro.emisparent.enties.group

/**
 * Wraps one non-null GroupDataDetail reference in a mutable property.
 */
class UpdatePage(var groupDataDetail: GroupDataDetail)
