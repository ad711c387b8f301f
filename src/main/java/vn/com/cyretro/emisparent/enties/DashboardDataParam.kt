/*
 * Carries a student ID, chart IDs, a date range as strings and a take count.
 */
package vn.com.cyretro.emisparent.enties

class DashboardDataParam(
    var StudentID: String? = null,
    var ChartIDs: String? = null,
    var FromDate: String? = null,
    var ToDate: String? = null,
    var Take: Int? = null
) {

}
