/*
 * Models one student record: identity, class and school, parent contact, school-year and profile
 * data, four counters and several boolean flags, reached through plain getters and setters. The
 * class is Serializable and one field carries a Gson @SerializedName. Instances come either from
 * deserialization through the no-argument constructor or from the five-argument constructor, which
 * fills only the ID, full name, class name, organization name and typeEdit. The one method with
 * logic, buildNameWithRelationship, combines RelationshipName and FullName with a title option
 * read from the MISACache singleton into a display string.
 */
package vn.com.cyretro.emisparent.enties.inforstudent;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import vn.com.cyretro.emisparent.enties.SchoolYearInfo;
import vn.com.cyretro.emisparent.enties.ServiceByStudentV3;
import vn.com.cyretro.emisparent.enties.StudentProfileInfo;
import vn.com.cyretro.emisparent.enties.StudyProcess;
import vn.com.cyretro.emisparent.enties.newsfeedv2.VoteItem;
import vn.com.cyretro.emisparent.utils.MISACache;
import vn.com.cyretro.emisparent.utils.MISACommon;

/**
 * For Java serialization of a Student to succeed, every non-null field object must itself be
 * serializable. That covers SchoolYearInfo, StudentProfileInfo, voteItem and the list
 * implementations and elements in StudyProcess and ListStudentProfileSv; otherwise writing fails
 * with NotSerializableException.
 */
public class Student implements Serializable {
    private String Avatar;
    private String ClassID;
    private String ClassroomId;
    private String ClassroomName;
    private Date CreatedDate;
    private String DateOfBirth;
    private String EContactCode;
    private String EContactCodeV2;
    private String Email;
    private int GradeID;
    private String HomeworkStudentID;
    private String MISAEntityState;
    private Date ModifiedDate;
    private int Monthly;
    private String NickName;
    private String OrganizationID;
    private String ParentEmail;
    private String ParentFullName;
    private String ParentID;
    private String ParentUserId;
    private String PhoneNumber;
    private String Relationship;
    /**
     * buildNameWithRelationship reads this field as the leading label; the Relationship field
     * above is not used there.
     */
    private String RelationshipName;
    private String SchoolLevel;
    private int SchoolYear;
    private int SchoolYearFee;
    private vn.com.cyretro.emisparent.enties.SchoolYearInfo SchoolYearInfo;
    private String StudentCode;
    private String StudentName;
    private String StudentProfileID;
    private vn.com.cyretro.emisparent.enties.StudentProfileInfo StudentProfileInfo;
    private String TenantId;
    private String TenantName;
    private String UserIDInSchool;

    private List<vn.com.cyretro.emisparent.enties.StudyProcess> StudyProcess;
    private boolean IsUseMBBank;
    private boolean isChooseStudent;
    private boolean isValidDated;
    private boolean isValidDatedStudyOnline;
    private boolean isVisibleEdit;

    private boolean isSchoolFee = false;

    /**
     * All four counters start at 0 and are held as int here, whereas
     * CountAllNewNotificationByUserResponse stores the same totals as String, so moving values
     * between the two needs a numeric conversion.
     */
    private int TotalCalendar;
    private int TotalHomeWork;
    private int TotalNewFee;
    private int TotalNewNotify;

    private VoteItem voteItem;
    /**
     * Kept apart from voteItem, and neither setter touches the other field, so callers must update
     * both when a vote changes.
     */
    private boolean isVoted = false;

    /**
     * Starts empty rather than null, so getReason returns a non-null string until setReason is
     * given null; the initializer only runs when a constructor runs.
     */
    private String reason = "";
    /**
     * Gson reads and writes this field under the JSON key StudentId, while the Java name keeps the
     * capital D used by the getter and setter.
     */
    @SerializedName("StudentId")
    private String StudentID ; // StudentId

    /**
     * buildNameWithRelationship prefixes FullName, not StudentName; the two are separate fields,
     * and neither setter updates the other.
     */
    private String FullName;
    private String ClassName;
    private String OrganizationName;
    private boolean typeEdit;

