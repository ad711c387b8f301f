/*
 * Shows the detail of one news-feed post by placing a NewsFeedCommentFragment in the
 * view_content_chat container. initData picks where the post comes from. A serialized notification
 * payload triggers a fetch of the post by id, with a loading dialog shown until the result
 * arrives. Otherwise a JSON-encoded post in the intent is parsed and shown at once. In both cases
 * the post is reported as viewed and any group detail from the intent is handed to the fragment,
 * while onDestroy disposes the pending fetch and posts a BackFromNative event.
 */
package vn.com.cyretro.emisparent.view.newsfeed_v2.timelinedetail;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import om.Action;
import om.Feature;
import app.base2.BaseActivity;
import app.spans.LoadingDialog;
import org.greenrobot.eventbus.EventBus;
import app.newsfeed.NewsFeedCommentFragment;
import observer.BaseObserver;
import io.reactivex.disposables.Disposable;
import app.newsfeed2.PostRepository;
import rx.SchedulerProvider;
import scheduler.ThreadSchedulers;
import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.enties.BackFromNative;
import vn.com.cyretro.emisparent.enties.ViewPostParam;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.NewFeedRespone;
import vn.com.cyretro.emisparent.enties.events.EventAnalytic;
import vn.com.cyretro.emisparent.enties.group.GroupDataDetail;
import vn.com.cyretro.emisparent.enties.inforstudent.Student;
import vn.com.cyretro.emisparent.enties.newsfeedv2.NewsFeedDetail;
import vn.com.cyretro.emisparent.enties.param.GetPostIDParam;
import vn.com.cyretro.emisparent.enties.reponse.FirebaseNotifyRecive;
import vn.com.cyretro.emisparent.utils.FireBaseCommonEnum;
import vn.com.cyretro.emisparent.utils.MISACache;
import vn.com.cyretro.emisparent.utils.MISACommon;
import vn.com.cyretro.emisparent.utils.MISAConstant;
import vn.com.cyretro.emisparent.worker.network.GsonHelper;

public class TimeLineDetailActivity extends BaseActivity {
    /**
     * Shown only while the notification fetch is running, and dismissed in both its result and
     * error callbacks.
     */
    private LoadingDialog progressDialog;
    /**
     * Read from the "KeyInfo" extra and may stay null, in which case the fragment gets no group
     * detail.
     */
    private GroupDataDetail groupDetail;
    /**
     * Set only when the activity was opened from a notification, so it is null on the other path.
     */
    private Disposable postRequest;

