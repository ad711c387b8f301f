/*
 * Holds a contribution amount as text and a nullable on/off flag.
 */
package vn.com.cyretro.emisparent.enties

class ContributedEvent {

    var money: String? = null

    var isOnAndOffContributedEvent: Boolean? = null
}
