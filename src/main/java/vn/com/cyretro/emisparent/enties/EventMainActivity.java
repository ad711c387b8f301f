package vn.com.cyretro.emisparent.enties;

import vn.com.cyretro.emisparent.utils.CommonEnum;

/** Tells MainActivity something happened to the session (e.g. the token expired for good). */
public class EventMainActivity {
    private CommonEnum.EnumEventMainActivity eventType;

    public CommonEnum.EnumEventMainActivity getEventType() {
        return eventType;
    }

    public void setEventType(CommonEnum.EnumEventMainActivity eventType) {
        this.eventType = eventType;
    }
}
