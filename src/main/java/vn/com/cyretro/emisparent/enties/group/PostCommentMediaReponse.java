package vn.com.cyretro.emisparent.enties.group;

import io.realm.RealmList;

public class PostCommentMediaReponse {
    private String Id;
    private String Content;
    private RealmList<CommentMedia> Medias;

    public PostCommentMediaReponse() {
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        this.Id = id;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        this.Content = content;
    }

    public RealmList<CommentMedia> getMedias() {
        return Medias;
    }

    public void setMedias(RealmList<CommentMedia> medias) {
        this.Medias = medias;
    }
}