    /**
     * Declared as ArrayList rather than List; the getter and setter pass the same list reference,
     * so edits made through either side show up in this Student.
     */
    private ArrayList<ServiceByStudentV3> ListStudentProfileSv;
    /**
     * Fills only these five fields. Every other reference stays null, numbers 0 and flags false,
     * except reason, which starts empty, and isSchoolFee and isVoted, which are explicitly false.
     */
    public Student(String studentID, String fullName, String className, String organizationName, boolean typeEdit) {
        StudentID = studentID;
        FullName = fullName;
        ClassName = className;
        OrganizationName = organizationName;
        this.typeEdit = typeEdit;
    }

    /**
     * Gson uses a no-argument constructor when one exists, so field initializers such as reason's
     * empty string also apply to deserialized objects.
     */
    public Student() {
    }

    /**
     * Returns a label, a space, then FullName with a title prefix. The label is RelationshipName,
     * or PH when that is null. The prefix is the cached StudentTitleConfig plus a space when the
     * cached option exists and the config is neither null nor empty; otherwise the built-in
     * default is used. Example: with relationship null and config Con, FullName Nguyen An gives PH
     * Con Nguyen An, while FullName Con An keeps the name as it is and gives PH Con An.
     */
    public String buildNameWithRelationship() {
        String nameWithRelationship;
        String relationship = "PH";
        String name = "";
        if (getRelationshipName() != null) {
            relationship = getRelationshipName();
        }
        // With a null FullName no prefix is added and name stays empty, so the result is the label
        // followed by a single trailing space.
        if(getFullName() != null){
            String prefix = "b\u00e9 ";
            // Both nested checks must pass before the config replaces the default; the singleton
            // is queried again on each call, so the result reflects whatever the cache holds at
            // that moment.
            if (MISACache.getInstance().getCacheCacheDBOption() != null)
                if(!MISACommon.isNullOrEmpty(MISACache.getInstance().getCacheCacheDBOption().getStudentTitleConfig()))
                    prefix = MISACache.getInstance().getCacheCacheDBOption().getStudentTitleConfig()+" ";
            // Both sides are lowercased and passed through removeVietnameseSign, so the comparison
            // ignores case and whatever that helper strips. The prefix is trimmed first, so the
            // key has no trailing space of its own.
            String fullName = MISACommon.removeVietnameseSign(getFullName().toLowerCase());
            String prefixKey = MISACommon.removeVietnameseSign(prefix.trim().toLowerCase());
            // Skip the prefix when the name already starts with it
            if(fullName.startsWith(prefixKey + " ")){
                // Because a space is required after the key, a FullName equal to the key alone,
                // such as Con, does not match and still gets the prefix, giving Con Con.
                name = getFullName();
            }else {
                // The prefix already ends with a space and the empty string adds nothing, so this
                // yields prefix, a space, then the name.
                name = prefix+""+getFullName();
            }
        }
        nameWithRelationship = relationship + " " + name;
        return nameWithRelationship;
    }

    public String getAvatar() {
        return Avatar;
    }

    public String getClassID() {
        return ClassID;
    }

    public String getClassName() {
        return ClassName;
    }

    public String getClassroomId() {
        return ClassroomId;
    }

    public String getClassroomName() {
        return ClassroomName;
    }

    public Date getCreatedDate() {
        return CreatedDate;
    }

    public String getDateOfBirth() {
        return DateOfBirth;
    }

    public String getEContactCode() {
        return EContactCode;
    }

    public String getEContactCodeV2() {
        return EContactCodeV2;
    }

    public String getEmail() {
        return Email;
    }

    public String getFullName() {
        return FullName;
    }

    public int getGradeID() {
        return GradeID;
    }

    public String getHomeworkStudentID() {
        return HomeworkStudentID;
    }

