/*
 * Declares an empty type with no fields or methods, so its instances carry no data.
 */
package vn.com.cyretro.emisparent.enties.group;

public class PostSuccess {
}
