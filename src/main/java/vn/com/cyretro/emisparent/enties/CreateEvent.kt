/*
 * Aggregates six optional section objects into one event: header, description, address, time,
 * contribution and registration term.
 */
package vn.com.cyretro.emisparent.enties

class CreateEvent {

    var headerCreateEvent: HeaderCreateEvent? = null

    var descriptionEvent: DescriptionEvent? = null

    var addressEvent: AddressEvent? = null

    var timeEvent: TimeEvent? = null

    var contributedEvent: ContributedEvent? = null

    var registerTerm: RegisterTerm? = null
}