    /**
     * Returns the stored list itself, not a copy, or null when it was never set.
     */
    public ArrayList<ServiceByStudentV3> getListStudentProfileSv() {
        return ListStudentProfileSv;
    }

    public String getMISAEntityState() {
        return MISAEntityState;
    }

    public Date getModifiedDate() {
        return ModifiedDate;
    }

    public int getMonthly() {
        return Monthly;
    }

    public String getNickName() {
        return NickName;
    }

    public String getOrganizationID() {
        return OrganizationID;
    }

    public String getOrganizationName() {
        return OrganizationName;
    }

    public String getParentEmail() {
        return ParentEmail;
    }

    public String getParentFullName() {
        return ParentFullName;
    }

    public String getParentID() {
        return ParentID;
    }

    public String getParentUserId() {
        return ParentUserId;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public String getReason() {
        return reason;
    }

    public String getRelationship() {
        return Relationship;
    }

    public String getRelationshipName() {
        return RelationshipName;
    }

    public String getSchoolLevel() {
        return SchoolLevel;
    }

    public int getSchoolYear() {
        return SchoolYear;
    }

    public int getSchoolYearFee() {
        return SchoolYearFee;
    }

    public SchoolYearInfo getSchoolYearInfo() {
        return SchoolYearInfo;
    }

    public String getStudentCode() {
        return StudentCode;
    }

    public String getStudentID() {
        return StudentID;
    }

    public String getStudentName() {
        return StudentName;
    }

    public String getStudentProfileID() {
        return StudentProfileID;
    }

    public StudentProfileInfo getStudentProfileInfo() {
        return StudentProfileInfo;
    }

    /**
     * Returns the same list instance that setStudyProcess stored, or null when it was never set.
     */
    public List<StudyProcess> getStudyProcess() {
        return StudyProcess;
    }

    public String getTenantId() {
        return TenantId;
    }

    public String getTenantName() {
        return TenantName;
    }

    public int getTotalCalendar() {
        return TotalCalendar;
    }

    public int getTotalHomeWork() {
        return TotalHomeWork;
    }

    public int getTotalNewFee() {
        return TotalNewFee;
    }

    public int getTotalNewNotify() {
        return TotalNewNotify;
    }

    public String getUserIDInSchool() {
        return UserIDInSchool;
    }

    public VoteItem getVoteItem() {
        return voteItem;
    }

    public boolean isChooseStudent() {
        return isChooseStudent;
    }

    public boolean isSchoolFee() {
        return isSchoolFee;
    }

    public boolean isTypeEdit() {
        return typeEdit;
    }

    public boolean isUseMBBank() {
        return IsUseMBBank;
    }

    public boolean isValidDated() {
        return isValidDated;
    }

    public boolean isValidDatedStudyOnline() {
        return isValidDatedStudyOnline;
    }

    public boolean isVisibleEdit() {
        return isVisibleEdit;
    }

    public boolean isVoted() {
        return isVoted;
    }

    public void setAvatar(String avatar) {
        Avatar = avatar;
    }

    public void setChooseStudent(boolean chooseStudent) {
        isChooseStudent = chooseStudent;
    }

    public void setClassID(String classID) {
        ClassID = classID;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public void setClassroomId(String classroomId) {
        ClassroomId = classroomId;
    }

    public void setClassroomName(String classroomName) {
        ClassroomName = classroomName;
    }

    public void setCreatedDate(Date createdDate) {
        CreatedDate = createdDate;
    }

    public void setDateOfBirth(String dateOfBirth) {
        DateOfBirth = dateOfBirth;
    }

    public void setEContactCode(String EContactCode) {
        this.EContactCode = EContactCode;
    }

    public void setEContactCodeV2(String EContactCodeV2) {
        this.EContactCodeV2 = EContactCodeV2;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public void setGradeID(int gradeID) {
        GradeID = gradeID;
    }

    public void setHomeworkStudentID(String homeworkStudentID) {
        HomeworkStudentID = homeworkStudentID;
    }

    /**
     * Stores the given reference, so later changes to that list show through
     * getListStudentProfileSv.
     */
    public void setListStudentProfileSv(ArrayList<ServiceByStudentV3> listStudentProfileSv) {
        ListStudentProfileSv = listStudentProfileSv;
    }

    public void setMISAEntityState(String MISAEntityState) {
        this.MISAEntityState = MISAEntityState;
    }

    public void setModifiedDate(Date modifiedDate) {
        ModifiedDate = modifiedDate;
    }

    public void setMonthly(int monthly) {
        Monthly = monthly;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public void setOrganizationID(String organizationID) {
        OrganizationID = organizationID;
    }

    public void setOrganizationName(String organizationName) {
        OrganizationName = organizationName;
    }

    public void setParentEmail(String parentEmail) {
        ParentEmail = parentEmail;
    }

    public void setParentFullName(String parentFullName) {
        ParentFullName = parentFullName;
    }

    public void setParentID(String parentID) {
        ParentID = parentID;
    }

    public void setParentUserId(String parentUserId) {
        ParentUserId = parentUserId;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    /**
     * Passing null here makes getReason return null, dropping the empty-string default.
     */
    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRelationship(String relationship) {
        Relationship = relationship;
    }

    public void setRelationshipName(String relationshipName) {
        RelationshipName = relationshipName;
    }

    public void setSchoolFee(boolean schoolFee) {
        isSchoolFee = schoolFee;
    }

    public void setSchoolLevel(String schoolLevel) {
        SchoolLevel = schoolLevel;
    }

    public void setSchoolYear(int schoolYear) {
        SchoolYear = schoolYear;
    }

    public void setSchoolYearFee(int schoolYearFee) {
        SchoolYearFee = schoolYearFee;
    }

    public void setSchoolYearInfo(SchoolYearInfo schoolYearInfo) {
        SchoolYearInfo = schoolYearInfo;
    }

    public void setStudentCode(String studentCode) {
        StudentCode = studentCode;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

    public void setStudentName(String studentName) {
        StudentName = studentName;
    }

    public void setStudentProfileID(String studentProfileID) {
        StudentProfileID = studentProfileID;
    }

    public void setStudentProfileInfo(StudentProfileInfo studentProfileInfo) {
        StudentProfileInfo = studentProfileInfo;
    }

    public void setStudyProcess(List<StudyProcess> studyProcess) {
        StudyProcess = studyProcess;
    }

    public void setTenantId(String tenantId) {
        TenantId = tenantId;
    }

    public void setTenantName(String tenantName) {
        TenantName = tenantName;
    }

    public void setTotalCalendar(int totalCalendar) {
        TotalCalendar = totalCalendar;
    }

    public void setTotalHomeWork(int totalHomeWork) {
        TotalHomeWork = totalHomeWork;
    }

    public void setTotalNewFee(int totalNewFee) {
        TotalNewFee = totalNewFee;
    }

    public void setTotalNewNotify(int totalNewNotify) {
        TotalNewNotify = totalNewNotify;
    }

    public void setTypeEdit(boolean typeEdit) {
        this.typeEdit = typeEdit;
    }

    public void setUseMBBank(boolean useMBBank) {
        IsUseMBBank = useMBBank;
    }

    public void setUserIDInSchool(String userIDInSchool) {
        UserIDInSchool = userIDInSchool;
    }

    public void setValidDated(boolean validDated) {
        isValidDated = validDated;
    }

    public void setValidDatedStudyOnline(boolean validDatedStudyOnline) {
        isValidDatedStudyOnline = validDatedStudyOnline;
    }

    public void setVisibleEdit(boolean visibleEdit) {
        isVisibleEdit = visibleEdit;
    }

    public void setVoteItem(VoteItem voteItem) {
        this.voteItem = voteItem;
    }

    public void setVoted(boolean voted) {
        isVoted = voted;
    }
}
