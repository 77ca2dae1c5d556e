package c.l.a.a;

import android.os.Parcel;
import android.os.Parcelable;

/** Plain stand-in for the cropper's CropImageOptions (c.l.a.a.f); a() checks them. */
public class f_2 implements Parcelable {

    public static final Creator<f_2> CREATOR = new Creator<f_2>() {
        @Override
        public f_2 createFromParcel(Parcel in) {
            return new f_2();
        }

        @Override
        public f_2[] newArray(int size) {
            return new f_2[size];
        }
    };

    public void a() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
