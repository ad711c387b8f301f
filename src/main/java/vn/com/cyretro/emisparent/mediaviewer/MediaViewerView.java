/*
 * Shows the items of a MediaViewer.MediaItem in a paging layout and routes each touch gesture to
 * the action buttons, the pager, or a drag-to-dismiss handler. Callers set builders, listeners and
 * flags first and then call showMedia, which builds the MediaViewerAdapter from them. pagerAdapter
 * and mediaSource stay null until then, so touch dispatch, getUrl and resetZoom need showMedia
 * first. dispatchTouchEvent picks the route from swipeDirection, which the SwipeDetector callback
 * writes, and from directionLocked, which pinch or multi-touch sets. Page changes refresh the
 * position counter, the archive-time label and the quality badge.
 */
package vn.com.cyretro.emisparent.mediaviewer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import om.Action;
import om.Feature;
import listeners.OnDownloadListener;
import listeners.OnShareListener;

import org.greenrobot.eventbus.EventBus;

import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.enties.events.EventAnalytic;
import vn.com.cyretro.emisparent.enties.newsfeedv2.video.VideoConfig;
import vn.com.cyretro.emisparent.utils.CommonEnumV2;
import vn.com.cyretro.emisparent.utils.MISACache;
import vn.com.cyretro.emisparent.utils.MISACommon;
import vn.com.cyretro.emisparent.worker.network.GsonHelper;

public class MediaViewerView extends RelativeLayout implements DismissListener, DismissGestureHandler.ScrollListener {
    /**
     * Looked up once in initView, right after the layout is inflated into this view.
     */
    private ProgressBar progressBar;
    private View backgroundView;
    private MultiTouchViewPager pager;
    private TextView contentText;
    private AppCompatImageView qualityView;
    private TextView archiveTimeText;
    private ViewGroup container;

    /**
     * Built with this view for both callbacks it implements, so drags come back through
     * onDismissScroll and onDismiss.
     */
    private DismissGestureHandler dismissGestureHandler;
    /**
     * Only asked for isInProgress. Its listener is the do-nothing SimpleOnScaleGestureListener, so
     * it never changes any scale itself.
     */
    private ScaleGestureDetector scaleDetector;
    private SwipeDetector swipeDetector;
    /**
     * Null means no direction has been decided for the current gesture. It is cleared on each
     * ACTION_DOWN and set by the SwipeDetector callback.
     */
    private SwipeDetector.Direction swipeDirection;

    /**
     * The caller's listener, kept so setPageChangeListener can remove the previous one before
     * adding the next.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;
    private MediaViewerAdapter pagerAdapter;
    private MediaViewer.MediaItem<?> mediaSource;
    private ImageRequestBuilder imageRequestBuilder;
    private GenericDraweeHierarchyBuilder draweeHierarchyBuilder;
    private DismissListener dismissListener;
    /**
     * Set once a gesture is treated as pinch or multi-touch, and reset on ACTION_DOWN. While set,
     * a vertical swipe in the same gesture cannot start a dismiss.
     */
    private boolean directionLocked;
    private boolean showArchiveTime = true;
    private boolean swipeEnabled = true;
    /**
     * True when the current gesture began over an action button. Every later event of that gesture
     * then skips pager and dismiss routing.
     */
    private boolean touchOnAction;

    private CommonEnumV2.EMediaQuality mediaQuality = CommonEnumV2.EMediaQuality.HD;
    private OnShareListener shareListener;
    private OnDownloadListener downloadListener;
    private boolean showActions = true;
    /**
     * Reference point for updateArchiveTime, where null hides the archive label.
     */
    private Date archiveDate;

    /**
     * Both constructors run initView, but touches need the adapter that only showMedia creates.
     */
    public MediaViewerView(Context context) {
        super(context);
        initView();
    }

