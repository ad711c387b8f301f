/*
 * Holds four nullable dates, start, end, from and to, each defaulting to null.
 */
package vn.com.cyretro.emisparent.enties

import java.util.Date

class DateEventRegisterTerm(
    var startDate: Date? = null,

    var endDate: Date? = null,

    var fromDate: Date? = null,

    var toDate: Date? = null
)
