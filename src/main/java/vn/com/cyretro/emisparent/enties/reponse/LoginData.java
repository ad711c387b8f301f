/*
 * Holds a login's access and refresh tokens, a first-login flag, the user with its roles, and the
 * children, all exposed through getters only. The class has no setters or constructors, so every
 * field stays null or false unless something outside fills it.
 */
package vn.com.cyretro.emisparent.enties.reponse;

import java.util.List;

import vn.com.cyretro.emisparent.enties.inforstudent.Student;
import vn.com.cyretro.emisparent.enties.misaid.loginmisaid.Role;

/** What a login answers: the tokens, the user, and the parent's children. */
public class LoginData {
    private String Token;
    private String RefreshToken;
    /**
     * A primitive boolean, so a value that was never filled reads as false.
     */
    private boolean IsFirstLogin;
    private User User;
    private List<Student> Childs;

    public String getToken() {
        return Token;
    }

    public String getRefreshToken() {
        return RefreshToken;
    }

    public boolean isFirstLogin() {
        return IsFirstLogin;
    }

    public User getUser() {
        return User;
    }

    public List<Student> getChilds() {
        return Childs;
    }

    /**
     * Holds the logged-in account's ids, names and phone number, plus its roles; each Role carries
     * a dictionary key such as ERoleDictionary's 1 or 5.
     */
    public static class User {
        private String UserId;
        private String MisaId;
        private String FullName;
        private String FirstName;
        private String LastName;
        private String PhoneNumber;
        /**
         * A list of Role entries rather than a single one; it is null when nothing fills it.
         */
        private List<Role> Role;

        public String getUserId() {
            return UserId;
        }

        public String getMisaId() {
            return MisaId;
        }

        public String getFullName() {
            return FullName;
        }

        public String getFirstName() {
            return FirstName;
        }

        public String getLastName() {
            return LastName;
        }

        public String getPhoneNumber() {
            return PhoneNumber;
        }

        public List<Role> getRole() {
            return Role;
        }
    }
}