    public MediaViewerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView();
    }

    private void initView() {
        View.inflate(getContext(), R.layout.media_viewer, this);
        // Posts a view analytic whenever this view is constructed, before any media is shown.
        EventBus.getDefault().post(new EventAnalytic(Feature.MEDIA_VIEWER, Action.VIEW_MEDIA, null));
        // Pads dismissView by the system-bar insets so its content stays clear of the status and
        // navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.dismissView), new androidx.core.view.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                Insets systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                v.setPadding(systemInsets.left, systemInsets.top, systemInsets.right, systemInsets.bottom);
                // return the insets if you want other views to use the insets
                return insets;
            }
        });
        progressBar = findViewById(R.id.progressBar);
        backgroundView = findViewById(R.id.backgroundView);
        pager = findViewById(R.id.pager);
        contentText = findViewById(R.id.tvContent);
        archiveTimeText = findViewById(R.id.tvArchiveTime);
        qualityView = findViewById(R.id.ivQuality);

        container = findViewById(R.id.container);
        dismissGestureHandler = new DismissGestureHandler(findViewById(R.id.dismissView), this, this);
        // Touches that the normal child dispatch delivers to container go to the dismiss handler.
        container.setOnTouchListener(dismissGestureHandler);
        // Subclassed inline so each direction it detects is written into swipeDirection, which
        // dispatchTouchEvent reads right after calling handleEvent.
        swipeDetector = new SwipeDetector(getContext()) {
            @Override
            public void onDirectionChanged(Direction direction) {
                swipeDirection = direction;
            }
        };

        scaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener());
        // This internal listener is never removed. setPageChangeListener adds and removes only the
        // caller's separate one.
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                try {
                    // Runs before setCurrentPosition moves the adapter to the newly selected page.
                    pagerAdapter.clearPreviousItem();
                    pagerAdapter.setCurrentPosition(position);
                    // Shows a one-based counter: selecting index 2 of 5 items gives 3/5.
                    contentText.setText((position + 1) + "/" + pagerAdapter.getCount());
                    // Decided per item. When false, the label is hidden without looking at
                    // archiveDate.
                    if (mediaSource.shouldShowArchiveTime(position)) {
                        updateArchiveTime();
                    } else {
                        archiveTimeText.setVisibility(GONE);
                    }
                    // Quality comes from the selected item here, shadowing the mediaQuality field
                    // that showMedia's delayed refresh uses. INVISIBLE rather than GONE keeps the
                    // badge's space in the layout.
                    CommonEnumV2.EMediaQuality mediaQuality = mediaSource.getQuality(position);
                    qualityView.setVisibility(mediaQuality == CommonEnumV2.EMediaQuality.HD ? VISIBLE : INVISIBLE);
                } catch (Exception e) {
                    // Any exception from this refresh is handed to MISACommon.handleException
                    // instead of escaping the pager callback.
                    MISACommon.handleException(e);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // These three ids are the ones isOverActionButton hit-tests, so taps on them reach their
        // click listeners through super.dispatchTouchEvent.
        findViewById(R.id.ivClose).setOnClickListener(this::onCloseClick);
        findViewById(R.id.lnShare).setOnClickListener(this::onShareClick);
        findViewById(R.id.lnDownload).setOnClickListener(this::onDownloadClick);
        updateActions();
    }

    private void onCloseClick(View view) {
        // The same listener the drag gesture reaches through onDismiss, and the tap does nothing
        // when none is set.
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    private void onShareClick(View view) {
        if (shareListener != null) {
            // Passes the pager's current index, and does nothing without a listener.
            shareListener.onShare(pager.getCurrentItem());
        }
    }

    private void onDownloadClick(View view) {
        // The analytic is posted even when no download listener is set.
        EventBus.getDefault().post(new EventAnalytic(Feature.MEDIA_VIEWER, Action.DOWNLOAD_MEDIA, null));
        if (downloadListener != null) {
            // Shown only when a listener exists. This class never hides it again; the listener
            // receives the bar.
            progressBar.setVisibility(VISIBLE);
            downloadListener.onDownload(progressBar, pager.getCurrentItem());
        }
    }

    /**
     * Starts a new gesture by clearing the swipe direction and the lock. Both the pager and the
     * dismiss handler see the down event, so either can take over later moves.
     */
    private void onTouchDown(MotionEvent event) {
        swipeDirection = null;
        directionLocked = false;
        pager.dispatchTouchEvent(event);
        dismissGestureHandler.onTouch(container, event);
    }

    private void setStartPosition(int position) {
        pager.setCurrentItem(position);
    }

    /**
     * Up goes to the dismiss handler before the pager, the reverse of onTouchDown's order.
     */
    private void onTouchUp(MotionEvent event) {
        dismissGestureHandler.onTouch(container, event);
        pager.dispatchTouchEvent(event);
    }

    /**
     * Only ACTION_UP and ACTION_DOWN are forwarded to the pager and handler here. The scale
     * detector sees every event so it can track pointers for isInProgress.
     */
    private void handleTouch(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            onTouchUp(event);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            onTouchDown(event);
        }
        scaleDetector.onTouchEvent(event);
    }

    // Fades the background while the media is dragged away
    @Override
    public void onDismissScroll(float offset, int maxOffset) {
        // The multiplier is 1/(4·maxOffset). With maxOffset 1000, an offset of ±400 gives alpha 1
        // − 0.1 = 0.9, and alpha reaches 0.75 at the full maxOffset, going below 0 only past four
        // times maxOffset. With maxOffset 0 the division gives Infinity.
        float multiplier = 1f / maxOffset / 4;
        float alpha = 1 - (multiplier * Math.abs(offset));
        backgroundView.setAlpha(alpha);
    }

    /**
     * Hit-tests raw screen coordinates against each button's on-screen bounds, with left and top
     * inclusive and right and bottom exclusive, and hidden buttons never match. For example, a
     * 48×48 button at (20, 40) matches raw x in [20, 68) and y in [40, 88).
     */
    private boolean isOverActionButton(MotionEvent event) {
        for (int id : new int[]{R.id.ivClose, R.id.lnShare, R.id.lnDownload}) {
            View button = findViewById(id);
            int[] location = new int[2];
            button.getLocationOnScreen(location);
            if (button.isShown()
                    && event.getRawX() >= location[0] && event.getRawX() < location[0] + button.getWidth()
                    && event.getRawY() >= location[1] && event.getRawY() < location[1] + button.getHeight()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // A gesture that starts on the close, share or download button goes to the children.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Decided once, on the first pointer's down. Later events, including
            // ACTION_POINTER_DOWN, reuse the same answer.
            touchOnAction = isOverActionButton(event);
        }
        if (touchOnAction) {
            return super.dispatchTouchEvent(event);
        }
        // Runs before routing so a down event resets state and the scale detector sees the event
        // before isInProgress is checked.
        handleTouch(event);
        // Zoom and multi-touch gestures go straight to the pager
        if (swipeDirection == null && (scaleDetector.isInProgress() || event.getPointerCount() > 1)) {
            // From here on in this gesture, a vertical swipe cannot dismiss.
            directionLocked = true;
            return pager.dispatchTouchEvent(event);
        } else {
            // On a video page the normal child dispatch runs and swipe detection is skipped.
            // pagerAdapter must already exist here, which requires showMedia.
            if (pagerAdapter.isVideo(pager.getCurrentItem())) {
                return super.dispatchTouchEvent(event);
            }
            // The detector's callback may set swipeDirection during this call, before the switch
            // below reads it.
            swipeDetector.handleEvent(event);
            if (swipeDirection != null) {
                switch (swipeDirection) {
                    case LEFT:
                    case RIGHT:
                        return pager.dispatchTouchEvent(event);
                    case UP:
                    case DOWN:
                        // A vertical swipe dismisses only when swiping is enabled, no pinch locked
                        // the gesture, and the pager reports isAtEdge. Otherwise control falls out
                        // of the switch.
                        if (swipeEnabled && !directionLocked && pager.isAtEdge()) {
                            return dismissGestureHandler.onTouch(container, event);
                        }
                }
            }
            // Consumes the event without passing it on. This happens before any direction is
            // detected and for vertical swipes that may not dismiss.
            return true;
        }
    }

    public String getUrl() {
        // Reads from the adapter at the pager's current index, so showMedia must have run.
        return pagerAdapter.getUrl(pager.getCurrentItem());
    }

    /**
     * Shows or hides the share and download actions; each shows only while its listener is set.
     */
    public void setShowActions(boolean showActions) {
        this.showActions = showActions;
        updateActions();
    }

    /**
     * Called from each setter that affects it, so button visibility stays in step without a
     * separate refresh.
     */
    private void updateActions() {
        findViewById(R.id.lnShare).setVisibility(showActions && shareListener != null ? VISIBLE : GONE);
        findViewById(R.id.lnDownload).setVisibility(showActions && downloadListener != null ? VISIBLE : GONE);
    }

    public void setSwipeEnabled(boolean enabled) {
        // Checked only in the vertical branch of dispatchTouchEvent. The close button and
        // horizontal paging are unaffected.
        swipeEnabled = enabled;
    }

    public void setShowArchiveTime(boolean showArchiveTime) {
        // Reaches only the adapter that showMedia builds afterward, so call this first. The
        // archive label in this view depends on mediaSource.shouldShowArchiveTime instead.
        this.showArchiveTime = showArchiveTime;
    }

    public boolean isCurrentItemDisabled() {
        // True for video items, the same test that makes dispatchTouchEvent skip swipe handling.
        return pagerAdapter.isVideo(pager.getCurrentItem());
    }

    @Override
    public void onDismiss() {
        // Relays the handler's dismiss to the caller's listener, and is ignored when none is set.
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    @Override
    public void setBackgroundColor(int backgroundColor) {
        // Colors backgroundView instead of this layout, so the fade in onDismissScroll applies to
        // that color.
        findViewById(R.id.backgroundView).setBackgroundColor(backgroundColor);
    }

    public void setContainerPadding(int[] paddings) {
        // Expects left, top, right, bottom in that order. An array shorter than four throws
        // ArrayIndexOutOfBoundsException.
        pager.setPadding(paddings[0], paddings[1], paddings[2], paddings[3]);
    }

    public void setCustomDraweeHierarchyBuilder(GenericDraweeHierarchyBuilder builder) {
        // Read only when showMedia builds the adapter, so set it beforehand.
        draweeHierarchyBuilder = builder;
    }

    public void setCustomImageRequestBuilder(ImageRequestBuilder builder) {
        // Also read only at adapter construction in showMedia.
        imageRequestBuilder = builder;
    }

    public void setImageMargin(int pixels) {
        pager.setPageMargin(pixels);
    }

    public void setMediaQuality(CommonEnumV2.EMediaQuality mediaQuality) {
        // Affects only the badge set by showMedia's delayed refresh. Page selections use each
        // item's own quality.
        this.mediaQuality = mediaQuality;
    }

    public void setOnDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setOnDownloadButtonTap(OnDownloadListener downloadListener) {
        this.downloadListener = downloadListener;
        updateActions();
    }

    public void setOnShareButtonTap(OnShareListener shareListener) {
        this.shareListener = shareListener;
        updateActions();
    }

    public void setPageChangeListener(ViewPager.OnPageChangeListener listener) {
        // Removes the previously set caller listener, leaving the internal one in place.
        pager.removeOnPageChangeListener(pageChangeListener);
        pageChangeListener = listener;
        pager.addOnPageChangeListener(pageChangeListener);
        // Fires at once with the current index so the new listener starts in sync. A null listener
        // throws here.
        pageChangeListener.onPageSelected(pager.getCurrentItem());
    }

    public void resetZoom() {
        // Needs the adapter from showMedia.
        pagerAdapter.resetItemZoom(pager.getCurrentItem());
    }

    /**
     * Replaces any earlier adapter with one built from the builders and showArchiveTime set so
     * far, then jumps to position. After 500 ms it refreshes the counter, the archive label and
     * the badge for that same position.
     */
    public void showMedia(MediaViewer.MediaItem<?> mediaSource, Date archiveDate, int position) {
        this.mediaSource = mediaSource;
        this.archiveDate = archiveDate;
        pagerAdapter = new MediaViewerAdapter(
                getContext(),
                mediaSource,
                imageRequestBuilder,
                draweeHierarchyBuilder,
                showArchiveTime);
        pager.setAdapter(pagerAdapter);
        setStartPosition(position);
        pager.postDelayed(new Runnable() {
            @SuppressLint("SetTextI18n")
            @Override
            public void run() {
                try {
                    // Uses the position argument, which no longer matches the shown page if the
                    // user moved within the 500 ms.
                    pagerAdapter.setCurrentPosition(position);
                    contentText.setText((position + 1) + "/" + pagerAdapter.getCount());
                    if (mediaSource.shouldShowArchiveTime(position)) {
                        updateArchiveTime();
                    } else {
                        archiveTimeText.setVisibility(GONE);
                    }
                    // Uses the mediaQuality field, HD by default, rather than the item's own
                    // quality as onPageSelected does.
                    qualityView.setVisibility(mediaQuality == CommonEnumV2.EMediaQuality.HD ? VISIBLE : INVISIBLE);
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
            }
        }, 500);
    }

    /**
     * Days left is the configured storage days minus the whole days between archiveDate and now,
     * in either direction. For example, 30 configured days and an archiveDate 3.5 days away gives
     * 30 − 3 = 27, and past the limit the number goes negative. The label is hidden when
     * archiveDate, the cached config or its day count is missing.
     */
    public void updateArchiveTime() {
        try {
            String numberDays = "";
            if (archiveDate != null && MISACache.getInstance().getStringValue("KEY_VIDEO_CONFIG") != null) {
                // A parse failure lands in the catch and leaves the label's current visibility
                // unchanged.
                VideoConfig videoConfig = GsonHelper.getGson().fromJson(MISACache.getInstance().getStringValue("KEY_VIDEO_CONFIG"), VideoConfig.class);
                if (videoConfig.getNumberDaysVideoStored() != null) {
                    long difference = archiveDate.getTime() - new Date().getTime();
                    long days = TimeUnit.DAYS.convert(Math.abs(difference),TimeUnit.MILLISECONDS);
                    numberDays = String.valueOf(videoConfig.getNumberDaysVideoStored().longValue() - days);
                }
            }
            if (numberDays.isEmpty()) {
                archiveTimeText.setVisibility(GONE);
            } else {
                archiveTimeText.setVisibility(VISIBLE);
                // Formats the string resource with the day count as its argument and renders the
                // result as HTML.
                archiveTimeText.setText(Html.fromHtml(String.format(getContext().getString(R.string.newfeed_msg_archive_time), numberDays)));
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
}
