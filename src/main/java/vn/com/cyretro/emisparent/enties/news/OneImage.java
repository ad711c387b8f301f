package vn.com.cyretro.emisparent.enties.news;

/**
 * List row: a news item with one image.
 */
public class OneImage {
}
