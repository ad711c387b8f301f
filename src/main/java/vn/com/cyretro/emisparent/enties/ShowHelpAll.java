/*
 * Mutable record holding one id and seven boolean flags, each read and written through its own
 * getter and setter with no logic between them. Java defaults boolean fields to false, so an
 * instance from the no-argument constructor reads as all false until a setter runs.
 */
package vn.com.cyretro.emisparent.enties;

public class ShowHelpAll {
    /**
     * Null until setId runs; it is kept separately from the flags and never checked against them.
     */
    private String id;
    /**
     * The seven flags are independent. Setting one never changes another, and no method here reads
     * them together or derives one from the others.
     */
    private boolean managerServiceChild;
    private boolean submitDiligence;
    private boolean chat;
    private boolean lookUpAdmissionRecords;
    private boolean linkStudy;
    private boolean registerFee;
    private boolean paymentSchoolFee;

    public ShowHelpAll() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isManagerServiceChild() {
        return managerServiceChild;
    }

    public void setManagerServiceChild(boolean managerServiceChild) {
        this.managerServiceChild = managerServiceChild;
    }

    public boolean isSubmitDiligence() {
        return submitDiligence;
    }

    public void setSubmitDiligence(boolean submitDiligence) {
        this.submitDiligence = submitDiligence;
    }

    public boolean isChat() {
        return chat;
    }

    public void setChat(boolean chat) {
        this.chat = chat;
    }

    public boolean isLookUpAdmissionRecords() {
        return lookUpAdmissionRecords;
    }

    public void setLookUpAdmissionRecords(boolean lookUpAdmissionRecords) {
        this.lookUpAdmissionRecords = lookUpAdmissionRecords;
    }

    public boolean isLinkStudy() {
        return linkStudy;
    }

    public void setLinkStudy(boolean linkStudy) {
        this.linkStudy = linkStudy;
    }

    public boolean isRegisterFee() {
        return registerFee;
    }

    public void setRegisterFee(boolean registerFee) {
        this.registerFee = registerFee;
    }

    public boolean isPaymentSchoolFee() {
        return paymentSchoolFee;
    }

    public void setPaymentSchoolFee(boolean paymentSchoolFee) {
        this.paymentSchoolFee = paymentSchoolFee;
    }
}
