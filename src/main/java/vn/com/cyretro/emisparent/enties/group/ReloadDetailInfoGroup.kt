package vn.com.cyretro.emisparent.enties.group

/**
 * No fields or methods; its instances carry nothing beyond their type.
 */
class ReloadDetailInfoGroup
