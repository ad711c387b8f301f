package vn.com.cyretro.emisparent.enties.param;

import com.google.gson.JsonElement;

/** The backend's common answer: Success, a Message, and Data of the call's own shape. */
public class ServiceResult {
    private boolean Success;
    private String Message;
    private JsonElement Data;

    public boolean isStatus() {
        return Success;
    }

    public String getMessage() {
        return Message;
    }

    public JsonElement getData() {
        return Data;
    }
}
