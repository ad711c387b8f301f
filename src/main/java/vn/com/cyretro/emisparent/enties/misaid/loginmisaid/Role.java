package vn.com.cyretro.emisparent.enties.misaid.loginmisaid;

/** One role of the logged-in user. */
public class Role {
    private String DictionaryKey;

    public String getDictionaryKey() {
        return DictionaryKey;
    }
}
