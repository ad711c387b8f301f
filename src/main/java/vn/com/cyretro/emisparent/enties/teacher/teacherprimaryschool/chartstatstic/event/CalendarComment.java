/*
 * Holds one selected Date, set through either constructor or the setter. The no-argument
 * constructor leaves it null until setDateSelect is called.
 */
package vn.com.cyretro.emisparent.enties.teacher.teacherprimaryschool.chartstatstic.event;

import java.util.Date;

public class CalendarComment {
    private Date dateSelect;

    public CalendarComment() {
    }

    public Date getDateSelect() {
        return dateSelect;
    }

    public void setDateSelect(Date dateSelect) {
        this.dateSelect = dateSelect;
    }

    public CalendarComment(Date dateSelect) {

        this.dateSelect = dateSelect;
    }
}
