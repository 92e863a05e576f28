// Stand-in for HMS Scan Kit's HmsScan (com.huawei.hms.ml.scan), which no registry serves.
package com.huawei.hms.ml.scan;

import android.os.Parcel;
import android.os.Parcelable;

/** One decoded code: its raw text and the text to show. */
public class HmsScan implements Parcelable {

    public final String originalValue;
    public final String showResult;

    private HmsScan(String originalValue, String showResult) {
        this.originalValue = originalValue;
        this.showResult = showResult;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(originalValue);
        dest.writeString(showResult);
    }

    public static final Creator<HmsScan> CREATOR = new Creator<HmsScan>() {
        @Override
        public HmsScan createFromParcel(Parcel in) {
            return new HmsScan(in.readString(), in.readString());
        }

        @Override
        public HmsScan[] newArray(int size) {
            return new HmsScan[size];
        }
    };
}
