package vn.com.cyretro.emisparent.enties;

/**
 * Event: a survey was finished; MainActivity hands it on to Flutter as JSON.
 */
public class EventSurveySuccess {

    public EventSurveySuccess() {
    }
}
