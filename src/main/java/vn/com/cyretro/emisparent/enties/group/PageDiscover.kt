package vn.com.cyretro.emisparent.enties.group

/**
 * Declares no fields or methods, so an instance holds no data.
 */
class PageDiscover
