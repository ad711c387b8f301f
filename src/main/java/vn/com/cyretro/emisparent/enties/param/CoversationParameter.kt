/*
 * Groups class, employee, keyword and school-year filters with Skip and Take paging counts, all
 * nullable.
 */
package vn.com.cyretro.emisparent.enties.param

class CoversationParameter {
    var ClassID: Int? = null

    var EmployeeID: String? = null

    var Keyword: String? = null

    var SchoolYear: Int? = null

    var Skip: Int? = null

    var Take: Int? = null
}
