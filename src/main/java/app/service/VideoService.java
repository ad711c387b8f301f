package app.service;

import app.newsfeed2.ApiClient;
import io.reactivex.Observable;
import vn.com.cyretro.emisparent.enties.newsfeedv2.video.VideoConfig;

/** Video settings of the backend (limits, encoding, days a video is stored). */
public class VideoService extends ApiClient {
    private static VideoService instance;

    public static VideoService getInstance() {
        if (instance == null) {
            instance = new VideoService();
        }
        return instance;
    }

    public Observable<VideoConfig> getVideoConfig() {
        return apiService.getVideoConfig();
    }
}
