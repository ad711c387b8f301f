/*
 * Holds a single nullable Id string, which stays null until assigned.
 */
package vn.com.cyretro.emisparent.enties.inviteusing

class IncreaseignoreParam {
    var Id:String? = null
}
