/*
 * Immutable Parcelable wrapper around one non-null string, so it can be put in Intents or Bundles.
 * Equality, hashing and the parcel round trip all depend only on message.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import text.StringJoins;

import kotlin.jvm.internal.Intrinsics;

public final class CryptoMessage implements Parcelable {
    public final String message;

    public CryptoMessage(final String message) {
        Intrinsics.checkNotNullParameter(message, "message");

        this.message = message;
    }

    @Override
    public int describeContents() {
        // Zero, because the parcel holds only a string and no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof CryptoMessage)) return false;
        final CryptoMessage rhs = (CryptoMessage) other;
        if (!Intrinsics.areEqual(this.message, rhs.message)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public String toString() {
        return StringJoins.join("CryptoMessage(message=", this.message, ")");
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.message);
    }

    public static final Parcelable.Creator<CryptoMessage> CREATOR = new Parcelable.Creator<CryptoMessage>() {
        @Override
        public CryptoMessage createFromParcel(final Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // If the parcel holds a null string, readString returns null and the constructor's
            // null check throws. A message should therefore only be read from a parcel that
            // writeToParcel filled from a real instance.
            return new CryptoMessage(parcel.readString());
        }

        @Override
        public CryptoMessage[] newArray(final int size) {
            return new CryptoMessage[size];
        }
    };
}
