/*
 * Holds a template in two separate sets of fields. The first is catalog data: ids, image strings,
 * their downloaded bytes, category and counters, set by the 13-argument constructor and the
 * setters. The second is download-tracking state: filename, size, progress, state and a bound
 * ProgressBar, set by the two-argument constructor. Neither constructor fills the other set, so a
 * model built one way reports defaults for the other. Two static lists, shared across all
 * instances, hold groups of templates.
 */
package photo.video.maker.with.music.video.ads.maker.Model;

import android.widget.ProgressBar;

import java.util.ArrayList;

public class TemplateModel {
    int id = 0;
    int temp_id = 0;
    String img_thumb = "";
    String ver_img = "";
    String hor_img = "";
    String square_img = "";
    int cat_id = 0;
    int down_flag = 0;
    byte[] down_img_thumb = null;
    byte[] down_ver_img = null;
    byte[] down_hor_img = null;
    byte[] down_square_img = null;
    int down_count = 0;
    /**
     * These static lists belong to the class, not to any instance; the setters replace the list
     * reference, so code holding the previous list keeps it unchanged.
     */
    public static ArrayList<TemplateModel> arrCardsTrendingItem = new ArrayList<>();
    public static ArrayList<TemplateModel> arrCardsItem = new ArrayList<>();
    /**
     * volatile makes writes from a download thread visible to other threads without locking, but
     * compound updates such as read-then-set of progress are not atomic.
     */
    private volatile ProgressBar mProgressBar;
    private volatile DownloadState mDownloadState = DownloadState.NOT_STARTED;
    private String mFilename = "";
    private volatile Integer mProgress = 0;
    /**
     * This is a boxed Integer, so a null passed to the two-argument constructor comes back as null
     * from getFileSize.
     */
    private Integer mFileSize = 0;

    public int getDown_count() {
        return down_count;
    }

    public void setDown_count(int down_count) {
        this.down_count = down_count;
    }

    /**
     * The byte-array getters and setters hand over the same array object, so changes made through
     * one reference show through the model.
     */
    public byte[] getDown_img_thumb() {
        return down_img_thumb;
    }

    public void setDown_img_thumb(byte[] down_img_thumb) {
        this.down_img_thumb = down_img_thumb;
    }

    public byte[] getDown_ver_img() {
        return down_ver_img;
    }

    public void setDown_ver_img(byte[] down_ver_img) {
        this.down_ver_img = down_ver_img;
    }

    public byte[] getDown_hor_img() {
        return down_hor_img;
    }

    public void setDown_hor_img(byte[] down_hor_img) {
        this.down_hor_img = down_hor_img;
    }

    public byte[] getDown_square_img() {
        return down_square_img;
    }

    public void setDown_square_img(byte[] down_square_img) {
        this.down_square_img = down_square_img;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTemp_id() {
        return temp_id;
    }

    public void setTemp_id(int temp_id) {
        this.temp_id = temp_id;
    }

    public String getImg_thumb() {
        return img_thumb;
    }

    public void setImg_thumb(String img_thumb) {
        this.img_thumb = img_thumb;
    }

    public String getVer_img() {
        return ver_img;
    }

    public void setVer_img(String ver_img) {
        this.ver_img = ver_img;
    }

    public String getHor_img() {
        return hor_img;
    }

    public void setHor_img(String hor_img) {
        this.hor_img = hor_img;
    }

    public String getSquare_img() {
        return square_img;
    }

    public void setSquare_img(String square_img) {
        this.square_img = square_img;
    }

    public int getCat_id() {
        return cat_id;
    }

    public void setCat_id(int cat_id) {
        this.cat_id = cat_id;
    }

    public int getDown_flag() {
        return down_flag;
    }

    public void setDown_flag(int down_flag) {
        this.down_flag = down_flag;
    }

    /**
     * The arguments alternate each image string with its downloaded bytes (thumb, vertical,
     * horizontal, square), then give the category, download count and flag; down_count comes
     * before down_flag here.
     */
    public TemplateModel(int id, int temp_id, String img_thumb, byte[] down_img_thumb, String ver_img, byte[] down_ver_img, String hor_img, byte[] down_hor_img, String square_img, byte[] down_square_img, int cat_id, int down_count, int down_flag) {
        this.id = id;
        this.temp_id = temp_id;
        this.img_thumb = img_thumb;
        this.down_img_thumb = down_img_thumb;
        this.ver_img = ver_img;
        this.down_ver_img = down_ver_img;
        this.hor_img = hor_img;
        this.down_hor_img = down_hor_img;
        this.square_img = square_img;
        this.down_square_img = down_square_img;
        this.cat_id = cat_id;
        this.down_count = down_count;
        this.down_flag = down_flag;
    }

    public static ArrayList<TemplateModel> getArrCardsTrendingItem() {
        return arrCardsTrendingItem;
    }

    public static void setArrCardsTrendingItem(
            ArrayList<TemplateModel> arrCardsTrendingItem) {
        TemplateModel.arrCardsTrendingItem = arrCardsTrendingItem;
    }

    public static ArrayList<TemplateModel> getArrCardsItem() {
        return arrCardsItem;
    }

    public static void setArrCardsItem(
            ArrayList<TemplateModel> arrCardsItem) {
        TemplateModel.arrCardsItem = arrCardsItem;
    }

    public ProgressBar getProgressBar() {
        return mProgressBar;
    }

    public void setProgressBar(ProgressBar p) {
        mProgressBar = p;
    }

    /**
     * Leaves every field at its declared default: empty strings, zero ints, null arrays and
     * NOT_STARTED.
     */
    public TemplateModel() {
    }

    /**
     * Starts a tracked download at progress 0 in NOT_STARTED, with no ProgressBar bound yet; the
     * catalog fields stay at their defaults.
     */
    public TemplateModel(String filename, Integer fileSize) {
        mDownloadState = DownloadState.NOT_STARTED;
        mFilename = filename;
        mProgress = 0;
        mFileSize = fileSize;
        mProgressBar = null;
    }

    /**
     * Lists the download stages from not started through queued and downloading to complete;
     * nothing here enforces the order of transitions.
     */
    public enum DownloadState {
        NOT_STARTED,
        QUEUED,
        DOWNLOADING,
        COMPLETE
    }

    public void setDownloadState(DownloadState newState) {
        mDownloadState = newState;
    }

    public DownloadState getDownloadState() {
        return mDownloadState;
    }

    public String getFilename() {
        return mFilename;
    }

    public Integer getProgress() {
        return mProgress;
    }

    /**
     * There is no range check: any value, including null or one above the file size, is stored as
     * given.
     */
    public void setProgress(Integer newProgress) {
        mProgress = newProgress;
    }

    public Integer getFileSize() {
        return mFileSize;
    }
}
