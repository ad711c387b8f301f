/*
 * Holds one integer typeInformation value, given through the constructor or the setter; the
 * no-argument constructor leaves it at 0.
 */
package vn.com.cyretro.emisparent.enties.information;

public class InformationDetail {
    private int typeInformation;

    public InformationDetail(int typeInformation) {
        this.typeInformation = typeInformation;
    }

    public int getTypeInformation() {
        return typeInformation;
    }

    public void setTypeInformation(int typeInformation) {
        this.typeInformation = typeInformation;
    }

    public InformationDetail() {
    }
}
