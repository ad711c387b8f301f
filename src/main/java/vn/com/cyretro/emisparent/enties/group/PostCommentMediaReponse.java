package vn.com.cyretro.emisparent.enties.group;

/** The comment the backend stored; its Id names it from then on. */
public class PostCommentMediaReponse {
    private String Id;

    public String getId() {
        return Id;
    }
}
