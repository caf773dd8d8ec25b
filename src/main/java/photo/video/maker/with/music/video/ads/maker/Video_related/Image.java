/*
 * Parcelable, so an Image can travel in an Intent or Bundle. writeToParcel and the Parcel
 * constructor must keep the same order: id, name, path, then isSelected as one byte.
 */
package photo.video.maker.with.music.video.ads.maker.Video_related;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One picked photo: its path on the device, handed from the arrange screen to the preview.
 */
public class Image implements Parcelable {
    public int id;
    public String name;
    public String path;
    public boolean isSelected;

    public Image() {
    }

    public Image(int id, String name, String path, boolean isSelected) {
        this.id = id;
        this.name = name;
        this.path = path;
        this.isSelected = isSelected;
    }

    protected Image(Parcel in) {
        id = in.readInt();
        name = in.readString();
        path = in.readString();
        // Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0.
        isSelected = in.readByte() != 0;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(path);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild Image objects, and arrays of them,
     * from a Parcel.
     */
    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            return new Image(in);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };
}
