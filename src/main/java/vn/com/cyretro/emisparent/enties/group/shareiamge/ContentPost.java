/*
 * Holds a URL string and a text content string together, set through setters after the no-arg
 * constructor; both are null until set, and nothing here checks or parses the URL.
 */
package vn.com.cyretro.emisparent.enties.group.shareiamge;

public class ContentPost {
    private String stringUrl;
    private String content;
    public ContentPost() {
    }

    public String getContent() {
        return content;
    }

    public String getStringUrl() {
        return stringUrl;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setStringUrl(String stringUrl) {
        this.stringUrl = stringUrl;
    }
}
