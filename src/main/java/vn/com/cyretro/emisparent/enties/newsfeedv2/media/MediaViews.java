package vn.com.cyretro.emisparent.enties.newsfeedv2.media;

/**
 * One link of the chain that picks the media row of a post: a link adds its row when it handles
 * the media count, else hands the post to the next link.
 */
public abstract class MediaViews {
    private MediaViews next;

    public void setNext(MediaViews next) {
        this.next = next;
    }

    public void process(MediaInfor infor) {
        if (canHandle(infor.getMediaCount())) {
            infor.getItems().add(createItem(infor));
        } else if (next != null) {
            next.process(infor);
        }
    }

    protected abstract boolean canHandle(int mediaCount);

    protected abstract Object createItem(MediaInfor infor);
}
