/*
 * Holds one title as a mutable string that cannot be null.
 */
package vn.com.cyretro.emisparent.enties.inforpayment

class InforPaymentTitle(var title: String)
