package c.l.a.a;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the cropper's ActivityResult (c.l.a.a.d): c is the cropped image. */
public class d_2 implements Parcelable {

    public final Uri c;

    public d_2(Uri c) {
        this.c = c;
    }

    public static final Creator<d_2> CREATOR = new Creator<d_2>() {
        @Override
        public d_2 createFromParcel(Parcel in) {
            return new d_2(in.readParcelable(Uri.class.getClassLoader()));
        }

        @Override
        public d_2[] newArray(int size) {
            return new d_2[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(c, flags);
    }
}
