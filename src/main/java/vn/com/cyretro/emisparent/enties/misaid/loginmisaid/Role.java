package vn.com.cyretro.emisparent.enties.misaid.loginmisaid;

public class Role {
    private Integer DictionaryKey;
    private String RoleName;

    public Role() {
    }

    public Integer getDictionaryKey() {
        return DictionaryKey;
    }

    public void setDictionaryKey(Integer dictionaryKey) {
        this.DictionaryKey = dictionaryKey;
    }

    public String getRoleName() {
        return RoleName;
    }

    public void setRoleName(String roleName) {
        this.RoleName = roleName;
    }
}
