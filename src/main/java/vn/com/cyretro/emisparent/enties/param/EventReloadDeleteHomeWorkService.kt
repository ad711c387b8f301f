/*
 * A class with no properties, so constructing it passes no data.
 */
package vn.com.cyretro.emisparent.enties.param

class EventReloadDeleteHomeWorkService()
