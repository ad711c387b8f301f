/*
 * Holds a single method name string that can be changed later; nothing else is stored.
 */
package vn.com.cyretro.emisparent.enties.events

class EventGoneSurvey(var methodName: String) {
}
