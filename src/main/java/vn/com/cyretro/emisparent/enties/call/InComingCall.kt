/*
 * Holds a call identifier and a call status string, both null until assigned.
 */
package vn.com.cyretro.emisparent.enties.call

class InComingCall {
    var callId: String? = null
    var callStatus: String? = null
}