    /**
     * replace swaps out whatever fragment is already in the container, so the container holds one
     * detail fragment. executePendingTransactions runs the commit right away instead of later on
     * the main loop. Any exception is passed to the common handler, which leaves the container as
     * it was.
     */
    private void showFragment(FragmentActivity activity, Fragment fragment) {
        try {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.view_content_chat, fragment, "TimeLineDetailFragment");
            fragmentTransaction.commit();
            fragmentManager.executePendingTransactions();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * The view is recorded under the cached tenant id. With no cached student, both the parent
     * name and the nickname sent are empty strings.
     */
    private void markPostViewed(String postID) {
        try {
            Student studentInfor = MISACommon.getStudentInfor();
            String localTenantID = MISACache.getInstance().getStringValue("TENANT_ID");
            String parentName = "";
            if (studentInfor != null)
                parentName = studentInfor.buildNameWithRelationship();
            // The request runs on the io scheduler and reports on the main thread. Its result,
            // completion and error are all ignored, so a failed mark has no visible effect.
            PostRepository.getInstance().markPostViewed(postID, localTenantID, new ViewPostParam(parentName, studentInfor != null ? studentInfor.getNickName() : "")).subscribeOn(SchedulerProvider.io()).observeOn(ThreadSchedulers.mainThread()).subscribe(new BaseObserver<Boolean>() {
                @Override
                public void onComplete() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onResult(Boolean aBoolean) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void initViews() {

    }


    @Override
    protected void initData() {
        try {
            EventBus.getDefault().post(new EventAnalytic(Feature.FEED, Action.VIEW_DETAIL, null));
            MISACommon.logAnalyticsScreen(this, FireBaseCommonEnum.Subsystem.Feed.getValue(), FireBaseCommonEnum.SocialBusinessType.newfeedDetail.getValue());
            // The dialog is made non-cancelable so the user cannot dismiss it while the post
            // loads, then dismissed so it starts hidden.
            progressDialog = new LoadingDialog(this);
            progressDialog.setCancelable(false);
            progressDialog.dismiss();
            // The group detail is read before branching so that both display paths can attach it.
            if (getIntent().getExtras() != null) {
                groupDetail = (GroupDataDetail) getIntent().getExtras().getSerializable("KeyInfo");
            }
            if (getIntent() != null && getIntent().getExtras() != null) {
                // A notification payload takes precedence: when present, any "NewFeedRespone"
                // extra is ignored.
                FirebaseNotifyRecive firebaseNotifyRecive = (FirebaseNotifyRecive) getIntent().getExtras().getSerializable(MISAConstant.NOTIFICATION_FIREBASE_RECIVE);
                if (firebaseNotifyRecive != null) {
                    // Opened from a notification: load the post by its id before showing it
                    progressDialog.show();
                    GetPostIDParam getPostIDParam = new GetPostIDParam();
                    getPostIDParam.setPostID(firebaseNotifyRecive.getPostID());
                    String TENANT_ID = MISACache.getInstance().getStringValue("TENANT_ID");
                    // subscribeWith returns the observer as a Disposable, which is stored so
                    // onDestroy can cancel it. Callbacks arrive on the main thread, so they can
                    // touch the dialog and the fragment manager.
                    postRequest = PostRepository.getInstance().getPostById(getPostIDParam, TENANT_ID).subscribeOn(SchedulerProvider.io()).observeOn(ThreadSchedulers.mainThread()).subscribeWith(new BaseObserver<NewFeedRespone>() {
                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                // On failure only the dialog is closed, and no fragment is shown.
                                progressDialog.dismiss();
                            } catch (Exception exception) {
                                MISACommon.handleException(exception);
                            }
                        }

                        @Override
                        public void onResult(NewFeedRespone newFeedRespone) {
                            try {
                                progressDialog.dismiss();
                                if (newFeedRespone != null) {
                                    // This path passes false for the second flag and true for the
                                    // third, unlike the intent path at the keyboard extra, which
                                    // passes the keyboard flag and false.
                                    NewsFeedCommentFragment newsFeedCommentFragment = (NewsFeedCommentFragment.newInstance(new NewsFeedDetail(newFeedRespone, false, true)));
                                    if (groupDetail != null)
                                        newsFeedCommentFragment.setGroupDetail(groupDetail);
                                    showFragment(TimeLineDetailActivity.this, newsFeedCommentFragment);
                                } else {
                                    // No post returned: open the detail with only the post id
                                    NewFeedRespone newFeedRespone1 = new NewFeedRespone();
                                    newFeedRespone1.setId(firebaseNotifyRecive.getPostID());
                                    NewsFeedCommentFragment newsFeedCommentFragment = (NewsFeedCommentFragment.newInstance(new NewsFeedDetail(newFeedRespone1, false, true)));
                                    if (groupDetail != null)
                                        newsFeedCommentFragment.setGroupDetail(groupDetail);
                                    showFragment(TimeLineDetailActivity.this, newsFeedCommentFragment);
                                }
                            } catch (Exception e) {
                                MISACommon.handleException(e);
                            }
                        }
                    });
                    // Called right after subscribing, so the view is reported while the fetch is
                    // still running, not after it succeeds.
                    markPostViewed(firebaseNotifyRecive.getPostID());
                } else {
                    Intent intent = getIntent();
                    // If the intent has neither a notification payload nor this extra, nothing is
                    // placed in the container.
                    if (intent.hasExtra("NewFeedRespone")) {
                        NewFeedRespone newFeedRespone = GsonHelper.getGson().fromJson(getIntent().getStringExtra("NewFeedRespone"), NewFeedRespone.class);
                        // The keyboard flag defaults to false when the extra is missing.
                        boolean isShowKeyboard = intent.getBooleanExtra("IsShowKeyboard", false);
                        NewsFeedCommentFragment newsFeedCommentFragment = (NewsFeedCommentFragment.newInstance(new NewsFeedDetail(newFeedRespone, isShowKeyboard, false)));
                        if (groupDetail != null)
                            newsFeedCommentFragment.setGroupDetail(groupDetail);
                        showFragment(this, newsFeedCommentFragment);
                        markPostViewed(newFeedRespone.getId());
                    }

                }
            }


        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_press_school;
    }

    @Override
    protected void onDestroy() {
        // The fetch is disposed before the activity is torn down, so its callbacks no longer run
        // and cannot touch the dialog or commit a fragment afterwards.
        if (postRequest != null) postRequest.dispose();
        super.onDestroy();
        // Posted on every destroy, whichever path opened the activity, and the "KEY_MANAGER_PAGE"
        // cache entry is cleared after it.
        EventBus.getDefault().post(new BackFromNative());
        MISACache.getInstance().clearValue("KEY_MANAGER_PAGE");
    }
}
