package vn.com.cyretro.emisparent.enties.reponse;

/**
 * Role dictionary keys of a user's roles, as MISACommon.getDictionaryTeacher numbers them
 * (1 system administrator, 5 principal).
 */
public enum ERoleDictionary {
    ADMIN(1),
    PRINCIPAL(5);

    private final int value;

    ERoleDictionary(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * The role with this key, or null for a null or unknown key.
     */
    public static ERoleDictionary fromValue(Integer value) {
        if (value == null) {
            return null;
        }
        for (ERoleDictionary item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return null;
    }
}
