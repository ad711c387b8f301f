/*
 * Holds a single title string that must be given at construction and can be changed later.
 */
package vn.com.cyretro.emisparent.enties.extensionv2

class TitleExtension(var title :String){
}
