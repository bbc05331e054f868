/*
 * Value object that describes one media file by id, name, source path and destination path.
 * Equality and hashing use all four fields, so instances can be compared or used as map keys.
 */
package app.model;

import hashing.HashHelper;

import text.StringAppends;

import kotlin.jvm.internal.Intrinsics;

public final class MediaFile {

    /**
     * The only mutable field: changing id on an instance already stored in a hash-based collection
     * changes its hashCode and its equality.
     */
    public long id;
    public final String fileName;
    public final String fromPath;
    public final String toPath;

    public MediaFile(long id, final String fileName,
                     final String fromPath,
                     final String toPath) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(fromPath, "fromPath");
        Intrinsics.checkNotNullParameter(toPath, "toPath");

        this.id = id;
        this.fileName = fileName;
        this.fromPath = fromPath;
        this.toPath = toPath;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof MediaFile)) return false;
        final MediaFile rhs = (MediaFile) other;
        if (this.id != rhs.id) return false;
        if (!Intrinsics.areEqual(this.fileName, rhs.fileName)) return false;
        if (!Intrinsics.areEqual(this.fromPath, rhs.fromPath)) return false;
        if (!Intrinsics.areEqual(this.toPath, rhs.toPath)) return false;
        return true;
    }


    @Override
    public int hashCode() {
        long id = this.id;
        // The id is folded to an int the way Long.hashCode does it, then multiplied by 31. For
        // example, id = 5 gives 5 ^ 0 = 5, and 5 * 31 = 155. That seed is combined with fileName
        // through HashHelper, then with fromPath the same way, and toPath's hash is added last.
        int result = HashHelper.combineHash(this.fileName, (int) (id ^ (id >>> 32)) * 31, 31);
        result = HashHelper.combineHash(this.fromPath, result, 31);
        return this.toPath.hashCode() + result;
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Media(id=");
        sb.append(this.id);
        sb.append(", fileName=");
        sb.append(this.fileName);
        StringAppends.appendAll(sb, ", fromPath=", this.fromPath, ", toPath=", this.toPath);
        return sb.append(")").toString();
    }
}
