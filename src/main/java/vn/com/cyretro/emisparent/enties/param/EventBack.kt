/*
 * Declares a class with no properties, so its instances carry no data.
 */
package vn.com.cyretro.emisparent.enties.param

class EventBack()
