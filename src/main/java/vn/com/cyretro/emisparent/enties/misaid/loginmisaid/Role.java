package vn.com.cyretro.emisparent.enties.misaid.loginmisaid;

/** One role of the logged-in user. */
public class Role {
    private Integer DictionaryKey;

    public Integer getDictionaryKey() {
        return DictionaryKey;
    }
}
