/*
 * Pairs a method name with a string parameter, and both can be changed after construction.
 */
package vn.com.cyretro.emisparent.enties.events

class EventCommunicateBetweenNative(var methodName: String, var param: String)
