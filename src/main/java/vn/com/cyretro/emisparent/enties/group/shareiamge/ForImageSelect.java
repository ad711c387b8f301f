/*
 * Bundles a list of image strings with a RealmList of MediaData. Unlike the image-select classes
 * beside it, it does not implement Parcelable, and it keeps Media typed as RealmList rather than
 * List.
 */
package vn.com.cyretro.emisparent.enties.group.shareiamge;

import io.realm.RealmList;

import java.util.List;

import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.MediaData;

public class ForImageSelect {
    private List<String> imagelist;
    private RealmList<MediaData> Media;

    public ForImageSelect() {
    }

    public List<String> getImagelist() {
        return imagelist;
    }

    public RealmList<MediaData> getMedia() {
        return Media;
    }

    public void setImagelist(List<String> imagelist) {
        this.imagelist = imagelist;
    }

    public void setMedia(RealmList<MediaData> media) {
        Media = media;
    }

    public ForImageSelect(List<String> imagelist, RealmList<MediaData> media) {
        this.imagelist = imagelist;
        Media = media;
    }

    /**
     * Leaves Media null; only the two-argument constructor or setMedia fills it.
     */
    public ForImageSelect(List<String> imagelist) {
        this.imagelist = imagelist;
    }
}
