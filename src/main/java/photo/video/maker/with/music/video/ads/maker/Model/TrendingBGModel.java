/*
 * Mirrors TemplateModel with the same catalog fields, download-tracking fields and static lists.
 * It has no constructor that fills the catalog fields, so they are set only through setters. Its
 * DownloadState is its own enum, so its values are not interchangeable with
 * TemplateModel.DownloadState.
 */
package photo.video.maker.with.music.video.ads.maker.Model;

import android.widget.ProgressBar;

import java.util.ArrayList;

public class TrendingBGModel {
    /**
     * id, temp_id, cat_id, down_flag and down_count start at 0, and the image strings start empty,
     * until setters change them.
     */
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
     * These lists are static and shared across instances; the setters swap the whole list, leaving
     * earlier holders with the old one.
     */
    public static ArrayList<TrendingBGModel> arrCardsTrendingItem = new ArrayList<>();
    public static ArrayList<TrendingBGModel> arrCardsItem = new ArrayList<>();
    /**
     * The volatile fields let a worker thread publish progress, state and the bound ProgressBar to
     * the UI thread, though a read-modify-write on them is not atomic.
     */
    private volatile ProgressBar mProgressBar;
    private volatile DownloadState mDownloadState = DownloadState.NOT_STARTED;
    private String mFilename = "";
    private volatile Integer mProgress = 0;
    private Integer mFileSize = 0;

    public int getDown_count() {
        return down_count;
    }

    public void setDown_count(int down_count) {
        this.down_count = down_count;
    }

    /**
     * The byte-array accessors store and return the caller's array itself, so later edits to that
     * array are seen through the model.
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

    public static ArrayList<TrendingBGModel> getArrCardsTrendingItem() {
        return arrCardsTrendingItem;
    }

    public static void setArrCardsTrendingItem(
            ArrayList<TrendingBGModel> arrCardsTrendingItem) {
        TrendingBGModel.arrCardsTrendingItem = arrCardsTrendingItem;
    }

    public static ArrayList<TrendingBGModel> getArrCardsItem() {
        return arrCardsItem;
    }

    public static void setArrCardsItem(
            ArrayList<TrendingBGModel> arrCardsItem) {
        TrendingBGModel.arrCardsItem = arrCardsItem;
    }

    public ProgressBar getProgressBar() {
        return mProgressBar;
    }

    public void setProgressBar(ProgressBar p) {
        mProgressBar = p;
    }

    /**
     * Every field keeps its declared default, so catalog data has to be filled with setters
     * afterwards.
     */
    public TrendingBGModel() {
    }

    /**
     * Sets up download tracking only: progress 0, NOT_STARTED and no ProgressBar; mFileSize may be
     * null because it is boxed.
     */
    public TrendingBGModel(String filename, Integer fileSize) {
        mDownloadState = DownloadState.NOT_STARTED;
        mFilename = filename;
        mProgress = 0;
        mFileSize = fileSize;
        mProgressBar = null;
    }

    /**
     * The stages run NOT_STARTED, QUEUED, DOWNLOADING, COMPLETE by ordinal; setDownloadState
     * accepts any of them in any order.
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
     * Stores any Integer unchecked; this class does not tie mProgress to mFileSize.
     */
    public void setProgress(Integer newProgress) {
        mProgress = newProgress;
    }

    public Integer getFileSize() {
        return mFileSize;
    }
}
