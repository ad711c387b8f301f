/*
 * Pairs four counts given at construction with four NumberInput counterparts that are set later.
 * Every value is a nullable Float that defaults to null.
 */
package vn.com.cyretro.emisparent.enties.reponse

class DetailPayBackDevice(
    var QuantityReturn: Float? = null,
    var NumberOfDamage: Float? = null,
    var NumberOfLost: Float? = null,
    var NumberOfConsumed: Float? = null
) {
    var NumberInputQuantityReturn: Float? = null
    var NumberInputOfDamage: Float? = null
    var NumberInputOfLost: Float? = null
    var NumberInputOfConsumed: Float? = null
}
