/*
 * Plain mutable record of one order-schedule row. Each field is nullable and starts as null, so
 * absent data stays null rather than becoming zero or empty.
 */
package vn.com.cyretro.emisparent.enties.reponse

import java.util.Date

class GetOrderSchedulePagingResponse {
    var EmployeeID: String? = null

    var QuantityRegistration: Float? = null


    var OrderScheduleID: Int? = null

    var EquipmentCategoryID: Int? = null

    var EquipmentCategoryCode: String? = null

    var EquipmentCategoryName: String? = null


    var EquipmentRegistrationID: Int? = null

    var EmployeeName: String? = null

    var LessonName: String? = null

    /**
     * Typed as java.util.Date rather than text, unlike the name fields around it.
     */
    var RegistrationDate: Date? = null

    var NumberAvailableForOrder: Float? = null

    var SubjectID: Int? = null
    var SubjectName: String? = null
    var UnitID: String? = null
    var UnitName: String? = null
    var State: Int? = null
    var StateName: String? = null
}
