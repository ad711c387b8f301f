package vn.com.cyretro.emisparent.enties;

public class UploadGoogleDriveParam {
    private String FileName;
    private String GroupName;

    public UploadGoogleDriveParam() {
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String fileName) {
        this.FileName = fileName;
    }

    public String getGroupName() {
        return GroupName;
    }

    public void setGroupName(String groupName) {
        this.GroupName = groupName;
    }
}
