package section;

/**
 * List row: a section title in the post detail list.
 */
public class NewsFeedSection {
    private String title;

    public NewsFeedSection(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
