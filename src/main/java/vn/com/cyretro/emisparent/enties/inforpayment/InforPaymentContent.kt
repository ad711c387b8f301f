/*
 * Pairs a label with its content; both are non-null, mutable strings.
 */
package vn.com.cyretro.emisparent.enties.inforpayment

class InforPaymentContent(var label: String, var content: String)
