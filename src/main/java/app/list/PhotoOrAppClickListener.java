/*
 * Click listener with two behaviours selected by kind, which the chosen constructor fixes. For an
 * app row it calls a one-argument function with its AppInfo; for a photo item it calls a
 * two-argument function with its MediaFile and the clicked view's context.
 */
package app.list;

import android.content.Context;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.model.AppInfo;
import app.model.MediaFile;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Click handler shared by an app row and a photo item.
 */
public final class PhotoOrAppClickListener implements View.OnClickListener {

    /** 0 for an app row, otherwise a photo item. */
    public final int kind;

    /**
     * Holds the function for either case; onClick casts it according to kind.
     */
    public final Object target;
    public final Object data;

    @Override
    public final void onClick(final View view) {
        // The constructors set kind only to 0 or 1, so default handles the photo case.
        switch (kind) {
            case 0:
                final Function1 onClicked = (Function1) target;
                final AppInfo data = (AppInfo) this.data;
                Intrinsics.checkNotNullParameter(onClicked, "$onClicked");
                Intrinsics.checkNotNullParameter(data, "$data");
                onClicked.invoke(data);
                break;
            default:
                final Function2 onPhotoClicked = (Function2) target;
                final MediaFile data2 = (MediaFile) this.data;
                Intrinsics.checkNotNullParameter(onPhotoClicked, "$onPhotoClicked");
                Intrinsics.checkNotNullParameter(data2, "$data");
                // The context comes from the clicked view at click time, so the listener keeps no
                // Context of its own.
                final Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "it.context");
                onPhotoClicked.invoke(data2, context);
        }
    }

    public PhotoOrAppClickListener(final Function1 onClicked, final AppInfo data) {
        kind = 0;
        target = onClicked;
        this.data = data;
    }

    public PhotoOrAppClickListener(final Function2 onPhotoClicked, final MediaFile data) {
        kind = 1;
        target = onPhotoClicked;
        this.data = data;
    }
}
