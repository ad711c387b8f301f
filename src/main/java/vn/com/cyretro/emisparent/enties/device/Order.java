/*
 * Holds one status as a boxed Integer, so an unset status reads as null rather than 0.
 */
package vn.com.cyretro.emisparent.enties.device;

public class Order {
    private Integer Status;

    public Order() {
    }

    public Integer getStatus() {
        return Status;
    }

    public void setStatus(Integer status) {
        this.Status = status;
    }
}
