/*
 * Holds six fields, four Ints and two Strings, each nullable and null until set.
 */
package vn.com.cyretro.emisparent.enties.linkapp

class RevenueBook {
    var amount: Int? = null
    var app: Int? = null
    var date: String? = null
    var description: String? = null
    var dictionaryKey: Int? = null
    var tranType: Int? = null
}
