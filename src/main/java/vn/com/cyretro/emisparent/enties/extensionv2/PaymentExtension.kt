/*
 * Pairs an integer image value and a name with an optional PaymentConfig.
 */
package vn.com.cyretro.emisparent.enties.extensionv2

import vn.com.cyretro.emisparent.enties.payment.PaymentConfig

class PaymentExtension(image: Int, name: String) {
    var image = image
    var name = name
    var paymentConfig : PaymentConfig? = null
    /**
     * Delegates to the primary constructor, then sets paymentConfig; with the two-argument form it
     * stays null.
     */
    constructor(image :Int,name:String,paymentConfig: PaymentConfig) : this(image, name){
        this.paymentConfig = paymentConfig
    }
}
