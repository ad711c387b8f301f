/*
 * Carries a feature and an action, plus an optional quantity that is null when omitted.
 */
package vn.com.cyretro.emisparent.enties.events

import om.Action
import om.Feature

data class EventAnalytic(val feature: Feature, val action: Action, val quantity: Int? = null)
