package vn.com.cyretro.emisparent.enties;

import vn.com.cyretro.emisparent.utils.CommonEnum;

/**
 * Event for MainActivity; the type says what happened (for example an expired token).
 */
public class EventMainActivity {
    private CommonEnum.EnumEventMainActivity eventType;

    public EventMainActivity() {
    }

    public CommonEnum.EnumEventMainActivity getEventType() {
        return eventType;
    }

    public void setEventType(CommonEnum.EnumEventMainActivity eventType) {
        this.eventType = eventType;
    }
}
