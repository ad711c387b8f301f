/*
 * Declares a class without fields or methods; instances carry no data.
 */
package vn.com.cyretro.emisparent.enties.param

class EventBackOTP()
