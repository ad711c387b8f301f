/*
 * Wraps one optional isCheck flag, which stays null unless the constructor gets one.
 */
package vn.com.cyretro.emisparent.enties.param

class EventInstantMessage(var isCheck:Boolean?=null)
