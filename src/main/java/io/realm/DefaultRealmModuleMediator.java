/*
 * Routes each per-class operation that the Realm runtime asks of this schema module to the
 * generated proxy class for that model type, across the 121 model classes imported here. Each
 * dispatch method first works out the model class. It then walks one long if/else chain, comparing
 * the class with Class.equals, and passes its arguments unchanged to the matching proxy's static
 * method or constructor; a class with no branch ends in getMissingProxyClassException. The static
 * modelClasses set, the keys of getExpectedObjectSchemaInfoMap and the branches of every chain
 * list the same 121 classes in the same order, so a model added to one must be added to all. Only
 * newInstance touches shared state: it fills BaseRealm.objectContext before building a proxy and
 * clears it afterwards.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import vn.com.cyretro.emisparent.enties.DayInfoByMonthPresSchool;
import vn.com.cyretro.emisparent.enties.Notification;
import vn.com.cyretro.emisparent.enties.Person;
import vn.com.cyretro.emisparent.enties.ShowHelpAll;
import vn.com.cyretro.emisparent.enties.ZoomEntity;
import vn.com.cyretro.emisparent.enties.achievedpoints.SubjectClassTeacher;
import vn.com.cyretro.emisparent.enties.chat.Avatar;
import vn.com.cyretro.emisparent.enties.chat.Member;
import vn.com.cyretro.emisparent.enties.comment.CommentChild;
import vn.com.cyretro.emisparent.enties.comment.CommentNewsFeed;
import vn.com.cyretro.emisparent.enties.comment.LastChildComment;
import vn.com.cyretro.emisparent.enties.commentloadmode.TopReComment;
import vn.com.cyretro.emisparent.enties.commentteacher.ClassSchool;
import vn.com.cyretro.emisparent.enties.commentteacher.TeacherCommentStudent;
import vn.com.cyretro.emisparent.enties.contact.ContactResponse;
import vn.com.cyretro.emisparent.enties.datanewfeed.CommentHistory;
import vn.com.cyretro.emisparent.enties.datanewfeed.LastComments;
import vn.com.cyretro.emisparent.enties.datanewfeed.MediaTag;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.CategoryNewFeed;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.CommentsData;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.Emotion;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.ExtraInfo;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.GroupSocial;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.LinkData;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.MediaData;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.NewFeedByUser;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.NewFeedRespone;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.PinnedPost;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.PreviewLinkInfoThumbnail;
import vn.com.cyretro.emisparent.enties.device.Device;
import vn.com.cyretro.emisparent.enties.device.Grade;
import vn.com.cyretro.emisparent.enties.device.param.ClassRoom;
import vn.com.cyretro.emisparent.enties.device.param.GradeAndClassTeacher;
import vn.com.cyretro.emisparent.enties.diligence.DiligenceDetail;
import vn.com.cyretro.emisparent.enties.evaluatepreschool.Evaluate;
import vn.com.cyretro.emisparent.enties.evaluatepreschool.EvaluateDetail;
import vn.com.cyretro.emisparent.enties.evaluatepreschool.EvaluateItem;
import vn.com.cyretro.emisparent.enties.group.CommentMedia;
import vn.com.cyretro.emisparent.enties.inforstudentv2.NotificationStudent;
import vn.com.cyretro.emisparent.enties.inforstudentv2.NotifyStudent;
import vn.com.cyretro.emisparent.enties.lectureschedule.Lecture;
import vn.com.cyretro.emisparent.enties.news.Comment;
import vn.com.cyretro.emisparent.enties.news.CommentByDate;
import vn.com.cyretro.emisparent.enties.news.ContentMedical;
import vn.com.cyretro.emisparent.enties.news.FourImage;
import vn.com.cyretro.emisparent.enties.news.HomeWorkDeadLine;
import vn.com.cyretro.emisparent.enties.news.Image;
import vn.com.cyretro.emisparent.enties.news.Medical;
import vn.com.cyretro.emisparent.enties.news.MutilImage;
import vn.com.cyretro.emisparent.enties.news.NewsResult;
import vn.com.cyretro.emisparent.enties.news.OneImage;
import vn.com.cyretro.emisparent.enties.news.ScheduleByDay;
import vn.com.cyretro.emisparent.enties.news.SchoolfeeByMonth;
import vn.com.cyretro.emisparent.enties.news.SessionSubject;
import vn.com.cyretro.emisparent.enties.news.Study;
import vn.com.cyretro.emisparent.enties.news.SubDiligence;
import vn.com.cyretro.emisparent.enties.news.Subject;
import vn.com.cyretro.emisparent.enties.news.THLearningOutcomes;
import vn.com.cyretro.emisparent.enties.news.ThreeImage;
import vn.com.cyretro.emisparent.enties.news.TimeTable;
import vn.com.cyretro.emisparent.enties.news.TowImage;
import vn.com.cyretro.emisparent.enties.newsfeed.CategoriesDetail;
import vn.com.cyretro.emisparent.enties.newsfeed.CountStatus;
import vn.com.cyretro.emisparent.enties.newsfeed.Header;
import vn.com.cyretro.emisparent.enties.newsfeed.NewsFeedDB;
import vn.com.cyretro.emisparent.enties.newsfeed.PostTextContent;
import vn.com.cyretro.emisparent.enties.newsfeed.StatusNewsFeed;
import vn.com.cyretro.emisparent.enties.newsfeedv2.InstantMessage;
import vn.com.cyretro.emisparent.enties.newsfeedv2.TopUser;
import vn.com.cyretro.emisparent.enties.newsfeedv2.VoteItem;
import vn.com.cyretro.emisparent.enties.newsfeedv2.VoteUpsert;
import vn.com.cyretro.emisparent.enties.preschool.ActiveAndCommentDay;
import vn.com.cyretro.emisparent.enties.preschool.ActivityPlan;
import vn.com.cyretro.emisparent.enties.preschool.ActivityPlanByGroup;
import vn.com.cyretro.emisparent.enties.preschool.ContentCommentDaily;
import vn.com.cyretro.emisparent.enties.preschool.DayInfoByMonth;
import vn.com.cyretro.emisparent.enties.preschool.Meal;
import vn.com.cyretro.emisparent.enties.preschool.MenuDay;
import vn.com.cyretro.emisparent.enties.preschool.dataservice.DayPlanData;
import vn.com.cyretro.emisparent.enties.preschool.dataservice.MNDayInfo;
import vn.com.cyretro.emisparent.enties.preschool.dataservice.MedicalHealthData;
import vn.com.cyretro.emisparent.enties.preschool.dataservice.MenuDayData;
import vn.com.cyretro.emisparent.enties.preschool.evaluationchildrent.EvaluationCriteria;
import vn.com.cyretro.emisparent.enties.preschool.evaluationchildrent.GroupEvaluation;
import vn.com.cyretro.emisparent.enties.reponse.AwardAndDiscipline;
import vn.com.cyretro.emisparent.enties.reponse.EvaluateResult;
import vn.com.cyretro.emisparent.enties.reponse.SemesterStudyReponse;
import vn.com.cyretro.emisparent.enties.reponse.SubjectDetailRespone;
import vn.com.cyretro.emisparent.enties.schedulebymonth.Holiday;
import vn.com.cyretro.emisparent.enties.schoolfee.FeeInfo;
import vn.com.cyretro.emisparent.enties.schoolfee.FeeInvoiceDetail;
import vn.com.cyretro.emisparent.enties.studentcheck.SaveDate;
import vn.com.cyretro.emisparent.enties.studentcheck.SaveInfoFileImage;
import vn.com.cyretro.emisparent.enties.studentcheck.SaveLink;
import vn.com.cyretro.emisparent.enties.studentcheck.StudentCheck;
import vn.com.cyretro.emisparent.enties.studentcommnet.StudentComment;
import vn.com.cyretro.emisparent.enties.studentcommnet.StudentPrimaryComment;
import vn.com.cyretro.emisparent.enties.study.Attendance;
import vn.com.cyretro.emisparent.enties.study.ItemAttendance;
import vn.com.cyretro.emisparent.enties.study.ItemAwardAndDiscipline;
import vn.com.cyretro.emisparent.enties.study.ItemSemester;
import vn.com.cyretro.emisparent.enties.study.ItemSemesterAttendace;
import vn.com.cyretro.emisparent.enties.study.ItemSubjectPointDetail;
import vn.com.cyretro.emisparent.enties.study.PointSubjectDetail;
import vn.com.cyretro.emisparent.enties.study.SemesterAttendaceDetail;
import vn.com.cyretro.emisparent.enties.study.SemesterStudyResult;
import vn.com.cyretro.emisparent.enties.study.SubjectDetail;
import vn.com.cyretro.emisparent.enties.study.SubjectStudy;
import vn.com.cyretro.emisparent.enties.study.TeacherInfor;
import vn.com.cyretro.emisparent.enties.studyprimary.CommentBySemester;
import vn.com.cyretro.emisparent.enties.studyprimary.CommentResult;
import vn.com.cyretro.emisparent.enties.studyprimary.SemesterData;
import vn.com.cyretro.emisparent.enties.studyprimary.SubjectDetailTH;
import vn.com.cyretro.emisparent.enties.studyprimary.SubjectTH;
import vn.com.cyretro.emisparent.enties.studyprimary.SummaryResult;
import vn.com.cyretro.emisparent.enties.syntheticevalua.EvaluateSubjectTH;
import vn.com.cyretro.emisparent.enties.syntheticevalua.StudentSyntheticEvaluate;
import vn.com.cyretro.emisparent.enties.syntheticevalua.SubjectCommentResult;
import vn.com.cyretro.emisparent.enties.syntheticevalua.response.SemesterDataSubject;
import vn.com.cyretro.emisparent.enties.syntheticevalua.response.SubjectEvaluate;
import vn.com.cyretro.emisparent.enties.syntheticevalua.response.SummaryEvaluate;

@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Fixed set of the model classes this module covers. It is filled once in the static
     * initializer below and exposed read-only through getModelClasses. Every dispatch chain in
     * this class mirrors its membership.
     */
    private static final Set<Class<? extends RealmModel>> modelClasses;
    static {
        // The initial capacity of 121 equals the number of adds that follow. With HashSet's
        // default load factor of 0.75, a request for 121 rounds up to a table of 128 buckets whose
        // resize threshold is 96, so the 97th add grows the table once to 256. The set is built in
        // a local variable and is assigned to the field only after the last add.
        Set<Class<? extends RealmModel>> modelClasseList = new HashSet<>(121);
        // Add order has no effect on a HashSet's contents or lookups. It follows the branch order
        // of the dispatch methods, so the lists can be compared line by line when a model class is
        // added or removed. Adding a class twice would be ignored by the set, but a second branch
        // for that class in a chain could never be reached.
        modelClasseList.add(ContactResponse.class);
        modelClasseList.add(ItemSemesterAttendace.class);
        modelClasseList.add(ItemAttendance.class);
        modelClasseList.add(Attendance.class);
        modelClasseList.add(SubjectDetail.class);
        modelClasseList.add(SemesterStudyResult.class);
        modelClasseList.add(PointSubjectDetail.class);
        modelClasseList.add(ItemSemester.class);
        modelClasseList.add(ItemSubjectPointDetail.class);
        modelClasseList.add(SubjectStudy.class);
        modelClasseList.add(ItemAwardAndDiscipline.class);
        modelClasseList.add(TeacherInfor.class);
        modelClasseList.add(SemesterAttendaceDetail.class);
        // The four studentcheck types start here. Their proxies carry the prefix
        // vn_com_cyretro_emisparent_enties_studentcheck_, because each proxy name is the model's
        // full package path with dots replaced by underscores.
        modelClasseList.add(StudentCheck.class);
        modelClasseList.add(SaveDate.class);
        modelClasseList.add(SaveInfoFileImage.class);
        modelClasseList.add(SaveLink.class);
        modelClasseList.add(SubjectDetailRespone.class);
        modelClasseList.add(SemesterStudyReponse.class);
        modelClasseList.add(AwardAndDiscipline.class);
        modelClasseList.add(EvaluateResult.class);
        modelClasseList.add(Avatar.class);
        modelClasseList.add(Member.class);
        modelClasseList.add(CommentMedia.class);
        modelClasseList.add(LastChildComment.class);
        modelClasseList.add(CommentNewsFeed.class);
        modelClasseList.add(CommentChild.class);
        modelClasseList.add(ActiveAndCommentDay.class);
        modelClasseList.add(GroupEvaluation.class);
        modelClasseList.add(EvaluationCriteria.class);
        modelClasseList.add(MenuDay.class);
        modelClasseList.add(ActivityPlan.class);
        modelClasseList.add(MNDayInfo.class);
        modelClasseList.add(DayPlanData.class);
        modelClasseList.add(MedicalHealthData.class);
        modelClasseList.add(MenuDayData.class);
        modelClasseList.add(ContentCommentDaily.class);
        modelClasseList.add(DayInfoByMonth.class);
        modelClasseList.add(Meal.class);
        modelClasseList.add(ActivityPlanByGroup.class);
        // Notification, Person, DayInfoByMonthPresSchool, ShowHelpAll and ZoomEntity sit directly
        // in the enties package rather than in a subpackage. That is why their proxies further
        // down have the shorter vn_com_cyretro_emisparent_enties_ prefix with no subpackage
        // segment.
        modelClasseList.add(Notification.class);
        modelClasseList.add(FeeInfo.class);
        modelClasseList.add(FeeInvoiceDetail.class);
        modelClasseList.add(SummaryEvaluate.class);
        modelClasseList.add(SemesterDataSubject.class);
        modelClasseList.add(SubjectEvaluate.class);
        modelClasseList.add(StudentSyntheticEvaluate.class);
        modelClasseList.add(EvaluateSubjectTH.class);
        modelClasseList.add(SubjectCommentResult.class);
        modelClasseList.add(DiligenceDetail.class);
        modelClasseList.add(TeacherCommentStudent.class);
        modelClasseList.add(ClassSchool.class);
        modelClasseList.add(Lecture.class);
        modelClasseList.add(StudentComment.class);
        modelClasseList.add(StudentPrimaryComment.class);
        modelClasseList.add(SubjectClassTeacher.class);
        modelClasseList.add(Person.class);
        modelClasseList.add(ScheduleByDay.class);
        modelClasseList.add(SubDiligence.class);
        modelClasseList.add(Image.class);
        modelClasseList.add(THLearningOutcomes.class);
        // Subject is the news-package type. SubjectDetail, SubjectStudy, SubjectTH,
        // SubjectEvaluate and SubjectDetailTH are separate classes, and each has its own entry,
        // table name and proxy.
        modelClasseList.add(Subject.class);
        modelClasseList.add(CommentByDate.class);
        modelClasseList.add(ContentMedical.class);
        modelClasseList.add(HomeWorkDeadLine.class);
        modelClasseList.add(Medical.class);
        modelClasseList.add(NewsResult.class);
        modelClasseList.add(FourImage.class);
        modelClasseList.add(TowImage.class);
        modelClasseList.add(Comment.class);
        modelClasseList.add(TimeTable.class);
        modelClasseList.add(SessionSubject.class);
        modelClasseList.add(OneImage.class);
        modelClasseList.add(SchoolfeeByMonth.class);
        modelClasseList.add(ThreeImage.class);
        modelClasseList.add(Study.class);
        modelClasseList.add(MutilImage.class);
        modelClasseList.add(SummaryResult.class);
        modelClasseList.add(SemesterData.class);
        modelClasseList.add(SubjectDetailTH.class);
        modelClasseList.add(CommentBySemester.class);
        modelClasseList.add(SubjectTH.class);
        modelClasseList.add(CommentResult.class);
        modelClasseList.add(Evaluate.class);
        modelClasseList.add(EvaluateItem.class);
        modelClasseList.add(EvaluateDetail.class);
        modelClasseList.add(GradeAndClassTeacher.class);
        modelClasseList.add(ClassRoom.class);
        modelClasseList.add(Device.class);
        modelClasseList.add(Grade.class);
        modelClasseList.add(TopReComment.class);
        modelClasseList.add(NotifyStudent.class);
        modelClasseList.add(NotificationStudent.class);
        modelClasseList.add(InstantMessage.class);
        modelClasseList.add(DayInfoByMonthPresSchool.class);
        modelClasseList.add(ShowHelpAll.class);
        modelClasseList.add(ZoomEntity.class);
        modelClasseList.add(MediaTag.class);
        modelClasseList.add(CommentHistory.class);
        // The dataresult types from here to PreviewLinkInfoThumbnail live two levels below
        // datanewfeed. Their proxy names therefore contain datanewfeed_dataresult_, while
        // MediaTag, CommentHistory and LastComments carry only datanewfeed_.
        modelClasseList.add(CategoryNewFeed.class);
        modelClasseList.add(LinkData.class);
        modelClasseList.add(Emotion.class);
        modelClasseList.add(NewFeedRespone.class);
        modelClasseList.add(CommentsData.class);
        modelClasseList.add(NewFeedByUser.class);
        modelClasseList.add(ExtraInfo.class);
        modelClasseList.add(GroupSocial.class);
        modelClasseList.add(MediaData.class);
        modelClasseList.add(PreviewLinkInfoThumbnail.class);
        modelClasseList.add(LastComments.class);
        modelClasseList.add(Holiday.class);
        modelClasseList.add(CountStatus.class);
        modelClasseList.add(CategoriesDetail.class);
        modelClasseList.add(NewsFeedDB.class);
        modelClasseList.add(StatusNewsFeed.class);
        modelClasseList.add(PostTextContent.class);
        modelClasseList.add(Header.class);
        modelClasseList.add(VoteItem.class);
        modelClasseList.add(TopUser.class);
        modelClasseList.add(VoteUpsert.class);
        modelClasseList.add(PinnedPost.class);
        // Collections.unmodifiableSet makes any add or remove through getModelClasses throw
        // UnsupportedOperationException. The wrapper reads through to modelClasseList, and nothing
        // else holds that list after this line, so the contents stay fixed once the class is
        // initialized.
        modelClasses = Collections.unmodifiableSet(modelClasseList);
    }

    /**
     * Copies obj into realm, or merges it with an existing object when update is true; what counts
     * as existing is decided inside the proxy. The method resolves the model class and fetches
     * that class's column info from the realm's schema. It casts the column info to the proxy's
     * own ColumnInfo subtype, passes realm, column info, object, update, cache and flags straight
     * through, and casts the proxy's result back to E. This method neither reads nor writes cache
     * or flags itself.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Class resolution above has two cases. A managed object is an instance of a generated
        // RealmObjectProxy subclass, so its superclass is the model type; for example, a
        // ContactResponse proxy resolves to ContactResponse.class. An unmanaged object is already
        // the model type. Class.equals is an exact match, so a class that only extends a listed
        // model matches no branch and reaches the exception at the end.
        if (clazz.equals(ContactResponse.class)) {
            // The schema is asked for the column info on every call. The downcast to
            // ContactResponseColumnInfo matches the type returned by the ContactResponse branch of
            // createColumnInfo. clazz.cast then checks at runtime that the proxy's result really
            // is an E before it is returned.
            return clazz.cast(vn_com_cyretro_emisparent_enties_contact_ContactResponseRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_contact_ContactResponseRealmProxy.ContactResponseColumnInfo) realm.getSchema().getColumnInfo(ContactResponse.class), (ContactResponse) obj, update, cache, flags));
        } else if (clazz.equals(ItemSemesterAttendace.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_study_ItemSemesterAttendaceRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_study_ItemSemesterAttendaceRealmProxy.ItemSemesterAttendaceColumnInfo) realm.getSchema().getColumnInfo(ItemSemesterAttendace.class), (ItemSemesterAttendace) obj, update, cache, flags));
        } else if (clazz.equals(ItemAttendance.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_study_ItemAttendanceRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_study_ItemAttendanceRealmProxy.ItemAttendanceColumnInfo) realm.getSchema().getColumnInfo(ItemAttendance.class), (ItemAttendance) obj, update, cache, flags));
        } else if (clazz.equals(Attendance.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_study_AttendanceRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_study_AttendanceRealmProxy.AttendanceColumnInfo) realm.getSchema().getColumnInfo(Attendance.class), (Attendance) obj, update, cache, flags));
        } else if (clazz.equals(SubjectDetail.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_study_SubjectDetailRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_study_SubjectDetailRealmProxy.SubjectDetailColumnInfo) realm.getSchema().getColumnInfo(SubjectDetail.class), (SubjectDetail) obj, update, cache, flags));
        } else if (clazz.equals(SemesterStudyResult.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_study_SemesterStudyResultRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_study_SemesterStudyResultRealmProxy.SemesterStudyResultColumnInfo) realm.getSchema().getColumnInfo(SemesterStudyResult.class), (SemesterStudyResult) obj, update, cache, flags));
        } else if (clazz.equals(PointSubjectDetail.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_study_PointSubjectDetailRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_study_PointSubjectDetailRealmProxy.PointSubjectDetailColumnInfo) realm.getSchema().getColumnInfo(PointSubjectDetail.class), (PointSubjectDetail) obj, update, cache, flags));
        } else if (clazz.equals(ItemSemester.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_study_ItemSemesterRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_study_ItemSemesterRealmProxy.ItemSemesterColumnInfo) realm.getSchema().getColumnInfo(ItemSemester.class), (ItemSemester) obj, update, cache, flags));
        } else if (clazz.equals(ItemSubjectPointDetail.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_study_ItemSubjectPointDetailRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_study_ItemSubjectPointDetailRealmProxy.ItemSubjectPointDetailColumnInfo) realm.getSchema().getColumnInfo(ItemSubjectPointDetail.class), (ItemSubjectPointDetail) obj, update, cache, flags));
        } else if (clazz.equals(SubjectStudy.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_study_SubjectStudyRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_study_SubjectStudyRealmProxy.SubjectStudyColumnInfo) realm.getSchema().getColumnInfo(SubjectStudy.class), (SubjectStudy) obj, update, cache, flags));
        } else if (clazz.equals(ItemAwardAndDiscipline.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_study_ItemAwardAndDisciplineRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_study_ItemAwardAndDisciplineRealmProxy.ItemAwardAndDisciplineColumnInfo) realm.getSchema().getColumnInfo(ItemAwardAndDiscipline.class), (ItemAwardAndDiscipline) obj, update, cache, flags));
        } else if (clazz.equals(TeacherInfor.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_study_TeacherInforRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_study_TeacherInforRealmProxy.TeacherInforColumnInfo) realm.getSchema().getColumnInfo(TeacherInfor.class), (TeacherInfor) obj, update, cache, flags));
        } else if (clazz.equals(SemesterAttendaceDetail.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_study_SemesterAttendaceDetailRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_study_SemesterAttendaceDetailRealmProxy.SemesterAttendaceDetailColumnInfo) realm.getSchema().getColumnInfo(SemesterAttendaceDetail.class), (SemesterAttendaceDetail) obj, update, cache, flags));
        } else if (clazz.equals(StudentCheck.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_studentcheck_StudentCheckRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_studentcheck_StudentCheckRealmProxy.StudentCheckColumnInfo) realm.getSchema().getColumnInfo(StudentCheck.class), (StudentCheck) obj, update, cache, flags));
        } else if (clazz.equals(SaveDate.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_studentcheck_SaveDateRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_studentcheck_SaveDateRealmProxy.SaveDateColumnInfo) realm.getSchema().getColumnInfo(SaveDate.class), (SaveDate) obj, update, cache, flags));
        } else if (clazz.equals(SaveInfoFileImage.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_studentcheck_SaveInfoFileImageRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_studentcheck_SaveInfoFileImageRealmProxy.SaveInfoFileImageColumnInfo) realm.getSchema().getColumnInfo(SaveInfoFileImage.class), (SaveInfoFileImage) obj, update, cache, flags));
        } else if (clazz.equals(SaveLink.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_studentcheck_SaveLinkRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_studentcheck_SaveLinkRealmProxy.SaveLinkColumnInfo) realm.getSchema().getColumnInfo(SaveLink.class), (SaveLink) obj, update, cache, flags));
        } else if (clazz.equals(SubjectDetailRespone.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_reponse_SubjectDetailResponeRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_reponse_SubjectDetailResponeRealmProxy.SubjectDetailResponeColumnInfo) realm.getSchema().getColumnInfo(SubjectDetailRespone.class), (SubjectDetailRespone) obj, update, cache, flags));
        } else if (clazz.equals(SemesterStudyReponse.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_reponse_SemesterStudyReponseRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_reponse_SemesterStudyReponseRealmProxy.SemesterStudyReponseColumnInfo) realm.getSchema().getColumnInfo(SemesterStudyReponse.class), (SemesterStudyReponse) obj, update, cache, flags));
        } else if (clazz.equals(AwardAndDiscipline.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_reponse_AwardAndDisciplineRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_reponse_AwardAndDisciplineRealmProxy.AwardAndDisciplineColumnInfo) realm.getSchema().getColumnInfo(AwardAndDiscipline.class), (AwardAndDiscipline) obj, update, cache, flags));
        } else if (clazz.equals(EvaluateResult.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_reponse_EvaluateResultRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_reponse_EvaluateResultRealmProxy.EvaluateResultColumnInfo) realm.getSchema().getColumnInfo(EvaluateResult.class), (EvaluateResult) obj, update, cache, flags));
        } else if (clazz.equals(Avatar.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_chat_AvatarRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_chat_AvatarRealmProxy.AvatarColumnInfo) realm.getSchema().getColumnInfo(Avatar.class), (Avatar) obj, update, cache, flags));
        } else if (clazz.equals(Member.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_chat_MemberRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_chat_MemberRealmProxy.MemberColumnInfo) realm.getSchema().getColumnInfo(Member.class), (Member) obj, update, cache, flags));
        } else if (clazz.equals(CommentMedia.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_group_CommentMediaRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_group_CommentMediaRealmProxy.CommentMediaColumnInfo) realm.getSchema().getColumnInfo(CommentMedia.class), (CommentMedia) obj, update, cache, flags));
        } else if (clazz.equals(LastChildComment.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_comment_LastChildCommentRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_comment_LastChildCommentRealmProxy.LastChildCommentColumnInfo) realm.getSchema().getColumnInfo(LastChildComment.class), (LastChildComment) obj, update, cache, flags));
        } else if (clazz.equals(CommentNewsFeed.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_comment_CommentNewsFeedRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_comment_CommentNewsFeedRealmProxy.CommentNewsFeedColumnInfo) realm.getSchema().getColumnInfo(CommentNewsFeed.class), (CommentNewsFeed) obj, update, cache, flags));
        } else if (clazz.equals(CommentChild.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_comment_CommentChildRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_comment_CommentChildRealmProxy.CommentChildColumnInfo) realm.getSchema().getColumnInfo(CommentChild.class), (CommentChild) obj, update, cache, flags));
        } else if (clazz.equals(ActiveAndCommentDay.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_preschool_ActiveAndCommentDayRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_preschool_ActiveAndCommentDayRealmProxy.ActiveAndCommentDayColumnInfo) realm.getSchema().getColumnInfo(ActiveAndCommentDay.class), (ActiveAndCommentDay) obj, update, cache, flags));
        } else if (clazz.equals(GroupEvaluation.class)) {
            // Worked example of the proxy naming:
            // vn.com.cyretro.emisparent.enties.preschool.evaluationchildrent.GroupEvaluation
            // becomes
            // vn_com_cyretro_emisparent_enties_preschool_evaluationchildrent_GroupEvaluationRealmProxy.
            // The nested ColumnInfo type is named after the simple class name only, as
            // GroupEvaluationColumnInfo.
            return clazz.cast(vn_com_cyretro_emisparent_enties_preschool_evaluationchildrent_GroupEvaluationRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_preschool_evaluationchildrent_GroupEvaluationRealmProxy.GroupEvaluationColumnInfo) realm.getSchema().getColumnInfo(GroupEvaluation.class), (GroupEvaluation) obj, update, cache, flags));
        } else if (clazz.equals(EvaluationCriteria.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_preschool_evaluationchildrent_EvaluationCriteriaRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_preschool_evaluationchildrent_EvaluationCriteriaRealmProxy.EvaluationCriteriaColumnInfo) realm.getSchema().getColumnInfo(EvaluationCriteria.class), (EvaluationCriteria) obj, update, cache, flags));
        } else if (clazz.equals(MenuDay.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_preschool_MenuDayRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_preschool_MenuDayRealmProxy.MenuDayColumnInfo) realm.getSchema().getColumnInfo(MenuDay.class), (MenuDay) obj, update, cache, flags));
        } else if (clazz.equals(ActivityPlan.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_preschool_ActivityPlanRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_preschool_ActivityPlanRealmProxy.ActivityPlanColumnInfo) realm.getSchema().getColumnInfo(ActivityPlan.class), (ActivityPlan) obj, update, cache, flags));
        } else if (clazz.equals(MNDayInfo.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_preschool_dataservice_MNDayInfoRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_preschool_dataservice_MNDayInfoRealmProxy.MNDayInfoColumnInfo) realm.getSchema().getColumnInfo(MNDayInfo.class), (MNDayInfo) obj, update, cache, flags));
        } else if (clazz.equals(DayPlanData.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_preschool_dataservice_DayPlanDataRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_preschool_dataservice_DayPlanDataRealmProxy.DayPlanDataColumnInfo) realm.getSchema().getColumnInfo(DayPlanData.class), (DayPlanData) obj, update, cache, flags));
        } else if (clazz.equals(MedicalHealthData.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_preschool_dataservice_MedicalHealthDataRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_preschool_dataservice_MedicalHealthDataRealmProxy.MedicalHealthDataColumnInfo) realm.getSchema().getColumnInfo(MedicalHealthData.class), (MedicalHealthData) obj, update, cache, flags));
        } else if (clazz.equals(MenuDayData.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_preschool_dataservice_MenuDayDataRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_preschool_dataservice_MenuDayDataRealmProxy.MenuDayDataColumnInfo) realm.getSchema().getColumnInfo(MenuDayData.class), (MenuDayData) obj, update, cache, flags));
        } else if (clazz.equals(ContentCommentDaily.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_preschool_ContentCommentDailyRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_preschool_ContentCommentDailyRealmProxy.ContentCommentDailyColumnInfo) realm.getSchema().getColumnInfo(ContentCommentDaily.class), (ContentCommentDaily) obj, update, cache, flags));
        } else if (clazz.equals(DayInfoByMonth.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_preschool_DayInfoByMonthRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_preschool_DayInfoByMonthRealmProxy.DayInfoByMonthColumnInfo) realm.getSchema().getColumnInfo(DayInfoByMonth.class), (DayInfoByMonth) obj, update, cache, flags));
        } else if (clazz.equals(Meal.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_preschool_MealRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_preschool_MealRealmProxy.MealColumnInfo) realm.getSchema().getColumnInfo(Meal.class), (Meal) obj, update, cache, flags));
        } else if (clazz.equals(ActivityPlanByGroup.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_preschool_ActivityPlanByGroupRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_preschool_ActivityPlanByGroupRealmProxy.ActivityPlanByGroupColumnInfo) realm.getSchema().getColumnInfo(ActivityPlanByGroup.class), (ActivityPlanByGroup) obj, update, cache, flags));
        } else if (clazz.equals(Notification.class)) {
            // Notification is one of the root-package models, so its proxy is
            // vn_com_cyretro_emisparent_enties_NotificationRealmProxy with no subpackage segment.
            // The steps are the same as in every other branch: look up the column info, downcast
            // it, cast obj to the model type, and pass update, cache and flags through.
            return clazz.cast(vn_com_cyretro_emisparent_enties_NotificationRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_NotificationRealmProxy.NotificationColumnInfo) realm.getSchema().getColumnInfo(Notification.class), (Notification) obj, update, cache, flags));
        } else if (clazz.equals(FeeInfo.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_schoolfee_FeeInfoRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_schoolfee_FeeInfoRealmProxy.FeeInfoColumnInfo) realm.getSchema().getColumnInfo(FeeInfo.class), (FeeInfo) obj, update, cache, flags));
        } else if (clazz.equals(FeeInvoiceDetail.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_schoolfee_FeeInvoiceDetailRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_schoolfee_FeeInvoiceDetailRealmProxy.FeeInvoiceDetailColumnInfo) realm.getSchema().getColumnInfo(FeeInvoiceDetail.class), (FeeInvoiceDetail) obj, update, cache, flags));
        } else if (clazz.equals(SummaryEvaluate.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_syntheticevalua_response_SummaryEvaluateRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_syntheticevalua_response_SummaryEvaluateRealmProxy.SummaryEvaluateColumnInfo) realm.getSchema().getColumnInfo(SummaryEvaluate.class), (SummaryEvaluate) obj, update, cache, flags));
        } else if (clazz.equals(SemesterDataSubject.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_syntheticevalua_response_SemesterDataSubjectRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_syntheticevalua_response_SemesterDataSubjectRealmProxy.SemesterDataSubjectColumnInfo) realm.getSchema().getColumnInfo(SemesterDataSubject.class), (SemesterDataSubject) obj, update, cache, flags));
        } else if (clazz.equals(SubjectEvaluate.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_syntheticevalua_response_SubjectEvaluateRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_syntheticevalua_response_SubjectEvaluateRealmProxy.SubjectEvaluateColumnInfo) realm.getSchema().getColumnInfo(SubjectEvaluate.class), (SubjectEvaluate) obj, update, cache, flags));
        } else if (clazz.equals(StudentSyntheticEvaluate.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_syntheticevalua_StudentSyntheticEvaluateRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_syntheticevalua_StudentSyntheticEvaluateRealmProxy.StudentSyntheticEvaluateColumnInfo) realm.getSchema().getColumnInfo(StudentSyntheticEvaluate.class), (StudentSyntheticEvaluate) obj, update, cache, flags));
        } else if (clazz.equals(EvaluateSubjectTH.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_syntheticevalua_EvaluateSubjectTHRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_syntheticevalua_EvaluateSubjectTHRealmProxy.EvaluateSubjectTHColumnInfo) realm.getSchema().getColumnInfo(EvaluateSubjectTH.class), (EvaluateSubjectTH) obj, update, cache, flags));
        } else if (clazz.equals(SubjectCommentResult.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_syntheticevalua_SubjectCommentResultRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_syntheticevalua_SubjectCommentResultRealmProxy.SubjectCommentResultColumnInfo) realm.getSchema().getColumnInfo(SubjectCommentResult.class), (SubjectCommentResult) obj, update, cache, flags));
        } else if (clazz.equals(DiligenceDetail.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_diligence_DiligenceDetailRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_diligence_DiligenceDetailRealmProxy.DiligenceDetailColumnInfo) realm.getSchema().getColumnInfo(DiligenceDetail.class), (DiligenceDetail) obj, update, cache, flags));
        } else if (clazz.equals(TeacherCommentStudent.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_commentteacher_TeacherCommentStudentRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_commentteacher_TeacherCommentStudentRealmProxy.TeacherCommentStudentColumnInfo) realm.getSchema().getColumnInfo(TeacherCommentStudent.class), (TeacherCommentStudent) obj, update, cache, flags));
        } else if (clazz.equals(ClassSchool.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_commentteacher_ClassSchoolRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_commentteacher_ClassSchoolRealmProxy.ClassSchoolColumnInfo) realm.getSchema().getColumnInfo(ClassSchool.class), (ClassSchool) obj, update, cache, flags));
        } else if (clazz.equals(Lecture.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_lectureschedule_LectureRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_lectureschedule_LectureRealmProxy.LectureColumnInfo) realm.getSchema().getColumnInfo(Lecture.class), (Lecture) obj, update, cache, flags));
        } else if (clazz.equals(StudentComment.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_studentcommnet_StudentCommentRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_studentcommnet_StudentCommentRealmProxy.StudentCommentColumnInfo) realm.getSchema().getColumnInfo(StudentComment.class), (StudentComment) obj, update, cache, flags));
        } else if (clazz.equals(StudentPrimaryComment.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_studentcommnet_StudentPrimaryCommentRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_studentcommnet_StudentPrimaryCommentRealmProxy.StudentPrimaryCommentColumnInfo) realm.getSchema().getColumnInfo(StudentPrimaryComment.class), (StudentPrimaryComment) obj, update, cache, flags));
        } else if (clazz.equals(SubjectClassTeacher.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_achievedpoints_SubjectClassTeacherRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_achievedpoints_SubjectClassTeacherRealmProxy.SubjectClassTeacherColumnInfo) realm.getSchema().getColumnInfo(SubjectClassTeacher.class), (SubjectClassTeacher) obj, update, cache, flags));
        } else if (clazz.equals(Person.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_PersonRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_PersonRealmProxy.PersonColumnInfo) realm.getSchema().getColumnInfo(Person.class), (Person) obj, update, cache, flags));
        } else if (clazz.equals(ScheduleByDay.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_news_ScheduleByDayRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_news_ScheduleByDayRealmProxy.ScheduleByDayColumnInfo) realm.getSchema().getColumnInfo(ScheduleByDay.class), (ScheduleByDay) obj, update, cache, flags));
        } else if (clazz.equals(SubDiligence.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_news_SubDiligenceRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_news_SubDiligenceRealmProxy.SubDiligenceColumnInfo) realm.getSchema().getColumnInfo(SubDiligence.class), (SubDiligence) obj, update, cache, flags));
        } else if (clazz.equals(Image.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_news_ImageRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_news_ImageRealmProxy.ImageColumnInfo) realm.getSchema().getColumnInfo(Image.class), (Image) obj, update, cache, flags));
        } else if (clazz.equals(THLearningOutcomes.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_news_THLearningOutcomesRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_news_THLearningOutcomesRealmProxy.THLearningOutcomesColumnInfo) realm.getSchema().getColumnInfo(THLearningOutcomes.class), (THLearningOutcomes) obj, update, cache, flags));
        } else if (clazz.equals(Subject.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_news_SubjectRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_news_SubjectRealmProxy.SubjectColumnInfo) realm.getSchema().getColumnInfo(Subject.class), (Subject) obj, update, cache, flags));
        } else if (clazz.equals(CommentByDate.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_news_CommentByDateRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_news_CommentByDateRealmProxy.CommentByDateColumnInfo) realm.getSchema().getColumnInfo(CommentByDate.class), (CommentByDate) obj, update, cache, flags));
        } else if (clazz.equals(ContentMedical.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_news_ContentMedicalRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_news_ContentMedicalRealmProxy.ContentMedicalColumnInfo) realm.getSchema().getColumnInfo(ContentMedical.class), (ContentMedical) obj, update, cache, flags));
        } else if (clazz.equals(HomeWorkDeadLine.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_news_HomeWorkDeadLineRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_news_HomeWorkDeadLineRealmProxy.HomeWorkDeadLineColumnInfo) realm.getSchema().getColumnInfo(HomeWorkDeadLine.class), (HomeWorkDeadLine) obj, update, cache, flags));
        } else if (clazz.equals(Medical.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_news_MedicalRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_news_MedicalRealmProxy.MedicalColumnInfo) realm.getSchema().getColumnInfo(Medical.class), (Medical) obj, update, cache, flags));
        } else if (clazz.equals(NewsResult.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_news_NewsResultRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_news_NewsResultRealmProxy.NewsResultColumnInfo) realm.getSchema().getColumnInfo(NewsResult.class), (NewsResult) obj, update, cache, flags));
        } else if (clazz.equals(FourImage.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_news_FourImageRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_news_FourImageRealmProxy.FourImageColumnInfo) realm.getSchema().getColumnInfo(FourImage.class), (FourImage) obj, update, cache, flags));
        } else if (clazz.equals(TowImage.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_news_TowImageRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_news_TowImageRealmProxy.TowImageColumnInfo) realm.getSchema().getColumnInfo(TowImage.class), (TowImage) obj, update, cache, flags));
        } else if (clazz.equals(Comment.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_news_CommentRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_news_CommentRealmProxy.CommentColumnInfo) realm.getSchema().getColumnInfo(Comment.class), (Comment) obj, update, cache, flags));
        } else if (clazz.equals(TimeTable.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_news_TimeTableRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_news_TimeTableRealmProxy.TimeTableColumnInfo) realm.getSchema().getColumnInfo(TimeTable.class), (TimeTable) obj, update, cache, flags));
        } else if (clazz.equals(SessionSubject.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_news_SessionSubjectRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_news_SessionSubjectRealmProxy.SessionSubjectColumnInfo) realm.getSchema().getColumnInfo(SessionSubject.class), (SessionSubject) obj, update, cache, flags));
        } else if (clazz.equals(OneImage.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_news_OneImageRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_news_OneImageRealmProxy.OneImageColumnInfo) realm.getSchema().getColumnInfo(OneImage.class), (OneImage) obj, update, cache, flags));
        } else if (clazz.equals(SchoolfeeByMonth.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_news_SchoolfeeByMonthRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_news_SchoolfeeByMonthRealmProxy.SchoolfeeByMonthColumnInfo) realm.getSchema().getColumnInfo(SchoolfeeByMonth.class), (SchoolfeeByMonth) obj, update, cache, flags));
        } else if (clazz.equals(ThreeImage.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_news_ThreeImageRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_news_ThreeImageRealmProxy.ThreeImageColumnInfo) realm.getSchema().getColumnInfo(ThreeImage.class), (ThreeImage) obj, update, cache, flags));
        } else if (clazz.equals(Study.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_news_StudyRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_news_StudyRealmProxy.StudyColumnInfo) realm.getSchema().getColumnInfo(Study.class), (Study) obj, update, cache, flags));
        } else if (clazz.equals(MutilImage.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_news_MutilImageRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_news_MutilImageRealmProxy.MutilImageColumnInfo) realm.getSchema().getColumnInfo(MutilImage.class), (MutilImage) obj, update, cache, flags));
        } else if (clazz.equals(SummaryResult.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_studyprimary_SummaryResultRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_studyprimary_SummaryResultRealmProxy.SummaryResultColumnInfo) realm.getSchema().getColumnInfo(SummaryResult.class), (SummaryResult) obj, update, cache, flags));
        } else if (clazz.equals(SemesterData.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_studyprimary_SemesterDataRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_studyprimary_SemesterDataRealmProxy.SemesterDataColumnInfo) realm.getSchema().getColumnInfo(SemesterData.class), (SemesterData) obj, update, cache, flags));
        } else if (clazz.equals(SubjectDetailTH.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_studyprimary_SubjectDetailTHRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_studyprimary_SubjectDetailTHRealmProxy.SubjectDetailTHColumnInfo) realm.getSchema().getColumnInfo(SubjectDetailTH.class), (SubjectDetailTH) obj, update, cache, flags));
        } else if (clazz.equals(CommentBySemester.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_studyprimary_CommentBySemesterRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_studyprimary_CommentBySemesterRealmProxy.CommentBySemesterColumnInfo) realm.getSchema().getColumnInfo(CommentBySemester.class), (CommentBySemester) obj, update, cache, flags));
        } else if (clazz.equals(SubjectTH.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_studyprimary_SubjectTHRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_studyprimary_SubjectTHRealmProxy.SubjectTHColumnInfo) realm.getSchema().getColumnInfo(SubjectTH.class), (SubjectTH) obj, update, cache, flags));
        } else if (clazz.equals(CommentResult.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_studyprimary_CommentResultRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_studyprimary_CommentResultRealmProxy.CommentResultColumnInfo) realm.getSchema().getColumnInfo(CommentResult.class), (CommentResult) obj, update, cache, flags));
        } else if (clazz.equals(Evaluate.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_evaluatepreschool_EvaluateRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_evaluatepreschool_EvaluateRealmProxy.EvaluateColumnInfo) realm.getSchema().getColumnInfo(Evaluate.class), (Evaluate) obj, update, cache, flags));
        } else if (clazz.equals(EvaluateItem.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_evaluatepreschool_EvaluateItemRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_evaluatepreschool_EvaluateItemRealmProxy.EvaluateItemColumnInfo) realm.getSchema().getColumnInfo(EvaluateItem.class), (EvaluateItem) obj, update, cache, flags));
        } else if (clazz.equals(EvaluateDetail.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_evaluatepreschool_EvaluateDetailRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_evaluatepreschool_EvaluateDetailRealmProxy.EvaluateDetailColumnInfo) realm.getSchema().getColumnInfo(EvaluateDetail.class), (EvaluateDetail) obj, update, cache, flags));
        } else if (clazz.equals(GradeAndClassTeacher.class)) {
            // GradeAndClassTeacher comes from the device.param package, so the two-level path
            // appears as device_param_ in the proxy name. Device and Grade, two branches later,
            // come from device alone.
            return clazz.cast(vn_com_cyretro_emisparent_enties_device_param_GradeAndClassTeacherRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_device_param_GradeAndClassTeacherRealmProxy.GradeAndClassTeacherColumnInfo) realm.getSchema().getColumnInfo(GradeAndClassTeacher.class), (GradeAndClassTeacher) obj, update, cache, flags));
        } else if (clazz.equals(ClassRoom.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_device_param_ClassRoomRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_device_param_ClassRoomRealmProxy.ClassRoomColumnInfo) realm.getSchema().getColumnInfo(ClassRoom.class), (ClassRoom) obj, update, cache, flags));
        } else if (clazz.equals(Device.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_device_DeviceRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_device_DeviceRealmProxy.DeviceColumnInfo) realm.getSchema().getColumnInfo(Device.class), (Device) obj, update, cache, flags));
        } else if (clazz.equals(Grade.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_device_GradeRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_device_GradeRealmProxy.GradeColumnInfo) realm.getSchema().getColumnInfo(Grade.class), (Grade) obj, update, cache, flags));
        } else if (clazz.equals(TopReComment.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_commentloadmode_TopReCommentRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_commentloadmode_TopReCommentRealmProxy.TopReCommentColumnInfo) realm.getSchema().getColumnInfo(TopReComment.class), (TopReComment) obj, update, cache, flags));
        } else if (clazz.equals(NotifyStudent.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_inforstudentv2_NotifyStudentRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_inforstudentv2_NotifyStudentRealmProxy.NotifyStudentColumnInfo) realm.getSchema().getColumnInfo(NotifyStudent.class), (NotifyStudent) obj, update, cache, flags));
        } else if (clazz.equals(NotificationStudent.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_inforstudentv2_NotificationStudentRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_inforstudentv2_NotificationStudentRealmProxy.NotificationStudentColumnInfo) realm.getSchema().getColumnInfo(NotificationStudent.class), (NotificationStudent) obj, update, cache, flags));
        } else if (clazz.equals(InstantMessage.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_newsfeedv2_InstantMessageRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_newsfeedv2_InstantMessageRealmProxy.InstantMessageColumnInfo) realm.getSchema().getColumnInfo(InstantMessage.class), (InstantMessage) obj, update, cache, flags));
        } else if (clazz.equals(DayInfoByMonthPresSchool.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_DayInfoByMonthPresSchoolRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_DayInfoByMonthPresSchoolRealmProxy.DayInfoByMonthPresSchoolColumnInfo) realm.getSchema().getColumnInfo(DayInfoByMonthPresSchool.class), (DayInfoByMonthPresSchool) obj, update, cache, flags));
        } else if (clazz.equals(ShowHelpAll.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_ShowHelpAllRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_ShowHelpAllRealmProxy.ShowHelpAllColumnInfo) realm.getSchema().getColumnInfo(ShowHelpAll.class), (ShowHelpAll) obj, update, cache, flags));
        } else if (clazz.equals(ZoomEntity.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_ZoomEntityRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_ZoomEntityRealmProxy.ZoomEntityColumnInfo) realm.getSchema().getColumnInfo(ZoomEntity.class), (ZoomEntity) obj, update, cache, flags));
        } else if (clazz.equals(MediaTag.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_datanewfeed_MediaTagRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_datanewfeed_MediaTagRealmProxy.MediaTagColumnInfo) realm.getSchema().getColumnInfo(MediaTag.class), (MediaTag) obj, update, cache, flags));
        } else if (clazz.equals(CommentHistory.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_datanewfeed_CommentHistoryRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_datanewfeed_CommentHistoryRealmProxy.CommentHistoryColumnInfo) realm.getSchema().getColumnInfo(CommentHistory.class), (CommentHistory) obj, update, cache, flags));
        } else if (clazz.equals(CategoryNewFeed.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_datanewfeed_dataresult_CategoryNewFeedRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_datanewfeed_dataresult_CategoryNewFeedRealmProxy.CategoryNewFeedColumnInfo) realm.getSchema().getColumnInfo(CategoryNewFeed.class), (CategoryNewFeed) obj, update, cache, flags));
        } else if (clazz.equals(LinkData.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_datanewfeed_dataresult_LinkDataRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_datanewfeed_dataresult_LinkDataRealmProxy.LinkDataColumnInfo) realm.getSchema().getColumnInfo(LinkData.class), (LinkData) obj, update, cache, flags));
        } else if (clazz.equals(Emotion.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_datanewfeed_dataresult_EmotionRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_datanewfeed_dataresult_EmotionRealmProxy.EmotionColumnInfo) realm.getSchema().getColumnInfo(Emotion.class), (Emotion) obj, update, cache, flags));
        } else if (clazz.equals(NewFeedRespone.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_datanewfeed_dataresult_NewFeedResponeRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_datanewfeed_dataresult_NewFeedResponeRealmProxy.NewFeedResponeColumnInfo) realm.getSchema().getColumnInfo(NewFeedRespone.class), (NewFeedRespone) obj, update, cache, flags));
        } else if (clazz.equals(CommentsData.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_datanewfeed_dataresult_CommentsDataRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_datanewfeed_dataresult_CommentsDataRealmProxy.CommentsDataColumnInfo) realm.getSchema().getColumnInfo(CommentsData.class), (CommentsData) obj, update, cache, flags));
        } else if (clazz.equals(NewFeedByUser.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_datanewfeed_dataresult_NewFeedByUserRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_datanewfeed_dataresult_NewFeedByUserRealmProxy.NewFeedByUserColumnInfo) realm.getSchema().getColumnInfo(NewFeedByUser.class), (NewFeedByUser) obj, update, cache, flags));
        } else if (clazz.equals(ExtraInfo.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_datanewfeed_dataresult_ExtraInfoRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_datanewfeed_dataresult_ExtraInfoRealmProxy.ExtraInfoColumnInfo) realm.getSchema().getColumnInfo(ExtraInfo.class), (ExtraInfo) obj, update, cache, flags));
        } else if (clazz.equals(GroupSocial.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_datanewfeed_dataresult_GroupSocialRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_datanewfeed_dataresult_GroupSocialRealmProxy.GroupSocialColumnInfo) realm.getSchema().getColumnInfo(GroupSocial.class), (GroupSocial) obj, update, cache, flags));
        } else if (clazz.equals(MediaData.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_datanewfeed_dataresult_MediaDataRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_datanewfeed_dataresult_MediaDataRealmProxy.MediaDataColumnInfo) realm.getSchema().getColumnInfo(MediaData.class), (MediaData) obj, update, cache, flags));
        } else if (clazz.equals(PreviewLinkInfoThumbnail.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_datanewfeed_dataresult_PreviewLinkInfoThumbnailRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_datanewfeed_dataresult_PreviewLinkInfoThumbnailRealmProxy.PreviewLinkInfoThumbnailColumnInfo) realm.getSchema().getColumnInfo(PreviewLinkInfoThumbnail.class), (PreviewLinkInfoThumbnail) obj, update, cache, flags));
        } else if (clazz.equals(LastComments.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_datanewfeed_LastCommentsRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_datanewfeed_LastCommentsRealmProxy.LastCommentsColumnInfo) realm.getSchema().getColumnInfo(LastComments.class), (LastComments) obj, update, cache, flags));
        } else if (clazz.equals(Holiday.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_schedulebymonth_HolidayRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_schedulebymonth_HolidayRealmProxy.HolidayColumnInfo) realm.getSchema().getColumnInfo(Holiday.class), (Holiday) obj, update, cache, flags));
        } else if (clazz.equals(CountStatus.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_newsfeed_CountStatusRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_newsfeed_CountStatusRealmProxy.CountStatusColumnInfo) realm.getSchema().getColumnInfo(CountStatus.class), (CountStatus) obj, update, cache, flags));
        } else if (clazz.equals(CategoriesDetail.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_newsfeed_CategoriesDetailRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_newsfeed_CategoriesDetailRealmProxy.CategoriesDetailColumnInfo) realm.getSchema().getColumnInfo(CategoriesDetail.class), (CategoriesDetail) obj, update, cache, flags));
        } else if (clazz.equals(NewsFeedDB.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_newsfeed_NewsFeedDBRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_newsfeed_NewsFeedDBRealmProxy.NewsFeedDBColumnInfo) realm.getSchema().getColumnInfo(NewsFeedDB.class), (NewsFeedDB) obj, update, cache, flags));
        } else if (clazz.equals(StatusNewsFeed.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_newsfeed_StatusNewsFeedRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_newsfeed_StatusNewsFeedRealmProxy.StatusNewsFeedColumnInfo) realm.getSchema().getColumnInfo(StatusNewsFeed.class), (StatusNewsFeed) obj, update, cache, flags));
        } else if (clazz.equals(PostTextContent.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_newsfeed_PostTextContentRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_newsfeed_PostTextContentRealmProxy.PostTextContentColumnInfo) realm.getSchema().getColumnInfo(PostTextContent.class), (PostTextContent) obj, update, cache, flags));
        } else if (clazz.equals(Header.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_newsfeed_HeaderRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_newsfeed_HeaderRealmProxy.HeaderColumnInfo) realm.getSchema().getColumnInfo(Header.class), (Header) obj, update, cache, flags));
        } else if (clazz.equals(VoteItem.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_newsfeedv2_VoteItemRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_newsfeedv2_VoteItemRealmProxy.VoteItemColumnInfo) realm.getSchema().getColumnInfo(VoteItem.class), (VoteItem) obj, update, cache, flags));
        } else if (clazz.equals(TopUser.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_newsfeedv2_TopUserRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_newsfeedv2_TopUserRealmProxy.TopUserColumnInfo) realm.getSchema().getColumnInfo(TopUser.class), (TopUser) obj, update, cache, flags));
        } else if (clazz.equals(VoteUpsert.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_newsfeedv2_VoteUpsertRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_newsfeedv2_VoteUpsertRealmProxy.VoteUpsertColumnInfo) realm.getSchema().getColumnInfo(VoteUpsert.class), (VoteUpsert) obj, update, cache, flags));
        } else if (clazz.equals(PinnedPost.class)) {
            // PinnedPost is the last of the 121 tests, so copying a PinnedPost costs 121
            // Class.equals comparisons before the proxy runs, against one for ContactResponse.
            // Branch order changes only this cost, never which branch is taken, because each class
            // appears exactly once.
            return clazz.cast(vn_com_cyretro_emisparent_enties_datanewfeed_dataresult_PinnedPostRealmProxy.copyOrUpdate(realm, (vn_com_cyretro_emisparent_enties_datanewfeed_dataresult_PinnedPostRealmProxy.PinnedPostColumnInfo) realm.getSchema().getColumnInfo(PinnedPost.class), (PinnedPost) obj, update, cache, flags));
        } else {
            // Reached for any class that is not one of the 121 models, such as a subclass of one
            // of them. getMissingProxyClassException builds the exception and this line throws it,
            // so nothing is copied and no result is returned.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds the column-info object for one model class from schemaInfo by calling that class's
     * proxy factory. Unlike copyOrUpdate, the class arrives as an argument rather than being read
     * off an object, and checkClass runs on it before any branch is tried. The result is returned
     * as the base ColumnInfo type. copyOrUpdate later downcasts the schema's column info to the
     * proxy-specific subtype, so each branch here must call the same proxy that the matching
     * copyOrUpdate branch casts to.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // Runs before the chain, so any class that checkClass rejects never reaches a branch or
        // the exception at the end.
        checkClass(clazz);

        // schemaInfo is passed through unchanged. This method keeps no reference to the returned
        // ColumnInfo, so whether it is reused is up to the caller.
        if (clazz.equals(ContactResponse.class)) {
            return vn_com_cyretro_emisparent_enties_contact_ContactResponseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ItemSemesterAttendace.class)) {
            return vn_com_cyretro_emisparent_enties_study_ItemSemesterAttendaceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ItemAttendance.class)) {
            return vn_com_cyretro_emisparent_enties_study_ItemAttendanceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Attendance.class)) {
            return vn_com_cyretro_emisparent_enties_study_AttendanceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SubjectDetail.class)) {
            return vn_com_cyretro_emisparent_enties_study_SubjectDetailRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SemesterStudyResult.class)) {
            return vn_com_cyretro_emisparent_enties_study_SemesterStudyResultRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PointSubjectDetail.class)) {
            return vn_com_cyretro_emisparent_enties_study_PointSubjectDetailRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ItemSemester.class)) {
            return vn_com_cyretro_emisparent_enties_study_ItemSemesterRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ItemSubjectPointDetail.class)) {
            return vn_com_cyretro_emisparent_enties_study_ItemSubjectPointDetailRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SubjectStudy.class)) {
            return vn_com_cyretro_emisparent_enties_study_SubjectStudyRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ItemAwardAndDiscipline.class)) {
            return vn_com_cyretro_emisparent_enties_study_ItemAwardAndDisciplineRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TeacherInfor.class)) {
            return vn_com_cyretro_emisparent_enties_study_TeacherInforRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SemesterAttendaceDetail.class)) {
            return vn_com_cyretro_emisparent_enties_study_SemesterAttendaceDetailRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(StudentCheck.class)) {
            return vn_com_cyretro_emisparent_enties_studentcheck_StudentCheckRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SaveDate.class)) {
            return vn_com_cyretro_emisparent_enties_studentcheck_SaveDateRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SaveInfoFileImage.class)) {
            return vn_com_cyretro_emisparent_enties_studentcheck_SaveInfoFileImageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SaveLink.class)) {
            return vn_com_cyretro_emisparent_enties_studentcheck_SaveLinkRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SubjectDetailRespone.class)) {
            return vn_com_cyretro_emisparent_enties_reponse_SubjectDetailResponeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SemesterStudyReponse.class)) {
            return vn_com_cyretro_emisparent_enties_reponse_SemesterStudyReponseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AwardAndDiscipline.class)) {
            return vn_com_cyretro_emisparent_enties_reponse_AwardAndDisciplineRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(EvaluateResult.class)) {
            return vn_com_cyretro_emisparent_enties_reponse_EvaluateResultRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Avatar.class)) {
            return vn_com_cyretro_emisparent_enties_chat_AvatarRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Member.class)) {
            return vn_com_cyretro_emisparent_enties_chat_MemberRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CommentMedia.class)) {
            return vn_com_cyretro_emisparent_enties_group_CommentMediaRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LastChildComment.class)) {
            return vn_com_cyretro_emisparent_enties_comment_LastChildCommentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CommentNewsFeed.class)) {
            return vn_com_cyretro_emisparent_enties_comment_CommentNewsFeedRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CommentChild.class)) {
            return vn_com_cyretro_emisparent_enties_comment_CommentChildRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ActiveAndCommentDay.class)) {
            return vn_com_cyretro_emisparent_enties_preschool_ActiveAndCommentDayRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GroupEvaluation.class)) {
            return vn_com_cyretro_emisparent_enties_preschool_evaluationchildrent_GroupEvaluationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(EvaluationCriteria.class)) {
            return vn_com_cyretro_emisparent_enties_preschool_evaluationchildrent_EvaluationCriteriaRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MenuDay.class)) {
            return vn_com_cyretro_emisparent_enties_preschool_MenuDayRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ActivityPlan.class)) {
            return vn_com_cyretro_emisparent_enties_preschool_ActivityPlanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MNDayInfo.class)) {
            // MNDayInfo and the three types after it come from preschool.dataservice, so their
            // proxies carry preschool_dataservice_ rather than plain preschool_ like MenuDay and
            // ActivityPlan above.
            return vn_com_cyretro_emisparent_enties_preschool_dataservice_MNDayInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DayPlanData.class)) {
            return vn_com_cyretro_emisparent_enties_preschool_dataservice_DayPlanDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MedicalHealthData.class)) {
            return vn_com_cyretro_emisparent_enties_preschool_dataservice_MedicalHealthDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MenuDayData.class)) {
            return vn_com_cyretro_emisparent_enties_preschool_dataservice_MenuDayDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ContentCommentDaily.class)) {
            return vn_com_cyretro_emisparent_enties_preschool_ContentCommentDailyRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DayInfoByMonth.class)) {
            return vn_com_cyretro_emisparent_enties_preschool_DayInfoByMonthRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Meal.class)) {
            return vn_com_cyretro_emisparent_enties_preschool_MealRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ActivityPlanByGroup.class)) {
            return vn_com_cyretro_emisparent_enties_preschool_ActivityPlanByGroupRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Notification.class)) {
            return vn_com_cyretro_emisparent_enties_NotificationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FeeInfo.class)) {
            return vn_com_cyretro_emisparent_enties_schoolfee_FeeInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FeeInvoiceDetail.class)) {
            return vn_com_cyretro_emisparent_enties_schoolfee_FeeInvoiceDetailRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SummaryEvaluate.class)) {
            return vn_com_cyretro_emisparent_enties_syntheticevalua_response_SummaryEvaluateRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SemesterDataSubject.class)) {
            return vn_com_cyretro_emisparent_enties_syntheticevalua_response_SemesterDataSubjectRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SubjectEvaluate.class)) {
            return vn_com_cyretro_emisparent_enties_syntheticevalua_response_SubjectEvaluateRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(StudentSyntheticEvaluate.class)) {
            return vn_com_cyretro_emisparent_enties_syntheticevalua_StudentSyntheticEvaluateRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(EvaluateSubjectTH.class)) {
            return vn_com_cyretro_emisparent_enties_syntheticevalua_EvaluateSubjectTHRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SubjectCommentResult.class)) {
            return vn_com_cyretro_emisparent_enties_syntheticevalua_SubjectCommentResultRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DiligenceDetail.class)) {
            return vn_com_cyretro_emisparent_enties_diligence_DiligenceDetailRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TeacherCommentStudent.class)) {
            return vn_com_cyretro_emisparent_enties_commentteacher_TeacherCommentStudentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ClassSchool.class)) {
            return vn_com_cyretro_emisparent_enties_commentteacher_ClassSchoolRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Lecture.class)) {
            return vn_com_cyretro_emisparent_enties_lectureschedule_LectureRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(StudentComment.class)) {
            return vn_com_cyretro_emisparent_enties_studentcommnet_StudentCommentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(StudentPrimaryComment.class)) {
            return vn_com_cyretro_emisparent_enties_studentcommnet_StudentPrimaryCommentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SubjectClassTeacher.class)) {
            return vn_com_cyretro_emisparent_enties_achievedpoints_SubjectClassTeacherRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Person.class)) {
            return vn_com_cyretro_emisparent_enties_PersonRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ScheduleByDay.class)) {
            return vn_com_cyretro_emisparent_enties_news_ScheduleByDayRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SubDiligence.class)) {
            return vn_com_cyretro_emisparent_enties_news_SubDiligenceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Image.class)) {
            return vn_com_cyretro_emisparent_enties_news_ImageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(THLearningOutcomes.class)) {
            return vn_com_cyretro_emisparent_enties_news_THLearningOutcomesRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Subject.class)) {
            return vn_com_cyretro_emisparent_enties_news_SubjectRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CommentByDate.class)) {
            return vn_com_cyretro_emisparent_enties_news_CommentByDateRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ContentMedical.class)) {
            return vn_com_cyretro_emisparent_enties_news_ContentMedicalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(HomeWorkDeadLine.class)) {
            return vn_com_cyretro_emisparent_enties_news_HomeWorkDeadLineRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Medical.class)) {
            return vn_com_cyretro_emisparent_enties_news_MedicalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NewsResult.class)) {
            return vn_com_cyretro_emisparent_enties_news_NewsResultRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FourImage.class)) {
            return vn_com_cyretro_emisparent_enties_news_FourImageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TowImage.class)) {
            return vn_com_cyretro_emisparent_enties_news_TowImageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Comment.class)) {
            return vn_com_cyretro_emisparent_enties_news_CommentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TimeTable.class)) {
            return vn_com_cyretro_emisparent_enties_news_TimeTableRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SessionSubject.class)) {
            return vn_com_cyretro_emisparent_enties_news_SessionSubjectRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OneImage.class)) {
            return vn_com_cyretro_emisparent_enties_news_OneImageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SchoolfeeByMonth.class)) {
            return vn_com_cyretro_emisparent_enties_news_SchoolfeeByMonthRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ThreeImage.class)) {
            return vn_com_cyretro_emisparent_enties_news_ThreeImageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Study.class)) {
            return vn_com_cyretro_emisparent_enties_news_StudyRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MutilImage.class)) {
            return vn_com_cyretro_emisparent_enties_news_MutilImageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SummaryResult.class)) {
            return vn_com_cyretro_emisparent_enties_studyprimary_SummaryResultRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SemesterData.class)) {
            return vn_com_cyretro_emisparent_enties_studyprimary_SemesterDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SubjectDetailTH.class)) {
            return vn_com_cyretro_emisparent_enties_studyprimary_SubjectDetailTHRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CommentBySemester.class)) {
            return vn_com_cyretro_emisparent_enties_studyprimary_CommentBySemesterRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SubjectTH.class)) {
            return vn_com_cyretro_emisparent_enties_studyprimary_SubjectTHRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CommentResult.class)) {
            return vn_com_cyretro_emisparent_enties_studyprimary_CommentResultRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Evaluate.class)) {
            return vn_com_cyretro_emisparent_enties_evaluatepreschool_EvaluateRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(EvaluateItem.class)) {
            return vn_com_cyretro_emisparent_enties_evaluatepreschool_EvaluateItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(EvaluateDetail.class)) {
            return vn_com_cyretro_emisparent_enties_evaluatepreschool_EvaluateDetailRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GradeAndClassTeacher.class)) {
            return vn_com_cyretro_emisparent_enties_device_param_GradeAndClassTeacherRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ClassRoom.class)) {
            return vn_com_cyretro_emisparent_enties_device_param_ClassRoomRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Device.class)) {
            return vn_com_cyretro_emisparent_enties_device_DeviceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Grade.class)) {
            return vn_com_cyretro_emisparent_enties_device_GradeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TopReComment.class)) {
            return vn_com_cyretro_emisparent_enties_commentloadmode_TopReCommentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NotifyStudent.class)) {
            return vn_com_cyretro_emisparent_enties_inforstudentv2_NotifyStudentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NotificationStudent.class)) {
            return vn_com_cyretro_emisparent_enties_inforstudentv2_NotificationStudentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(InstantMessage.class)) {
            return vn_com_cyretro_emisparent_enties_newsfeedv2_InstantMessageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DayInfoByMonthPresSchool.class)) {
            return vn_com_cyretro_emisparent_enties_DayInfoByMonthPresSchoolRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ShowHelpAll.class)) {
            return vn_com_cyretro_emisparent_enties_ShowHelpAllRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ZoomEntity.class)) {
            return vn_com_cyretro_emisparent_enties_ZoomEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MediaTag.class)) {
            return vn_com_cyretro_emisparent_enties_datanewfeed_MediaTagRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CommentHistory.class)) {
            return vn_com_cyretro_emisparent_enties_datanewfeed_CommentHistoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CategoryNewFeed.class)) {
            return vn_com_cyretro_emisparent_enties_datanewfeed_dataresult_CategoryNewFeedRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LinkData.class)) {
            return vn_com_cyretro_emisparent_enties_datanewfeed_dataresult_LinkDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Emotion.class)) {
            return vn_com_cyretro_emisparent_enties_datanewfeed_dataresult_EmotionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NewFeedRespone.class)) {
            return vn_com_cyretro_emisparent_enties_datanewfeed_dataresult_NewFeedResponeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CommentsData.class)) {
            return vn_com_cyretro_emisparent_enties_datanewfeed_dataresult_CommentsDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NewFeedByUser.class)) {
            return vn_com_cyretro_emisparent_enties_datanewfeed_dataresult_NewFeedByUserRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ExtraInfo.class)) {
            return vn_com_cyretro_emisparent_enties_datanewfeed_dataresult_ExtraInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GroupSocial.class)) {
            return vn_com_cyretro_emisparent_enties_datanewfeed_dataresult_GroupSocialRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MediaData.class)) {
            return vn_com_cyretro_emisparent_enties_datanewfeed_dataresult_MediaDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PreviewLinkInfoThumbnail.class)) {
            return vn_com_cyretro_emisparent_enties_datanewfeed_dataresult_PreviewLinkInfoThumbnailRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LastComments.class)) {
            return vn_com_cyretro_emisparent_enties_datanewfeed_LastCommentsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Holiday.class)) {
            return vn_com_cyretro_emisparent_enties_schedulebymonth_HolidayRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CountStatus.class)) {
            return vn_com_cyretro_emisparent_enties_newsfeed_CountStatusRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CategoriesDetail.class)) {
            return vn_com_cyretro_emisparent_enties_newsfeed_CategoriesDetailRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NewsFeedDB.class)) {
            return vn_com_cyretro_emisparent_enties_newsfeed_NewsFeedDBRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(StatusNewsFeed.class)) {
            return vn_com_cyretro_emisparent_enties_newsfeed_StatusNewsFeedRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PostTextContent.class)) {
            return vn_com_cyretro_emisparent_enties_newsfeed_PostTextContentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Header.class)) {
            return vn_com_cyretro_emisparent_enties_newsfeed_HeaderRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(VoteItem.class)) {
            return vn_com_cyretro_emisparent_enties_newsfeedv2_VoteItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TopUser.class)) {
            return vn_com_cyretro_emisparent_enties_newsfeedv2_TopUserRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(VoteUpsert.class)) {
            return vn_com_cyretro_emisparent_enties_newsfeedv2_VoteUpsertRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PinnedPost.class)) {
            // This is the last of the 121 branches. As with the other dataresult types, the proxy
            // name keeps the full datanewfeed_dataresult package path.
            return vn_com_cyretro_emisparent_enties_datanewfeed_dataresult_PinnedPostRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // A class that passes checkClass but has no branch ends here, as in the other dispatch
            // methods.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Makes an unmanaged copy of a managed object by calling the static createDetachedCopy of that
     * object's proxy; this method only chooses which proxy runs. Every branch passes 0 as the
     * starting depth together with the caller's maxDepth and cache, so the depth count always
     * begins again at the object given here. The result is cast back to E with clazz.cast.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Unlike copyOrUpdate and insert, there is no instanceof RealmObjectProxy test here: the
        // superclass is taken unconditionally, so the argument must be a managed proxy instance.
        // For an Avatar proxy, the superclass is Avatar.class. For a plain, unmanaged model
        // object, the superclass is the model's own parent type, which is not in the chain and
        // leads to the exception below.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(ContactResponse.class)) {
            // The literal 0 is the current depth of realmObject itself, and maxDepth is the limit
            // passed on to the proxy. The cache map is shared between this call and the proxy, so
            // whatever the proxy records in it is visible to the caller afterwards.
            return clazz.cast(vn_com_cyretro_emisparent_enties_contact_ContactResponseRealmProxy.createDetachedCopy((ContactResponse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ItemSemesterAttendace.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_study_ItemSemesterAttendaceRealmProxy.createDetachedCopy((ItemSemesterAttendace) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ItemAttendance.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_study_ItemAttendanceRealmProxy.createDetachedCopy((ItemAttendance) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Attendance.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_study_AttendanceRealmProxy.createDetachedCopy((Attendance) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SubjectDetail.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_study_SubjectDetailRealmProxy.createDetachedCopy((SubjectDetail) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SemesterStudyResult.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_study_SemesterStudyResultRealmProxy.createDetachedCopy((SemesterStudyResult) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PointSubjectDetail.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_study_PointSubjectDetailRealmProxy.createDetachedCopy((PointSubjectDetail) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ItemSemester.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_study_ItemSemesterRealmProxy.createDetachedCopy((ItemSemester) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ItemSubjectPointDetail.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_study_ItemSubjectPointDetailRealmProxy.createDetachedCopy((ItemSubjectPointDetail) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SubjectStudy.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_study_SubjectStudyRealmProxy.createDetachedCopy((SubjectStudy) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ItemAwardAndDiscipline.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_study_ItemAwardAndDisciplineRealmProxy.createDetachedCopy((ItemAwardAndDiscipline) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TeacherInfor.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_study_TeacherInforRealmProxy.createDetachedCopy((TeacherInfor) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SemesterAttendaceDetail.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_study_SemesterAttendaceDetailRealmProxy.createDetachedCopy((SemesterAttendaceDetail) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StudentCheck.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_studentcheck_StudentCheckRealmProxy.createDetachedCopy((StudentCheck) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SaveDate.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_studentcheck_SaveDateRealmProxy.createDetachedCopy((SaveDate) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SaveInfoFileImage.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_studentcheck_SaveInfoFileImageRealmProxy.createDetachedCopy((SaveInfoFileImage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SaveLink.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_studentcheck_SaveLinkRealmProxy.createDetachedCopy((SaveLink) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SubjectDetailRespone.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_reponse_SubjectDetailResponeRealmProxy.createDetachedCopy((SubjectDetailRespone) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SemesterStudyReponse.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_reponse_SemesterStudyReponseRealmProxy.createDetachedCopy((SemesterStudyReponse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AwardAndDiscipline.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_reponse_AwardAndDisciplineRealmProxy.createDetachedCopy((AwardAndDiscipline) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(EvaluateResult.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_reponse_EvaluateResultRealmProxy.createDetachedCopy((EvaluateResult) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Avatar.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_chat_AvatarRealmProxy.createDetachedCopy((Avatar) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Member.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_chat_MemberRealmProxy.createDetachedCopy((Member) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CommentMedia.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_group_CommentMediaRealmProxy.createDetachedCopy((CommentMedia) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LastChildComment.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_comment_LastChildCommentRealmProxy.createDetachedCopy((LastChildComment) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CommentNewsFeed.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_comment_CommentNewsFeedRealmProxy.createDetachedCopy((CommentNewsFeed) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CommentChild.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_comment_CommentChildRealmProxy.createDetachedCopy((CommentChild) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ActiveAndCommentDay.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_preschool_ActiveAndCommentDayRealmProxy.createDetachedCopy((ActiveAndCommentDay) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GroupEvaluation.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_preschool_evaluationchildrent_GroupEvaluationRealmProxy.createDetachedCopy((GroupEvaluation) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(EvaluationCriteria.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_preschool_evaluationchildrent_EvaluationCriteriaRealmProxy.createDetachedCopy((EvaluationCriteria) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MenuDay.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_preschool_MenuDayRealmProxy.createDetachedCopy((MenuDay) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ActivityPlan.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_preschool_ActivityPlanRealmProxy.createDetachedCopy((ActivityPlan) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MNDayInfo.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_preschool_dataservice_MNDayInfoRealmProxy.createDetachedCopy((MNDayInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DayPlanData.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_preschool_dataservice_DayPlanDataRealmProxy.createDetachedCopy((DayPlanData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MedicalHealthData.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_preschool_dataservice_MedicalHealthDataRealmProxy.createDetachedCopy((MedicalHealthData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MenuDayData.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_preschool_dataservice_MenuDayDataRealmProxy.createDetachedCopy((MenuDayData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ContentCommentDaily.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_preschool_ContentCommentDailyRealmProxy.createDetachedCopy((ContentCommentDaily) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DayInfoByMonth.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_preschool_DayInfoByMonthRealmProxy.createDetachedCopy((DayInfoByMonth) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Meal.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_preschool_MealRealmProxy.createDetachedCopy((Meal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ActivityPlanByGroup.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_preschool_ActivityPlanByGroupRealmProxy.createDetachedCopy((ActivityPlanByGroup) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Notification.class)) {
            // Notification is again the root-package proxy. Apart from the proxy name, its call is
            // shaped like every other branch: cast to the model type, then start at depth 0.
            return clazz.cast(vn_com_cyretro_emisparent_enties_NotificationRealmProxy.createDetachedCopy((Notification) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FeeInfo.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_schoolfee_FeeInfoRealmProxy.createDetachedCopy((FeeInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FeeInvoiceDetail.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_schoolfee_FeeInvoiceDetailRealmProxy.createDetachedCopy((FeeInvoiceDetail) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SummaryEvaluate.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_syntheticevalua_response_SummaryEvaluateRealmProxy.createDetachedCopy((SummaryEvaluate) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SemesterDataSubject.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_syntheticevalua_response_SemesterDataSubjectRealmProxy.createDetachedCopy((SemesterDataSubject) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SubjectEvaluate.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_syntheticevalua_response_SubjectEvaluateRealmProxy.createDetachedCopy((SubjectEvaluate) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StudentSyntheticEvaluate.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_syntheticevalua_StudentSyntheticEvaluateRealmProxy.createDetachedCopy((StudentSyntheticEvaluate) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(EvaluateSubjectTH.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_syntheticevalua_EvaluateSubjectTHRealmProxy.createDetachedCopy((EvaluateSubjectTH) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SubjectCommentResult.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_syntheticevalua_SubjectCommentResultRealmProxy.createDetachedCopy((SubjectCommentResult) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DiligenceDetail.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_diligence_DiligenceDetailRealmProxy.createDetachedCopy((DiligenceDetail) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TeacherCommentStudent.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_commentteacher_TeacherCommentStudentRealmProxy.createDetachedCopy((TeacherCommentStudent) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ClassSchool.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_commentteacher_ClassSchoolRealmProxy.createDetachedCopy((ClassSchool) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Lecture.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_lectureschedule_LectureRealmProxy.createDetachedCopy((Lecture) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StudentComment.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_studentcommnet_StudentCommentRealmProxy.createDetachedCopy((StudentComment) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StudentPrimaryComment.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_studentcommnet_StudentPrimaryCommentRealmProxy.createDetachedCopy((StudentPrimaryComment) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SubjectClassTeacher.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_achievedpoints_SubjectClassTeacherRealmProxy.createDetachedCopy((SubjectClassTeacher) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Person.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_PersonRealmProxy.createDetachedCopy((Person) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ScheduleByDay.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_news_ScheduleByDayRealmProxy.createDetachedCopy((ScheduleByDay) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SubDiligence.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_news_SubDiligenceRealmProxy.createDetachedCopy((SubDiligence) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Image.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_news_ImageRealmProxy.createDetachedCopy((Image) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(THLearningOutcomes.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_news_THLearningOutcomesRealmProxy.createDetachedCopy((THLearningOutcomes) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Subject.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_news_SubjectRealmProxy.createDetachedCopy((Subject) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CommentByDate.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_news_CommentByDateRealmProxy.createDetachedCopy((CommentByDate) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ContentMedical.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_news_ContentMedicalRealmProxy.createDetachedCopy((ContentMedical) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(HomeWorkDeadLine.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_news_HomeWorkDeadLineRealmProxy.createDetachedCopy((HomeWorkDeadLine) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Medical.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_news_MedicalRealmProxy.createDetachedCopy((Medical) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NewsResult.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_news_NewsResultRealmProxy.createDetachedCopy((NewsResult) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FourImage.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_news_FourImageRealmProxy.createDetachedCopy((FourImage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TowImage.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_news_TowImageRealmProxy.createDetachedCopy((TowImage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Comment.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_news_CommentRealmProxy.createDetachedCopy((Comment) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TimeTable.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_news_TimeTableRealmProxy.createDetachedCopy((TimeTable) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SessionSubject.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_news_SessionSubjectRealmProxy.createDetachedCopy((SessionSubject) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OneImage.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_news_OneImageRealmProxy.createDetachedCopy((OneImage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SchoolfeeByMonth.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_news_SchoolfeeByMonthRealmProxy.createDetachedCopy((SchoolfeeByMonth) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ThreeImage.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_news_ThreeImageRealmProxy.createDetachedCopy((ThreeImage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Study.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_news_StudyRealmProxy.createDetachedCopy((Study) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MutilImage.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_news_MutilImageRealmProxy.createDetachedCopy((MutilImage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SummaryResult.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_studyprimary_SummaryResultRealmProxy.createDetachedCopy((SummaryResult) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SemesterData.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_studyprimary_SemesterDataRealmProxy.createDetachedCopy((SemesterData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SubjectDetailTH.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_studyprimary_SubjectDetailTHRealmProxy.createDetachedCopy((SubjectDetailTH) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CommentBySemester.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_studyprimary_CommentBySemesterRealmProxy.createDetachedCopy((CommentBySemester) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SubjectTH.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_studyprimary_SubjectTHRealmProxy.createDetachedCopy((SubjectTH) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CommentResult.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_studyprimary_CommentResultRealmProxy.createDetachedCopy((CommentResult) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Evaluate.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_evaluatepreschool_EvaluateRealmProxy.createDetachedCopy((Evaluate) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(EvaluateItem.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_evaluatepreschool_EvaluateItemRealmProxy.createDetachedCopy((EvaluateItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(EvaluateDetail.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_evaluatepreschool_EvaluateDetailRealmProxy.createDetachedCopy((EvaluateDetail) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GradeAndClassTeacher.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_device_param_GradeAndClassTeacherRealmProxy.createDetachedCopy((GradeAndClassTeacher) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ClassRoom.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_device_param_ClassRoomRealmProxy.createDetachedCopy((ClassRoom) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Device.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_device_DeviceRealmProxy.createDetachedCopy((Device) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Grade.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_device_GradeRealmProxy.createDetachedCopy((Grade) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TopReComment.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_commentloadmode_TopReCommentRealmProxy.createDetachedCopy((TopReComment) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NotifyStudent.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_inforstudentv2_NotifyStudentRealmProxy.createDetachedCopy((NotifyStudent) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NotificationStudent.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_inforstudentv2_NotificationStudentRealmProxy.createDetachedCopy((NotificationStudent) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(InstantMessage.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_newsfeedv2_InstantMessageRealmProxy.createDetachedCopy((InstantMessage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DayInfoByMonthPresSchool.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_DayInfoByMonthPresSchoolRealmProxy.createDetachedCopy((DayInfoByMonthPresSchool) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ShowHelpAll.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_ShowHelpAllRealmProxy.createDetachedCopy((ShowHelpAll) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ZoomEntity.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_ZoomEntityRealmProxy.createDetachedCopy((ZoomEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MediaTag.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_datanewfeed_MediaTagRealmProxy.createDetachedCopy((MediaTag) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CommentHistory.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_datanewfeed_CommentHistoryRealmProxy.createDetachedCopy((CommentHistory) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CategoryNewFeed.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_datanewfeed_dataresult_CategoryNewFeedRealmProxy.createDetachedCopy((CategoryNewFeed) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LinkData.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_datanewfeed_dataresult_LinkDataRealmProxy.createDetachedCopy((LinkData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Emotion.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_datanewfeed_dataresult_EmotionRealmProxy.createDetachedCopy((Emotion) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NewFeedRespone.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_datanewfeed_dataresult_NewFeedResponeRealmProxy.createDetachedCopy((NewFeedRespone) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CommentsData.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_datanewfeed_dataresult_CommentsDataRealmProxy.createDetachedCopy((CommentsData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NewFeedByUser.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_datanewfeed_dataresult_NewFeedByUserRealmProxy.createDetachedCopy((NewFeedByUser) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ExtraInfo.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_datanewfeed_dataresult_ExtraInfoRealmProxy.createDetachedCopy((ExtraInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GroupSocial.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_datanewfeed_dataresult_GroupSocialRealmProxy.createDetachedCopy((GroupSocial) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MediaData.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_datanewfeed_dataresult_MediaDataRealmProxy.createDetachedCopy((MediaData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PreviewLinkInfoThumbnail.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_datanewfeed_dataresult_PreviewLinkInfoThumbnailRealmProxy.createDetachedCopy((PreviewLinkInfoThumbnail) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LastComments.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_datanewfeed_LastCommentsRealmProxy.createDetachedCopy((LastComments) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Holiday.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_schedulebymonth_HolidayRealmProxy.createDetachedCopy((Holiday) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CountStatus.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_newsfeed_CountStatusRealmProxy.createDetachedCopy((CountStatus) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CategoriesDetail.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_newsfeed_CategoriesDetailRealmProxy.createDetachedCopy((CategoriesDetail) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NewsFeedDB.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_newsfeed_NewsFeedDBRealmProxy.createDetachedCopy((NewsFeedDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StatusNewsFeed.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_newsfeed_StatusNewsFeedRealmProxy.createDetachedCopy((StatusNewsFeed) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PostTextContent.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_newsfeed_PostTextContentRealmProxy.createDetachedCopy((PostTextContent) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Header.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_newsfeed_HeaderRealmProxy.createDetachedCopy((Header) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VoteItem.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_newsfeedv2_VoteItemRealmProxy.createDetachedCopy((VoteItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TopUser.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_newsfeedv2_TopUserRealmProxy.createDetachedCopy((TopUser) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VoteUpsert.class)) {
            return clazz.cast(vn_com_cyretro_emisparent_enties_newsfeedv2_VoteUpsertRealmProxy.createDetachedCopy((VoteUpsert) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PinnedPost.class)) {
            // PinnedPost is the last test again, 121 comparisons deep. Branch order still affects
            // only how long the search takes.
            return clazz.cast(vn_com_cyretro_emisparent_enties_datanewfeed_dataresult_PinnedPostRealmProxy.createDetachedCopy((PinnedPost) realmObject, 0, maxDepth, cache));
        } else {
            // Reached when the resolved superclass is not one of the 121 models. That includes the
            // case where an unmanaged object was passed and its parent type was resolved instead.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds a new map from each model class to the object schema that its proxy expects, one put
     * per class. A fresh HashMap is created on every call and returned mutable, so a caller that
     * changes it affects only its own copy. The capacity of 121 behaves as it does for
     * modelClasses: 128 buckets, a threshold of 96, and one resize during the 121 puts.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // The map is local to this call; nothing is cached between calls, so each caller pays for
        // 121 proxy calls.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<>(121);
        // The keys are the same 121 classes as modelClasses. A class present in one list but not
        // the other would leave a model without an expected schema, or a schema without a model in
        // getModelClasses. Each value comes from a separate static call on the matching proxy.
        infoMap.put(ContactResponse.class, vn_com_cyretro_emisparent_enties_contact_ContactResponseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ItemSemesterAttendace.class, vn_com_cyretro_emisparent_enties_study_ItemSemesterAttendaceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ItemAttendance.class, vn_com_cyretro_emisparent_enties_study_ItemAttendanceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Attendance.class, vn_com_cyretro_emisparent_enties_study_AttendanceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SubjectDetail.class, vn_com_cyretro_emisparent_enties_study_SubjectDetailRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SemesterStudyResult.class, vn_com_cyretro_emisparent_enties_study_SemesterStudyResultRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PointSubjectDetail.class, vn_com_cyretro_emisparent_enties_study_PointSubjectDetailRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ItemSemester.class, vn_com_cyretro_emisparent_enties_study_ItemSemesterRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ItemSubjectPointDetail.class, vn_com_cyretro_emisparent_enties_study_ItemSubjectPointDetailRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SubjectStudy.class, vn_com_cyretro_emisparent_enties_study_SubjectStudyRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ItemAwardAndDiscipline.class, vn_com_cyretro_emisparent_enties_study_ItemAwardAndDisciplineRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TeacherInfor.class, vn_com_cyretro_emisparent_enties_study_TeacherInforRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SemesterAttendaceDetail.class, vn_com_cyretro_emisparent_enties_study_SemesterAttendaceDetailRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(StudentCheck.class, vn_com_cyretro_emisparent_enties_studentcheck_StudentCheckRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SaveDate.class, vn_com_cyretro_emisparent_enties_studentcheck_SaveDateRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SaveInfoFileImage.class, vn_com_cyretro_emisparent_enties_studentcheck_SaveInfoFileImageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SaveLink.class, vn_com_cyretro_emisparent_enties_studentcheck_SaveLinkRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SubjectDetailRespone.class, vn_com_cyretro_emisparent_enties_reponse_SubjectDetailResponeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SemesterStudyReponse.class, vn_com_cyretro_emisparent_enties_reponse_SemesterStudyReponseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AwardAndDiscipline.class, vn_com_cyretro_emisparent_enties_reponse_AwardAndDisciplineRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(EvaluateResult.class, vn_com_cyretro_emisparent_enties_reponse_EvaluateResultRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Avatar.class, vn_com_cyretro_emisparent_enties_chat_AvatarRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Member.class, vn_com_cyretro_emisparent_enties_chat_MemberRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CommentMedia.class, vn_com_cyretro_emisparent_enties_group_CommentMediaRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LastChildComment.class, vn_com_cyretro_emisparent_enties_comment_LastChildCommentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CommentNewsFeed.class, vn_com_cyretro_emisparent_enties_comment_CommentNewsFeedRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CommentChild.class, vn_com_cyretro_emisparent_enties_comment_CommentChildRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ActiveAndCommentDay.class, vn_com_cyretro_emisparent_enties_preschool_ActiveAndCommentDayRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(GroupEvaluation.class, vn_com_cyretro_emisparent_enties_preschool_evaluationchildrent_GroupEvaluationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(EvaluationCriteria.class, vn_com_cyretro_emisparent_enties_preschool_evaluationchildrent_EvaluationCriteriaRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MenuDay.class, vn_com_cyretro_emisparent_enties_preschool_MenuDayRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ActivityPlan.class, vn_com_cyretro_emisparent_enties_preschool_ActivityPlanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MNDayInfo.class, vn_com_cyretro_emisparent_enties_preschool_dataservice_MNDayInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DayPlanData.class, vn_com_cyretro_emisparent_enties_preschool_dataservice_DayPlanDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MedicalHealthData.class, vn_com_cyretro_emisparent_enties_preschool_dataservice_MedicalHealthDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MenuDayData.class, vn_com_cyretro_emisparent_enties_preschool_dataservice_MenuDayDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ContentCommentDaily.class, vn_com_cyretro_emisparent_enties_preschool_ContentCommentDailyRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DayInfoByMonth.class, vn_com_cyretro_emisparent_enties_preschool_DayInfoByMonthRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Meal.class, vn_com_cyretro_emisparent_enties_preschool_MealRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ActivityPlanByGroup.class, vn_com_cyretro_emisparent_enties_preschool_ActivityPlanByGroupRealmProxy.getExpectedObjectSchemaInfo());
        // Notification is the root-package proxy here as well. Its key, like every other key, is
        // the model class, not the proxy class.
        infoMap.put(Notification.class, vn_com_cyretro_emisparent_enties_NotificationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(FeeInfo.class, vn_com_cyretro_emisparent_enties_schoolfee_FeeInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(FeeInvoiceDetail.class, vn_com_cyretro_emisparent_enties_schoolfee_FeeInvoiceDetailRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SummaryEvaluate.class, vn_com_cyretro_emisparent_enties_syntheticevalua_response_SummaryEvaluateRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SemesterDataSubject.class, vn_com_cyretro_emisparent_enties_syntheticevalua_response_SemesterDataSubjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SubjectEvaluate.class, vn_com_cyretro_emisparent_enties_syntheticevalua_response_SubjectEvaluateRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(StudentSyntheticEvaluate.class, vn_com_cyretro_emisparent_enties_syntheticevalua_StudentSyntheticEvaluateRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(EvaluateSubjectTH.class, vn_com_cyretro_emisparent_enties_syntheticevalua_EvaluateSubjectTHRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SubjectCommentResult.class, vn_com_cyretro_emisparent_enties_syntheticevalua_SubjectCommentResultRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DiligenceDetail.class, vn_com_cyretro_emisparent_enties_diligence_DiligenceDetailRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TeacherCommentStudent.class, vn_com_cyretro_emisparent_enties_commentteacher_TeacherCommentStudentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ClassSchool.class, vn_com_cyretro_emisparent_enties_commentteacher_ClassSchoolRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Lecture.class, vn_com_cyretro_emisparent_enties_lectureschedule_LectureRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(StudentComment.class, vn_com_cyretro_emisparent_enties_studentcommnet_StudentCommentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(StudentPrimaryComment.class, vn_com_cyretro_emisparent_enties_studentcommnet_StudentPrimaryCommentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SubjectClassTeacher.class, vn_com_cyretro_emisparent_enties_achievedpoints_SubjectClassTeacherRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Person.class, vn_com_cyretro_emisparent_enties_PersonRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ScheduleByDay.class, vn_com_cyretro_emisparent_enties_news_ScheduleByDayRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SubDiligence.class, vn_com_cyretro_emisparent_enties_news_SubDiligenceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Image.class, vn_com_cyretro_emisparent_enties_news_ImageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(THLearningOutcomes.class, vn_com_cyretro_emisparent_enties_news_THLearningOutcomesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Subject.class, vn_com_cyretro_emisparent_enties_news_SubjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CommentByDate.class, vn_com_cyretro_emisparent_enties_news_CommentByDateRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ContentMedical.class, vn_com_cyretro_emisparent_enties_news_ContentMedicalRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(HomeWorkDeadLine.class, vn_com_cyretro_emisparent_enties_news_HomeWorkDeadLineRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Medical.class, vn_com_cyretro_emisparent_enties_news_MedicalRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(NewsResult.class, vn_com_cyretro_emisparent_enties_news_NewsResultRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(FourImage.class, vn_com_cyretro_emisparent_enties_news_FourImageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TowImage.class, vn_com_cyretro_emisparent_enties_news_TowImageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Comment.class, vn_com_cyretro_emisparent_enties_news_CommentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TimeTable.class, vn_com_cyretro_emisparent_enties_news_TimeTableRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SessionSubject.class, vn_com_cyretro_emisparent_enties_news_SessionSubjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(OneImage.class, vn_com_cyretro_emisparent_enties_news_OneImageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SchoolfeeByMonth.class, vn_com_cyretro_emisparent_enties_news_SchoolfeeByMonthRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ThreeImage.class, vn_com_cyretro_emisparent_enties_news_ThreeImageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Study.class, vn_com_cyretro_emisparent_enties_news_StudyRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MutilImage.class, vn_com_cyretro_emisparent_enties_news_MutilImageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SummaryResult.class, vn_com_cyretro_emisparent_enties_studyprimary_SummaryResultRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SemesterData.class, vn_com_cyretro_emisparent_enties_studyprimary_SemesterDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SubjectDetailTH.class, vn_com_cyretro_emisparent_enties_studyprimary_SubjectDetailTHRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CommentBySemester.class, vn_com_cyretro_emisparent_enties_studyprimary_CommentBySemesterRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SubjectTH.class, vn_com_cyretro_emisparent_enties_studyprimary_SubjectTHRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CommentResult.class, vn_com_cyretro_emisparent_enties_studyprimary_CommentResultRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Evaluate.class, vn_com_cyretro_emisparent_enties_evaluatepreschool_EvaluateRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(EvaluateItem.class, vn_com_cyretro_emisparent_enties_evaluatepreschool_EvaluateItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(EvaluateDetail.class, vn_com_cyretro_emisparent_enties_evaluatepreschool_EvaluateDetailRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(GradeAndClassTeacher.class, vn_com_cyretro_emisparent_enties_device_param_GradeAndClassTeacherRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ClassRoom.class, vn_com_cyretro_emisparent_enties_device_param_ClassRoomRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Device.class, vn_com_cyretro_emisparent_enties_device_DeviceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Grade.class, vn_com_cyretro_emisparent_enties_device_GradeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TopReComment.class, vn_com_cyretro_emisparent_enties_commentloadmode_TopReCommentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(NotifyStudent.class, vn_com_cyretro_emisparent_enties_inforstudentv2_NotifyStudentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(NotificationStudent.class, vn_com_cyretro_emisparent_enties_inforstudentv2_NotificationStudentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(InstantMessage.class, vn_com_cyretro_emisparent_enties_newsfeedv2_InstantMessageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DayInfoByMonthPresSchool.class, vn_com_cyretro_emisparent_enties_DayInfoByMonthPresSchoolRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ShowHelpAll.class, vn_com_cyretro_emisparent_enties_ShowHelpAllRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ZoomEntity.class, vn_com_cyretro_emisparent_enties_ZoomEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MediaTag.class, vn_com_cyretro_emisparent_enties_datanewfeed_MediaTagRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CommentHistory.class, vn_com_cyretro_emisparent_enties_datanewfeed_CommentHistoryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CategoryNewFeed.class, vn_com_cyretro_emisparent_enties_datanewfeed_dataresult_CategoryNewFeedRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LinkData.class, vn_com_cyretro_emisparent_enties_datanewfeed_dataresult_LinkDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Emotion.class, vn_com_cyretro_emisparent_enties_datanewfeed_dataresult_EmotionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(NewFeedRespone.class, vn_com_cyretro_emisparent_enties_datanewfeed_dataresult_NewFeedResponeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CommentsData.class, vn_com_cyretro_emisparent_enties_datanewfeed_dataresult_CommentsDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(NewFeedByUser.class, vn_com_cyretro_emisparent_enties_datanewfeed_dataresult_NewFeedByUserRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ExtraInfo.class, vn_com_cyretro_emisparent_enties_datanewfeed_dataresult_ExtraInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(GroupSocial.class, vn_com_cyretro_emisparent_enties_datanewfeed_dataresult_GroupSocialRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MediaData.class, vn_com_cyretro_emisparent_enties_datanewfeed_dataresult_MediaDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PreviewLinkInfoThumbnail.class, vn_com_cyretro_emisparent_enties_datanewfeed_dataresult_PreviewLinkInfoThumbnailRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LastComments.class, vn_com_cyretro_emisparent_enties_datanewfeed_LastCommentsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Holiday.class, vn_com_cyretro_emisparent_enties_schedulebymonth_HolidayRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CountStatus.class, vn_com_cyretro_emisparent_enties_newsfeed_CountStatusRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CategoriesDetail.class, vn_com_cyretro_emisparent_enties_newsfeed_CategoriesDetailRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(NewsFeedDB.class, vn_com_cyretro_emisparent_enties_newsfeed_NewsFeedDBRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(StatusNewsFeed.class, vn_com_cyretro_emisparent_enties_newsfeed_StatusNewsFeedRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PostTextContent.class, vn_com_cyretro_emisparent_enties_newsfeed_PostTextContentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Header.class, vn_com_cyretro_emisparent_enties_newsfeed_HeaderRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(VoteItem.class, vn_com_cyretro_emisparent_enties_newsfeedv2_VoteItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TopUser.class, vn_com_cyretro_emisparent_enties_newsfeedv2_TopUserRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(VoteUpsert.class, vn_com_cyretro_emisparent_enties_newsfeedv2_VoteUpsertRealmProxy.getExpectedObjectSchemaInfo());
        // The last put, for PinnedPost. Keys are distinct imported classes, so no put overwrites
        // an earlier one.
        infoMap.put(PinnedPost.class, vn_com_cyretro_emisparent_enties_datanewfeed_dataresult_PinnedPostRealmProxy.getExpectedObjectSchemaInfo());
        // Returns the map directly with exactly 121 entries.
        return infoMap;
    }

    /**
     * Returns the shared unmodifiable set itself, not a copy. Every call gets the same object, and
     * any attempt to change it throws UnsupportedOperationException.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // Nothing is computed here; the set was fixed during static initialization.
        return modelClasses;
    }

    /**
     * Maps a model class to the name of its table. Each name is the class's simple name, spelled
     * exactly as the class is, including TowImage, MutilImage and NewFeedRespone. Renaming a model
     * class without changing its literal here would leave a table name that no longer matches the
     * class name. Java cannot import two types under one simple name, so no two imported types
     * share one, and the 121 table names are all distinct.
     */
    @Override
    public String getTableName(Class<? extends RealmModel> clazz) {
        // As in createColumnInfo, checkClass runs before any branch, so any class it rejects never
        // reaches the chain.
        checkClass(clazz);

        // Each branch returns a fixed string literal rather than computing a name, so
        // ContactResponse.class always yields "ContactResponse", whatever the runtime class name
        // is.
        if (clazz.equals(ContactResponse.class)) {
            return "ContactResponse";
        } else if (clazz.equals(ItemSemesterAttendace.class)) {
            return "ItemSemesterAttendace";
        } else if (clazz.equals(ItemAttendance.class)) {
            return "ItemAttendance";
        } else if (clazz.equals(Attendance.class)) {
            return "Attendance";
        } else if (clazz.equals(SubjectDetail.class)) {
            return "SubjectDetail";
        } else if (clazz.equals(SemesterStudyResult.class)) {
            return "SemesterStudyResult";
        } else if (clazz.equals(PointSubjectDetail.class)) {
            return "PointSubjectDetail";
        } else if (clazz.equals(ItemSemester.class)) {
            return "ItemSemester";
        } else if (clazz.equals(ItemSubjectPointDetail.class)) {
            return "ItemSubjectPointDetail";
        } else if (clazz.equals(SubjectStudy.class)) {
            return "SubjectStudy";
        } else if (clazz.equals(ItemAwardAndDiscipline.class)) {
            return "ItemAwardAndDiscipline";
        } else if (clazz.equals(TeacherInfor.class)) {
            return "TeacherInfor";
        } else if (clazz.equals(SemesterAttendaceDetail.class)) {
            return "SemesterAttendaceDetail";
        } else if (clazz.equals(StudentCheck.class)) {
            return "StudentCheck";
        } else if (clazz.equals(SaveDate.class)) {
            return "SaveDate";
        } else if (clazz.equals(SaveInfoFileImage.class)) {
            return "SaveInfoFileImage";
        } else if (clazz.equals(SaveLink.class)) {
            return "SaveLink";
        } else if (clazz.equals(SubjectDetailRespone.class)) {
            return "SubjectDetailRespone";
        } else if (clazz.equals(SemesterStudyReponse.class)) {
            return "SemesterStudyReponse";
        } else if (clazz.equals(AwardAndDiscipline.class)) {
            return "AwardAndDiscipline";
        } else if (clazz.equals(EvaluateResult.class)) {
            return "EvaluateResult";
        } else if (clazz.equals(Avatar.class)) {
            return "Avatar";
        } else if (clazz.equals(Member.class)) {
            return "Member";
        } else if (clazz.equals(CommentMedia.class)) {
            // CommentMedia comes from the group package, but its table name carries no package
            // part; every name here is just the simple class name.
            return "CommentMedia";
        } else if (clazz.equals(LastChildComment.class)) {
            return "LastChildComment";
        } else if (clazz.equals(CommentNewsFeed.class)) {
            return "CommentNewsFeed";
        } else if (clazz.equals(CommentChild.class)) {
            return "CommentChild";
        } else if (clazz.equals(ActiveAndCommentDay.class)) {
            return "ActiveAndCommentDay";
        } else if (clazz.equals(GroupEvaluation.class)) {
            return "GroupEvaluation";
        } else if (clazz.equals(EvaluationCriteria.class)) {
            return "EvaluationCriteria";
        } else if (clazz.equals(MenuDay.class)) {
            return "MenuDay";
        } else if (clazz.equals(ActivityPlan.class)) {
            return "ActivityPlan";
        } else if (clazz.equals(MNDayInfo.class)) {
            return "MNDayInfo";
        } else if (clazz.equals(DayPlanData.class)) {
            return "DayPlanData";
        } else if (clazz.equals(MedicalHealthData.class)) {
            return "MedicalHealthData";
        } else if (clazz.equals(MenuDayData.class)) {
            return "MenuDayData";
        } else if (clazz.equals(ContentCommentDaily.class)) {
            return "ContentCommentDaily";
        } else if (clazz.equals(DayInfoByMonth.class)) {
            return "DayInfoByMonth";
        } else if (clazz.equals(Meal.class)) {
            return "Meal";
        } else if (clazz.equals(ActivityPlanByGroup.class)) {
            return "ActivityPlanByGroup";
        } else if (clazz.equals(Notification.class)) {
            return "Notification";
        } else if (clazz.equals(FeeInfo.class)) {
            return "FeeInfo";
        } else if (clazz.equals(FeeInvoiceDetail.class)) {
            return "FeeInvoiceDetail";
        } else if (clazz.equals(SummaryEvaluate.class)) {
            return "SummaryEvaluate";
        } else if (clazz.equals(SemesterDataSubject.class)) {
            return "SemesterDataSubject";
        } else if (clazz.equals(SubjectEvaluate.class)) {
            return "SubjectEvaluate";
        } else if (clazz.equals(StudentSyntheticEvaluate.class)) {
            return "StudentSyntheticEvaluate";
        } else if (clazz.equals(EvaluateSubjectTH.class)) {
            return "EvaluateSubjectTH";
        } else if (clazz.equals(SubjectCommentResult.class)) {
            return "SubjectCommentResult";
        } else if (clazz.equals(DiligenceDetail.class)) {
            return "DiligenceDetail";
        } else if (clazz.equals(TeacherCommentStudent.class)) {
            return "TeacherCommentStudent";
        } else if (clazz.equals(ClassSchool.class)) {
            return "ClassSchool";
        } else if (clazz.equals(Lecture.class)) {
            return "Lecture";
        } else if (clazz.equals(StudentComment.class)) {
            return "StudentComment";
        } else if (clazz.equals(StudentPrimaryComment.class)) {
            return "StudentPrimaryComment";
        } else if (clazz.equals(SubjectClassTeacher.class)) {
            return "SubjectClassTeacher";
        } else if (clazz.equals(Person.class)) {
            // Person lives directly in the enties package. Its table name "Person" is built the
            // same way as the subpackage types, with no package information.
            return "Person";
        } else if (clazz.equals(ScheduleByDay.class)) {
            return "ScheduleByDay";
        } else if (clazz.equals(SubDiligence.class)) {
            return "SubDiligence";
        } else if (clazz.equals(Image.class)) {
            return "Image";
        } else if (clazz.equals(THLearningOutcomes.class)) {
            return "THLearningOutcomes";
        } else if (clazz.equals(Subject.class)) {
            return "Subject";
        } else if (clazz.equals(CommentByDate.class)) {
            return "CommentByDate";
        } else if (clazz.equals(ContentMedical.class)) {
            return "ContentMedical";
        } else if (clazz.equals(HomeWorkDeadLine.class)) {
            return "HomeWorkDeadLine";
        } else if (clazz.equals(Medical.class)) {
            return "Medical";
        } else if (clazz.equals(NewsResult.class)) {
            return "NewsResult";
        } else if (clazz.equals(FourImage.class)) {
            return "FourImage";
        } else if (clazz.equals(TowImage.class)) {
            return "TowImage";
        } else if (clazz.equals(Comment.class)) {
            return "Comment";
        } else if (clazz.equals(TimeTable.class)) {
            return "TimeTable";
        } else if (clazz.equals(SessionSubject.class)) {
            return "SessionSubject";
        } else if (clazz.equals(OneImage.class)) {
            return "OneImage";
        } else if (clazz.equals(SchoolfeeByMonth.class)) {
            return "SchoolfeeByMonth";
        } else if (clazz.equals(ThreeImage.class)) {
            return "ThreeImage";
        } else if (clazz.equals(Study.class)) {
            return "Study";
        } else if (clazz.equals(MutilImage.class)) {
            return "MutilImage";
        } else if (clazz.equals(SummaryResult.class)) {
            return "SummaryResult";
        } else if (clazz.equals(SemesterData.class)) {
            return "SemesterData";
        } else if (clazz.equals(SubjectDetailTH.class)) {
            return "SubjectDetailTH";
        } else if (clazz.equals(CommentBySemester.class)) {
            return "CommentBySemester";
        } else if (clazz.equals(SubjectTH.class)) {
            return "SubjectTH";
        } else if (clazz.equals(CommentResult.class)) {
            return "CommentResult";
        } else if (clazz.equals(Evaluate.class)) {
            return "Evaluate";
        } else if (clazz.equals(EvaluateItem.class)) {
            return "EvaluateItem";
        } else if (clazz.equals(EvaluateDetail.class)) {
            return "EvaluateDetail";
        } else if (clazz.equals(GradeAndClassTeacher.class)) {
            return "GradeAndClassTeacher";
        } else if (clazz.equals(ClassRoom.class)) {
            return "ClassRoom";
        } else if (clazz.equals(Device.class)) {
            return "Device";
        } else if (clazz.equals(Grade.class)) {
            return "Grade";
        } else if (clazz.equals(TopReComment.class)) {
            return "TopReComment";
        } else if (clazz.equals(NotifyStudent.class)) {
            return "NotifyStudent";
        } else if (clazz.equals(NotificationStudent.class)) {
            return "NotificationStudent";
        } else if (clazz.equals(InstantMessage.class)) {
            return "InstantMessage";
        } else if (clazz.equals(DayInfoByMonthPresSchool.class)) {
            return "DayInfoByMonthPresSchool";
        } else if (clazz.equals(ShowHelpAll.class)) {
            return "ShowHelpAll";
        } else if (clazz.equals(ZoomEntity.class)) {
            return "ZoomEntity";
        } else if (clazz.equals(MediaTag.class)) {
            return "MediaTag";
        } else if (clazz.equals(CommentHistory.class)) {
            return "CommentHistory";
        } else if (clazz.equals(CategoryNewFeed.class)) {
            return "CategoryNewFeed";
        } else if (clazz.equals(LinkData.class)) {
            return "LinkData";
        } else if (clazz.equals(Emotion.class)) {
            return "Emotion";
        } else if (clazz.equals(NewFeedRespone.class)) {
            return "NewFeedRespone";
        } else if (clazz.equals(CommentsData.class)) {
            return "CommentsData";
        } else if (clazz.equals(NewFeedByUser.class)) {
            return "NewFeedByUser";
        } else if (clazz.equals(ExtraInfo.class)) {
            return "ExtraInfo";
        } else if (clazz.equals(GroupSocial.class)) {
            return "GroupSocial";
        } else if (clazz.equals(MediaData.class)) {
            return "MediaData";
        } else if (clazz.equals(PreviewLinkInfoThumbnail.class)) {
            return "PreviewLinkInfoThumbnail";
        } else if (clazz.equals(LastComments.class)) {
            return "LastComments";
        } else if (clazz.equals(Holiday.class)) {
            return "Holiday";
        } else if (clazz.equals(CountStatus.class)) {
            return "CountStatus";
        } else if (clazz.equals(CategoriesDetail.class)) {
            return "CategoriesDetail";
        } else if (clazz.equals(NewsFeedDB.class)) {
            return "NewsFeedDB";
        } else if (clazz.equals(StatusNewsFeed.class)) {
            return "StatusNewsFeed";
        } else if (clazz.equals(PostTextContent.class)) {
            return "PostTextContent";
        } else if (clazz.equals(Header.class)) {
            return "Header";
        } else if (clazz.equals(VoteItem.class)) {
            return "VoteItem";
        } else if (clazz.equals(TopUser.class)) {
            return "TopUser";
        } else if (clazz.equals(VoteUpsert.class)) {
            return "VoteUpsert";
        } else if (clazz.equals(PinnedPost.class)) {
            // The last branch: PinnedPost maps to "PinnedPost" after 121 comparisons.
            return "PinnedPost";
        } else {
            // Any class with no branch gets no table name; the exception is thrown here instead.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes object into realm through the proxy's static insert and returns nothing, so unlike
     * copyOrUpdate no managed object is handed back. Class resolution is the same two-way test as
     * in copyOrUpdate, so both managed proxies and plain model objects are accepted. Here cache
     * maps each model object to a Long rather than to a proxy, and it is passed through unchanged.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because object is either generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // As in the other chains, ContactResponse needs one comparison and PinnedPost needs 121.
        // The effect of insert depends only on which proxy runs, not on where its branch sits.
        if (clazz.equals(ContactResponse.class)) {
            vn_com_cyretro_emisparent_enties_contact_ContactResponseRealmProxy.insert(realm, (ContactResponse) object, cache);
        } else if (clazz.equals(ItemSemesterAttendace.class)) {
            vn_com_cyretro_emisparent_enties_study_ItemSemesterAttendaceRealmProxy.insert(realm, (ItemSemesterAttendace) object, cache);
        } else if (clazz.equals(ItemAttendance.class)) {
            vn_com_cyretro_emisparent_enties_study_ItemAttendanceRealmProxy.insert(realm, (ItemAttendance) object, cache);
        } else if (clazz.equals(Attendance.class)) {
            vn_com_cyretro_emisparent_enties_study_AttendanceRealmProxy.insert(realm, (Attendance) object, cache);
        } else if (clazz.equals(SubjectDetail.class)) {
            vn_com_cyretro_emisparent_enties_study_SubjectDetailRealmProxy.insert(realm, (SubjectDetail) object, cache);
        } else if (clazz.equals(SemesterStudyResult.class)) {
            vn_com_cyretro_emisparent_enties_study_SemesterStudyResultRealmProxy.insert(realm, (SemesterStudyResult) object, cache);
        } else if (clazz.equals(PointSubjectDetail.class)) {
            vn_com_cyretro_emisparent_enties_study_PointSubjectDetailRealmProxy.insert(realm, (PointSubjectDetail) object, cache);
        } else if (clazz.equals(ItemSemester.class)) {
            vn_com_cyretro_emisparent_enties_study_ItemSemesterRealmProxy.insert(realm, (ItemSemester) object, cache);
        } else if (clazz.equals(ItemSubjectPointDetail.class)) {
            vn_com_cyretro_emisparent_enties_study_ItemSubjectPointDetailRealmProxy.insert(realm, (ItemSubjectPointDetail) object, cache);
        } else if (clazz.equals(SubjectStudy.class)) {
            vn_com_cyretro_emisparent_enties_study_SubjectStudyRealmProxy.insert(realm, (SubjectStudy) object, cache);
        } else if (clazz.equals(ItemAwardAndDiscipline.class)) {
            vn_com_cyretro_emisparent_enties_study_ItemAwardAndDisciplineRealmProxy.insert(realm, (ItemAwardAndDiscipline) object, cache);
        } else if (clazz.equals(TeacherInfor.class)) {
            vn_com_cyretro_emisparent_enties_study_TeacherInforRealmProxy.insert(realm, (TeacherInfor) object, cache);
        } else if (clazz.equals(SemesterAttendaceDetail.class)) {
            vn_com_cyretro_emisparent_enties_study_SemesterAttendaceDetailRealmProxy.insert(realm, (SemesterAttendaceDetail) object, cache);
        } else if (clazz.equals(StudentCheck.class)) {
            vn_com_cyretro_emisparent_enties_studentcheck_StudentCheckRealmProxy.insert(realm, (StudentCheck) object, cache);
        } else if (clazz.equals(SaveDate.class)) {
            vn_com_cyretro_emisparent_enties_studentcheck_SaveDateRealmProxy.insert(realm, (SaveDate) object, cache);
        } else if (clazz.equals(SaveInfoFileImage.class)) {
            vn_com_cyretro_emisparent_enties_studentcheck_SaveInfoFileImageRealmProxy.insert(realm, (SaveInfoFileImage) object, cache);
        } else if (clazz.equals(SaveLink.class)) {
            vn_com_cyretro_emisparent_enties_studentcheck_SaveLinkRealmProxy.insert(realm, (SaveLink) object, cache);
        } else if (clazz.equals(SubjectDetailRespone.class)) {
            vn_com_cyretro_emisparent_enties_reponse_SubjectDetailResponeRealmProxy.insert(realm, (SubjectDetailRespone) object, cache);
        } else if (clazz.equals(SemesterStudyReponse.class)) {
            vn_com_cyretro_emisparent_enties_reponse_SemesterStudyReponseRealmProxy.insert(realm, (SemesterStudyReponse) object, cache);
        } else if (clazz.equals(AwardAndDiscipline.class)) {
            vn_com_cyretro_emisparent_enties_reponse_AwardAndDisciplineRealmProxy.insert(realm, (AwardAndDiscipline) object, cache);
        } else if (clazz.equals(EvaluateResult.class)) {
            vn_com_cyretro_emisparent_enties_reponse_EvaluateResultRealmProxy.insert(realm, (EvaluateResult) object, cache);
        } else if (clazz.equals(Avatar.class)) {
            vn_com_cyretro_emisparent_enties_chat_AvatarRealmProxy.insert(realm, (Avatar) object, cache);
        } else if (clazz.equals(Member.class)) {
            vn_com_cyretro_emisparent_enties_chat_MemberRealmProxy.insert(realm, (Member) object, cache);
        } else if (clazz.equals(CommentMedia.class)) {
            vn_com_cyretro_emisparent_enties_group_CommentMediaRealmProxy.insert(realm, (CommentMedia) object, cache);
        } else if (clazz.equals(LastChildComment.class)) {
            vn_com_cyretro_emisparent_enties_comment_LastChildCommentRealmProxy.insert(realm, (LastChildComment) object, cache);
        } else if (clazz.equals(CommentNewsFeed.class)) {
            vn_com_cyretro_emisparent_enties_comment_CommentNewsFeedRealmProxy.insert(realm, (CommentNewsFeed) object, cache);
        } else if (clazz.equals(CommentChild.class)) {
            vn_com_cyretro_emisparent_enties_comment_CommentChildRealmProxy.insert(realm, (CommentChild) object, cache);
        } else if (clazz.equals(ActiveAndCommentDay.class)) {
            vn_com_cyretro_emisparent_enties_preschool_ActiveAndCommentDayRealmProxy.insert(realm, (ActiveAndCommentDay) object, cache);
        } else if (clazz.equals(GroupEvaluation.class)) {
            vn_com_cyretro_emisparent_enties_preschool_evaluationchildrent_GroupEvaluationRealmProxy.insert(realm, (GroupEvaluation) object, cache);
        } else if (clazz.equals(EvaluationCriteria.class)) {
            vn_com_cyretro_emisparent_enties_preschool_evaluationchildrent_EvaluationCriteriaRealmProxy.insert(realm, (EvaluationCriteria) object, cache);
        } else if (clazz.equals(MenuDay.class)) {
            vn_com_cyretro_emisparent_enties_preschool_MenuDayRealmProxy.insert(realm, (MenuDay) object, cache);
        } else if (clazz.equals(ActivityPlan.class)) {
            vn_com_cyretro_emisparent_enties_preschool_ActivityPlanRealmProxy.insert(realm, (ActivityPlan) object, cache);
        } else if (clazz.equals(MNDayInfo.class)) {
            vn_com_cyretro_emisparent_enties_preschool_dataservice_MNDayInfoRealmProxy.insert(realm, (MNDayInfo) object, cache);
        } else if (clazz.equals(DayPlanData.class)) {
            vn_com_cyretro_emisparent_enties_preschool_dataservice_DayPlanDataRealmProxy.insert(realm, (DayPlanData) object, cache);
        } else if (clazz.equals(MedicalHealthData.class)) {
            vn_com_cyretro_emisparent_enties_preschool_dataservice_MedicalHealthDataRealmProxy.insert(realm, (MedicalHealthData) object, cache);
        } else if (clazz.equals(MenuDayData.class)) {
            vn_com_cyretro_emisparent_enties_preschool_dataservice_MenuDayDataRealmProxy.insert(realm, (MenuDayData) object, cache);
        } else if (clazz.equals(ContentCommentDaily.class)) {
            vn_com_cyretro_emisparent_enties_preschool_ContentCommentDailyRealmProxy.insert(realm, (ContentCommentDaily) object, cache);
        } else if (clazz.equals(DayInfoByMonth.class)) {
            vn_com_cyretro_emisparent_enties_preschool_DayInfoByMonthRealmProxy.insert(realm, (DayInfoByMonth) object, cache);
        } else if (clazz.equals(Meal.class)) {
            vn_com_cyretro_emisparent_enties_preschool_MealRealmProxy.insert(realm, (Meal) object, cache);
        } else if (clazz.equals(ActivityPlanByGroup.class)) {
            vn_com_cyretro_emisparent_enties_preschool_ActivityPlanByGroupRealmProxy.insert(realm, (ActivityPlanByGroup) object, cache);
        } else if (clazz.equals(Notification.class)) {
            // Notification is the root-package proxy; object is cast to the model type
            // Notification, not to its proxy class.
            vn_com_cyretro_emisparent_enties_NotificationRealmProxy.insert(realm, (Notification) object, cache);
        } else if (clazz.equals(FeeInfo.class)) {
            vn_com_cyretro_emisparent_enties_schoolfee_FeeInfoRealmProxy.insert(realm, (FeeInfo) object, cache);
        } else if (clazz.equals(FeeInvoiceDetail.class)) {
            vn_com_cyretro_emisparent_enties_schoolfee_FeeInvoiceDetailRealmProxy.insert(realm, (FeeInvoiceDetail) object, cache);
        } else if (clazz.equals(SummaryEvaluate.class)) {
            vn_com_cyretro_emisparent_enties_syntheticevalua_response_SummaryEvaluateRealmProxy.insert(realm, (SummaryEvaluate) object, cache);
        } else if (clazz.equals(SemesterDataSubject.class)) {
            vn_com_cyretro_emisparent_enties_syntheticevalua_response_SemesterDataSubjectRealmProxy.insert(realm, (SemesterDataSubject) object, cache);
        } else if (clazz.equals(SubjectEvaluate.class)) {
            vn_com_cyretro_emisparent_enties_syntheticevalua_response_SubjectEvaluateRealmProxy.insert(realm, (SubjectEvaluate) object, cache);
        } else if (clazz.equals(StudentSyntheticEvaluate.class)) {
            vn_com_cyretro_emisparent_enties_syntheticevalua_StudentSyntheticEvaluateRealmProxy.insert(realm, (StudentSyntheticEvaluate) object, cache);
        } else if (clazz.equals(EvaluateSubjectTH.class)) {
            vn_com_cyretro_emisparent_enties_syntheticevalua_EvaluateSubjectTHRealmProxy.insert(realm, (EvaluateSubjectTH) object, cache);
        } else if (clazz.equals(SubjectCommentResult.class)) {
            vn_com_cyretro_emisparent_enties_syntheticevalua_SubjectCommentResultRealmProxy.insert(realm, (SubjectCommentResult) object, cache);
        } else if (clazz.equals(DiligenceDetail.class)) {
            vn_com_cyretro_emisparent_enties_diligence_DiligenceDetailRealmProxy.insert(realm, (DiligenceDetail) object, cache);
        } else if (clazz.equals(TeacherCommentStudent.class)) {
            vn_com_cyretro_emisparent_enties_commentteacher_TeacherCommentStudentRealmProxy.insert(realm, (TeacherCommentStudent) object, cache);
        } else if (clazz.equals(ClassSchool.class)) {
            vn_com_cyretro_emisparent_enties_commentteacher_ClassSchoolRealmProxy.insert(realm, (ClassSchool) object, cache);
        } else if (clazz.equals(Lecture.class)) {
            vn_com_cyretro_emisparent_enties_lectureschedule_LectureRealmProxy.insert(realm, (Lecture) object, cache);
        } else if (clazz.equals(StudentComment.class)) {
            vn_com_cyretro_emisparent_enties_studentcommnet_StudentCommentRealmProxy.insert(realm, (StudentComment) object, cache);
        } else if (clazz.equals(StudentPrimaryComment.class)) {
            vn_com_cyretro_emisparent_enties_studentcommnet_StudentPrimaryCommentRealmProxy.insert(realm, (StudentPrimaryComment) object, cache);
        } else if (clazz.equals(SubjectClassTeacher.class)) {
            vn_com_cyretro_emisparent_enties_achievedpoints_SubjectClassTeacherRealmProxy.insert(realm, (SubjectClassTeacher) object, cache);
        } else if (clazz.equals(Person.class)) {
            vn_com_cyretro_emisparent_enties_PersonRealmProxy.insert(realm, (Person) object, cache);
        } else if (clazz.equals(ScheduleByDay.class)) {
            vn_com_cyretro_emisparent_enties_news_ScheduleByDayRealmProxy.insert(realm, (ScheduleByDay) object, cache);
        } else if (clazz.equals(SubDiligence.class)) {
            vn_com_cyretro_emisparent_enties_news_SubDiligenceRealmProxy.insert(realm, (SubDiligence) object, cache);
        } else if (clazz.equals(Image.class)) {
            vn_com_cyretro_emisparent_enties_news_ImageRealmProxy.insert(realm, (Image) object, cache);
        } else if (clazz.equals(THLearningOutcomes.class)) {
            vn_com_cyretro_emisparent_enties_news_THLearningOutcomesRealmProxy.insert(realm, (THLearningOutcomes) object, cache);
        } else if (clazz.equals(Subject.class)) {
            vn_com_cyretro_emisparent_enties_news_SubjectRealmProxy.insert(realm, (Subject) object, cache);
        } else if (clazz.equals(CommentByDate.class)) {
            vn_com_cyretro_emisparent_enties_news_CommentByDateRealmProxy.insert(realm, (CommentByDate) object, cache);
        } else if (clazz.equals(ContentMedical.class)) {
            vn_com_cyretro_emisparent_enties_news_ContentMedicalRealmProxy.insert(realm, (ContentMedical) object, cache);
        } else if (clazz.equals(HomeWorkDeadLine.class)) {
            vn_com_cyretro_emisparent_enties_news_HomeWorkDeadLineRealmProxy.insert(realm, (HomeWorkDeadLine) object, cache);
        } else if (clazz.equals(Medical.class)) {
            vn_com_cyretro_emisparent_enties_news_MedicalRealmProxy.insert(realm, (Medical) object, cache);
        } else if (clazz.equals(NewsResult.class)) {
            vn_com_cyretro_emisparent_enties_news_NewsResultRealmProxy.insert(realm, (NewsResult) object, cache);
        } else if (clazz.equals(FourImage.class)) {
            vn_com_cyretro_emisparent_enties_news_FourImageRealmProxy.insert(realm, (FourImage) object, cache);
        } else if (clazz.equals(TowImage.class)) {
            vn_com_cyretro_emisparent_enties_news_TowImageRealmProxy.insert(realm, (TowImage) object, cache);
        } else if (clazz.equals(Comment.class)) {
            vn_com_cyretro_emisparent_enties_news_CommentRealmProxy.insert(realm, (Comment) object, cache);
        } else if (clazz.equals(TimeTable.class)) {
            vn_com_cyretro_emisparent_enties_news_TimeTableRealmProxy.insert(realm, (TimeTable) object, cache);
        } else if (clazz.equals(SessionSubject.class)) {
            vn_com_cyretro_emisparent_enties_news_SessionSubjectRealmProxy.insert(realm, (SessionSubject) object, cache);
        } else if (clazz.equals(OneImage.class)) {
            vn_com_cyretro_emisparent_enties_news_OneImageRealmProxy.insert(realm, (OneImage) object, cache);
        } else if (clazz.equals(SchoolfeeByMonth.class)) {
            vn_com_cyretro_emisparent_enties_news_SchoolfeeByMonthRealmProxy.insert(realm, (SchoolfeeByMonth) object, cache);
        } else if (clazz.equals(ThreeImage.class)) {
            vn_com_cyretro_emisparent_enties_news_ThreeImageRealmProxy.insert(realm, (ThreeImage) object, cache);
        } else if (clazz.equals(Study.class)) {
            vn_com_cyretro_emisparent_enties_news_StudyRealmProxy.insert(realm, (Study) object, cache);
        } else if (clazz.equals(MutilImage.class)) {
            vn_com_cyretro_emisparent_enties_news_MutilImageRealmProxy.insert(realm, (MutilImage) object, cache);
        } else if (clazz.equals(SummaryResult.class)) {
            vn_com_cyretro_emisparent_enties_studyprimary_SummaryResultRealmProxy.insert(realm, (SummaryResult) object, cache);
        } else if (clazz.equals(SemesterData.class)) {
            vn_com_cyretro_emisparent_enties_studyprimary_SemesterDataRealmProxy.insert(realm, (SemesterData) object, cache);
        } else if (clazz.equals(SubjectDetailTH.class)) {
            vn_com_cyretro_emisparent_enties_studyprimary_SubjectDetailTHRealmProxy.insert(realm, (SubjectDetailTH) object, cache);
        } else if (clazz.equals(CommentBySemester.class)) {
            vn_com_cyretro_emisparent_enties_studyprimary_CommentBySemesterRealmProxy.insert(realm, (CommentBySemester) object, cache);
        } else if (clazz.equals(SubjectTH.class)) {
            vn_com_cyretro_emisparent_enties_studyprimary_SubjectTHRealmProxy.insert(realm, (SubjectTH) object, cache);
        } else if (clazz.equals(CommentResult.class)) {
            vn_com_cyretro_emisparent_enties_studyprimary_CommentResultRealmProxy.insert(realm, (CommentResult) object, cache);
        } else if (clazz.equals(Evaluate.class)) {
            vn_com_cyretro_emisparent_enties_evaluatepreschool_EvaluateRealmProxy.insert(realm, (Evaluate) object, cache);
        } else if (clazz.equals(EvaluateItem.class)) {
            vn_com_cyretro_emisparent_enties_evaluatepreschool_EvaluateItemRealmProxy.insert(realm, (EvaluateItem) object, cache);
        } else if (clazz.equals(EvaluateDetail.class)) {
            vn_com_cyretro_emisparent_enties_evaluatepreschool_EvaluateDetailRealmProxy.insert(realm, (EvaluateDetail) object, cache);
        } else if (clazz.equals(GradeAndClassTeacher.class)) {
            vn_com_cyretro_emisparent_enties_device_param_GradeAndClassTeacherRealmProxy.insert(realm, (GradeAndClassTeacher) object, cache);
        } else if (clazz.equals(ClassRoom.class)) {
            vn_com_cyretro_emisparent_enties_device_param_ClassRoomRealmProxy.insert(realm, (ClassRoom) object, cache);
        } else if (clazz.equals(Device.class)) {
            vn_com_cyretro_emisparent_enties_device_DeviceRealmProxy.insert(realm, (Device) object, cache);
        } else if (clazz.equals(Grade.class)) {
            vn_com_cyretro_emisparent_enties_device_GradeRealmProxy.insert(realm, (Grade) object, cache);
        } else if (clazz.equals(TopReComment.class)) {
            vn_com_cyretro_emisparent_enties_commentloadmode_TopReCommentRealmProxy.insert(realm, (TopReComment) object, cache);
        } else if (clazz.equals(NotifyStudent.class)) {
            vn_com_cyretro_emisparent_enties_inforstudentv2_NotifyStudentRealmProxy.insert(realm, (NotifyStudent) object, cache);
        } else if (clazz.equals(NotificationStudent.class)) {
            vn_com_cyretro_emisparent_enties_inforstudentv2_NotificationStudentRealmProxy.insert(realm, (NotificationStudent) object, cache);
        } else if (clazz.equals(InstantMessage.class)) {
            vn_com_cyretro_emisparent_enties_newsfeedv2_InstantMessageRealmProxy.insert(realm, (InstantMessage) object, cache);
        } else if (clazz.equals(DayInfoByMonthPresSchool.class)) {
            vn_com_cyretro_emisparent_enties_DayInfoByMonthPresSchoolRealmProxy.insert(realm, (DayInfoByMonthPresSchool) object, cache);
        } else if (clazz.equals(ShowHelpAll.class)) {
            vn_com_cyretro_emisparent_enties_ShowHelpAllRealmProxy.insert(realm, (ShowHelpAll) object, cache);
        } else if (clazz.equals(ZoomEntity.class)) {
            vn_com_cyretro_emisparent_enties_ZoomEntityRealmProxy.insert(realm, (ZoomEntity) object, cache);
        } else if (clazz.equals(MediaTag.class)) {
            vn_com_cyretro_emisparent_enties_datanewfeed_MediaTagRealmProxy.insert(realm, (MediaTag) object, cache);
        } else if (clazz.equals(CommentHistory.class)) {
            vn_com_cyretro_emisparent_enties_datanewfeed_CommentHistoryRealmProxy.insert(realm, (CommentHistory) object, cache);
        } else if (clazz.equals(CategoryNewFeed.class)) {
            vn_com_cyretro_emisparent_enties_datanewfeed_dataresult_CategoryNewFeedRealmProxy.insert(realm, (CategoryNewFeed) object, cache);
        } else if (clazz.equals(LinkData.class)) {
            vn_com_cyretro_emisparent_enties_datanewfeed_dataresult_LinkDataRealmProxy.insert(realm, (LinkData) object, cache);
        } else if (clazz.equals(Emotion.class)) {
            vn_com_cyretro_emisparent_enties_datanewfeed_dataresult_EmotionRealmProxy.insert(realm, (Emotion) object, cache);
        } else if (clazz.equals(NewFeedRespone.class)) {
            vn_com_cyretro_emisparent_enties_datanewfeed_dataresult_NewFeedResponeRealmProxy.insert(realm, (NewFeedRespone) object, cache);
        } else if (clazz.equals(CommentsData.class)) {
            vn_com_cyretro_emisparent_enties_datanewfeed_dataresult_CommentsDataRealmProxy.insert(realm, (CommentsData) object, cache);
        } else if (clazz.equals(NewFeedByUser.class)) {
            vn_com_cyretro_emisparent_enties_datanewfeed_dataresult_NewFeedByUserRealmProxy.insert(realm, (NewFeedByUser) object, cache);
        } else if (clazz.equals(ExtraInfo.class)) {
            vn_com_cyretro_emisparent_enties_datanewfeed_dataresult_ExtraInfoRealmProxy.insert(realm, (ExtraInfo) object, cache);
        } else if (clazz.equals(GroupSocial.class)) {
            vn_com_cyretro_emisparent_enties_datanewfeed_dataresult_GroupSocialRealmProxy.insert(realm, (GroupSocial) object, cache);
        } else if (clazz.equals(MediaData.class)) {
            vn_com_cyretro_emisparent_enties_datanewfeed_dataresult_MediaDataRealmProxy.insert(realm, (MediaData) object, cache);
        } else if (clazz.equals(PreviewLinkInfoThumbnail.class)) {
            vn_com_cyretro_emisparent_enties_datanewfeed_dataresult_PreviewLinkInfoThumbnailRealmProxy.insert(realm, (PreviewLinkInfoThumbnail) object, cache);
        } else if (clazz.equals(LastComments.class)) {
            vn_com_cyretro_emisparent_enties_datanewfeed_LastCommentsRealmProxy.insert(realm, (LastComments) object, cache);
        } else if (clazz.equals(Holiday.class)) {
            vn_com_cyretro_emisparent_enties_schedulebymonth_HolidayRealmProxy.insert(realm, (Holiday) object, cache);
        } else if (clazz.equals(CountStatus.class)) {
            vn_com_cyretro_emisparent_enties_newsfeed_CountStatusRealmProxy.insert(realm, (CountStatus) object, cache);
        } else if (clazz.equals(CategoriesDetail.class)) {
            vn_com_cyretro_emisparent_enties_newsfeed_CategoriesDetailRealmProxy.insert(realm, (CategoriesDetail) object, cache);
        } else if (clazz.equals(NewsFeedDB.class)) {
            vn_com_cyretro_emisparent_enties_newsfeed_NewsFeedDBRealmProxy.insert(realm, (NewsFeedDB) object, cache);
        } else if (clazz.equals(StatusNewsFeed.class)) {
            vn_com_cyretro_emisparent_enties_newsfeed_StatusNewsFeedRealmProxy.insert(realm, (StatusNewsFeed) object, cache);
        } else if (clazz.equals(PostTextContent.class)) {
            vn_com_cyretro_emisparent_enties_newsfeed_PostTextContentRealmProxy.insert(realm, (PostTextContent) object, cache);
        } else if (clazz.equals(Header.class)) {
            vn_com_cyretro_emisparent_enties_newsfeed_HeaderRealmProxy.insert(realm, (Header) object, cache);
        } else if (clazz.equals(VoteItem.class)) {
            vn_com_cyretro_emisparent_enties_newsfeedv2_VoteItemRealmProxy.insert(realm, (VoteItem) object, cache);
        } else if (clazz.equals(TopUser.class)) {
            vn_com_cyretro_emisparent_enties_newsfeedv2_TopUserRealmProxy.insert(realm, (TopUser) object, cache);
        } else if (clazz.equals(VoteUpsert.class)) {
            vn_com_cyretro_emisparent_enties_newsfeedv2_VoteUpsertRealmProxy.insert(realm, (VoteUpsert) object, cache);
        } else if (clazz.equals(PinnedPost.class)) {
            // The last branch, for PinnedPost.
            vn_com_cyretro_emisparent_enties_datanewfeed_dataresult_PinnedPostRealmProxy.insert(realm, (PinnedPost) object, cache);
        } else {
            // An unknown class causes no write; the exception leaves the realm untouched by this
            // method.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates a proxy object of type clazz for an existing row. The binding values (baseRealm,
     * row, columnInfo, acceptDefaultValue and excludeFields) are not passed to the proxy
     * constructor; they are stored first in BaseRealm.objectContext. The proxy constructors in
     * every branch take no arguments, so whatever the new object needs from these values must come
     * through the context that is set just before construction.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is read once into a local, so the same instance is both filled and cleared
        // within this call.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The try begins before the context is set. Any failure from this point on, such as a
        // baseRealm that fails the cast to BaseRealm with ClassCastException, still reaches the
        // clear in finally.
        try {
            // The context is filled before checkClass runs, so a class that checkClass rejects
            // still leaves the context set; it is the finally block that empties it again.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass runs inside the try, so if it throws, the finally block still clears the
            // context set on the previous line.
            checkClass(clazz);

            // Each branch calls the proxy's no-argument constructor and casts the result to E with
            // clazz.cast. The realm, row and column info for the new object are the values stored
            // in the context above, not constructor arguments.
            if (clazz.equals(ContactResponse.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_contact_ContactResponseRealmProxy());
            } else if (clazz.equals(ItemSemesterAttendace.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_study_ItemSemesterAttendaceRealmProxy());
            } else if (clazz.equals(ItemAttendance.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_study_ItemAttendanceRealmProxy());
            } else if (clazz.equals(Attendance.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_study_AttendanceRealmProxy());
            } else if (clazz.equals(SubjectDetail.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_study_SubjectDetailRealmProxy());
            } else if (clazz.equals(SemesterStudyResult.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_study_SemesterStudyResultRealmProxy());
            } else if (clazz.equals(PointSubjectDetail.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_study_PointSubjectDetailRealmProxy());
            } else if (clazz.equals(ItemSemester.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_study_ItemSemesterRealmProxy());
            } else if (clazz.equals(ItemSubjectPointDetail.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_study_ItemSubjectPointDetailRealmProxy());
            } else if (clazz.equals(SubjectStudy.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_study_SubjectStudyRealmProxy());
            } else if (clazz.equals(ItemAwardAndDiscipline.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_study_ItemAwardAndDisciplineRealmProxy());
            } else if (clazz.equals(TeacherInfor.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_study_TeacherInforRealmProxy());
            } else if (clazz.equals(SemesterAttendaceDetail.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_study_SemesterAttendaceDetailRealmProxy());
            } else if (clazz.equals(StudentCheck.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_studentcheck_StudentCheckRealmProxy());
            } else if (clazz.equals(SaveDate.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_studentcheck_SaveDateRealmProxy());
            } else if (clazz.equals(SaveInfoFileImage.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_studentcheck_SaveInfoFileImageRealmProxy());
            } else if (clazz.equals(SaveLink.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_studentcheck_SaveLinkRealmProxy());
            } else if (clazz.equals(SubjectDetailRespone.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_reponse_SubjectDetailResponeRealmProxy());
            } else if (clazz.equals(SemesterStudyReponse.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_reponse_SemesterStudyReponseRealmProxy());
            } else if (clazz.equals(AwardAndDiscipline.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_reponse_AwardAndDisciplineRealmProxy());
            } else if (clazz.equals(EvaluateResult.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_reponse_EvaluateResultRealmProxy());
            } else if (clazz.equals(Avatar.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_chat_AvatarRealmProxy());
            } else if (clazz.equals(Member.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_chat_MemberRealmProxy());
            } else if (clazz.equals(CommentMedia.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_group_CommentMediaRealmProxy());
            } else if (clazz.equals(LastChildComment.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_comment_LastChildCommentRealmProxy());
            } else if (clazz.equals(CommentNewsFeed.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_comment_CommentNewsFeedRealmProxy());
            } else if (clazz.equals(CommentChild.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_comment_CommentChildRealmProxy());
            } else if (clazz.equals(ActiveAndCommentDay.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_preschool_ActiveAndCommentDayRealmProxy());
            } else if (clazz.equals(GroupEvaluation.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_preschool_evaluationchildrent_GroupEvaluationRealmProxy());
            } else if (clazz.equals(EvaluationCriteria.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_preschool_evaluationchildrent_EvaluationCriteriaRealmProxy());
            } else if (clazz.equals(MenuDay.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_preschool_MenuDayRealmProxy());
            } else if (clazz.equals(ActivityPlan.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_preschool_ActivityPlanRealmProxy());
            } else if (clazz.equals(MNDayInfo.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_preschool_dataservice_MNDayInfoRealmProxy());
            } else if (clazz.equals(DayPlanData.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_preschool_dataservice_DayPlanDataRealmProxy());
            } else if (clazz.equals(MedicalHealthData.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_preschool_dataservice_MedicalHealthDataRealmProxy());
            } else if (clazz.equals(MenuDayData.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_preschool_dataservice_MenuDayDataRealmProxy());
            } else if (clazz.equals(ContentCommentDaily.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_preschool_ContentCommentDailyRealmProxy());
            } else if (clazz.equals(DayInfoByMonth.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_preschool_DayInfoByMonthRealmProxy());
            } else if (clazz.equals(Meal.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_preschool_MealRealmProxy());
            } else if (clazz.equals(ActivityPlanByGroup.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_preschool_ActivityPlanByGroupRealmProxy());
            } else if (clazz.equals(Notification.class)) {
                // Notification's root-package proxy is built like every other branch, with no
                // constructor arguments.
                return clazz.cast(new vn_com_cyretro_emisparent_enties_NotificationRealmProxy());
            } else if (clazz.equals(FeeInfo.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_schoolfee_FeeInfoRealmProxy());
            } else if (clazz.equals(FeeInvoiceDetail.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_schoolfee_FeeInvoiceDetailRealmProxy());
            } else if (clazz.equals(SummaryEvaluate.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_syntheticevalua_response_SummaryEvaluateRealmProxy());
            } else if (clazz.equals(SemesterDataSubject.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_syntheticevalua_response_SemesterDataSubjectRealmProxy());
            } else if (clazz.equals(SubjectEvaluate.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_syntheticevalua_response_SubjectEvaluateRealmProxy());
            } else if (clazz.equals(StudentSyntheticEvaluate.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_syntheticevalua_StudentSyntheticEvaluateRealmProxy());
            } else if (clazz.equals(EvaluateSubjectTH.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_syntheticevalua_EvaluateSubjectTHRealmProxy());
            } else if (clazz.equals(SubjectCommentResult.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_syntheticevalua_SubjectCommentResultRealmProxy());
            } else if (clazz.equals(DiligenceDetail.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_diligence_DiligenceDetailRealmProxy());
            } else if (clazz.equals(TeacherCommentStudent.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_commentteacher_TeacherCommentStudentRealmProxy());
            } else if (clazz.equals(ClassSchool.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_commentteacher_ClassSchoolRealmProxy());
            } else if (clazz.equals(Lecture.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_lectureschedule_LectureRealmProxy());
            } else if (clazz.equals(StudentComment.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_studentcommnet_StudentCommentRealmProxy());
            } else if (clazz.equals(StudentPrimaryComment.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_studentcommnet_StudentPrimaryCommentRealmProxy());
            } else if (clazz.equals(SubjectClassTeacher.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_achievedpoints_SubjectClassTeacherRealmProxy());
            } else if (clazz.equals(Person.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_PersonRealmProxy());
            } else if (clazz.equals(ScheduleByDay.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_news_ScheduleByDayRealmProxy());
            } else if (clazz.equals(SubDiligence.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_news_SubDiligenceRealmProxy());
            } else if (clazz.equals(Image.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_news_ImageRealmProxy());
            } else if (clazz.equals(THLearningOutcomes.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_news_THLearningOutcomesRealmProxy());
            } else if (clazz.equals(Subject.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_news_SubjectRealmProxy());
            } else if (clazz.equals(CommentByDate.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_news_CommentByDateRealmProxy());
            } else if (clazz.equals(ContentMedical.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_news_ContentMedicalRealmProxy());
            } else if (clazz.equals(HomeWorkDeadLine.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_news_HomeWorkDeadLineRealmProxy());
            } else if (clazz.equals(Medical.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_news_MedicalRealmProxy());
            } else if (clazz.equals(NewsResult.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_news_NewsResultRealmProxy());
            } else if (clazz.equals(FourImage.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_news_FourImageRealmProxy());
            } else if (clazz.equals(TowImage.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_news_TowImageRealmProxy());
            } else if (clazz.equals(Comment.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_news_CommentRealmProxy());
            } else if (clazz.equals(TimeTable.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_news_TimeTableRealmProxy());
            } else if (clazz.equals(SessionSubject.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_news_SessionSubjectRealmProxy());
            } else if (clazz.equals(OneImage.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_news_OneImageRealmProxy());
            } else if (clazz.equals(SchoolfeeByMonth.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_news_SchoolfeeByMonthRealmProxy());
            } else if (clazz.equals(ThreeImage.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_news_ThreeImageRealmProxy());
            } else if (clazz.equals(Study.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_news_StudyRealmProxy());
            } else if (clazz.equals(MutilImage.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_news_MutilImageRealmProxy());
            } else if (clazz.equals(SummaryResult.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_studyprimary_SummaryResultRealmProxy());
            } else if (clazz.equals(SemesterData.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_studyprimary_SemesterDataRealmProxy());
            } else if (clazz.equals(SubjectDetailTH.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_studyprimary_SubjectDetailTHRealmProxy());
            } else if (clazz.equals(CommentBySemester.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_studyprimary_CommentBySemesterRealmProxy());
            } else if (clazz.equals(SubjectTH.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_studyprimary_SubjectTHRealmProxy());
            } else if (clazz.equals(CommentResult.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_studyprimary_CommentResultRealmProxy());
            } else if (clazz.equals(Evaluate.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_evaluatepreschool_EvaluateRealmProxy());
            } else if (clazz.equals(EvaluateItem.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_evaluatepreschool_EvaluateItemRealmProxy());
            } else if (clazz.equals(EvaluateDetail.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_evaluatepreschool_EvaluateDetailRealmProxy());
            } else if (clazz.equals(GradeAndClassTeacher.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_device_param_GradeAndClassTeacherRealmProxy());
            } else if (clazz.equals(ClassRoom.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_device_param_ClassRoomRealmProxy());
            } else if (clazz.equals(Device.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_device_DeviceRealmProxy());
            } else if (clazz.equals(Grade.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_device_GradeRealmProxy());
            } else if (clazz.equals(TopReComment.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_commentloadmode_TopReCommentRealmProxy());
            } else if (clazz.equals(NotifyStudent.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_inforstudentv2_NotifyStudentRealmProxy());
            } else if (clazz.equals(NotificationStudent.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_inforstudentv2_NotificationStudentRealmProxy());
            } else if (clazz.equals(InstantMessage.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_newsfeedv2_InstantMessageRealmProxy());
            } else if (clazz.equals(DayInfoByMonthPresSchool.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_DayInfoByMonthPresSchoolRealmProxy());
            } else if (clazz.equals(ShowHelpAll.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_ShowHelpAllRealmProxy());
            } else if (clazz.equals(ZoomEntity.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_ZoomEntityRealmProxy());
            } else if (clazz.equals(MediaTag.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_datanewfeed_MediaTagRealmProxy());
            } else if (clazz.equals(CommentHistory.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_datanewfeed_CommentHistoryRealmProxy());
            } else if (clazz.equals(CategoryNewFeed.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_datanewfeed_dataresult_CategoryNewFeedRealmProxy());
            } else if (clazz.equals(LinkData.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_datanewfeed_dataresult_LinkDataRealmProxy());
            } else if (clazz.equals(Emotion.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_datanewfeed_dataresult_EmotionRealmProxy());
            } else if (clazz.equals(NewFeedRespone.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_datanewfeed_dataresult_NewFeedResponeRealmProxy());
            } else if (clazz.equals(CommentsData.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_datanewfeed_dataresult_CommentsDataRealmProxy());
            } else if (clazz.equals(NewFeedByUser.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_datanewfeed_dataresult_NewFeedByUserRealmProxy());
            } else if (clazz.equals(ExtraInfo.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_datanewfeed_dataresult_ExtraInfoRealmProxy());
            } else if (clazz.equals(GroupSocial.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_datanewfeed_dataresult_GroupSocialRealmProxy());
            } else if (clazz.equals(MediaData.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_datanewfeed_dataresult_MediaDataRealmProxy());
            } else if (clazz.equals(PreviewLinkInfoThumbnail.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_datanewfeed_dataresult_PreviewLinkInfoThumbnailRealmProxy());
            } else if (clazz.equals(LastComments.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_datanewfeed_LastCommentsRealmProxy());
            } else if (clazz.equals(Holiday.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_schedulebymonth_HolidayRealmProxy());
            } else if (clazz.equals(CountStatus.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_newsfeed_CountStatusRealmProxy());
            } else if (clazz.equals(CategoriesDetail.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_newsfeed_CategoriesDetailRealmProxy());
            } else if (clazz.equals(NewsFeedDB.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_newsfeed_NewsFeedDBRealmProxy());
            } else if (clazz.equals(StatusNewsFeed.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_newsfeed_StatusNewsFeedRealmProxy());
            } else if (clazz.equals(PostTextContent.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_newsfeed_PostTextContentRealmProxy());
            } else if (clazz.equals(Header.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_newsfeed_HeaderRealmProxy());
            } else if (clazz.equals(VoteItem.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_newsfeedv2_VoteItemRealmProxy());
            } else if (clazz.equals(TopUser.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_newsfeedv2_TopUserRealmProxy());
            } else if (clazz.equals(VoteUpsert.class)) {
                return clazz.cast(new vn_com_cyretro_emisparent_enties_newsfeedv2_VoteUpsertRealmProxy());
            } else if (clazz.equals(PinnedPost.class)) {
                // The last branch constructs a PinnedPost proxy after 121 comparisons.
                return clazz.cast(new vn_com_cyretro_emisparent_enties_datanewfeed_dataresult_PinnedPostRealmProxy());
            } else {
                // Throwing from inside the try still runs the finally block, so an unknown class
                // leaves nothing from this call behind in the context.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs on every exit path, whether a normal return or an exception. The values stored
            // for this call are therefore not left in the context after it returns, and the next
            // newInstance call starts from a cleared context.
            objectContext.clear();
        }
    }

    /**
     * Reports this module as the default module. The value is a constant and does not depend on
     * which classes are listed.
     */
    @Override
    public boolean isDefaultModule() {
        return true;
    }
}
