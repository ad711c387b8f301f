/*
 * An empty final class with no fields, constructors or methods.
 */
package vn.com.cyretro.emisparent.enties.datanewfeed.dataresult;

public final class EmptyFeedHolderB {
}
