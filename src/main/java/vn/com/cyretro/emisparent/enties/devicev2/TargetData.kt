/*
 * Holds a target's nullable ID, a name that is empty by default, and an isChoose flag.
 */
package vn.com.cyretro.emisparent.enties.devicev2

class TargetData() {
    var targetID : Int ? = null
    var targetName = ""
    var isChoose = false
    /**
     * Delegates to the empty constructor first, then overwrites all three defaults with the given
     * values.
     */
    constructor(targetID : Int ?,targetName : String,isChoose: Boolean):this(){
        this.targetID = targetID
        this.targetName = targetName
        this.isChoose = isChoose

    }
}
