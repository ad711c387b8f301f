/*
 * Holds one question string, set by the one-argument constructor or the setter; the no-argument
 * constructor leaves it null until it is set.
 */
package vn.com.cyretro.emisparent.enties.group.shareiamge;

/**
 * List row: the question of a vote post.
 */
public class VoteContentPost {
    private String question;

    public VoteContentPost() {
    }

    public VoteContentPost(String question) {
        this.question = question;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }
}
