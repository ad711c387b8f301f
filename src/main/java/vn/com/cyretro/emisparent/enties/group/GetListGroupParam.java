package vn.com.cyretro.emisparent.enties.group;

public class GetListGroupParam {
    private String MisaId;
    private int RoleType;
    private int Skip;
    private int Take;

    public GetListGroupParam() {
    }

    public String getMisaId() {
        return MisaId;
    }

    public void setMisaId(String misaId) {
        this.MisaId = misaId;
    }

    public int getRoleType() {
        return RoleType;
    }

    public void setRoleType(int roleType) {
        this.RoleType = roleType;
    }

    public int getSkip() {
        return Skip;
    }

    public void setSkip(int skip) {
        this.Skip = skip;
    }

    public int getTake() {
        return Take;
    }

    public void setTake(int take) {
        this.Take = take;
    }
}
